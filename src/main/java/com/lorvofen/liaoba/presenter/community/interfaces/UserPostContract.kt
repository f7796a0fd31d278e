package com.lorvofen.liaoba.presenter.community.interfaces

import app.module.PostMeasurePresenter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import okhttp3.RequestBody
import io.reactivex.Observable

/**
 * Contract for the user post screen: the Model issues requests, the View receives results, and the
 * Presenter links the two through the PostMeasurePresenter type parameters.
 */
interface UserPostContract {

    interface Model : BaseModel {

        fun getUserCommunityInfo(data: RequestBody): Observable<CommunityInfo>

        fun getPostList(data: RequestBody): Observable<List<PostListBean>>

        fun getPopularPost(data: RequestBody): Observable<List<PostListBean>>

        fun votePost(data: RequestBody): Observable<PostListBean>

        fun shieldPost(data: RequestBody): Observable<Any>

        fun deletePost(data: RequestBody): Observable<Any>

        fun recommendPost(data: RequestBody): Observable<Any>

        fun bannedSquare(data: RequestBody): Observable<Any>
        fun dropPost(data: RequestBody): Observable<Any>
        fun blockUser(data: RequestBody): Observable<Any>
        fun reportPost(data: RequestBody): Observable<Any>
        fun getHostTopicList(data: RequestBody): Observable<List<TopicBean>>
        fun shareCount(data: RequestBody): Observable<Any>

        fun topicRemove(data: RequestBody): Observable<Any>

        /**
         * Unlike the other write calls, this one returns a string map rather than Any, so callers
         * can read fields from the reply.
         */
        fun topPost(data: RequestBody): Observable<Map<String, String>>


        fun createLike(data: RequestBody): Observable<Any>

        fun cancelLike(data: RequestBody): Observable<Any>

        fun createComment(data: RequestBody): Observable<CommentBean>


        /**
         * This is the only Model call that takes plain arguments instead of an RequestBody payload, and
         * its room id is a String.
         */
        fun sharePostToRoom(roomId: String, postId: Int): Observable<Any>

    }

    interface View : BaseView<Any> {
        fun getUserCommunityInfo(data: CommunityInfo)

        /**
         * The page number goes to the view alongside the list, so the view can tell the first page
         * from later ones.
         */
        fun getPostListSuccess(list: List<PostListBean>, page: Int)

        fun getPostListFail()

        /**
         * The pin end time from the topPost reply comes back here with the id and position.
         */
        fun topPostSuccess(endTime: String, postId: Int, position: Int)

        /**
         * Receives the second count and the seconds remaining for the timer started by startTimer.
         */
        fun timerListener(seconds: Int, remainingSeconds: Int)

        fun votePost(
            postId: Int,
            totalVoteNumber: Int,
            voteOptions: List<VotePostBean>,
            position: Int
        )

        fun delPost(postId: Int, position: Int)

        fun recommendSuccess(position: Int, postId: Int)

        fun shareSuccess(count: Int, isToastDisplayed: Boolean)
        fun operationSuccess()
        fun getHostTopicList(list: List<TopicBean>)
        fun setCommentingPermission(
            joinCommentPer: Boolean,
            postId: Int,
            position: Int
        )

        fun likePost(postId: Int, likeStatus: Boolean, position: Int)

        fun sendShareMessage()

        fun topicRemove(postId: Int, position: Int)
        fun cancelTopPostSuccess(postId: Int, position: Int)
    }

    abstract class Presenter : PostMeasurePresenter<View, Model>() {
        abstract fun sendShareMessage(
            userIds: List<String>, postDetail: PostListBean
        )

        /**
         * Defaults are type 1 and an empty postUid. The postUid is nullable, so callers may also
         * pass null explicitly.
         */
        abstract fun topPost(
            postId: Int, position: Int, type: Int = 1, postUid: String?=""
        )

        abstract fun topicRemove(postId: Int, position: Int)
        abstract fun dropPost(postId: Int)
        abstract fun blockUser(postId: Int, userId: String)
        abstract fun reportPost(postId: Int, reportReason: Int)
        abstract fun getHostTopicList(userId: String)
        abstract fun shareCount(postId: Int, count: Int)

        /**
         * The seconds passed here are reported back through timerListener.
         */
        abstract fun startTimer(seconds: Int)
        abstract fun stopTimer()
        abstract fun getUserCommunityInfo(userId: Int)

        abstract fun getPostList(userId: Int, page: Int)

        /**
         * Position identifies the list row to update. The view's votePost receives the post id
         * again with the total vote number and the vote list.
         */
        abstract fun votePost(
            isNewVote: Boolean,
            postId: Int,
            voteId: Int,
            position: Int
        )

        abstract fun createLike(postId: Int, type: Int, position: Int)

        abstract fun createComment(postId: Int, content: String)

        abstract fun cancelLike(postId: Int, type: Int, position: Int)

        abstract fun deletePost(postId: Int, position: Int)

        abstract fun shieldPost(postId: Int)

        abstract fun recommendPost(position: Int, postId: Int)

        abstract fun bannedSquare(position: Int, postId: Int)

        abstract fun setCommentingPermission(
            joinComment: Boolean,
            postId: Int,
            position: Int
        )

        abstract fun sharePostToRoom(roomId: String, postId: Int)

    }


}
