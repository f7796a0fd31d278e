/*
 * Builds the Room-backed local SQLite database of five tables: chat history, SVGA cache keys,
 * recent user status, blocked room history and saved questions. Room calls createOpenHelper, whose
 * delegate creates, drops, validates and opens the schema. Room also calls
 * createInvalidationTracker, which watches the five tables for changes. Each DAO getter lazily
 * builds one implementation per database instance. clearAllTables empties all five tables in one
 * transaction and then compacts the file.
 */
package com.lorvofen.liaoba.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import chat.ChatHistoryDaoImpl;
import chat.ConversationDao;
import chat.LocalDao;
import chat.LocalDaoImpl;
import chat.QuestionRepository;
import chat.RecentStatusDao;
import chat.RecentStatusDaoImpl;
import chat.SvgaCacheDaoImpl;
import chat.UserBlockRoomDao;
import chat.UserBlockRoomDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class LocalDb_Impl extends LocalDb {
  /**
   * Each DAO field is volatile so the unlocked read in its getter sees an instance fully built by
   * another thread. It stays null until first requested.
   */
  private volatile ConversationDao chatHistoryDao;

  private volatile QuestionRepository svgaCacheDao;

  private volatile UserBlockRoomDao userBlockRoomDao;

  private volatile RecentStatusDao recentStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 8
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a brand-new file or right after dropAllTables. IF NOT EXISTS keeps each
        // statement from failing when a table is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vip_chat_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_id` TEXT, `timestamp` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `svga_cache` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT)");
        // Unlike the other tables, where user_id is nullable TEXT, here user_id is the INTEGER
        // primary key and every other column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_recent_status` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `con_rank` TEXT NOT NULL, `charm_rank` TEXT NOT NULL, `activity_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `album` TEXT NOT NULL, `con_time` INTEGER NOT NULL, `charm_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_block_room_histories` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_room_id` TEXT, `room_id` TEXT, `room_number` TEXT, `text_room` TEXT, `creater` TEXT, `room_name` TEXT, `room_avatar` TEXT, `introductions` TEXT, `family_name` TEXT, `country` TEXT, `create_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_saved_question` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `answer` TEXT NOT NULL, `times` TEXT NOT NULL, `question_des` TEXT NOT NULL, `reply_desc` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The master table keeps one fixed row holding the schema's identity hash. INSERT OR
        // REPLACE overwrites that row rather than adding a second one, and Room checks it against
        // the hash given to RoomOpenHelper when the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d151f7f57d1a7fd67ecf813c2f8edc7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five entity tables but not room_master_table. Room calls this on a destructive
        // migration and follows it with createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `vip_chat_history`");
        _db.execSQL("DROP TABLE IF EXISTS `svga_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `user_recent_status`");
        _db.execSQL("DROP TABLE IF EXISTS `user_block_room_histories`");
        _db.execSQL("DROP TABLE IF EXISTS `user_saved_question`");
        // Registered callbacks are notified only after the tables are gone, so they see the
        // emptied schema.
        if (LocalDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) LocalDb_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called after createAllTables on a new file, not on later opens of an existing one.
        if (LocalDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) LocalDb_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and change tracking is set up before the user callbacks run, so
        // a callback that queries through this database finds it ready.
        LocalDb_Impl.this.mDatabase = _db;
        LocalDb_Impl.this.internalInitInvalidationTracker(_db);
        if (LocalDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) LocalDb_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that sync triggers belonging to FTS tables do not fire
        // while the schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what SQLite reports. The
        // first mismatch stops validation with a message naming the table, its entity class and
        // both shapes, and Room then refuses to open the database. The Column arguments begin with
        // the name, type, not-null flag, primary-key position (1 for the key, 0 otherwise) and
        // default value.
        final HashMap<String, TableInfo.Column> _columnsVipChatHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsVipChatHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsVipChatHistory.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsVipChatHistory.put("target_id", new TableInfo.Column("target_id", "TEXT", false, 0, null, 1));
        _columnsVipChatHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        // No foreign keys or indices are expected, so one found on disk makes the comparison for
        // this table fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipChatHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVipChatHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipChatHistory = new TableInfo("vip_chat_history", _columnsVipChatHistory, _foreignKeysVipChatHistory, _indicesVipChatHistory);
        final TableInfo _existingVipChatHistory = TableInfo.read(_db, "vip_chat_history");
        // The comparison covers column name, type, nullability and key position. A table missing
        // from the file reads back with no columns and so fails as well.
        if (! _infoVipChatHistory.equals(_existingVipChatHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "vip_chat_history(com.lorvofen.liaoba.room.data.ChatHistory).\n"
                  + " Expected:\n" + _infoVipChatHistory + "\n"
                  + " Found:\n" + _existingVipChatHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSvgaCache = new HashMap<String, TableInfo.Column>(2);
        _columnsSvgaCache.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsSvgaCache.put("cache_key", new TableInfo.Column("cache_key", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSvgaCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSvgaCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSvgaCache = new TableInfo("svga_cache", _columnsSvgaCache, _foreignKeysSvgaCache, _indicesSvgaCache);
        final TableInfo _existingSvgaCache = TableInfo.read(_db, "svga_cache");
        if (! _infoSvgaCache.equals(_existingSvgaCache)) {
          return new RoomOpenHelper.ValidationResult(false, "svga_cache(com.lorvofen.liaoba.room.data.SvgaCache).\n"
                  + " Expected:\n" + _infoSvgaCache + "\n"
                  + " Found:\n" + _existingSvgaCache);
        }
        final HashMap<String, TableInfo.Column> _columnsUserRecentStatus = new HashMap<String, TableInfo.Column>(8);
        _columnsUserRecentStatus.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsUserRecentStatus.put("con_rank", new TableInfo.Column("con_rank", "TEXT", true, 0, null, 1));
        _columnsUserRecentStatus.put("charm_rank", new TableInfo.Column("charm_rank", "TEXT", true, 0, null, 1));
        _columnsUserRecentStatus.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 0, null, 1));
        _columnsUserRecentStatus.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 0, null, 1));
        _columnsUserRecentStatus.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
        _columnsUserRecentStatus.put("con_time", new TableInfo.Column("con_time", "INTEGER", true, 0, null, 1));
        _columnsUserRecentStatus.put("charm_time", new TableInfo.Column("charm_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRecentStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRecentStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRecentStatus = new TableInfo("user_recent_status", _columnsUserRecentStatus, _foreignKeysUserRecentStatus, _indicesUserRecentStatus);
        final TableInfo _existingUserRecentStatus = TableInfo.read(_db, "user_recent_status");
        if (! _infoUserRecentStatus.equals(_existingUserRecentStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "user_recent_status(com.lorvofen.liaoba.room.data.RecentStatus).\n"
                  + " Expected:\n" + _infoUserRecentStatus + "\n"
                  + " Found:\n" + _existingUserRecentStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsUserBlockRoomHistories = new HashMap<String, TableInfo.Column>(13);
        _columnsUserBlockRoomHistories.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsUserBlockRoomHistories.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("target_room_id", new TableInfo.Column("target_room_id", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("room_id", new TableInfo.Column("room_id", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("room_number", new TableInfo.Column("room_number", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("text_room", new TableInfo.Column("text_room", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("creater", new TableInfo.Column("creater", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("room_name", new TableInfo.Column("room_name", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("room_avatar", new TableInfo.Column("room_avatar", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("introductions", new TableInfo.Column("introductions", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("family_name", new TableInfo.Column("family_name", "TEXT", false, 0, null, 1));
        _columnsUserBlockRoomHistories.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        // create_time is the only not-null column besides the key in this table, matching its
        // CREATE statement. Changing either place alone fails validation.
        _columnsUserBlockRoomHistories.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBlockRoomHistories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBlockRoomHistories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBlockRoomHistories = new TableInfo("user_block_room_histories", _columnsUserBlockRoomHistories, _foreignKeysUserBlockRoomHistories, _indicesUserBlockRoomHistories);
        final TableInfo _existingUserBlockRoomHistories = TableInfo.read(_db, "user_block_room_histories");
        if (! _infoUserBlockRoomHistories.equals(_existingUserBlockRoomHistories)) {
          return new RoomOpenHelper.ValidationResult(false, "user_block_room_histories(com.lorvofen.liaoba.room.data.UserBlockRoomHistory).\n"
                  + " Expected:\n" + _infoUserBlockRoomHistories + "\n"
                  + " Found:\n" + _existingUserBlockRoomHistories);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSavedQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsUserSavedQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserSavedQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsUserSavedQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsUserSavedQuestion.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        _columnsUserSavedQuestion.put("times", new TableInfo.Column("times", "TEXT", true, 0, null, 1));
        _columnsUserSavedQuestion.put("question_des", new TableInfo.Column("question_des", "TEXT", true, 0, null, 1));
        _columnsUserSavedQuestion.put("reply_desc", new TableInfo.Column("reply_desc", "TEXT", true, 0, null, 1));
        _columnsUserSavedQuestion.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSavedQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSavedQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSavedQuestion = new TableInfo("user_saved_question", _columnsUserSavedQuestion, _foreignKeysUserSavedQuestion, _indicesUserSavedQuestion);
        final TableInfo _existingUserSavedQuestion = TableInfo.read(_db, "user_saved_question");
        if (! _infoUserSavedQuestion.equals(_existingUserSavedQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "user_saved_question(com.lorvofen.liaoba.room.data.QuestionLibrary).\n"
                  + " Expected:\n" + _infoUserSavedQuestion + "\n"
                  + " Found:\n" + _existingUserSavedQuestion);
        }
        // Reached only when all five tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d151f7f57d1a7fd67ecf813c2f8edc7", "1e068ec51cdb50ad5e6d3a4c1598fb3e");
    // The file name comes from the configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration chooses the concrete SQLite helper. The delegate above is
    // reached only through this helper's callbacks.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map to base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these five tables can be observed for changes. room_master_table is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vip_chat_history","svga_cache","user_recent_status","user_block_room_histories","user_saved_question");
  }

  @Override
  public void clearAllTables() {
    // Room throws when this runs on the main thread, unless main-thread queries were allowed when
    // the database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so a failure part way through leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vip_chat_history`");
      _db.execSQL("DELETE FROM `svga_cache`");
      _db.execSQL("DELETE FROM `user_recent_status`");
      _db.execSQL("DELETE FROM `user_block_room_histories`");
      _db.execSQL("DELETE FROM `user_saved_question`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the deletes fail. The FULL checkpoint copies the write-ahead log back into
      // the main file so that VACUUM can then shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. VACUUM is skipped when an outer transaction is
      // still open on this connection, since endTransaction above then ends only the inner one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that they were supplied when the database was built. The pairings match the getters below:
    // ConversationDao with ChatHistoryDaoImpl and QuestionRepository with SvgaCacheDaoImpl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversationDao.class, ChatHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocalDao.class, LocalDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentStatusDao.class, RecentStatusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserBlockRoomDao.class, UserBlockRoomDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionRepository.class, SvgaCacheDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared. Any version change must therefore
    // come from migrations supplied when building the database, or from a destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ConversationDao getCacheDao() {
    // The unlocked read serves the common case once the DAO exists. Inside the lock the null check
    // repeats because another thread may have built the DAO meanwhile. For example, two threads
    // both see null, the first builds the DAO under the lock, and the second then finds it set and
    // returns the same instance.
    if (chatHistoryDao != null) {
      return chatHistoryDao;
    } else {
      synchronized(this) {
        if(chatHistoryDao == null) {
          chatHistoryDao = new ChatHistoryDaoImpl(this);
        }
        return chatHistoryDao;
      }
    }
  }

  @Override
  public QuestionRepository getChatDao() {
    // getChatDao uses the same lazy pattern and returns the QuestionRepository built by
    // SvgaCacheDaoImpl, created at most once per database instance.
    if (svgaCacheDao != null) {
      return svgaCacheDao;
    } else {
      synchronized(this) {
        if(svgaCacheDao == null) {
          svgaCacheDao = new SvgaCacheDaoImpl(this);
        }
        return svgaCacheDao;
      }
    }
  }

  @Override
  public UserBlockRoomDao getMessageDao() {
    // getMessageDao uses the same lazy pattern for the UserBlockRoomDao, sharing this object's
    // lock with the other getters.
    if (userBlockRoomDao != null) {
      return userBlockRoomDao;
    } else {
      synchronized(this) {
        if(userBlockRoomDao == null) {
          userBlockRoomDao = new UserBlockRoomDaoImpl(this);
        }
        return userBlockRoomDao;
      }
    }
  }

  @Override
  public RecentStatusDao getSettingDao() {
    // getSettingDao uses the same lazy pattern for the RecentStatusDao. Because all four getters
    // lock on this object, first-time creation of different DAOs is serialized too.
    if (recentStatusDao != null) {
      return recentStatusDao;
    } else {
      synchronized(this) {
        if(recentStatusDao == null) {
          recentStatusDao = new RecentStatusDaoImpl(this);
        }
        return recentStatusDao;
      }
    }
  }
}
