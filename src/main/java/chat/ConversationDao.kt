package chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.question.ChatTimeRecord
import toast.ToastUtils

/**
 * 聊天时间记录数据访问对象 (Dao)
 */
@Dao
interface ConversationDao {
    /**
     * 插入会话记录。
     * 使用 IGNORE 冲突策略，记录冲突时忽略此次插入。
     * @param conversation 要插入的会话记录。
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertConversation(conversation: ChatTimeRecord)

    /**
     * 根据 ID 更新会话时间。
     * @param id 会话记录的ID。
     * @param newCreatedTime 新的creatTime时间戳。
     */
    @Query("UPDATE vip_chat_history SET timestamp = :newCreatedTime WHERE uid = :id")
    fun updateConversationTime(id: Long, newCreatedTime: Long)

    /**
     * 删除指定用户与指定对象的会话记录。
     * @param userId 用户ID。
     * @param targetId 聊天对象的ID。
     */
    @Query("DELETE FROM vip_chat_history WHERE user_id = :userId AND target_id = :targetId")
    fun deleteConversation(userId: String, targetId: String)

    /**
     * 根据用户ID和目标ID查询单个会话记录。
     * @param userId 用户ID。
     * @param targetId 聊天对象的ID。
     * @param createdTime 只返回 creatTime 晚于此时间的记录。
     * @return 匹配的会话记录，如果不存在则为null。
     */
    @Query("SELECT * FROM vip_chat_history WHERE user_id = :userId AND target_id = :targetId AND timestamp > :createdTime LIMIT 1")
    fun findConversation(userId: String, targetId: String, createdTime: Long): ChatTimeRecord?

    /**
     * 查询用户在指定时间之后的所有会话记录，按 creatTime 降序排列。
     *
     * @param userId 用户ID。
     * @param createdTime 只返回 creatTime 晚于此时间的记录。
     * @return 所有会话记录的列表。
     */
    @Query("SELECT * FROM vip_chat_history WHERE user_id = :userId AND timestamp > :createdTime ORDER BY timestamp DESC")
    fun queryConversations(userId: String, createdTime: Long): List<ChatTimeRecord>

    /**
     * 插入或更新会话：记录已存在时更新时间，否则插入新记录。
     */
    fun insertOrUpdateConversation(currentUserId: String, targetUserId: String) {
        ConversationHelper.upsertConversation(this, currentUserId, targetUserId)
    }

    object ConversationHelper {

        /**
         * 插入或更新会话的通用方法
         * 如果会话已存在，则更新时间；如果不存在，则插入新记录。
         *
         * @param dao ConversationDao实例
         * @param currentUserId 当前用户ID
         * @param targetUserId 目标用户ID
         */
        fun upsertConversation(dao: ConversationDao, currentUserId: String, targetUserId: String) {
            val existingConversation = dao.findConversation(currentUserId, targetUserId, 0)

            if (existingConversation != null) {
                // 会话已存在，直接更新其创建时间。
                dao.updateConversationTime(existingConversation.id, System.currentTimeMillis()/1000)
            } else {
                // 会话不存在，插入新记录。
                val newConversation = ChatTimeRecord(
                    userId = currentUserId,
                    targetId = targetUserId,
                    creatTime = System.currentTimeMillis() / 1000,
                )
                dao.insertConversation(newConversation)
            }
        }
    }

    /**
     * 消息时间工具类
     */
    companion object {
        /**
         * 返回今天零点（UTC+8）的时间戳，单位秒
         */
        fun getTodayStartSeconds(): Long {
            val currentTimeStamp = System.currentTimeMillis() / 1000
            val todayZeroTimestamp = currentTimeStamp - ((8 * 3600 + currentTimeStamp) % (24 * 3600))
            ToastUtils.log("rong_chat_time==","" + todayZeroTimestamp)
            return todayZeroTimestamp
        }
    }
}
