/*
 * Loads comment notices and comment lists through mModel, posts results or error text to mView,
 * and sends likes, new comments, share counts and chat share messages. Each request turns its
 * arguments into a JSON string and wraps it with getRequestBody. The loading paths hop to an io
 * thread, measure each CommentBean against a card width taken from the screen width, then return
 * to the main thread before the view gets the beans. Every subscription uses the shared
 * disposable. A one-second countdown shares job, time and currentTime between startTimer,
 * countTimer and stopTimer.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import com.lorvofen.liaoba.presenter.community.interfaces.CommentNoticeContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.tencentIM.ChatManager
import app.util.DensityUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class CommentNoticePresenterImp : CommentNoticeContract.Presenter() {

    /**
     * Holds the looping coroutine from startTimer; countTimer checks that it is still active, so a
     * tick already posted when stopTimer cancels it does not reach the view.
     */
    private var job: Job? = null
    /**
     * Start value given to startTimer; every tick sends it to the view, and stopTimer sets it to
     * 0.
     */
    private var time: Int = 0
    /**
     * Falls by one per tick, so startTimer(60) reports 60, 59, 58 and so on; no check here stops
     * it at zero, so it keeps falling until stopTimer cancels the job.
     */
    private var currentTime: Int = 0

    override fun getCommentNoticeDetail(actionId: Int, objectId: Int, type: Int) {
        mModel?.let {
            val params = JSONObject().apply {
                put("action_id", actionId)
                put("object_id", objectId);
                put("type", type);
            }.toString().let { json -> getRequestBody(json) }
            // Switching to Schedulers.io() keeps measuring off the main thread; flatMap turns each
            // response into a new Observable that emits the same bean after it has been measured.
            it.getCommentNoticeDetail(params)?.observeOn(Schedulers.io())?.flatMap {
                Observable.create<CommentNoticeBean> { emitter: ObservableEmitter<CommentNoticeBean> ->
                    val cardWidth = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 27f)) * 3 / 4
                    // Only the nested comment info is measured; when it is null the bean is still
                    // emitted unchanged.
                    it.getCommentInfo()?.let {
                        measureCommentSize(it, cardWidth)
                    }
                    // Skips the emit when the subscriber has already been disposed.
                    if (!emitter.isDisposed) emitter.onNext(it)
                }
            }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : CallbackObserver<CommentNoticeBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: CommentNoticeBean) {
                    mView?.getCommentNoticeDetail(t)
                }
            })
        }
    }


    /**
     * List pipeline shared by getCommentCommentList and getMessageCommentList: it measures every
     * bean with a 64dp margin, so a 1080px screen at density 3 gives (1080 - 192) * 3 / 4 = 666,
     * then moves back to the main thread. An empty list is emitted as it is.
     */
    private fun getCommentList(source: Observable<List<CommentBean>>): Observable<List<CommentBean>> {
        return source.observeOn(Schedulers.io()).flatMap { list ->
            Observable.create { emitter: ObservableEmitter<List<CommentBean>> ->
                val cardWidth = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 64f)) * 3 / 4
                list.let { list ->
                    for (i in list) {
                        measureCommentSize(i, cardWidth)
                    }
                }
                if (!emitter.isDisposed)
                    emitter.onNext(list)
            }
        }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCommentCommentList(id: Int, page: Int) {
        mModel?.let {
            val params = JSONObject().apply {
                put("id", id)
                put("pn", page);
            }.toString().let { json -> getRequestBody(json) }
            // The requested page number goes back to the view together with the result.
            getCommentList(it.getCommentCommentList(params)).subscribe(object : CallbackObserver<List<CommentBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<CommentBean>) {
                    mView?.getCommentCommentList(t, page)
                }
            })
        }
    }


    override fun getMessageCommentList(actionId: Int, objectId: Int, type: Int) {
        mModel?.let {
            val params = JSONObject().apply {
                put("action_id", actionId)
                put("object_id", objectId)
                put("type", type)
            }.toString().let { json -> getRequestBody(json) }
            getCommentList(it.getMessageCommentList(params)).subscribe(object : CallbackObserver<List<CommentBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<CommentBean>) {
                    mView?.getMessageCommentList(t)
                }
            })
        }
    }

    override fun getCommentLikeList(commentId: Int, page: Int) {

    }

    /**
     * Always sends type 2 with trimmed text, empty image and voice fields and zero seconds; a
     * failure goes to createCommentFail rather than the general error display.
     */
    override fun createComment(objectId: Int, content: String) {
        mModel?.let {
            val params = JSONObject().apply {
                put("type", 2)
                put("object_id", objectId)
                put("content", content.trim())
                put("image", "")
                put("voice", "")
                put("seconds", 0)
            }.toString().let { json -> getRequestBody(json) }
            it.createComment(params)?.subscribe(object : CallbackObserver<CommentBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.createCommentFail(ex.msg)
                }

                override fun onSuccess(t: CommentBean) {
                    mView?.createComment(t)
                }
            })
        }
    }

    /**
     * commentId is not put in the request body, and neither success nor failure is passed to the
     * view.
     */
    override fun createLike(objectId: Int, type: Int, commentId: Int) {
        val params = JSONObject().apply {
            put("type", type)
            put("object_id", objectId)
        }.toString().let { json -> getRequestBody(json) }
        mModel?.let {
            it.createLike(params)?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                }

                override fun onSuccess(t: Any) {
                }
            })
        }
    }

    override fun cancelLike(objectId: Int, type: Int, commentId: Int) {
        val params = JSONObject().apply {
            put("type", type)
            put("object_id", objectId)
        }.toString().let { json -> getRequestBody(json) }
        mModel?.let {
            it.cancelLike(params)?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                }

                override fun onSuccess(t: Any?) {

                }
            })
        }
    }

    /**
     * Applies the same 64dp-margin measuring to one bean; subscribeOn(Schedulers.io()) is needed
     * because this Observable is built here, with no upstream source that could switch threads.
     */
    override fun handleCommentBean(commentBean: CommentBean) {
        Observable.create { emitter: ObservableEmitter<CommentBean> ->
            val cardWidth = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 64f)) * 3 / 4
            measureCommentSize(commentBean, cardWidth)
            if (!emitter.isDisposed)
                emitter.onNext(commentBean)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CallbackObserver<CommentBean>(disposable) {
                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(t: CommentBean) {
                        mView?.handleCommentBean(t)
                    }
                })
    }


    /**
     * The !! on replyContent, replyVoice and fromAvatar throws before anything is sent if any of
     * them is null; a missing image list or first image becomes an empty string.
     */
    override fun sendShareMessage(ids: List<String>, item: CommentBean, type: Int) {
        val imMessage = ChatManager.getInstance().createCommunityShareMessage(item.id, item.objectId, type,
                item.replyContent!!, item.replyVoice!!, item.images?.getOrNull(0) ?: "", item.fromAvatar!!)
        ChatManager.getInstance().sendToUsers(ids, imMessage)
                .subscribe(object : CallbackObserver<Int>(disposable) {
                    override fun onError(throwable: ResponseThrowable?) {

                    }

                    override fun onSuccess(integer: Int) {
                        // The view is told only when the number returned equals the number of
                        // recipient ids.
                        if (ids.size == integer) {
                            mView?.sendShareMessage()
                        }
                    }
                })
    }

    override fun shareCommentToRoom(roomId: String, type: Int, fromType: Int, commentId: Int) {
        mModel?.let {
            // Room and comment arguments go straight to the model, with no JSON body; success
            // always reports shareSuccess(1, type, true).
            it.shareCommentToRoom(roomId, type, fromType, commentId)?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any?) {
                    mView?.shareSuccess(1, type, true)
                }
            })
        }
    }

    /**
     * Records a share count for type 2; the outcome is ignored.
     */
    override fun shareCount(objectId: Int, number: Int) {
        mModel?.let {
            val params = JSONObject().apply {
                put("type", 2)
                put("object_id", objectId)
                put("number", number)
            }.toString().let { json -> getRequestBody(json) }
            it.shareCount(params)?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                }

                override fun onSuccess(t: Any?) {

                }
            })
        }
    }

    /**
     * Each call launches a new GlobalScope loop and replaces job without cancelling the one
     * before, so stopTimer must run before the timer is started again.
     */
    override fun startTimer(time: Int) {
        this.time = time
        currentTime = time
        job = GlobalScope.launch {
            // The first tick happens at once, then one tick follows each second on a background
            // dispatcher.
            while (true) {
                countTimer()
                delay(1000)//每秒
            }
        }
    }

    override fun stopTimer() {
        job?.cancel()
        // Sends the start value with -1 as the second argument before time is reset, so the view
        // gets the stop signal with the original value.
        mView?.timerListener(this.time, -1)
        time = 0
    }

    private fun countTimer(): Unit {
        // Ticks are posted to the main thread before mView is called; the post-decrement means the
        // first tick reports the start value itself.
        GlobalScope.launch(Dispatchers.Main) {
            if (this@CommentNoticePresenterImp.job?.isActive != true) return@launch
            mView?.timerListener(this@CommentNoticePresenterImp.time, this@CommentNoticePresenterImp.currentTime--)
        }
    }
}
