package chat

import androidx.room.Dao

/**
 * 本地缓存数据访问对象 (Dao)
 *
 * Registered with the database for svga_cache; no screen reads or writes that table through it
 * yet, so it declares no queries.
 */
@Dao
interface LocalDao
