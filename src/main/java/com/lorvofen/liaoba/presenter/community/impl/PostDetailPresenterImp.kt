/*
 * Presenter for a community post detail screen that turns view actions into JSON request bodies,
 * sends them through the model's RxJava calls, and reports results back to the view. Comment lists
 * go through a shared pipeline: each bean is measured on the computation scheduler against a width
 * cap, a trailing "more" item is added when a comment has over two replies, and the list is handed
 * to the view on the main thread. Every subscription registers with getDisposable(), so its
 * lifetime follows that shared container. A separate coroutine countdown uses the job, time and
 * currentTime fields; startTimer must run before stopTimer.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DateUtils
import app.util.DisplayUtils
import toast.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers

class PostDetailPresenterImp : PostDetailContract.Presenter() {

    /**
     * Countdown loop started by startTimer; it is replaced or cancelled so that at most one loop
     * from this presenter is ticking.
     */
    private var job: Job? = null
    /**
     * Value reported on the next tick, then decremented; it is reset to the total on each
     * startTimer.
     */
    private var currentTime = 0 //倒计时中
    /**
     * Total countdown length passed to every timerListener call; stopTimer clears it to 0.
     */
    private var time = 0 //倒计时总时长


    //屏蔽该广场
    override fun bannedSquare(postId: Int) {
        // Sends type 1 plus the post id as object_id; on success it shows a toast and asks the
        // view to remove that post from its list.
        val json = JSONObject()
        json.put("type", 1)
        json.put("object_id", postId)
        val body = mModel?.bannedSquare(getRequestBody(json.toString()))
        body?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(content: Any) {
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.action_success_tips)
                mView?.delPost(postId)
            }

            override fun onError(throwable: ResponseThrowable) {
                mView?.showErrorWithStatus(throwable.msg)
            }
        })
    }

    override fun blockUser(id: Int) {
        // Inside run, blockUser resolves to the model's method, and nothing is sent when mModel is
        // null.
        mModel?.run {
            val json = JSONObject()
            json.put("type", 1)
            json.put("object_id", id)
            // Switches to the main thread before the callbacks, since they touch the view.
            blockUser(getRequestBody(json.toString()))?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
                    override fun onSuccess(t: Any) {
                        mView?.blockUser()
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    /**
     * Both outcomes are ignored, so the view keeps whatever like state it set itself before
     * calling this.
     */
    override fun cancelLike(id: Int, type: Int, extra: Int) {
        val json = JSONObject()
        json.put("type", type)
        json.put("object_id", id)
        val bodyContent = json.toString()
        val body = getRequestBody(bodyContent)
        mModel?.cancelLike(body)?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any?) {
                //取消点赞成功
            }

            override fun onError(ex: ResponseThrowable) {
                //取消点赞失败
            }
        })
    }

    /**
     * Builds a text-only comment: content is trimmed, image and voice are empty strings and
     * seconds is 0.
     */
    override fun createComment(id: Int, content: String, isSilence: Boolean) {
        mModel?.run {
            val json = JSONObject()
            json.put("type", 1)
            json.put("object_id", id)
            json.put("content", content.trim())
            json.put("image", "")
            json.put("voice", "")
            json.put("seconds", 0)
            createComment(getRequestBody(json.toString()))?.subscribe(object : CallbackObserver<CommentBean>(getDisposable()) {
                override fun onSuccess(t: CommentBean) {
                    mView?.createComment(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    // When isSilence is true, as for the automatic comment in topPost, a failure
                    // is dropped without telling the view.
                    if (!isSilence) {
                        mView?.createCommentFail(ex.msg)
                    }
                }
            })
        }
    }

    /**
     * The body mirrors cancelLike: the caller's type and the id as object_id, with success and
     * failure both left silent.
     */
    override fun createLike(id: Int, type: Int, extra: Int) {
        val json = JSONObject()
        json.put("type", type)
        json.put("object_id", id)
        val bodyContent = json.toString()
        val body = getRequestBody(bodyContent)
        mModel?.createLike(body)?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any) {
                //点赞成功
            }

            override fun onError(ex: ResponseThrowable) {
                //点赞失败

            }
        })
    }

    override fun deletePost(id: Int) {
        // The body is built by string template, so id 5 gives {"id":5}.
        val body = getRequestBody("{\"id\":$id}")
        // On success the view removes the post locally, using the same delPost callback as
        // bannedSquare.
        mModel?.deletePost(body)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
                override fun onSuccess(content: Any) {
                    mView?.delPost(id)
                }

                override fun onError(throwable: ResponseThrowable) {
                    mView?.showErrorWithStatus(throwable.msg)
                }
            })
    }

    override fun dropPost(id: Int) {
        val body = getRequestBody("{\"id\":$id}")
        // There is no observeOn here, so the callbacks run on whatever thread the model's
        // Observable delivers on.
        mModel?.dropPost(body)?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(content: Any) {
                mView?.operationSuccess()
            }

            override fun onError(throwable: ResponseThrowable) {
                mView?.showErrorWithStatus(throwable.msg)
            }
        })
    }

    override fun followUser(id: Int) {
        // On success the view gets followSuccess, and server errors go to showErrorWithStatus.
        mModel?.followUser(getRequestBody("{\"id\":$id}"))?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any?) {
                mView?.followSuccess()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * Post-processing runs on the computation scheduler because measuring every comment can be
     * slow; only the final list is moved to the main thread.
     */
    override fun getHotComments(id: Int) {
        mModel?.getHotComments(getRequestBody("{\"id\":$id}"))
            ?.observeOn(Schedulers.computation())?.flatMap { list ->
                //list数据进行处理
                Observable.create<List<CommentBean>> { emitter ->
                    val padding = DisplayUtils.dpToPx(mContext, 64f)
                    // Width cap is three quarters of the screen minus 64dp; on a 1080px screen at
                    // density 3 that is (1080 - 192) * 3 / 4 = 666px.
                    val maxSize = (DisplayUtils.getScreenWidth(mContext) - padding) * 3 / 4
                    list.forEachIndexed { _, commentBean ->
                        commentBean.commentStatus = 1
                        measureCommentSize(commentBean, maxSize)
                        // With totalComment 5, a CommentBean with itemType 1 and totalComment 5 is
                        // appended to child; nothing is appended when child is null.
                        if (commentBean.totalComment > 2) {
                            commentBean.child?.let {
                                val moreBean = CommentBean().apply {
                                    totalComment = commentBean.totalComment
                                    itemType = 1
                                }
                                commentBean.child?.add(moreBean)
                            }
                        }
                    }

                    // Skips emitting when the subscriber has already been disposed.
                    if (!emitter.isDisposed) {
                        emitter.onNext(list)
                    }
                }
            }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<List<CommentBean>>(getDisposable()) {
                override fun onSuccess(list: List<CommentBean>) {
                    mView?.getHotComments(list)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Same processing as getHotComments but without setting commentStatus; pn carries the page
     * number.
     */
    override fun getNewComments(id: Int, page: Int) {
        val json = JSONObject()
        json.put("id", id)
        json.put("pn", page)
        mModel?.getNewComments(getRequestBody(json.toString()))?.observeOn(Schedulers.computation())
            ?.flatMap { list ->
                //list数据进行处理
                Observable.create<List<CommentBean>> { emitter ->
                    val padding = DisplayUtils.dpToPx(mContext, 64f)
                    val maxSize = (DisplayUtils.getScreenWidth(mContext) - padding) * 3 / 4
                    list.forEachIndexed { _, commentBean ->
                        measureCommentSize(commentBean, maxSize)
                        if (commentBean.totalComment > 2) {
                            commentBean.child?.let {
                                val moreBean = CommentBean().apply {
                                    totalComment = commentBean.totalComment
                                    itemType = 1
                                }
                                commentBean.child?.add(moreBean)
                            }
                        }
                    }

                    if (!emitter.isDisposed) {
                        emitter.onNext(list)
                    }
                }
            }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<List<CommentBean>>(getDisposable()) {
                override fun onSuccess(list: List<CommentBean>) {
                    // The page is passed through so the view can tell a first load from an
                    // appended page.
                    mView?.getPostDetailComments(list, page)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Measures the post's content and formats its age off the main thread, then delivers the
     * updated bean to the view.
     */
    override fun getPostDetail(id: Int) {
        mModel?.getPostDetail(getRequestBody("{\"id\":$id}"))
            ?.observeOn(Schedulers.computation())
            ?.flatMap { data ->
                Observable.create<PostListBean> { emitter ->
                    val density = mContext.resources.displayMetrics.density
                    // Here the margin is 27dp in pixels; on a 1080px screen at density 3, (1080 -
                    // 81) * 3 / 4 gives 749 by integer division.
                    val maxSize = (DisplayUtils.getScreenWidth(mContext) - (27 * density).toInt()) * 3 / 4
                    measurePostSize(data, maxSize, density)
                    val currentTime = (System.currentTimeMillis() / 1000L).toInt()
                    // Both values are treated as seconds; now 1000 and createPostTime 400 give
                    // 600, which DateUtils.formatDuration turns into the display text.
                    val sendTime = currentTime - data.createPostTime
                    data.createTimeFormat = DateUtils.formatDuration(sendTime)
                    emitter.onNext(data)
                }
            }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<PostListBean>(getDisposable()) {
                override fun onSuccess(content: PostListBean) {
                    mView?.getPostDetail(content)
                }

                override fun onError(throwable: ResponseThrowable) {
                    mView?.showErrorWithStatus(throwable.msg)
                }
            })
    }

    override fun getPostDetailComments(id: Int, actionId: Int, page: Int) {
        val json = JSONObject()
        json.put("id", id)
        json.put("action_id", actionId)
        json.put("pn", page)
        // action_id picks which comment set is requested, and the result is routed by the same
        // value in onSuccess.
        mModel?.getPostDetailComments(getRequestBody(json.toString()))
            ?.observeOn(Schedulers.computation())
            ?.flatMap { list ->
                //list数据进行处理
                Observable.create<List<CommentBean>> { emitter ->
                    val density = mContext.resources.displayMetrics.density
                    // Uses a 62dp margin; at density 3 on a 1080px screen this gives (1080 - 186)
                    // * 3 / 4 = 670px.
                    val maxSize = (DisplayUtils.getScreenWidth(mContext) - (62 * density).toInt()) * 3 / 4
                    list.forEachIndexed { _, commentBean ->
                        commentBean.commentStatus = 2
                        measureCommentSize(commentBean, maxSize)
                        if (commentBean.totalComment > 2) {
                            commentBean.child?.let {
                                val moreBean = CommentBean().apply {
                                    totalComment = commentBean.totalComment
                                    itemType = 1
                                }
                                commentBean.child?.add(moreBean)
                            }
                        }
                    }

                    if (!emitter.isDisposed) {
                        emitter.onNext(list)
                    }
                }
            }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<List<CommentBean>>(getDisposable()) {
                override fun onSuccess(list: List<CommentBean>) {
                    // actionId 0 is handled as a normal paged comment list, and any other value is
                    // delivered as a notice list without the page.
                    if (actionId == 0) {
                        mView?.getPostDetailComments(list, page)
                    } else {
                        mView?.getPostDetailNotice(list)
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Same pipeline tagged with commentStatus 3 and delivered through getTopComments.
     */
    override fun getTopComments(id: Int) {
        mModel?.getTopComments(getRequestBody("{\"id\":$id}"))?.observeOn(Schedulers.computation())
            ?.flatMap { list ->
                //list数据进行处理
                Observable.create<List<CommentBean>> { emitter ->
                    val padding = DisplayUtils.dpToPx(mContext, 64f)
                    val maxSize = (DisplayUtils.getScreenWidth(mContext) - padding) * 3 / 4
                    list.forEachIndexed { _, commentBean ->
                        commentBean.commentStatus = 3
                        measureCommentSize(commentBean, maxSize)
                        if (commentBean.totalComment > 2) {
                            commentBean.child?.let {
                                val moreBean = CommentBean().apply {
                                    totalComment = commentBean.totalComment
                                    itemType = 1
                                }
                                commentBean.child?.add(moreBean)
                            }
                        }
                    }

                    if (!emitter.isDisposed) {
                        emitter.onNext(list)
                    }
                }
            }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<List<CommentBean>>(getDisposable()) {
                override fun onSuccess(list: List<CommentBean>) {
                    mView?.getTopComments(list)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Measures a single comment already held by the caller, using the same 64dp width rule as the
     * lists, before handing it to the view.
     */
    override fun handleCommentBean(bean: CommentBean) {
        Observable.create<CommentBean> { emitter ->
            val padding = DisplayUtils.dpToPx(mContext, 64f)
            val maxSize = (DisplayUtils.getScreenWidth(mContext) - padding) * 3 / 4
            measureCommentSize(bean, maxSize)
            if (!emitter.isDisposed) {
                emitter.onNext(bean)
            }
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CallbackObserver<CommentBean>(getDisposable()) {
                override fun onSuccess(t: CommentBean) {
                    // Set on the main thread just before delivery, so every bean passed to
                    // handleCommentBean reaches the view with isLikePower 1.
                    t.isLikePower = 1
                    mView?.handleCommentBean(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun readPost(id: Int) {
        // The view's readPost is called on success and on error alike, so the screen continues
        // whether or not the read was recorded.
        mModel?.readPost(getRequestBody("{\"id\":$id}"))?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onError(throwable: ResponseThrowable?) {
                mView?.readPost()
            }

            override fun onSuccess(content: Any?) {
                mView?.readPost()
            }
        })
    }

    override fun recommendPost(id: Int) {
        val body = getRequestBody("{\"id\":$id}")
        // A successful recommendation is reported through recommendSuccess, and errors through
        // showErrorWithStatus.
        mModel?.recommendPost(body)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(content: Any) {
                mView?.recommendSuccess()
            }

            override fun onError(throwable: ResponseThrowable) {
                mView?.showErrorWithStatus(throwable.msg)
            }
        })
    }

    /**
     * Sends the post id with the chosen report_reason code and reports the shared operationSuccess
     * callback.
     */
    override fun reportPost(id: Int, reason: Int) {
        val json = JSONObject()
        json.put("id", id)
        json.put("report_reason", reason)
        val body = getRequestBody(json.toString())
        mModel?.reportPost(body)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
                override fun onSuccess(content: Any) {
                    mView?.operationSuccess()
                }

                override fun onError(throwable: ResponseThrowable) {
                    mView?.showErrorWithStatus(throwable.msg)
                }
            })
    }

    /**
     * Builds one community share message from the post and sends it through ChatManager to every
     * id in the list.
     */
    override fun sendShareMessage(list: List<String>, item: PostListBean) {
        list?.let {
            val postId = item.id
            // content, voice and postAvatar must be non-null here or !! throws; a post without
            // images uses an empty image string.
            val content = item.content!!
            val image = item.images?.firstOrNull() ?: ""
            val voice = item.voice!!
            val shareDesc = item.postAvatar!!
            val msg = ChatManager.getInstance().createCommunityShareMessage(postId, 0, 1, content, voice, image, shareDesc)
            ChatManager.getInstance().sendToUsers(list, msg).subscribe(object : CallbackObserver<Int>(getDisposable()) {
                override fun onSuccess(sentCount: Int) {
                    // sendToUsers emits a count, and the view is notified only when that count
                    // equals the number of targets, so a partial send produces no callback.
                    if (list.size == sentCount) {
                        mView?.sendShareMessage()
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })
        }
    }

    override fun setCommentingPermission(isAdminOnly: Boolean, id: Int) {
        val json = JSONObject()
        json.put("id", id)
        // The flag is sent as 1 for admin-only and 0 otherwise, and the view is updated with the
        // same Boolean only after success.
        json.put("is_comment_admin", if (isAdminOnly) 1 else 0)
        val body = getRequestBody(json.toString())
        mModel?.setCommentingPermission(body)?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(content: Any?) {
                mView?.setCommentingPermission(isAdminOnly)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * Reports how many times the post was shared, as type 1 with object_id and number; both
     * outcomes are silent.
     */
    override fun shareCount(id: Int, count: Int) {
        val json = JSONObject()
        json.put("type", 1)
        json.put("object_id", id)
        json.put("number", count)
        val bodyContent = json.toString()
        val body = getRequestBody(bodyContent)
        mModel?.shareCount(body)?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any?) {
            }

            override fun onError(ex: ResponseThrowable) {
                //分享计数失败
            }
        })
    }

    override fun sharePostToRoom(roomId: String, postId: Int) {
        // The room id and post id go to the model as arguments rather than as a JSON body.
        mModel?.sharePostToRoom(roomId, postId)
            ?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
                override fun onSuccess(content: Any?) {
                    // The view gets shareSuccess with the values 1 and true.
                    mView?.shareSuccess(1, true)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun shieldPost(id: Int) {
        val body = getRequestBody("{\"id\":$id}")
        // Success is reported through the same operationSuccess callback used by dropPost and
        // reportPost.
        mModel?.shieldPost(body)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any) {
                mView?.operationSuccess()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * Stores the total, resets currentTime to it, and cancels any running loop first so two loops
     * never decrement the same counter.
     */
    override fun startTimer(time: Int) {
        this.time = time
        currentTime = time
        job?.cancel()
        // The loop has no exit of its own; only cancel() in startTimer or stopTimer ends it, and
        // each pass schedules one tick and then waits a second.
        job = GlobalScope.launch {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }

    /**
     * Cancels the loop, then sends timerListener(time, -1) before clearing time, so the view still
     * receives the total with the stop signal.
     */
    override fun stopTimer() {
        job?.cancel()
        mView?.timerListener(time, -1)
        time = 0
    }

    override fun topPost(id: Int, type: Int, postUid: String) {
        // type 3 is handled as cancelling a pinned post; other types expect the server to return
        // top_post_end_time.
        mModel?.topPost(getRequestBody("{\"id\":" + id + ",\"type\":" + type + "}"))
            ?.subscribe(object : CallbackObserver<Map<String, String>?>(getDisposable()) {
                override fun onSuccess(map: Map<String, String>?) {
                    if (type == 3) {
                        mView?.cancelTopPostSuccess()
                    } else if (map != null && map.containsKey("top_post_end_time")) {
                        mView?.topPostSuccess(
                            map["top_post_end_time"] ?: ""
                        )
                        // For type 2 on someone else's post, a silent comment with the localized
                        // tip text is posted under the current user.
                        if (type == 2 && postUid != AppHelper.getUserId()) {
                            createComment(
                                id,
                                AppHelper.getStringById(R.string.user_top_post_success_tips), true
                            )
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

    override fun topicRemove(id: Int) {
        val body = getRequestBody("{\"id\":$id}")
        // Success only calls the view's topicRemove, with no id passed back.
        mModel?.topicRemove(body)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : CallbackObserver<Any>(getDisposable()) {
            override fun onSuccess(t: Any) {
                mView?.topicRemove()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    /**
     * A vote-type target is sent as type 1 with vote_id; otherwise it is type 2 with the target in
     * id, always alongside post_id.
     */
    override fun votePost(isVoteType: Boolean, postId: Int, targetId: Int) {
        mModel?.run {
            val json = JSONObject()
            json.put("post_id", postId)
            if (isVoteType) {
                json.put("type", 1)
                json.put("vote_id", targetId)
            } else {
                json.put("type", 2)
                json.put("id", targetId)
            }

            votePost(getRequestBody(json.toString())).subscribe(object : CallbackObserver<PostListBean>(getDisposable()) {
                // The view is updated only when both the bean and its voteOptions are non-null,
                // passing the new total vote count with the options.
                override fun onSuccess(bean: PostListBean?) {
                    if (bean != null) {
                        bean.voteOptions?.let {
                            mView?.votePost(bean.totalVoteNumber, it)
                        }
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
        }
    }

    /**
     * Each tick is dispatched to the main thread, so the view callback and the counter update both
     * happen there.
     */
    private fun countTimer() {
        //模拟倒计时,以秒为单位
        GlobalScope.launch(Dispatchers.Main) {
            // The postfix decrement reports the current value and then lowers it: with time 10,
            // the ticks report 10, 9, 8 and so on, one per second.
            mView?.timerListener(time, currentTime--)
        }
    }
}
