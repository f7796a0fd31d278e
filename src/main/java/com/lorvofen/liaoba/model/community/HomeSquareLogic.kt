/*
 * Acts as the model for HomeSquareContract, covering the post-list, topic, post-action and sharing
 * requests of the community square. Most methods are single requests built alike: the shared
 * ApiClient after setNeedToken(false), a CommunityApi service from retrofit, the base header plus
 * an optional RequestBody, and SchedulerTransformer on the result. Two methods combine other
 * methods of this class with Observable.zip. getPostListAndTopList joins getTopPostList with
 * getPostList, and getRecommendInfo joins getHotTopic with getRecommendRank, reshaping the topic
 * list and writing it to CacheManager. The class has no fields of its own.
 */
package com.lorvofen.liaoba.model.community

import cache.CacheManager
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import io.reactivex.Observable
import network.ApiClient
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeSquareLogic : HomeSquareContract.Model {
    /**
     * The body is nullable here, unlike in CommentDetailLogic.bannedSquare; this class forwards it
     * to CommunityApi as given and does no null check of its own.
     */
    override fun bannedSquare(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .bannedSquare(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun blockUser(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .blockUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun cancelLike(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .cancelLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun createComment(body: RequestBody?): Observable<CommentBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .createComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun createLike(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .createLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun deletePost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .deletePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Calls a separate CommunityApi endpoint from deletePost but is built the same way; the only
     * difference is which server method is called.
     */
    override fun dropPost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .dropPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun followTopic(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .followTopic(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun getFollowPostList(body: RequestBody?): Observable<List<PostListBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getFollowPostList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * The MutableList return type matches the cast in getRecommendInfo, which edits the emitted
     * list in place.
     */
    override fun getHotTopic(): Observable<MutableList<TopicBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getHotTopicList(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

    override fun getMyTopicList(): Observable<List<TopicBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getMyTopicList(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

    override fun getNewPostList(body: RequestBody?): Observable<List<PostListBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getNewPostList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun getPermission(): Observable<CreatePostPermissionBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getCreatePostPermission(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

    override fun getPostList(body: RequestBody?): Observable<List<PostListBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getPostList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Runs getTopPostList and getPostList(body) and waits for one item from each. Because
     * Observable.zip pairs them, a failure in either request fails the combined stream, and no
     * partial list is emitted.
     */
    override fun getPostListAndTopList(body: RequestBody?): Observable<List<PostListBean>> {
        return Observable.zip(getTopPostList(), getPostList(body)) { t1: List<PostListBean>, t2: List<PostListBean> ->
                    val list: MutableList<PostListBean> = mutableListOf()
                    list.addAll(t1)
                    list.addAll(t2)
                    list as List<PostListBean>
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getRecommendInfo(): Observable<CommunityRecommendBean> {
        // Waits for both the hot topics and the recommend rank. The CommunityRecommendBean from
        // getRecommendRank is the object that gets emitted, with its hotTopic replaced by the
        // reshaped topic list.
        return Observable.zip(getHotTopic(), getRecommendRank()) { t1: List<TopicBean>, t2: CommunityRecommendBean ->
            val list = t1 as MutableList<TopicBean>
            // Keeps an even number of real topics by dropping the last one when the count is odd.
            // For example, 7 topics become 6, 6 stay 6, and 1 becomes 0.
            if (list.size % 2 > 0) {
                list.removeAt(list.size - 1)
            }
            // The cache is written only when at least one real topic remains, after trimming and
            // before the two extra entries are appended. With an empty or single-topic result, put
            // is not called, and the key keeps whatever it held before.
            if (list.isNotEmpty()) {
                CacheManager.getInstance().put("community_square_topic_cache", list)
            }

            // Two extra entries are always appended after the topics: first a TopicBean with
            // itemType 2 and no other fields set, then one with itemType 1 that carries the rank's
            // giftList as rankAvatar. With 5 topics from the server, the final list holds 4 topics
            // plus these 2, for 6 items; with no topics it holds just the 2.
            val emptyBean = TopicBean()
            emptyBean.itemType = 2
            list.add(emptyBean)
            val rankBean = TopicBean()
            rankBean.rankAvatar = t2.giftList
            rankBean.itemType = 1
            list.add(rankBean)
            // Overwrites any hotTopic value that the rank response carried.
            t2.hotTopic = list
            t2
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getRecommendRank(): Observable<CommunityRecommendBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getRecommendRank(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

    override fun getTopPostList(): Observable<List<PostListBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getTopPostList(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

    /**
     * getTopicDetail and getTopicDetailPost take a non-null body, unlike the other body-taking
     * calls in this class.
     */
    override fun getTopicDetail(body: RequestBody): Observable<TopicBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getTopicDetail(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun getTopicDetailPost(body: RequestBody): Observable<List<PostListBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getTopicDetailPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun recommendPost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .recommendPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun reportPost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .reportPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun shareCount(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .shareCount(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Sends the same room-sharing request as CommentDetailLogic.shareCommentToRoom, with the type
     * fixed at 1, postId as the id and extra fixed at 0. It goes through roomRetrofit and sends no
     * base header.
     */
    override fun sharePostToRoom(roomId: String, postId: Int): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).roomRetrofit
                .create(CommunityApi::class.java)
                .shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, 1, postId, 0))
                .compose(SchedulerTransformer())
    }

    override fun shieldPost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .shieldPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * topPost and topTopicPost emit a string-to-string map instead of Any, and this class does not
     * read its keys.
     */
    override fun topPost(body: RequestBody?): Observable<Map<String, String>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .topPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun topTopicPost(body: RequestBody?): Observable<Map<String, String>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .topTopicPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun topicRemove(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .topicRemove(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Emits a PostListBean rather than Any, so the subscriber receives a parsed post object from
     * the vote request.
     */
    override fun votePost(body: RequestBody?): Observable<PostListBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .votePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

}
