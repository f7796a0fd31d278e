/*
 * Keeps one status row per user in user_recent_status, using a reusable SQL statement for each
 * write and a fresh query for each read. The constructor builds the six write statements once.
 * Each write method first checks that it is not inside a suspending transaction. It then acquires
 * its statement, binds the arguments in placeholder order and hands the statement to __execute,
 * which runs it inside a transaction and gives it back. findById reads the single row through
 * column aliases named after the QuestionForm properties.
 */
package chat;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.question.QuestionForm;

/**
 * RecentStatusDao over user_recent_status, written the way Room generates DAO implementations.
 */
public final class RecentStatusDaoImpl extends RecentStatusDao {
  /**
   * Database that every statement and query runs against; it also opens and ends the transactions
   * in __execute.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE makes SQLite drop any existing row that the new row would clash with on a unique
   * key, so insertStatus both creates a user's row and overwrites it.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsertStatus;

  /**
   * The UPDATE statements change nothing when the user has no row yet, so insertStatus must have
   * run for that user before any of these updates takes effect.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateConRank;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCharmRank;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActivity;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePost;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlbum;

  /**
   * acquire on a SharedSQLiteStatement reuses its cached compiled statement when no other caller
   * holds it, so every acquire below must be paired with a release.
   */
  public RecentStatusDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsertStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_recent_status (user_id, con_rank, charm_rank, activity_id, post_id, album, con_time, charm_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConRank = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_recent_status SET con_rank = ?, con_time = ? WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCharmRank = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_recent_status SET charm_rank = ?, charm_time = ? WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActivity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_recent_status SET activity_id = ? WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePost = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_recent_status SET post_id = ? WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlbum = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_recent_status SET album = ? WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public QuestionForm findById(final long id) {
    // Each alias is a QuestionForm property name, and the index lookups below search by these
    // aliases; renaming an alias without changing its lookup makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT user_id AS id, con_rank AS type, charm_rank AS title, activity_id AS answer, post_id AS replyDesc, album AS questionDesc, con_time AS count, charm_time AS timestamp FROM user_recent_status WHERE user_id = ? LIMIT 1";
    // The argument count of 1 matches the single placeholder. The query object comes from a shared
    // pool, which is why it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws when called inside a Room suspending (coroutine) transaction, because this method
    // blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "replyDesc");
      final int _cursorIndexOfQuestionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "questionDesc");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final QuestionForm _result;
      // LIMIT 1 yields at most one row, so an id with no row leaves the cursor empty and the
      // method returns null.
      if (_cursor.moveToFirst()) {
        _result = new QuestionForm();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        _result.setReplyDesc(_cursor.getString(_cursorIndexOfReplyDesc));
        _result.setQuestionDesc(_cursor.getString(_cursorIndexOfQuestionDesc));
        _result.setCount(_cursor.getLong(_cursorIndexOfCount));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertStatus(final long id, final String conRank, final String charmRank,
      final String activityId, final String postId, final String album, final long conTime,
      final long charmTime) {
    __db.assertNotSuspendingTransaction();
    // Indexes 1 to 8 follow the INSERT column list: id, then con_rank, charm_rank, activity_id,
    // post_id, album, then con_time and charm_time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertStatus.acquire();
    _stmt.bindLong(1, id);
    _stmt.bindString(2, conRank);
    _stmt.bindString(3, charmRank);
    _stmt.bindString(4, activityId);
    _stmt.bindString(5, postId);
    _stmt.bindString(6, album);
    _stmt.bindLong(7, conTime);
    _stmt.bindLong(8, charmTime);
    // true makes __execute call executeInsert; every update method passes false.
    __execute(__preparedStmtOfInsertStatus, _stmt, true);
  }

  @Override
  public void updateConRank(final long id, final String conRank, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConRank.acquire();
    // In an UPDATE the SET values come before the WHERE placeholder. The id is therefore bound
    // last, at index 3, even though it is the first parameter.
    _stmt.bindString(1, conRank);
    _stmt.bindLong(2, time);
    _stmt.bindLong(3, id);
    __execute(__preparedStmtOfUpdateConRank, _stmt, false);
  }

  @Override
  public void updateCharmRank(final long id, final String charmRank, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCharmRank.acquire();
    _stmt.bindString(1, charmRank);
    _stmt.bindLong(2, time);
    _stmt.bindLong(3, id);
    __execute(__preparedStmtOfUpdateCharmRank, _stmt, false);
  }

  @Override
  public void updateActivity(final long id, final String activityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivity.acquire();
    // Same order for the one-column updates: the new value goes at 1 and id at 2.
    _stmt.bindString(1, activityId);
    _stmt.bindLong(2, id);
    __execute(__preparedStmtOfUpdateActivity, _stmt, false);
  }

  @Override
  public void updatePost(final long id, final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePost.acquire();
    _stmt.bindString(1, postId);
    _stmt.bindLong(2, id);
    __execute(__preparedStmtOfUpdatePost, _stmt, false);
  }

  @Override
  public void updateAlbum(final long id, final String album) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlbum.acquire();
    _stmt.bindString(1, album);
    _stmt.bindLong(2, id);
    __execute(__preparedStmtOfUpdateAlbum, _stmt, false);
  }

  /**
   * Runs the bound statement in a transaction and hands it back to its shared holder.
   */
  private void __execute(@NonNull final SharedSQLiteStatement holder,
      @NonNull final SupportSQLiteStatement stmt, final boolean insert) {
    // The outer finally releases the statement even when beginTransaction or the execution throws.
    // A missing release would leave the cached statement marked as in use, and later acquires
    // would then compile new ones.
    try {
      __db.beginTransaction();
      try {
        if (insert) {
          // The new rowid from executeInsert and the row count from executeUpdateDelete are both
          // ignored, so a caller cannot tell whether an update found its row.
          stmt.executeInsert();
        } else {
          stmt.executeUpdateDelete();
        }
        // Only this flag makes endTransaction commit; if an exception skips it, endTransaction
        // rolls the write back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      holder.release(stmt);
    }
  }

  /**
   * No type converters are needed because every column is bound and read as a plain long or
   * string.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
