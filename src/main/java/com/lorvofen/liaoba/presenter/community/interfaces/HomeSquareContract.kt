/*
 * Declares the contract for the community home square: a Presenter the screen calls, a View it
 * calls back, and a Model whose methods each return an Observable for one request. Presenter
 * methods take ids plus a row position. Many View callbacks return an id and position, so a result
 * can be matched to one row. Requests reach the model as RequestBody values or plain ids, and
 * results come back as beans, maps or untyped success values. startTimer and stopTimer pair with
 * timerListener, which reports a time and an id.
 */
package com.lorvofen.liaoba.presenter.community.interfaces

import app.module.PostMeasurePresenter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import okhttp3.RequestBody
import io.reactivex.Observable

interface HomeSquareContract {

    abstract class Presenter : PostMeasurePresenter<View, Model>() {
        /**
         * The page number comes back through getPostListSuccess, so a result can be matched to the
         * page it answers.
         */
        abstract fun getPostList(page: Int, id: Int)
        abstract fun getRecommendInfo()
        abstract fun getTopPostList()
        abstract fun recommendPost(postId: Int, position: Int)
        abstract fun createLike(targetId: Int, type: Int, position: Int)//1-me超话 2-帖子 3-评论
        abstract fun cancelLike(targetId: Int, type: Int, position: Int)//1-me超话 2-帖子 3-评论
        abstract fun getPermission()
        /**
         * Callers may omit position, which defaults to 1, and remark, which defaults to empty.
         * topPostSuccess returns the remark, id and position together with an isShow flag.
         */
        abstract fun topPost(id: Int, type: Int, position: Int = 1, remark: String = "")
        /**
         * Unlike topPost, the topic is identified by a String id.
         */
        abstract fun topTopicPost(id: Int, topicId: String, position: Int)
        abstract fun getHotTopic()

        abstract fun getTopicDetail(topicId: Int)
        abstract fun getTopicDetailPost(topicId: Int, page: Int)

        //创建评论
        abstract fun createComment(targetId: Int, content: String)

        abstract fun getMyTopicList()

        //举报
        abstract fun reportPost(targetId: Int, type: Int)

        //删除帖子
        abstract fun deletePost(id: Int, position: Int)

        //屏蔽我们媒体人
        abstract fun bannedSquare(id: Int, position: Int)

        //屏蔽帖子
        abstract fun shieldPost(id: Int)

        //拉黑对象
        abstract fun blockUser(id: Int, position: Int)

        //弃权,缩短帖子时间
        abstract fun dropPost(id: Int)

        /**
         * select travels with the removal request. View.topicRemove returns position and id in
         * that order, the reverse of the argument order here.
         */
        abstract fun topicRemove(id: Int, position: Int, select: Boolean)

        abstract fun startTimer(userId: Int)
        abstract fun stopTimer()

        /**
         * The matching View callback reports whether the change succeeded, along with the id and
         * position, not the new permission state.
         */
        abstract fun setCommentingPermission(permissionOn: Boolean, id: Int, position: Int)

        abstract fun cancelTopicPost(id: Int, position: Int)

        abstract fun shareCount(targetId: Int, position: Int)

        abstract fun sharePostToRoom(roomId: String, id: Int)

        /**
         * Takes no position; the result comes back only as followSuccess with a Boolean.
         */
        abstract fun followTopic(id: Int, follow: Boolean)

        /**
         * Takes the whole post bean rather than an id, plus the recipient user ids as strings.
         */
        abstract fun sendShareMessage(userIds: List<String>, post: PostListBean)

        /**
         * cid reaches View.votePost alongside the per-option results as a VotePostBean list.
         */
        abstract fun votePost(isAdd: Boolean, id: Int, position: Int, cid: Int)
    }

    interface View : BaseView<Any> {
        fun getPostListSuccess(postList: List<PostListBean>, page: Int)
        fun getPostListFail()
        fun getTopPostList(postList: List<PostListBean>)
        fun getRecommendInfo(recommend: CommunityRecommendBean)
        /**
         * Note the argument order: position first, then id.
         */
        fun recommendSuccess(position: Int, id: Int)
        fun likePost(id: Int, like: Boolean, position: Int)
        fun getPermission(isSuccess: Boolean)
        fun topPostSuccess(remark: String, id: Int, position: Int, isShow: Boolean)
        fun topicRemove(position: Int, id: Int)
        fun getHotTopic(list: List<TopicBean>)
        fun getTopicInfo(topic: TopicBean)

        //帖子删除
        fun delPost(position: Int, postId: Int)

        //拉黑收到消息成功
        fun blockUser(position: Int, id: Int)

        //取消置顶,传出去的id来着区分置顶还是取消置顶
        fun cancelTopPostSuccess(id: Int, position: Int, isTop: Boolean)

        fun getMyTopicList(list: List<TopicBean>)

        /**
         * Receives a time value and the id it applies to; paired with startTimer and stopTimer.
         */
        fun timerListener(time: Int, id: Int)

        fun setCommentingPermission(isSucc: Boolean, id: Int, position: Int)

        fun cancelTopicPost(id: Int, position: Int)

        fun shareSuccess(id: Int, success: Boolean)

        fun votePost(id: Int, position: Int, data: List<VotePostBean>, cid: Int)

        fun operationSuccess()
        fun followSuccess(isSucc: Boolean)//1 0成功还是失败
        fun sendShareMessage()
    }

    /**
     * Most requests take an optional RequestBody body. Methods without one take no arguments or plain
     * values.
     */
    interface Model : BaseModel {
        //获取广场推荐的帖子列表
        fun getPostListAndTopList(params: RequestBody?): Observable<List<PostListBean>>

        //获取广场推荐的帖子列表
        fun getPostList(params: RequestBody?): Observable<List<PostListBean>>

        //获取广场未读帖子列表
        fun getNewPostList(params: RequestBody?): Observable<List<PostListBean>>

        //获取广场关注的人发布的帖子列表
        fun getFollowPostList(params: RequestBody?): Observable<List<PostListBean>>

        //冒泡推荐
        fun getRecommendRank(): Observable<CommunityRecommendBean>

        //广场顶部推荐
        fun getRecommendInfo(): Observable<CommunityRecommendBean>

        //置顶帖子列表
        fun getTopPostList(): Observable<List<PostListBean>>

        //推荐帖子
        fun recommendPost(params: RequestBody?): Observable<Any>

        //点赞
        fun createLike(params: RequestBody?): Observable<Any>

        //取消点赞
        fun cancelLike(params: RequestBody?): Observable<Any>

        //帖子投票
        fun votePost(params: RequestBody?): Observable<PostListBean>

        //获取权限
        fun getPermission(): Observable<CreatePostPermissionBean>

        //帖子置顶
        fun topPost(params: RequestBody?): Observable<Map<String, String>>

        //帖子置顶
        fun topTopicPost(params: RequestBody?): Observable<Map<String, String>>

        /**
         * Unlike the other list calls, this returns a MutableList.
         */
        fun getHotTopic(): Observable<MutableList<TopicBean>>

        /**
         * The topic detail calls take a non-null RequestBody, unlike the optional bodies elsewhere.
         */
        fun getTopicDetail(params: RequestBody): Observable<TopicBean>

        fun getTopicDetailPost(params: RequestBody): Observable<List<PostListBean>>

        fun getMyTopicList(): Observable<List<TopicBean>>

        //创建评论
        fun createComment(params: RequestBody?): Observable<CommentBean>

        //举报
        fun reportPost(params: RequestBody?): Observable<Any>

        //拉黑对象
        fun blockUser(params: RequestBody?): Observable<Any>

        //弃权,缩短帖子时间
        fun dropPost(params: RequestBody?): Observable<Any>
        /**
         * Like delete, ban, shield, share count and follow below, this returns Observable<Any>,
         * which carries no typed result.
         */
        fun topicRemove(params: RequestBody?): Observable<Any>

        fun deletePost(params: RequestBody?): Observable<Any>

        fun bannedSquare(params: RequestBody?): Observable<Any>

        fun shieldPost(params: RequestBody?): Observable<Any>

        fun shareCount(params: RequestBody?): Observable<Any>
        /**
         * Takes the room id and post id directly instead of a body.
         */
        fun sharePostToRoom(roomId: String, id: Int): Observable<Any>

        fun followTopic(params: RequestBody?): Observable<Any>
    }
}
