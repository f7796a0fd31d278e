/*
 * Provides one process-wide Room database named "SC_DATABASE" and exposes its four DAOs.
 * getDatabase(Context) builds it lazily with double-checked locking: the @Volatile field is read
 * without a lock, then rechecked inside synchronized, so concurrent first callers build only one
 * instance. The no-argument overloads and both getInstance aliases all route to that method.
 */
package com.lorvofen.liaoba.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorvofen.liaoba.common.base.BaseApplication
import chat.ConversationDao
import chat.QuestionRepository
import chat.RecentStatusDao
import chat.UserBlockRoomDao

/**
 * 本地数据库
 */
abstract class LocalDb : RoomDatabase() {
    companion object {
        @Volatile
        private var INSTANCE: LocalDb? = null

        fun getDatabase(mContext: Context): LocalDb {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(mContext).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): LocalDb {
            return Room.databaseBuilder(
                context,
                LocalDb::class.java,
                "SC_DATABASE"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Uses BaseApplication.getInstance(), so callers need no Context of their own.
         */
        fun getDatabase(): LocalDb {
            return getDatabase(BaseApplication.getInstance())
        }

        fun getInstance(context: Context): LocalDb = getDatabase(context)

        fun getInstance(): LocalDb = getDatabase()
    }

    abstract val messageDao: UserBlockRoomDao
    abstract fun getCacheDao(): ConversationDao
    abstract val settingDao: RecentStatusDao
    abstract val chatDao: QuestionRepository

    /**
     * Returns the same object as messageDao.
     */
    fun getUserBlockRoomDao(): UserBlockRoomDao = messageDao

}
