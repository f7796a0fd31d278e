/*
 * Gives the post detail screen its data and actions: loading a post, its likes and its comment
 * lists, and sending likes, comments, follows, reports, blocks and moderation actions. Every
 * method except sharePostToRoom creates a new CommunityApi from ApiClient with the cache disabled
 * and the JSON Retrofit instance, adds the base header from CommunityParamsMapUtils, forwards the
 * caller's nullable RequestBody as it is and composes SchedulerTransformer. The class holds no
 * fields, so calls share no state and can be made in any order. Each method returns an Observable
 * built from the API call.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.LikeBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import io.reactivex.Observable
import network.ApiClient

class PostDetailLogic : PostDetailContract.Model {

    /**
     * Posts the body to the bannedSquare endpoint; the result is typed Any, so callers only get
     * success or error from it.
     */
    override fun bannedSquare(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .bannedSquare(CommunityParamsMapUtils.getBaseHeader(),body)
            .compose(SchedulerTransformer())
    }

    override fun blockUser(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .blockUser(CommunityParamsMapUtils.getBaseHeader(),body)
            .compose(SchedulerTransformer())
    }

    /**
     * cancelLike and createLike take the same kind of body and both return Any, so neither hands
     * back an updated like count.
     */
    override fun cancelLike(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .cancelLike(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    /**
     * Same endpoint as PostCreateLogic.createComment, but the body may be null here; the created
     * comment comes back as a CommentBean.
     */
    override fun createComment(body: RequestBody?): Observable<CommentBean> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .createComment(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun createLike(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .createLike(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    /**
     * deletePost and dropPost call separate endpoints with identical header and body handling;
     * both only report success or error.
     */
    override fun deletePost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .deletePost(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun dropPost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .dropPost(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun followUser(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .followUser(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    /**
     * Loads the full post as a PostListBean, the same type that createPost and votePost return.
     */
    override fun getPostDetail(body: RequestBody?): Observable<PostListBean> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .getPostDetail(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    /**
     * The four comment loaders (hot, new, post detail and top) differ only in the endpoint they
     * call; each emits a List of CommentBean.
     */
    override fun getHotComments(body: RequestBody?): Observable<List<CommentBean>>{
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .getHotComments(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun getNewComments(body: RequestBody?): Observable<List<CommentBean>> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .getNewComments(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    /**
     * Emits the likes for the post described by the body as a List of LikeBean.
     */
    override fun getPostDetailLikes(body: RequestBody?): Observable<List<LikeBean>> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .getPostDetailLikes(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun getPostDetailComments(body: RequestBody?): Observable<List<CommentBean>> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .getPostDetailComments(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun getTopComments(body: RequestBody?): Observable<List<CommentBean>> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .getTopComments(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    /**
     * readPost, recommendPost, reportPost, shareCount and shieldPost all have results typed Any,
     * so they report only success or error.
     */
    override fun readPost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .readPost(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun recommendPost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .recommendPost(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun reportPost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .reportPost(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun setCommentingPermission(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .setCommentingPermission(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun shareCount(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .shareCount(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun shieldPost(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .shieldPost(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    /**
     * topPost is the only action here typed Map<String,String>, so its response is read as string
     * keys and values.
     */
    override fun topPost(body: RequestBody?): Observable<Map<String,String>> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .topPost(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    override fun topicRemove(body: RequestBody?): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .topicRemove(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    /**
     * Voting returns a PostListBean, so the caller gets the post back from the server after the
     * vote.
     */
    override fun votePost(body: RequestBody?): Observable<PostListBean> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .votePost(CommunityParamsMapUtils.getBaseHeader(), body )
            .compose(SchedulerTransformer())
    }

    /**
     * Unlike the other methods, this one sends form parameters through formRetrofit to
     * shareCurrentRoom and adds no base header; the parameters come from getShareCommunityToRoom
     * with roomId, the literal 1, postId and the literal 0.
     */
    override fun sharePostToRoom(roomId: String,postId:Int): Observable<Any>{
        return ApiClient.getInstance().setCache(false).formRetrofit().create(CommunityApi::class.java).shareCurrentRoom(
            CommunityParamsMapUtils.getShareCommunityToRoom(roomId,1,postId,0))
            .compose(SchedulerTransformer())
    }

}
