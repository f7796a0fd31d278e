/*
 * Stores and reads chat time records in the vip_chat_history table. The constructor prepares three
 * statements once: an insert adapter, a timestamp update by uid and a delete by user and target
 * pair. The two queries select by user_id, with or without target_id, and keep only rows whose
 * timestamp is strictly after the given time. Every method first calls
 * assertNotSuspendingTransaction, and each write runs inside its own transaction. Result rows pass
 * through one shared cursor-to-record converter.
 */
package chat;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.question.ChatTimeRecord;

/**
 * ConversationDao over vip_chat_history, written the way Room generates DAO implementations.
 */
public final class ChatHistoryDaoImpl implements ConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatTimeRecord> __insertionAdapterOfChatTimeRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  public ChatHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatTimeRecord = new EntityInsertionAdapter<ChatTimeRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a record that has no id yet is not written with
        // the literal key 0. OR IGNORE drops a row that breaks a table constraint without any
        // error, and the insert then changes nothing.
        return "INSERT OR IGNORE INTO `vip_chat_history` (`uid`,`user_id`,`target_id`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatTimeRecord entity) {
        // Bind indexes 1 to 4 follow the column list in the query above, so reordering either side
        // alone puts values in the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getTargetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTargetId());
        }
        statement.bindLong(4, entity.getCreatTime());
      }
    };
    this.__preparedStmtOfUpdateConversationTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE vip_chat_history SET timestamp = ? WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM vip_chat_history WHERE user_id = ? AND target_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertConversation(final ChatTimeRecord conversation) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatTimeRecord.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConversationTime(final long id, final long newCreatedTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The finally block below releases it, so it
    // can be reused even after a failed update.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationTime.acquire();
    int _argIndex = 1;
    // Index 1 is the new timestamp and index 2 is the uid in the WHERE clause. Swapping the two
    // arguments would update the wrong row or no row.
    _stmt.bindLong(_argIndex, newCreatedTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConversationTime.release(_stmt);
    }
  }

  @Override
  public void deleteConversation(final String userId, final String targetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because "user_id = NULL" is never true in SQL, a null userId
    // or targetId deletes nothing.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (targetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  @Override
  public ChatTimeRecord findConversation(final String userId, final String targetId,
      final long createdTime) {
    // Without an ORDER BY, LIMIT 1 returns some matching row, but not necessarily the newest. The
    // test is timestamp > ?, so a row stamped exactly at createdTime is excluded.
    final String _sql = "SELECT * FROM vip_chat_history WHERE user_id = ? AND target_id = ? AND timestamp > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, createdTime);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ChatTimeRecord _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      // Gives null when no row matches. The finally block closes the cursor and returns the query
      // object to its pool before the method exits.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatTimeRecord> queryConversations(final String userId, final long createdTime) {
    final String _sql = "SELECT * FROM vip_chat_history WHERE user_id = ? AND timestamp > ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, createdTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count and ordered newest first. When nothing matches it is
      // empty, never null.
      final List<ChatTimeRecord> _result = new ArrayList<ChatTimeRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private ChatTimeRecord __entityCursorConverter(@NonNull final Cursor cursor) {
    // Column indexes are looked up by name once per row. A missing column throws
    // IllegalArgumentException instead of returning a partial record.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "target_id");
    final int _cursorIndexOfCreatTime = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
    final ChatTimeRecord _item = new ChatTimeRecord();
    _item.setId(cursor.getLong(_cursorIndexOfId));
    _item.setUserId(cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId));
    _item.setTargetId(cursor.isNull(_cursorIndexOfTargetId) ? null : cursor.getString(_cursorIndexOfTargetId));
    // A NULL timestamp becomes 0, and 0 never passes a "timestamp > createdTime" filter when
    // createdTime is 0 or more.
    _item.setCreatTime(cursor.isNull(_cursorIndexOfCreatTime) ? 0 : cursor.getLong(_cursorIndexOfCreatTime));
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The table's columns need no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
