/*
 * Stores and reads saved questions in user_saved_question through two entity adapters and two
 * SELECT queries. The constructor builds an insert adapter and an update adapter; both bind the
 * eight columns through __bindQuestion, and insertQuestion and updateQuestion each run one inside
 * its own transaction. queryQuestionsByOffset returns one page and getQuestionById returns one
 * row, and both map rows through __entityCursorConverter onto the QuestionLibrary constructor.
 */
package chat;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.question.QuestionLibrary;

/**
 * QuestionRepository (the database's chat DAO) over user_saved_question, written the way Room
 * generates DAO implementations. Pages are 10 questions long, as QuestionRepository counts them.
 */
public final class SvgaCacheDaoImpl extends QuestionRepository {
  private final RoomDatabase __db;

  /**
   * OR REPLACE overwrites a row that clashes on a unique key, so inserting a question whose id
   * already exists replaces the stored copy.
   */
  private final EntityInsertionAdapter<QuestionLibrary> __insertionAdapterOfQuestionLibrary;

  /**
   * Update adapter that matches the stored row by id.
   */
  private final EntityDeletionOrUpdateAdapter<QuestionLibrary> __updateAdapterOfQuestionLibrary;

  public SvgaCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionLibrary = new EntityInsertionAdapter<QuestionLibrary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_saved_question` (`id`,`type`,`title`,`answer`,`times`,`question_des`,`reply_desc`,`images`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionLibrary entity) {
        __bindQuestion(statement, entity);
      }
    };
    this.__updateAdapterOfQuestionLibrary = new EntityDeletionOrUpdateAdapter<QuestionLibrary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list writes id as well, and the WHERE placeholder at index 9 gets the same id,
        // so the key never changes. OR ABORT fails the statement on a constraint violation. When
        // no row has the id, nothing changes.
        return "UPDATE OR ABORT `user_saved_question` SET `id` = ?,`type` = ?,`title` = ?,`answer` = ?,`times` = ?,`question_des` = ?,`reply_desc` = ?,`images` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionLibrary entity) {
        __bindQuestion(statement, entity);
        // Index 9 is the WHERE placeholder, which follows the eight SET values bound by
        // __bindQuestion.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  /**
   * Shared by both adapters so that the INSERT column order and the SET order stay the same: id,
   * type, title, answer, times, question_des, reply_desc and images at indexes 1 to 8. Editing
   * either SQL column list means editing this order too.
   */
  private static void __bindQuestion(@NonNull final SupportSQLiteStatement statement,
      @NonNull final QuestionLibrary entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getType());
    statement.bindString(3, entity.getTitle());
    statement.bindString(4, entity.getAnswer());
    statement.bindString(5, entity.getTimes());
    statement.bindString(6, entity.getQuestion_des());
    statement.bindString(7, entity.getReply_desc());
    statement.bindString(8, entity.getImages());
  }

  @Override
  public void insertQuestion(@NonNull final QuestionLibrary question) {
    __db.assertNotSuspendingTransaction();
    // Each call gets its own transaction, which commits only after the adapter succeeds.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionLibrary.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuestion(@NonNull final QuestionLibrary question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that value is dropped here.
      __updateAdapterOfQuestionLibrary.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<QuestionLibrary> queryQuestionsByOffset(final int offset) {
    // LIMIT 10 fixes the page size. The offset is a row count, not a page number: offset 20 skips
    // twenty rows and returns at most the next ten, which is the third page.
    final String _sql = "SELECT * FROM user_saved_question LIMIT 10 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount presizes the list, which holds at most ten items.
      final List<QuestionLibrary> _result = new ArrayList<QuestionLibrary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestionLibrary getQuestionById(final long id) {
    final String _sql = "SELECT * FROM user_saved_question WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuestionLibrary _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        // null when no row has the given id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the cursor's current row. Because both queries use SELECT *, the names looked up
   * are the table's own column names, and a renamed column makes getColumnIndexOrThrow throw. The
   * indexes are looked up again for each row in a page.
   */
  private QuestionLibrary __entityCursorConverter(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
    final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(cursor, "times");
    final int _cursorIndexOfQuestionDes = CursorUtil.getColumnIndexOrThrow(cursor, "question_des");
    final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "reply_desc");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
    return new QuestionLibrary(
        cursor.getLong(_cursorIndexOfId),
        cursor.getString(_cursorIndexOfType),
        cursor.getString(_cursorIndexOfTitle),
        cursor.getString(_cursorIndexOfAnswer),
        cursor.getString(_cursorIndexOfTimes),
        cursor.getString(_cursorIndexOfQuestionDes),
        cursor.getString(_cursorIndexOfReplyDesc),
        cursor.getString(_cursorIndexOfImages));
  }

  /**
   * No type converters are needed because every column is a long or a string.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
