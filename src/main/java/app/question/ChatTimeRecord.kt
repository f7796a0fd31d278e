package app.question

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One chat started with [targetId] by [userId], stored in vip_chat_history. [creatTime] is the
 * time of the latest chat in seconds; it is what the daily chat limit counts against.
 */
@Entity(tableName = "vip_chat_history")
data class ChatTimeRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    var id: Long = 0,
    @ColumnInfo(name = "user_id")
    var userId: String? = null,
    @ColumnInfo(name = "target_id")
    var targetId: String? = null,
    @ColumnInfo(name = "timestamp")
    var creatTime: Long = 0
)
