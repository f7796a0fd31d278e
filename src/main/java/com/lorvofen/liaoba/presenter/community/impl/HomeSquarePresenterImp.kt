/*
 * Presenter for the community square screen: each view action becomes a JSON request body sent
 * through mModel, and the result goes back to mView through a CallbackObserver tied to the shared
 * disposable. Feed-style loads pass the server list through a flatMap step off the main thread
 * that runs measureSize on every item with a width of screen width minus 90 dp, optionally writes
 * the first page to CacheManager, and only then switches to the main thread for the view. Many
 * write actions only refresh the view on success and show the server message on error, while
 * likes, comment creation and share counts ignore both outcomes. A separate countdown runs in a
 * coroutine: startTimer must come before stopTimer, and ticks reach mView once per second until
 * stopTimer cancels the job.
 */
package com.lorvofen.liaoba.presenter.community.impl

import app.util.AppHelper
import app.util.DisplayUtils
import cache.CacheManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.starvoice.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils

class HomeSquarePresenterImp : HomeSquareContract.Presenter() {
    /**
     * Handle of the looping coroutine launched by startTimer; stopTimer cancels it through this
     * reference.
     */
    private var job: Job? = null
    /**
     * Total duration given to startTimer, reported unchanged with every tick; stopTimer reports it
     * one last time and then resets it to 0.
     */
    private var time = 0
    /**
     * Remaining count. Each tick reports the value and then lowers it by one. For example,
     * startTimer(60) yields ticks of (60, 60), then (60, 59) one second later, and so on.
     */
    private var currentTime = 0

    private fun countTimer() {
        // The ticker loop runs on GlobalScope's default dispatcher, so each tick is posted to the
        // main dispatcher before mView is touched.
        GlobalScope.launch(Dispatchers.Main) {
            // The post-decrement reports the current value first, so the first tick shows the full
            // duration.
            mView?.timerListener(time, currentTime--)
        }
    }

    /**
     * Bans a post with type 1 and object_id set to the post id. On success it shows a toast and
     * asks the view to drop the row; delPost takes (postId, position), in the reverse order of
     * this method's parameters.
     */
    override fun bannedSquare(position: Int, postId: Int) {
        mModel?.bannedSquare(getRequestBody(JSONObject().apply {
            put("type", 1)
            put("object_id", postId)
        }.toString()))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    ToastUtils.show(BaseApplication.getInstance(), R.string.action_success_tips)
                    mView?.delPost(postId, position)

                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Uses the same type 1 / object_id body as bannedSquare, but on success hands the view
     * (position, postId) so it can react to the block.
     */
    override fun blockUser(position: Int, postId: Int) {
        mModel?.blockUser(getRequestBody(JSONObject().apply {
            put("type", 1)
            put("object_id", postId)
        }.toString()))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.blockUser(position, postId)
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Sends the caller's type and object id as the body. Neither success nor failure reaches the
     * view.
     */
    override fun cancelLike(id: Int, type: Int, extra: Int) {
        mModel?.cancelLike(getRequestBody(JSONObject().apply {
            put("type", type)
            put("object_id", id)
        }.toString()))?.subscribe(object : CallbackObserver<Any>(disposable) {
            override fun onSuccess(o: Any?) {}
            override fun onError(ex: ResponseThrowable) {}
        })
    }

    //取消置顶话题内容
    override fun cancelTopicPost(id: Int, position: Int) {
        // Cancel-pin for a topic post goes through the topTopicPost endpoint with type 1. It
        // counts as success only when the reply map contains top_post_end_time; a null map or a
        // missing key shows the literal "error". No observeOn is applied here, unlike the post
        // actions.
        mModel?.let { model ->
            model.topTopicPost(getRequestBody("{\"id\":${id},\"type\":${1}}"))
                .subscribe(object : CallbackObserver<Map<String, String?>?>(disposable) {
                    override fun onSuccess(map: Map<String, String?>?) {
                        if (map != null && map.containsKey("top_post_end_time")) {
                            mView?.cancelTopicPost(id, position)
                        } else {
                            mView?.showErrorWithStatus("error")
                        }
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    /**
     * Posts a text-only comment: content is trimmed, image and voice are empty strings, and
     * seconds is 0. The result is ignored. topPost also calls this to leave an automatic tip
     * comment.
     */
    override fun createComment(id: Int, comment: String) {
        mModel?.createComment(
            getRequestBody(JSONObject().apply {
                put("type", 1)
                put("object_id", id)
                put("content", comment.trim())
                put("image", "")
                put("voice", "")
                put("seconds", 0)
            }.toString())
        )?.subscribe(object : CallbackObserver<CommentBean>(disposable) {
            override fun onSuccess(commentBean: CommentBean) {}
            override fun onError(ex: ResponseThrowable) {}
        })
    }

    /**
     * Sends the same type/object_id body shape as cancelLike, and it likewise leaves the view
     * untouched on both outcomes.
     */
    override fun createLike(id: Int, type: Int, extra: Int) {
        mModel?.createLike(
            getRequestBody(JSONObject().apply {
                put("type", type)
                put("object_id", id)
            }.toString())
        )?.subscribe(object : CallbackObserver<Any>(disposable) {
            override fun onSuccess(o: Any) {}
            override fun onError(ex: ResponseThrowable) {}
        })
    }

    override fun deletePost(id: Int, position: Int) {
        // The body is only the post id. On success the view removes the row at the given position.
        mModel?.deletePost(getRequestBody("{\"id\":${id}}"))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.delPost(id, position)
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun dropPost(id: Int) {
        // Success gives only a generic operationSuccess, with no position, so the view decides
        // what to refresh.
        mModel?.dropPost(getRequestBody("{\"id\":${id}}"))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun followTopic(id: Int, follow: Boolean) {
        mModel?.let { model ->
            model.followTopic(getRequestBody(JSONObject().apply {
                put("id", id)
                // action is 1 to follow and 2 to unfollow; on success the view gets back the
                // requested state, not a value read from the server.
                put("action", if(follow) 1 else 2)
            }.toString())).subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
                override fun onSuccess(o: Any?) {
                    mView?.followSuccess(follow)
                }
            })
        }
    }

    override fun getHotTopic() {
        // The post-processing step runs on the io scheduler, and only the final callback is moved
        // to the main thread.
        mModel?.getHotTopic()?.observeOn(Schedulers.io())
            ?.flatMap { list ->
                Observable.create<List<TopicBean>> { e ->
                    val bean = TopicBean()
                    // An extra TopicBean with itemType 1 is appended to the server list before
                    // caching and display. This mutates the list that the model emitted.
                    bean.itemType = 1
                    list.add(bean)
                    // After the append the list holds at least one element, so this cache write
                    // happens on every successful load.
                    if (list.isNotEmpty()) {
                        CacheManager.getInstance().putList("community_square_topic_cache", list)
                    }
                    // Emits only if the subscriber is still attached. onComplete is never called,
                    // so the inner observable stays open after its single emission.
                    if (!e.isDisposed) {
                        e.onNext(list)
                    }
                }
            }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<List<TopicBean>>(disposable) {
                override fun onSuccess(t: List<TopicBean>) {
                    mView?.getHotTopic(t)
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Errors are swallowed, so on failure the view receives nothing and keeps its current topic
     * list.
     */
    override fun getMyTopicList() {
        mModel?.let { model ->
            model.getMyTopicList().subscribe(object : CallbackObserver<List<TopicBean>>(disposable) {
                override fun onSuccess(t: List<TopicBean>) {
                    mView?.getMyTopicList(t)
                }
                override fun onError(throwable: ResponseThrowable?) {}
            })
        }
    }

    override fun getPermission() {
        mModel?.getPermission()?.subscribe(object : CallbackObserver<CreatePostPermissionBean?>(disposable) {
            override fun onSuccess(bean: CreatePostPermissionBean?) {
                // A null bean or a null createPostPermission both turn into false, so any missing
                // data denies post creation.
                mView?.getPermission(bean?.createPostPermission ?: false)
            }
            override fun onError(throwable: ResponseThrowable?) {}
        })
    }

    /**
     * 1 关注 2 最新 其他 推荐
     */
    override fun getPostList(page: Int, type: Int) {
        // All four feed endpoints share the same body, which holds only the page number.
        val params = getRequestBody("{\"pn\":$page}")
        // The type picks the source: 1 is the follow feed, 2 is the newest feed, and any other
        // value is the recommend feed. The recommend feed's first page uses a separate endpoint
        // that also returns pinned posts, and its later pages use the plain list.
        val flow: Observable<List<PostListBean>>? = when (type) {
            1 -> mModel?.getFollowPostList(params)
            2 -> mModel?.getNewPostList(params)
            else -> {
                if (page == 1) {
                    mModel?.getPostListAndTopList(params) // 推荐第一页获取置顶消息
                } else {
                    mModel?.getPostList(params)  // 推荐其他页
                }
            }
        }
        // Sizing runs on the computation scheduler, so the measuring loop never blocks the UI
        // thread.
        flow?.observeOn(Schedulers.computation())
            ?.flatMap { list ->
                Observable.create<List<PostListBean>> { e ->
                    val density = mContext.resources.displayMetrics.density
                    // Width in pixels available to each item. For example, a 1080 px screen at
                    // density 3 gives 1080 - (90 × 3) = 810. The same value is passed as both
                    // width arguments.
                    val maxWidth =  DisplayUtils.getScreenWidth(mContext) - (90 * density).toInt()
                    for (bean in list) {
                        measureSize(bean, maxWidth, maxWidth, density) // 计算控件大小
                    }
                    // Only a non-empty first page is cached, and each feed type has its own key.
                    // Later pages never overwrite the cached first page.
                    if (page == 1 && list.isNotEmpty()) {
                        when (type) {
                            1 -> CacheManager.getInstance().putList("community_square_follow_post_cache", list)
                            2 -> CacheManager.getInstance().putList("community_square_follow_new_cache", list)
                            else -> CacheManager.getInstance().putList("community_square_post_cache", list)
                        }
                    }
                    if (!e.isDisposed) {
                        e.onNext(list)
                    }
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<List<PostListBean>>(disposable) {
                override fun onSuccess(t: List<PostListBean>) {
                    // The page number goes to the view together with the list.
                    mView?.getPostListSuccess(t, page)
                }
                override fun onError(ex: ResponseThrowable) {
                    // A failed feed load reports no message; the view only learns that the load
                    // failed.
                    mView?.getPostListFail()
                }
            })
    }

    override fun getRecommendInfo() {
        // This call has no observeOn, so the callbacks run on whatever thread the model's
        // observable uses.
        mModel?.getRecommendInfo()?.subscribe(object : CallbackObserver<CommunityRecommendBean>(disposable) {
            override fun onSuccess(t: CommunityRecommendBean) {
                mView?.getRecommendInfo(t)
            }
            override fun onError(throwable: ResponseThrowable?) {
                // A null throwable or null message becomes an empty status string.
                mView?.showErrorWithStatus(throwable?.msg?: "")
            }
        })
    }

    override fun getTopPostList() {
        // Pinned posts go through the same measureSize pass as the feeds, on the io scheduler, but
        // they are never cached.
        mModel?.let { model ->
            model.getTopPostList().observeOn(Schedulers.io())
                .flatMap { list ->
                    Observable.create<List<PostListBean>> { e ->
                        val density = mContext.resources.displayMetrics.density
                        val maxWidth =  DisplayUtils.getScreenWidth(mContext) - (90 * density).toInt()
                        for (bean in list) {
                            measureSize(bean, maxWidth, maxWidth, density)
                        }
                        if (!e.isDisposed) {
                            e.onNext(list)
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CallbackObserver<List<PostListBean>>(disposable) {
                    override fun onSuccess(t: List<PostListBean>) {
                        mView?.getTopPostList(t)
                    }
                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    override fun getTopicDetail(topicId: Int) {
        val params = getRequestBody(JSONObject().apply {
            put("id", topicId)
        }.toString())
        // The view is updated first and the topic is cached afterwards, under a key that includes
        // the topic id.
        mModel?.getTopicDetail(params)?.subscribe(object : CallbackObserver<TopicBean>(disposable) {
            override fun onSuccess(t: TopicBean) {
                mView?.getTopicInfo(t)
                CacheManager.getInstance().put("community_topic_cache_$topicId", t)
            }
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun getTopicDetailPost(topicId: Int, page: Int) {
        val params = getRequestBody(JSONObject().apply {
            put("id", topicId)
            put("pn", page)
        }.toString())
        mModel?.getTopicDetailPost(params)?.observeOn(Schedulers.io())
            ?.flatMap { list ->
                Observable.create<List<PostListBean>> { e ->
                    val density = mContext.resources.displayMetrics.density
                    val maxWidth =  DisplayUtils.getScreenWidth(mContext) - (90 * density).toInt()
                    for (bean in list) {
                        // commentInfo is copied into postCommentInfo before sizing, so these items
                        // carry comment data in the same field the feed items use.
                        bean.postCommentInfo = bean.commentInfo
                        measureSize(bean, maxWidth, maxWidth, density) // 计算控件大小
                    }
                    if (!e.isDisposed) {
                        e.onNext(list)
                    }
                }
            }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : CallbackObserver<List<PostListBean>>(disposable) {
                override fun onSuccess(t: List<PostListBean>) {
                    mView?.getPostListSuccess(t, page)
                    // Unlike getPostList, the cache write for topic posts happens in onSuccess on
                    // the main thread, and only for a non-empty first page.
                    if (page == 1 && t.isNotEmpty()) {
                        CacheManager.getInstance().putList("community_topic_detail_cache_$topicId", t)
                    }
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.getPostListFail()
                }
            })
    }

    override fun recommendPost(position: Int, id: Int) {
        // Sends just the post id. On success the view gets both position and id to update that
        // row.
        mModel?.recommendPost(getRequestBody("{\"id\":${id}}"))?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.recommendSuccess(position, id)
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            }
        )
    }

    override fun reportPost(id: Int, reason: Int) {
        // The report reason is sent as an integer code under report_reason.
        mModel?.reportPost(getRequestBody(JSONObject().apply {
            put("id", id)
            put("report_reason", reason)
        }.toString()))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun sendShareMessage(list: List<String>, item: PostListBean) {
        if (list != null) {
            // Builds a single community share message from the post and sends it to every user id
            // in the list. content, voice and postAvatar must be non-null, because !! throws a
            // NullPointerException otherwise. The first image is used, or an empty string when
            // there are no images.
            TencentImManager.getInstance()
                .sendToUsers(
                    list,
                    TencentImManager.getInstance().createCommunityShareMessage(
                        item.id,
                        0,
                        1,
                        item.content!!,
                        item.voice!!,
                        item.images?.firstOrNull() ?: "",
                        item.postAvatar!!
                    )
                )
                .subscribe(object : CallbackObserver<Int>(disposable) {
                override fun onSuccess(t: Int) {
                    // The view is told only when the emitted count equals the number of
                    // recipients. For example, sharing to 3 users with a result of 2 produces no
                    // callback, and errors are ignored.
                    if (list.size == t) {
                        mView?.sendShareMessage()
                    }
                }
                override fun onError(ex: ResponseThrowable) {}
            })
        }
    }

    override fun setCommentingPermission(createCommentPermission: Boolean, postId: Int, type: Int) {
        // No network call is made; the flags are handed straight to the view.
        mView?.setCommentingPermission(createCommentPermission, postId, type)
    }

    override fun shareCount(id: Int, number: Int) {
        // Reports how many times post id was shared, with number taken as given. The outcome is
        // ignored.
        mModel?.shareCount(getRequestBody(JSONObject().apply {
            put("type", 1)
            put("object_id", id)
            put("number", number)
        }.toString()))?.subscribe(object : CallbackObserver<Any>(disposable) {
            override fun onSuccess(o: Any?) {}
            override fun onError(ex: ResponseThrowable) {}
        })
    }

    /**
     * 分享帖子到房间
     * @param roomId 房间id
     * @param id 帖子id
     */
    override fun sharePostToRoom(roomId: String, id: Int) {
        // Room id and post id go straight to the model with no JSON body built here. Success is
        // reported as shareSuccess(1, true).
        this.mModel?.sharePostToRoom(roomId, id)?.subscribe(object : CallbackObserver<Any?>(disposable) {
            override fun onSuccess(o: Any?) {
                mView?.shareSuccess(1, true)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })

    }

    override fun shieldPost(id: Int) {
        // Same id-only body as deletePost. Success gives only a generic operationSuccess.
        mModel?.shieldPost(getRequestBody("{\"id\":${id}}"))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun startTimer(time: Int) {
        this.time = time
        // currentTime starts equal to time, so the first tick reports the full duration.
        currentTime = time
        // The first tick fires immediately and then one fires every 1000 ms. The loop has no exit
        // of its own and ends only when the job is cancelled; delay is the suspension point where
        // cancellation takes effect.
        job = GlobalScope.launch {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }


    override fun stopTimer() {
        // Cancelling first means no further tick can follow the -1 sent next.
        job?.cancel()
        // -1 as the remaining value tells the view the countdown has stopped. currentTime is not
        // reset here, but startTimer overwrites it anyway.
        mView?.timerListener(time, -1)
        time = 0
    }

    override fun topPost(id: Int, position: Int, type: Int, postUid: String) {
        // The type is sent as is. A reply of type 3 is treated as a cancel, and any other type
        // needs top_post_end_time in the reply map.
        mModel?.let { model ->
            model.topPost(getRequestBody("{\"id\":${id},\"type\":${type}}"))
                .subscribe(object : CallbackObserver<Map<String, String?>?>(disposable) {
                    override fun onSuccess(map: Map<String, String?>?) {
                        // For type 3 the reply map is not inspected, so even a null map reports a
                        // successful cancel.
                        if (type == 3) {
                            mView?.cancelTopPostSuccess(id, position, false)
                        } else if (map != null && map.containsKey("top_post_end_time")) {
                            mView?.topPostSuccess(map["top_post_end_time"] ?: "", id, position, false)
                            // For type 2 on someone else's post, a localized tip comment is also
                            // posted through createComment. For example, if postUid is "42" and
                            // the current user is "7", the comment is sent; if both are "7", it is
                            // skipped.
                            if (type == 2 && postUid != AppHelper.getUserId()) {
                                createComment(id, AppHelper.getStringById(R.string.user_top_post_success_tips))
                            }
                        } else {
                            mView?.showErrorWithStatus("error")
                        }
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    //置顶话题内容
    override fun topTopicPost(id: Int, content: String, position: Int) {
        mModel?.let { model ->
            model.topTopicPost(getRequestBody(JSONObject().apply {
                put("id", id)
                put("top_content", content)
            }.toString()))
                .subscribe(object : CallbackObserver<Map<String, String?>?>(disposable) {
                    override fun onSuccess(map: Map<String, String?>?) {
                        if (map != null && map.containsKey("top_post_end_time")) {
                            // The final true marks this as a topic pin, while topPost passes false
                            // for the same view callback.
                            mView?.topPostSuccess(map["top_post_end_time"] ?: "", id, position, true)
                        } else {
                            mView?.showErrorWithStatus("error")
                        }
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    override fun topicRemove(id: Int, position: Int, isTop: Boolean) {
        mModel?.let { model ->
            model.topicRemove(getRequestBody("{\"id\":${id},\"position\":${if (isTop) 2 else 1}}"))
                .subscribe(object : CallbackObserver<Any?>(disposable) {
                    override fun onSuccess(o: Any?) {
                        mView?.topicRemove(id, position)
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    override fun votePost(isVote: Boolean, postId: Int, voteId: Int, position: Int) {
        mModel?.let { model ->
            model.votePost(getRequestBody(JSONObject().apply {
                put("post_id", postId)
                // Voting sends type 1 with the chosen option's vote_id. Cancelling sends type 2
                // with id holding the earlier vote's id, so voteId means something different in
                // each branch.
                if (isVote) {
                    put("type", 1) // 投票
                    put("vote_id", voteId) // 投票id
                } else {
                    put("type", 2) // 取消投票
                    put("id", voteId) // 取消投票原来投票的id
                }
            }.toString())).subscribe(object : CallbackObserver<PostListBean?>(disposable) {
                override fun onSuccess(bean: PostListBean?) {
                    // The view is updated only when both the bean and its voteOptions are
                    // non-null; otherwise a successful reply changes nothing on screen.
                    if (bean != null) {
                        val voteOptions = bean.voteOptions
                        if (voteOptions != null) {
                            mView?.votePost(postId, bean.totalVoteNumber, voteOptions, position)
                        }
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
        }
    }
}
