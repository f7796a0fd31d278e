/*
 * Reads and writes blocked-room rows in user_block_room_histories. Inserts go through an entity
 * adapter and deletes through one shared DELETE statement. Reads are fresh queries, mapped either
 * to full RecentRoomEntity rows or, through column aliases, to the shorter BlockedUser form.
 * saveBlockRoom runs the inherited delete-then-insert inside one outer transaction so that both
 * steps commit together. Nullable strings pass through __bindNullableString and
 * __readNullableString, so SQL NULL and Java null map onto each other in both directions.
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
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import entity.RecentRoomEntity;
import model.BlockedUser;

/**
 * UserBlockRoomDao over user_block_room_histories, written the way Room generates DAO
 * implementations.
 */
public final class UserBlockRoomDaoImpl extends UserBlockRoomDao {
  private final RoomDatabase __db;

  /**
   * OR ABORT fails the insert on a uniqueness clash. saveBlockRoom avoids duplicate rows by
   * deleting first, not through the SQL itself.
   */
  private final EntityInsertionAdapter<RecentRoomEntity> __insertionAdapterOfRecentRoomEntity;

  /**
   * The single DELETE behind deleteBlockedRoom, which removeBlockRoom and saveBlockRoom both
   * reach.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlockedRoom;

  public UserBlockRoomDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentRoomEntity = new EntityInsertionAdapter<RecentRoomEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds NULL in place of a uid of 0, so an entity built without a uid is
        // never written with 0; any other uid is written as given.
        return "INSERT OR ABORT INTO `user_block_room_histories` (`uid`,`user_id`,`target_room_id`,`room_id`,`room_number`,`text_room`,`creater`,`room_name`,`room_avatar`,`introductions`,`family_name`,`country`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentRoomEntity entity) {
        // The thirteen values follow the column list of createQuery, with uid first and
        // create_time last. uid and create_time are primitive longs bound directly, and the string
        // fields may be null, so they go through the helper.
        statement.bindLong(1, entity.getUid());
        __bindNullableString(statement, 2, entity.getUserId());
        __bindNullableString(statement, 3, entity.getTargetRoomId());
        __bindNullableString(statement, 4, entity.getRoomId());
        __bindNullableString(statement, 5, entity.getRoomNumber());
        __bindNullableString(statement, 6, entity.getTextRoom());
        __bindNullableString(statement, 7, entity.getCreater());
        __bindNullableString(statement, 8, entity.getRoomName());
        __bindNullableString(statement, 9, entity.getRoomAvatar());
        __bindNullableString(statement, 10, entity.getIntroductions());
        __bindNullableString(statement, 11, entity.getFamilyName());
        __bindNullableString(statement, 12, entity.getCountry());
        // Seconds, since saveBlockRoom sets createTime to currentTimeMillis / 1000.
        statement.bindLong(13, entity.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteBlockedRoom = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_block_room_histories WHERE user_id = ? AND target_room_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentRoomEntity room) {
    __db.assertNotSuspendingTransaction();
    // Each standalone insert commits on its own; inside saveBlockRoom it joins that method's outer
    // transaction instead.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentRoomEntity.insert(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The delete and insert called through super each open a transaction that nests inside this one,
   * so only this outer endTransaction commits. If the insert throws, the preceding delete is
   * rolled back as well and the old row stays.
   */
  @Override
  public void saveBlockRoom(final String userId, final String roomId, final ChatRoom room) {
    __db.beginTransaction();
    try {
      super.saveBlockRoom(userId, roomId, room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBlockedRoom(final String userId, final String roomId) {
    __db.assertNotSuspendingTransaction();
    // The outer finally below releases the statement whatever happens inside.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlockedRoom.acquire();
    int _argIndex = 1;
    // A null binds SQL NULL, and "user_id = NULL" matches no row. A null userId or roomId
    // therefore deletes nothing.
    __bindNullableString(_stmt, _argIndex, userId);
    _argIndex = 2;
    __bindNullableString(_stmt, _argIndex, roomId);
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is ignored, so removing a room that was never blocked does nothing
        // and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBlockedRoom.release(_stmt);
    }
  }

  @Override
  public List<RecentRoomEntity> queryRecentRooms(final String userId) {
    final String _sql = "SELECT * FROM user_block_room_histories WHERE user_id = ? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Rows come back newest first by create_time in seconds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are looked up once before the loop and reused for every row.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_room_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "room_number");
      final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "text_room");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
      final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "room_avatar");
      final int _cursorIndexOfIntroductions = CursorUtil.getColumnIndexOrThrow(_cursor, "introductions");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<RecentRoomEntity> _result = new ArrayList<RecentRoomEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentRoomEntity _item = new RecentRoomEntity();
        // uid and create_time are read as longs; every string column goes through the null-aware
        // helper.
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setUserId(__readNullableString(_cursor, _cursorIndexOfUserId));
        _item.setTargetRoomId(__readNullableString(_cursor, _cursorIndexOfTargetRoomId));
        _item.setRoomId(__readNullableString(_cursor, _cursorIndexOfRoomId));
        _item.setRoomNumber(__readNullableString(_cursor, _cursorIndexOfRoomNumber));
        _item.setTextRoom(__readNullableString(_cursor, _cursorIndexOfTextRoom));
        _item.setCreater(__readNullableString(_cursor, _cursorIndexOfCreater));
        _item.setRoomName(__readNullableString(_cursor, _cursorIndexOfRoomName));
        _item.setRoomAvatar(__readNullableString(_cursor, _cursorIndexOfRoomAvatar));
        _item.setIntroductions(__readNullableString(_cursor, _cursorIndexOfIntroductions));
        _item.setFamilyName(__readNullableString(_cursor, _cursorIndexOfFamilyName));
        _item.setCountry(__readNullableString(_cursor, _cursorIndexOfCountry));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countBlockedRoom(final String userId, final String roomId) {
    final String _sql = "SELECT COUNT(*) FROM user_block_room_histories WHERE user_id = ? AND target_room_id = ?";
    // Two arguments, for user_id and target_room_id. With a null for either, the count is 0, so
    // isRoomBlocked returns false.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, userId);
    _argIndex = 2;
    __bindNullableString(_statement, _argIndex, roomId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row; the 0 in the else branch only covers an empty
      // cursor. Column 0 is the count itself.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BlockedUser> getAll(final String userId) {
    // The aliases map room columns onto BlockedUser fields: target_room_id to id, room_avatar to
    // avatar, room_name to nickname, room_number to userId and create_time to time.
    // __blockedUserCursorConverter looks up these alias names.
    final String _sql = "SELECT target_room_id AS id, room_avatar AS avatar, room_name AS nickname, room_number AS userId, create_time AS time FROM user_block_room_histories WHERE user_id = ? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BlockedUser> _result = new ArrayList<BlockedUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__blockedUserCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BlockedUser getBlock(final String userId, final String key) {
    // The query compares key with both room_number and target_room_id, so it is bound twice, at
    // indexes 2 and 3. A key of "r1" finds a row whose room number or target room id is "r1". When
    // several rows match, LIMIT 1 keeps the newest.
    final String _sql = "SELECT target_room_id AS id, room_avatar AS avatar, room_name AS nickname, room_number AS userId, create_time AS time FROM user_block_room_histories WHERE user_id = ? AND (room_number = ? OR target_room_id = ?) ORDER BY create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, userId);
    _argIndex = 2;
    __bindNullableString(_statement, _argIndex, key);
    _argIndex = 3;
    __bindNullableString(_statement, _argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BlockedUser _result;
      if (_cursor.moveToFirst()) {
        _result = __blockedUserCursorConverter(_cursor);
      } else {
        // null when neither column matches the key for this user.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Needs the five alias names, so it works only on cursors from getAll and getBlock, not on
   * SELECT * rows.
   */
  private BlockedUser __blockedUserCursorConverter(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final BlockedUser _item = new BlockedUser();
    _item.setId(__readNullableString(cursor, _cursorIndexOfId));
    _item.setAvatar(__readNullableString(cursor, _cursorIndexOfAvatar));
    _item.setNickname(__readNullableString(cursor, _cursorIndexOfNickname));
    _item.setUserId(__readNullableString(cursor, _cursorIndexOfUserId));
    _item.setTime(cursor.getLong(_cursorIndexOfTime));
    return _item;
  }

  /**
   * Takes SupportSQLiteProgram so that both the shared statements and RoomSQLiteQuery, which
   * implement it, can use this helper. Null goes through bindNull because bindString does not
   * accept null.
   */
  private static void __bindNullableString(@NonNull final SupportSQLiteProgram statement,
      final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private static String __readNullableString(@NonNull final Cursor cursor, final int index) {
    // Checks isNull first so that a SQL NULL comes back as Java null.
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * No type converters are needed because every column is a long or a string.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
