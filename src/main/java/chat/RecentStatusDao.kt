package chat

import androidx.room.Dao
import androidx.room.Query
import app.question.QuestionForm

/**
 * 用户最近动态数据访问对象 (Dao)
 *
 * One row per user in user_recent_status: the last tycoon rank ([QuestionForm.type] at
 * [QuestionForm.count]), charm rank ([QuestionForm.title] at [QuestionForm.timestamp]),
 * activity ([QuestionForm.answer]), post ([QuestionForm.replyDesc]) and album
 * ([QuestionForm.questionDesc]) already shown for that user. Times are in seconds.
 */
@Dao
abstract class RecentStatusDao {

    @Query("SELECT user_id AS id, con_rank AS type, charm_rank AS title, activity_id AS answer, post_id AS replyDesc, album AS questionDesc, con_time AS count, charm_time AS timestamp FROM user_recent_status WHERE user_id = :id LIMIT 1")
    abstract fun findById(id: Long): QuestionForm?

    @Query("INSERT OR REPLACE INTO user_recent_status (user_id, con_rank, charm_rank, activity_id, post_id, album, con_time, charm_time) VALUES (:id, :conRank, :charmRank, :activityId, :postId, :album, :conTime, :charmTime)")
    abstract fun insertStatus(
        id: Long,
        conRank: String,
        charmRank: String,
        activityId: String,
        postId: String,
        album: String,
        conTime: Long,
        charmTime: Long
    )

    @Query("UPDATE user_recent_status SET con_rank = :conRank, con_time = :time WHERE user_id = :id")
    abstract fun updateConRank(id: Long, conRank: String, time: Long)

    @Query("UPDATE user_recent_status SET charm_rank = :charmRank, charm_time = :time WHERE user_id = :id")
    abstract fun updateCharmRank(id: Long, charmRank: String, time: Long)

    @Query("UPDATE user_recent_status SET activity_id = :activityId WHERE user_id = :id")
    abstract fun updateActivity(id: Long, activityId: String)

    @Query("UPDATE user_recent_status SET post_id = :postId WHERE user_id = :id")
    abstract fun updatePost(id: Long, postId: String)

    @Query("UPDATE user_recent_status SET album = :album WHERE user_id = :id")
    abstract fun updateAlbum(id: Long, album: String)

    /**
     * Stores [form] as the row of user [QuestionForm.id], replacing any older row.
     */
    fun insert(form: QuestionForm) {
        insertStatus(
            form.id, form.type, form.title, form.answer, form.replyDesc,
            form.questionDesc, form.count, form.timestamp
        )
    }
}
