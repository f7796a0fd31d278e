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
         * its post id is a String, not the Int used elsewhere.
         */
        fun sharePostToRoom(postId: String, roomId: Int): Observable<Any>

    }

    interface View : BaseView<Any> {
        fun getUserCommunityInfo(data: CommunityInfo)

        /**
         * The type value goes to the view alongside the list, so one callback can serve several
         * kinds of load.
         */
        fun getPostListSuccess(list: List<PostListBean>, type: Int)

        fun getPostListFail()

        /**
         * The reason given to topPost comes back here with the id and status.
         */
        fun topPostSuccess(reason: String, postId: Int, status: Int)

        /**
         * Receives the second count and list position for the timer started by startTimer.
         */
        fun timerListener(second: Int, position: Int)

        fun votePost(
            postId: Int,
            optionId: Int,
            vote: List<VotePostBean>,
            type: Int
        )

        fun delPost(postId: Int, type: Int)

        fun recommendSuccess(postId: Int, status: Int)

        fun shareSuccess(postId: Int, isDelPost: Boolean)
        fun operationSuccess()
        fun getHostTopicList(list: List<TopicBean>)
        fun setCommentingPermission(
            joinCommentPer: Boolean,
            postId: Int,
            status: Int
        )

        fun likePost(postId: Int, likeStatus: Boolean, type: Int)

        fun sendShareMessage()

        fun topicRemove(postId: Int, status: Int)
        fun cancelTopPostSuccess(postId: Int, type: Int)
    }

    abstract class Presenter : PostMeasurePresenter<View, Model>() {
        abstract fun sendShareMessage(
            userIds: List<String>, postDetail: PostListBean
        )

        /**
         * Defaults are type 1 and an empty reason. The reason is nullable, so callers may also
         * pass null explicitly.
         */
        abstract fun topPost(
            postId: Int, status: Int, type: Int = 1, reason: String?=""
        )

        abstract fun topicRemove(sourceId: Int, status: Int)
        abstract fun dropPost(postId: Int)
        abstract fun blockUser(sourceId: Int, reason: String)
        abstract fun reportPost(postId: Int, type: Int)
        abstract fun getHostTopicList(userId: String)
        abstract fun shareCount(postId: Int, type: Int)

        /**
         * The position passed here is reported back through timerListener.
         */
        abstract fun startTimer(position: Int)
        abstract fun stopTimer()
        abstract fun getUserCommunityInfo(userId: Int)

        abstract fun getPostList(userId: Int, page: Int)

        /**
         * Position identifies the list row to update. The view's votePost receives the post and
         * option ids again with the vote list.
         */
        abstract fun votePost(
            isCheck: Boolean,
            optionId: Int,
            postId: Int,
            position: Int
        )

        abstract fun createLike(postId: Int, type: Int, position: Int)

        abstract fun createComment(postId: Int, content: String)

        abstract fun cancelLike(postId: Int, type: Int, position: Int)

        abstract fun deletePost(postId: Int, position: Int)

        abstract fun shieldPost(postId: Int)

        abstract fun recommendPost(postId: Int, status: Int)

        abstract fun bannedSquare(postId: Int, status: Int)

        abstract fun setCommentingPermission(
            joinComment: Boolean,
            postId: Int,
            status: Int
        )

        abstract fun sharePostToRoom(postId: String, roomId: Int)

    }


}
