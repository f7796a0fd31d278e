package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of user_block_room_histories: a room the user [userId] has blocked on this device,
 * with the room details copied at the time of blocking so the blocked list can show them
 * without a request. [createTime] is in seconds.
 */
@Entity(tableName = "user_block_room_histories")
data class RecentRoomEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    var uid: Long = 0,
    @ColumnInfo(name = "user_id")
    var userId: String? = null,
    @ColumnInfo(name = "target_room_id")
    var targetRoomId: String? = null,
    @ColumnInfo(name = "room_id")
    var roomId: String? = null,
    @ColumnInfo(name = "room_number")
    var roomNumber: String? = null,
    @ColumnInfo(name = "text_room")
    var textRoom: String? = null,
    @ColumnInfo(name = "creater")
    var creater: String? = null,
    @ColumnInfo(name = "room_name")
    var roomName: String? = null,
    @ColumnInfo(name = "room_avatar")
    var roomAvatar: String? = null,
    @ColumnInfo(name = "introductions")
    var introductions: String? = null,
    @ColumnInfo(name = "family_name")
    var familyName: String? = null,
    @ColumnInfo(name = "country")
    var country: String? = null,
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0
)
