/*
 * Holds the network calls behind a user's post page. These cover moderation actions (ban, block,
 * shield, drop, delete, recommend, top, report, topic removal), likes, comments, votes, share
 * counts, and post and topic lists. Most methods build a CommunityApi client, send the base header
 * with the caller's body, apply SchedulerTransformer and return the server result unchanged.
 * getPopularPost combines two requests, putting a single popular post at the head of the user's
 * post list. sharePostToRoom uses the room client and builds its parameters from a room ID instead
 * of a body.
 */
package com.lorvofen.liaoba.model.community

import app.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import mainthread.MainThreadScheduler
import org.json.JSONObject
import network.ApiClient

class UserPostLogic : UserPostContract.Model {
    override fun bannedSquare(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .bannedSquare(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun blockUser(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .blockUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun cancelLike(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .cancelLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Returns the CommentBean the server sends back for the created comment.
     */
    override fun createComment(body: RequestBody): Observable<CommentBean> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .createComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun createLike(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .createLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun deletePost(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .deletePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun dropPost(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .dropPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Served by CommunityApi.getMyTopicList, which is called here with the body as well as the
     * header.
     */
    override fun getHostTopicList(body: RequestBody): Observable<List<TopicBean>> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .getMyTopicList(CommunityParamsMapUtils.getBaseHeader(),body)
                .compose(SchedulerTransformer())
    }

    /**
     * Both requests share the same body. zip pairs one emission from each, so the result waits for
     * both, and an error from either fails the whole call. The combined result is subscribed on IO
     * and observed on the main thread.
     */
    override fun getPopularPost(body: RequestBody): Observable<List<PostListBean>> {
        return Observable.zip(
                ApiClient.instance.config(false)
                        .build().create(CommunityApi::class.java)
                        .getPostListFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                        .compose(SchedulerTransformer()),
                ApiClient.instance.config(false)
                        .build().create(CommunityApi::class.java)
                        .getPopularPostFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                        .compose(SchedulerTransformer()),
                BiFunction<MutableList<PostListBean>, Any, List<PostListBean>> { postList, it ->
                    try {
                        // The popular-post response arrives untyped and is cast to LinkedTreeMap.
                        // It is wrapped in a JSONObject, turned back into a string and parsed by
                        // Gson into a PostListBean. If the response is not a map, the cast throws
                        // and the catch below handles it.
                        val fromJson = JSONObject(it as LinkedTreeMap<*, *>).let { json ->
                            GsonUtils.createGson().fromJson(json.toString(), PostListBean::class.java)
                        }
                        // Only a nonzero id gets postType 1. An entry with id 0 is still inserted,
                        // keeping its parsed postType. For example, posts [A, B] with a popular
                        // post whose id is 42 become [P (postType 1), A, B].
                        if (fromJson.id != 0)
                            fromJson.postType = 1
                        // Inserting at index 0 changes the list from the first request in place
                        // and returns that same list.
                        postList.add(0, fromJson)
                        postList
                    } catch (e: Exception) {
                        // A parsing failure is logged and the plain post list is returned, so the
                        // call still succeeds, just without the popular entry.
                        e.printStackTrace()
                        postList
                    }
                }
        )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.main())
    }

    /**
     * Uses the same endpoint as the first half of getPopularPost, but adds no popular post.
     */
    override fun getPostList(body: RequestBody): Observable<List<PostListBean>> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .getPostListFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun getUserCommunityInfo(body: RequestBody): Observable<CommunityInfo> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .getUserCommunityInfo(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun recommendPost(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .recommendPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun reportPost(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .reportPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun shareCount(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .shareCount(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Built with buildForRoom and sent without the base header. Parameters come from
     * getShareCommunityToRoom(roomId, 1, type, 0), where only roomId and type vary by caller.
     */
    override fun sharePostToRoom(roomId: String, type: Int): Observable<Any> {
        return ApiClient.instance.config(false)
                .buildForRoom().create(CommunityApi::class.java)
                .shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, 1, type, 0))
                .compose(SchedulerTransformer())
    }

    override fun shieldPost(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .shieldPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Unlike the other actions, the result is typed as a string map rather than Any.
     */
    override fun topPost(body: RequestBody): Observable<Map<String, String>> {

        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .topPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun topicRemove(body: RequestBody): Observable<Any> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .topicRemove(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Returns the PostListBean the server sends back for the vote.
     */
    override fun votePost(body: RequestBody): Observable<PostListBean> {
        return ApiClient.instance.config(false)
                .build().create(CommunityApi::class.java)
                .votePost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

}
