/*
 * Declares the contract for a single post's detail screen: Presenter requests, View callbacks and
 * Model calls returning Observables. Compared with the home square contract, most actions act on
 * the one open post, so they take no feed position. Many View callbacks carry little or no
 * payload. Comments come from several lists (hot, new, top and a typed list). handleCommentBean
 * appears on both Presenter and View with the same parameter type. startTimer and stopTimer pair
 * with timerListener, and readPost has a matching View callback.
 */
package com.lorvofen.liaoba.presenter.community.interfaces

import app.module.PostMeasurePresenter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.LikeBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import okhttp3.RequestBody
import io.reactivex.Observable

interface PostDetailContract {
    abstract class Presenter : PostMeasurePresenter<View, Model>() {
        abstract fun getPostDetail(id: Int)
        abstract fun getHotComments(id: Int)
        abstract fun getNewComments(id: Int, page: Int)
        abstract fun getTopComments(id: Int)
        abstract fun followUser(targetUserId: Int)
        /**
         * isComment defaults to false. Failures arrive at createCommentFail as a String type
         * rather than an exception.
         */
        abstract fun createComment(dynamicId: Int, content: String, isComment: Boolean = false)
        /**
         * type is returned with the list in View.getPostDetailComments, so one callback serves
         * every comment kind requested here.
         */
        abstract fun getPostDetailComments(postId: Int, type: Int, page: Int)
        abstract fun sendShareMessage(userIds: List<String>, post: PostListBean)


        //帖子和评论点赞
        abstract fun createLike(targetId: Int, type: Int, position: Int) //1roomMe 2帖子，3评论  如果点赞成功hint提示
        /**
         * Takes the same type codes and position as createLike; both outcomes arrive at
         * View.likePost with a like flag.
         */
        abstract fun cancelLike(targetId: Int, type: Int, position: Int)
        abstract fun topicRemove(id: Int)

        /**
         * Unlike the home square version, there is no position. View.votePost returns only the id
         * and the vote results, not cid.
         */
        abstract fun votePost(isAdd: Boolean, id: Int, cid: Int)
        /**
         * Keeps the home square defaults except position; topPostSuccess returns only the remark.
         */
        abstract fun topPost(id: Int, type: Int = 1, remark: String = "")
        abstract fun recommendPost(id: Int)
        abstract fun shareCount(targetId: Int, position: Int)
        abstract fun sharePostToRoom(roomId: String, id: Int)

        //删除帖子
        abstract fun deletePost(id: Int)

        //屏蔽我们媒体人
        abstract fun bannedSquare(id: Int)

        //屏蔽帖子
        abstract fun shieldPost(id: Int)

        //拉黑对象
        abstract fun blockUser(id: Int)

        //弃权,缩短帖子时间
        abstract fun dropPost(id: Int)

        //举报
        abstract fun reportPost(targetId: Int, type: Int)

        abstract fun handleCommentBean(it: CommentBean)

        abstract fun startTimer(id: Int)

        abstract fun setCommentingPermission(isOpen: Boolean, id: Int)

        abstract fun readPost(id: Int)

        abstract fun stopTimer()
    }

    interface View : BaseView<Any> {
        /**
         * Notices arrive as a nullable CommentBean list, so the view has to accept null.
         */
        fun getPostDetailNotice(notice: List<CommentBean>?)
        fun getPostDetail(it: PostListBean)
        fun getHotComments(it: List<CommentBean>)
        fun getTopComments(it: List<CommentBean>)
        fun topPostSuccess(remark: String)
        fun recommendSuccess()
        /**
         * Keeps a position, since the type codes on createLike include comments as well as the
         * post.
         */
        fun likePost(targetId: Int, like: Boolean, position: Int)
        fun followSuccess()
        fun createComment(it: CommentBean)

        fun createCommentFail(type: String)
        fun getPostDetailComments(it: List<CommentBean>, type: Int)
        fun shareSuccess(id: Int, success: Boolean)


        //帖子删除
        fun delPost(id: Int)

        //拉黑收到消息成功
        fun blockUser()

        //取消置顶,传出去的id来着区分置顶还是取消置顶
        fun cancelTopPostSuccess()

        //处理帖子和评论
        fun handleCommentBean(it: CommentBean)
        /**
         * Takes a single Boolean, with no id or position.
         */
        fun setCommentingPermission(isChecked: Boolean)
        fun readPost()
        fun timerListener(time: Int, id: Int)
        fun votePost(id: Int, data: List<VotePostBean>)
        fun operationSuccess()
        fun sendShareMessage()
        fun topicRemove()
    }

    interface Model : BaseModel {
        fun getPostDetail(params: RequestBody?): Observable<PostListBean>

        //点赞列表
        fun getPostDetailLikes(params: RequestBody?): Observable<List<LikeBean>>
        /**
         * Returns Observable<Any>; the matching View.readPost takes no arguments.
         */
        fun readPost(params: RequestBody?): Observable<Any>

        //获取帖子评论
        fun getPostDetailComments(params: RequestBody?): Observable<List<CommentBean>>

        //创建评论
        fun createComment(params: RequestBody?): Observable<CommentBean>

        //删除帖子
        fun deletePost(params: RequestBody?): Observable<Any>

        //创建点赞
        fun createLike(params: RequestBody?): Observable<Any>
        /**
         * Both this and topicRemove return the untyped Observable<Any> used for success-only
         * calls.
         */
        fun setCommentingPermission(params: RequestBody?): Observable<Any>
        fun topicRemove(params: RequestBody?): Observable<Any>

        //取消点赞
        fun cancelLike(params: RequestBody?): Observable<Any>

        //获取帖子评论
        fun getHotComments(params: RequestBody?): Observable<List<CommentBean>>

        //获取帖子评论
        fun getNewComments(params: RequestBody?): Observable<List<CommentBean>>

        //获取帖子评论
        fun getTopComments(params: RequestBody?): Observable<List<CommentBean>>

        //关注帖子所属的用户
        fun followUser(params: RequestBody?): Observable<Any>

        //帖子投票
        fun votePost(params: RequestBody?): Observable<PostListBean>

        //帖子置顶
        fun topPost(params: RequestBody?): Observable<Map<String, String>>

        //推荐帖子
        fun recommendPost(params: RequestBody?): Observable<Any>

        //举报
        fun reportPost(params: RequestBody?): Observable<Any>

        //拉黑对象
        fun blockUser(params: RequestBody?): Observable<Any>

        //弃权,缩短帖子时间
        fun dropPost(params: RequestBody?): Observable<Any>

        fun shareCount(params: RequestBody?): Observable<Any>

        fun bannedSquare(params: RequestBody?): Observable<Any>

        fun shieldPost(params: RequestBody?): Observable<Any>

        /**
         * As in the home square model, takes the room and post ids directly rather than a body.
         */
        fun sharePostToRoom(roomId: String, id: Int): Observable<Any>
    }
}
