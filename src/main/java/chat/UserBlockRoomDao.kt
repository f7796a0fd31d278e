package chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.question.LocalBlackUser
import com.lorvofen.liaoba.bean.ChatRoom
import entity.RecentRoomEntity

/**
 * 房间屏蔽记录数据访问对象 (Dao)
 *
 * Rooms a user blocked on this device, one row per user and room in user_block_room_histories.
 * The chat room screens, the feedback screen and the home list reach it under several names
 * (isBlockRoom/isRoomBlocked, saveBlockRoom/addBlockRoom/insertRecentRoom, ...); they all end in
 * the queries below.
 */
@Dao
abstract class UserBlockRoomDao {

    @Insert
    abstract fun insert(room: RecentRoomEntity)

    /**
     * All rooms [userId] blocked, newest first.
     */
    @Query("SELECT * FROM user_block_room_histories WHERE user_id = :userId ORDER BY create_time DESC")
    abstract fun queryRecentRooms(userId: String): List<RecentRoomEntity>

    @Query("SELECT COUNT(*) FROM user_block_room_histories WHERE user_id = :userId AND target_room_id = :roomId")
    abstract fun countBlockedRoom(userId: String, roomId: String): Int

    @Query("DELETE FROM user_block_room_histories WHERE user_id = :userId AND target_room_id = :roomId")
    abstract fun deleteBlockedRoom(userId: String, roomId: String)

    /**
     * The blocked list of [userId], newest first.
     */
    @Query("SELECT target_room_id AS id, room_avatar AS avatar, room_name AS nickname, room_number AS userId, create_time AS time FROM user_block_room_histories WHERE user_id = :userId ORDER BY create_time DESC")
    abstract fun getAll(userId: String): List<LocalBlackUser>

    /**
     * The blocked room of [userId] whose room number or room id is [key], or null.
     */
    @Query("SELECT target_room_id AS id, room_avatar AS avatar, room_name AS nickname, room_number AS userId, create_time AS time FROM user_block_room_histories WHERE user_id = :userId AND (room_number = :key OR target_room_id = :key) ORDER BY create_time DESC LIMIT 1")
    abstract fun getBlock(userId: String, key: String): LocalBlackUser?

    fun isRoomBlocked(userId: String, roomId: String): Boolean = countBlockedRoom(userId, roomId) > 0

    fun isBlockRoom(userId: String, roomId: String): Boolean = isRoomBlocked(userId, roomId)

    fun removeBlockRoom(userId: String, roomId: String) = deleteBlockedRoom(userId, roomId)

    /**
     * Blocks [roomId] for [userId], keeping the room's details from [room] when given. An older
     * row for the same room is replaced, so a room is listed once.
     */
    @Transaction
    open fun saveBlockRoom(userId: String, roomId: String, room: ChatRoom?) {
        deleteBlockedRoom(userId, roomId)
        val entity = RecentRoomEntity(
            userId = userId,
            targetRoomId = roomId,
            roomId = room?.room_id ?: roomId,
            createTime = System.currentTimeMillis() / 1000
        )
        if (room != null) {
            entity.roomNumber = room.room_number
            entity.textRoom = room.text_room
            entity.creater = room.creater
            entity.roomName = room.room_name
            entity.roomAvatar = room.room_avatar
            entity.introductions = room.introductions
            entity.familyName = room.family_name
            entity.country = room.country
        }
        insert(entity)
    }

    fun addBlockRoom(userId: String, roomId: String, room: ChatRoom?) = saveBlockRoom(userId, roomId, room)

    fun insertRecentRoom(userId: String, roomId: String, room: ChatRoom?) = saveBlockRoom(userId, roomId, room)

    /**
     * Blocks [roomId] when only its name is at hand.
     */
    fun insertBlockedRoom(userId: String, roomId: String, roomName: String?) {
        val room = ChatRoom()
        room.room_id = roomId
        room.room_name = roomName
        saveBlockRoom(userId, roomId, room)
    }
}
