/*
 * Presenter for a comment detail screen. Most operations build a JSON body, wrap it with
 * getRequestBody, call the matching mModel method and subscribe with a CallbackObserver tied to
 * the shared disposable, passing results or errors to mView. Fetched comment lists and single
 * comments go through measureCommentSize on the computation scheduler and are delivered on the
 * main thread. A countdown runs in a GlobalScope coroutine that ticks once a second through
 * countTimer until stopTimer cancels it, so each startTimer call needs a matching stopTimer.
 */
package com.lorvofen.liaoba.presenter.community.impl

import app.util.DensityUtils
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.starvoice.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Parameters such as type, object_id and id are passed to the server unchanged, and the view
 * callbacks receive the values the caller passed in.
 */
class CommentDetailPresenterImp : CommentDetailContract.Presenter() {
    //开始计时
    override fun startTimer(time: Int) {
        // time keeps the starting value and currentTime counts down, so startTimer(60) reports
        // (60, 60), then (60, 59) a second later, and so on.
        this.time = time
        currentTime = time
        // The loop has no exit condition, so only cancelling job ends it; calling startTimer again
        // replaces job, and stopTimer then cancels only the newest loop.
        job = GlobalScope.launch {
            while (true){
                // The tick runs before the delay, so the first report comes at once rather than
                // after one second.
                countTimer()
                delay(1000)
            }
        }
    }

    //结束计时
    override fun stopTimer() {
        job?.cancel()
        // The view gets the stored start value together with -1 before time is reset to 0, so the
        // order of these two lines matters.
        mView?.timerListener(time, -1)
        time = 0
    }
    private fun countTimer() {
        // The postfix decrement runs inside the main-dispatcher block, so the view receives the
        // value from before the decrement, and every change to currentTime happens on the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            mView?.timerListener(time, currentTime--)
        }
    }

    private var time = 0
    private var currentTime = 0
    private var job:Job?=null

    /**
     * Success and error are both discarded, so the view is never told whether the unlike reached
     * the server.
     */
    override fun cancelLike(objectId: Int, type: Int,  feedListAdapterPos: Int) {
        val json = JSONObject().apply {
            put("type", type)
            put("object_id", objectId)
        }
        mModel?.cancelLike(getRequestBody(json.toString()))
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })
    }

    /**
     * Same body shape as cancelLike, and the result is likewise ignored by the view.
     */
    override fun createLike(objectId: Int, type: Int,  feedListAdapterPos: Int) {
        mModel?.createLike(getRequestBody(JSONObject().apply {
            put("type", type)
            put("object_id", objectId)
        }.toString()))
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })
    }

    /**
     * Replies to a comment always go out with type 2, trimmed text, no image or voice and zero
     * seconds; on failure the server message is passed to createCommentFail.
     */
    override fun createComment(commentId: Int, content: String) {
        val json = JSONObject().apply {
            put("type", 2)
            put("object_id", commentId)
            put("content", content.trim())
            put("image", "")
            put("voice", "")
            put("seconds", 0)
        }
            mModel?.createComment(getRequestBody(json.toString()))
                ?.subscribe(object : CallbackObserver<CommentBean>(disposable) {
                    override fun onSuccess(t: CommentBean) {
                        mView?.createComment(t)
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.createCommentFail(ex.msg)
                    }
                })

    }


    /**
     * Does nothing when list is null; the !! on replyContent, replyVoice and fromAvatar throws if
     * any of them is null, and a missing first image is sent as an empty string.
     */
    override fun sendShareMessage(list: List<String>?, item: CommentBean,type: Int) {
        list?.let {
            TencentImManager.getInstance()
                .sendToUsers(
                    list,
                    TencentImManager.getInstance().createCommunityShareMessage(
                        item.id,
                        item.objectId,
                        type,
                        item.replyContent!!, item.replyVoice!!,
                        item.images?.getOrNull(0) ?: "", item.fromAvatar!!

                    )
                )
                .subscribe(object : CallbackObserver<Int>(disposable) {
                    override fun onSuccess(t: Int) {
                        // The view is notified only when the emitted count equals the number of
                        // recipients, e.g. 3 and 3; a result of 2 for 3 recipients gives no
                        // callback.
                        if (list.size == t) {
                            mView?.sendShareMessage()
                        }
                    }

                    // Send errors are swallowed, so the view gets no failure callback.
                    override fun onError(ex: ResponseThrowable) {

                    }
                })
        }
    }


    override fun getCommentDetail(commentId: Int) {
        mModel?.getCommentDetail(
            getRequestBody(
                JSONObject().apply {
                    put("id", commentId)
                }.toString())
        )
            ?.subscribe(object : CallbackObserver<CommentBean>(disposable) {
                override fun onSuccess(t: CommentBean) {
                    mView?.getCommentDetail(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * pn carries the requested page number, which is handed back unchanged to the view along with
     * the list.
     */
    override fun getCommentCommentList(commentId: Int,page:Int) {
        mModel?.getCommentCommentList(
            getRequestBody(
                JSONObject().apply {
                    put("id", commentId)
                    put("pn", page)
                }.toString()
            )
        )
            ?.observeOn(Schedulers.computation())
            ?.flatMap {
                Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<MutableList<CommentBean>> ->
                   val maxWidth = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext,64f))*3/4

                    // Each item is measured in place, so the same list instance is emitted after
                    // all items are updated.
                    for(item in it){
                        measureCommentSize(item,maxWidth)
                    }

                    // The emit is skipped if the subscriber has already been disposed, for example
                    // after the screen closes.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(it)
                    }
                });
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<MutableList<CommentBean>>(disposable){
                override fun onSuccess(t: MutableList<CommentBean>) {
                    mView?.getCommentCommentList(t,page)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun deleteComment(objectId: Int,position: Int) {
        mModel.deleteComment(getRequestBody(JSONObject().apply {
            put("id", objectId)
        }.toString()))
            .subscribe(object : CallbackObserver<Any>(disposable){
                override fun onSuccess(t: Any) {
                    // The view receives the id and list position from the arguments, not from the
                    // response.
                    mView?.deleteComment(objectId,position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun deleteCommentFromUser(commentId: Int, userId: String) {
        mModel.deleteCommentFromUser(getRequestBody(JSONObject().apply {
            put("id", commentId)
            put("other_id", userId)
        }.toString()))
            .subscribe(object : CallbackObserver<Any>(disposable){
                override fun onSuccess(t: Any) {
                    // A successful removal of a user's comments asks the view to clear every
                    // comment rather than a single row.
                    mView?.deleteAllComment()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun blockUser(objectId: Int) {
        mModel.blockUser(getRequestBody(JSONObject().apply {
            // Blocking uses type 2 with the given object id, and success reuses the same view
            // callback as reporting.
            put("type", 2)
            put("object_id", objectId)
        }.toString()))
            .subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.reportComment()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })

    }

    override fun bannedSquare(commentId: Int, position: Int) {
        val requestBody = getRequestBody(JSONObject().apply {
            put("type", 2)
            put("object_id", commentId)
        }.toString())
        mModel?.bannedSquare(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    ToastUtils.show(BaseApplication.getInstance(), R.string.action_success_tips)
                    // After the toast, the banned comment is removed through the same view
                    // callback used for deletion.
                    mView?.deleteComment(commentId,position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            });
    }

    override fun shareCommentToRoom(roomId: String, type: Int, objectId: Int, extra: Int) {
        mModel?.shareCommentToRoom(roomId, type, objectId, extra)
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    // The first and last arguments are fixed as 1 and true; only type comes from
                    // the caller.
                    mView?.shareSuccess(1, type, true)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun shareCount(objectId: Int, number: Int) {
        // Sends the share number for type 2 objects; the outcome is ignored.
        mModel?.shareCount(getRequestBody(JSONObject().apply {
            put("type", 2)
            put("object_id", objectId)
            put("number", number)

        }.toString()))
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })

    }

    override fun reportComment(objectId: Int,  reportReason: Int) {
        mModel.reportComment(getRequestBody(JSONObject().apply {
            put("id", objectId)
            put("report_reason", reportReason)
        }.toString()))
            .subscribe(object : CallbackObserver<Any>(disposable){
                override fun onSuccess(t: Any) {
                    mView?.reportComment()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun setCommentTop(id: Int, isTop: Boolean) {
        val json = JSONObject().apply {
            // isTop true sends type 1 and false sends type 2.
            put("type", if(isTop)1 else 2)
            put("id", id)
        }
        mModel?.setCommentTop(getRequestBody(json.toString()))
            ?.subscribe(object : CallbackObserver<Any>(disposable){
                override fun onSuccess(t: Any) {
                    mView?.setCommentTop(isTop)
                }

                // On error the view is not told, so it keeps its previous pinned state.
                override fun onError(ex: ResponseThrowable) {
                }
            })
    }


    /**
     * Applies the same width formula as getCommentCommentList to one comment, measuring on the
     * computation scheduler and delivering the result on the main thread.
     */
    override fun handleCommentBean(it: CommentBean) {
        Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<CommentBean> ->
            measureCommentSize(it,(DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext,64f))*3/4)
            if (!emitter.isDisposed()) {
                emitter.onNext(it)
            }
        })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CallbackObserver<CommentBean>(disposable) {
                override fun onSuccess(t: CommentBean) {
                    mView?.handleCommentBean(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

}
