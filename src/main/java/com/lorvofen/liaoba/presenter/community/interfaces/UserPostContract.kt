package com.lorvofen.liaoba.presenter.community.interfaces

import app.module.PostMeasurePresenter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import eq.i0_2
import io.reactivex.l_2

/**
 * Contract for the user post screen: the Model issues requests, the View receives results, and the
 * Presenter links the two through the PostMeasurePresenter type parameters.
 */
interface UserPostContract {

    interface Model : BaseModel {

        fun getUserCommunityInfo(data: i0_2): l_2<CommunityInfo>

        fun getPostList(data: i0_2): l_2<List<PostListBean>>

        fun getPopularPost(data: i0_2): l_2<List<PostListBean>>

        fun votePost(data: i0_2): l_2<PostListBean>

        fun shieldPost(data: i0_2): l_2<Any>

        fun deletePost(data: i0_2): l_2<Any>

        fun recommendPost(data: i0_2): l_2<Any>

        fun bannedSquare(data: i0_2): l_2<Any>
        fun dropPost(data: i0_2): l_2<Any>
        fun blockUser(data: i0_2): l_2<Any>
        fun reportPost(data: i0_2): l_2<Any>
        fun getHostTopicList(data: i0_2): l_2<List<TopicBean>>
        fun shareCount(data: i0_2): l_2<Any>

        fun topicRemove(data: i0_2): l_2<Any>

        /**
         * Unlike the other write calls, this one returns a string map rather than Any, so callers
         * can read fields from the reply.
         */
        fun topPost(data: i0_2): l_2<Map<String, String>>


        fun createLike(data: i0_2): l_2<Any>

        fun cancelLike(data: i0_2): l_2<Any>

        fun createComment(data: i0_2): l_2<CommentBean>


        /**
         * This is the only Model call that takes plain arguments instead of an i0_2 payload, and
         * its post id is a String, not the Int used elsewhere.
         */
        fun sharePostToRoom(postId: String, roomId: Int): l_2<Any>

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
