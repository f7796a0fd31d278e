/*
 * Presenter for a user's community post page: nearly every method builds a JSON request body,
 * calls the matching model method, and passes the result or error message to the view through a
 * CallbackObserver tied to the shared disposable. Some requests switch to the main thread before
 * subscribing, while others subscribe directly, so their callbacks run on whatever thread the
 * model's observable uses. getPostList does its item work on the io scheduler and then hands the
 * list to the main thread. A countdown timer runs on coroutines: startTimer sets time and
 * currentTime and starts a loop that ticks once a second, and stopTimer cancels that loop and
 * reports -1.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.tencentIM.TencentImManager

import app.util.AppHelper
import app.util.DateUtils
import app.util.DensityUtils
import app.util.RoomBadgeUtils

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

import com.lorvofen.starvoice.R

import toast.ToastUtils
import app.livedata2.UserIdLiveData

class UserPostPresenterImp : UserPostContract.Presenter() {
    /**
     * Countdown value that countTimer decrements on each tick; startTimer resets it to the given
     * seconds.
     */
    private var currentTime = 0
    /**
     * Handle of the endless loop started by startTimer; only stopTimer cancels it.
     */
    private var job: Job? = null
    /**
     * Starting seconds passed to startTimer, reported unchanged with every tick and with the final
     * -1; stopTimer sets it back to 0.
     */
    private var time = 0
    /**
     * Sends the post as object_id with type 1; on success it shows a toast and asks the view to
     * remove the post at position.
     */
    override fun bannedSquare(position: Int, postId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type", 1)
        jsonObject.put("object_id", postId)
        val requestBody = getRequestBody(jsonObject.toString())
        // If mModel is null nothing is sent and the view gets no callback; the other mModel?.let
        // methods behave the same way.
        mModel?.let {
            it.bannedSquare(requestBody)
                    ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : CallbackObserver<Any>(disposable) {
                    override fun onSuccess(t: Any) {
                        ToastUtils.showToast(BaseApplication.getInstance(), R.string.action_success_tips)
                        mView?.delPost(postId, position)
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    /**
     * On success it first publishes userId to UserIdLiveData for any observers, then tells the
     * view the operation succeeded.
     */
    override fun blockUser(postId: Int, userId: String) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("type", 1)
            jsonObject.put("object_id", postId)
            it.blockUser(getRequestBody(jsonObject.toString()))
                    ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : CallbackObserver<Any>(disposable) {
                    override fun onSuccess(o: Any) {
                        // A userId of "0" is not published to UserIdLiveData. The block request
                        // itself sends postId as object_id, not userId.
                        if (userId != "0") {
                            UserIdLiveData.get().value = userId
                        }
                        mView?.operationSuccess()
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    /**
     * type becomes the object type and postId becomes the object id. The outcome is ignored either way,
     * so the caller's like state is not rolled back on failure.
     */
    override fun cancelLike(postId: Int, type: Int, position: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("object_id", postId)
        val requestBody = getRequestBody(jsonObject.toString())
        mModel?.cancelLike(requestBody)
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(o: Any?) {}
                override fun onError(ex: ResponseThrowable) {}
            })
    }

    /**
     * content is trimmed before sending; image and voice are always empty strings and seconds is
     * 0. Both outcomes are ignored, including when topPost calls this to post its tip comment.
     */
    override fun createComment(postId: Int, content: String) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("type", 1)
            jsonObject.put("object_id", postId)
            jsonObject.put("content", content.trim())
            jsonObject.put("image", "")
            jsonObject.put("voice", "")
            jsonObject.put("seconds", 0)
            it.createComment(getRequestBody(jsonObject.toString()))
                ?.subscribe(object : CallbackObserver<CommentBean>(disposable) {
                    override fun onSuccess(t: CommentBean) {
                    }

                    override fun onError(ex: ResponseThrowable) {
                    }
                })
        }
    }

    /**
     * Same body layout as cancelLike: type is the type and postId is the object id. The outcome is
     * ignored.
     */
    override fun createLike(postId: Int, type: Int, position: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("object_id", postId)
        val requestBody = getRequestBody(jsonObject.toString())
        mModel?.createLike(requestBody)
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(o: Any) {
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })
    }

    /**
     * The body {"id":postId} is built by a string template; on success the view removes the post
     * at position.
     */
    override fun deletePost(postId: Int, position: Int) {
        val requestBody = getRequestBody("{\"id\":$postId}")
        mModel?.let {
            it.deletePost(requestBody)
                    ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : CallbackObserver<Any>(disposable) {
                    override fun onSuccess(t: Any) {
                        mView?.delPost(postId, position)
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    /**
     * Same body as deletePost, but success only calls operationSuccess and carries no list
     * position.
     */
    override fun dropPost(postId: Int) {
        val requestBody = getRequestBody("{\"id\":$postId}")
        mModel?.let {
            it.dropPost(requestBody)
                    ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : CallbackObserver<Any>(disposable) {
                    override fun onSuccess(o: Any) {
                        mView?.operationSuccess()
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    /**
     * userId is placed in the body under other_id; on error the throwable's msg, which may be
     * null, goes to the view.
     */
    override fun getHostTopicList(userId: String) {
        mModel?.let {
            it.getHostTopicList(getRequestBody("{\"other_id\":$userId}"))
                .subscribe(object : CallbackObserver<List<TopicBean>>(disposable) {
                    override fun onSuccess(t: List<TopicBean>) {
                        mView?.getHostTopicList(t)
                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(throwable?.msg)
                    }
                })
        }
    }

    override fun getPostList(userId: Int, page: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("user_id", userId)
        jsonObject.put("pn", page)
        val requestBody = getRequestBody(jsonObject.toString())
        // Page 1 loads popular posts and later pages load the regular list; both results go
        // through the same processing below.
        val list = if (page == 1) mModel?.getPopularPost(requestBody) else mModel?.getPostList(requestBody)
        // Measure item sizes and format times off the main thread
        list?.observeOn(Schedulers.io())?.flatMap { t: List<PostListBean> ->
            Observable.create { e: ObservableEmitter<List<PostListBean>> ->
                val scale = mContext.resources.displayMetrics.density
                // The width is the screen width less 90dp of margins converted with density, e.g.
                // a 1080px screen at density 3 gives 1080 - 3 * 90 = 810px.
                val maxWidth = (DensityUtils.getScreenWidth(mContext) - scale * (15 + 60 + 15)).toInt()
                // The minimum width is set equal to the maximum, so measureSize gets the same
                // bound twice.
                val minWidth = maxWidth
                t.forEach {
                    measureSize(it, maxWidth, minWidth, scale)
                    // The elapsed value is server time minus the post's createTime, e.g. server
                    // 1000 and createTime 940 give formatDuration(60).
                    it.createTimeFormat = DateUtils.formatDuration(RoomBadgeUtils.getServerTime().toInt() - it.createTime)
                }
                // The list is emitted only if the downstream subscriber has not been disposed in
                // the meantime.
                if (!e.isDisposed) {
                    e.onNext(t)
                }
            }
        }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<List<PostListBean>>(disposable) {
                override fun onSuccess(t: List<PostListBean>) {
                    mView?.getPostListSuccess(t, page)
                }

                // Failure reaches the view as getPostListFail with no message or page number.
                override fun onError(ex: ResponseThrowable) {
                    mView?.getPostListFail()
                }
            })
    }

    /**
     * The view always receives a value: the server's CommunityInfo on success, or a freshly
     * constructed empty CommunityInfo on error.
     */
    override fun getUserCommunityInfo(userId: Int) {
        val requestBody = getRequestBody("{\"user_id\":$userId}")
        mModel?.getUserCommunityInfo(requestBody)
            ?.subscribe(object : CallbackObserver<CommunityInfo>(disposable) {
                override fun onSuccess(map: CommunityInfo) {
                    mView?.getUserCommunityInfo(map)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.getUserCommunityInfo(CommunityInfo())
                }
            })
    }

    /**
     * Success reports both position and postId back so the view can update that item.
     */
    override fun recommendPost(position: Int, postId: Int) {
        val requestBody = getRequestBody("{\"id\":$postId}")
        mModel?.recommendPost(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(element: Any) {
                    mView?.recommendSuccess(position, postId)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * reportReason is sent unchanged as report_reason, next to the post id.
     */
    override fun reportPost(postId: Int, reportReason: Int) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("id", postId)
            jsonObject.put("report_reason", reportReason)
            it.reportPost(getRequestBody(jsonObject.toString()))
                    ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : CallbackObserver<Any>(disposable) {
                    override fun onSuccess(o: Any) {
                        mView?.operationSuccess()
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    /**
     * Builds one community share message from the post and sends it to every id in userIds.
     * content, voice and postAvatar are forced with !!, so a null in any of them throws before
     * anything is sent. The image is the first entry of images, or an empty string when there is
     * none. Errors are ignored.
     */
    override fun sendShareMessage(userIds: List<String>, postDetail: PostListBean) {
        userIds?.let {
            val message = TencentImManager.getInstance().createCommunityShareMessage(
                postDetail.id,
                0,
                1,
                postDetail.content!!,
                postDetail.voice!!,
                postDetail.images?.firstOrNull() ?: "",
                postDetail.postAvatar!!
            )

            TencentImManager.getInstance().sendToUsers(it, message)
                    .subscribe(object : CallbackObserver<Int>(disposable) {
                        override fun onSuccess(t: Int) {
                            // t is compared with the number of recipients; the view is notified
                            // only when the two are equal, e.g. 3 ids and t == 2 gives no
                            // callback.
                            if (userIds.size == t) {
                                mView?.sendShareMessage()
                            }
                        }

                        override fun onError(ex: ResponseThrowable) {

                        }

                    })
        }
    }

    /**
     * Makes no request; the arguments are passed straight to the view.
     */
    override fun setCommentingPermission(joinComment: Boolean, postId: Int, position: Int) {
        mView?.setCommentingPermission(joinComment, postId, position)
    }

    /**
     * count is sent as the share count for post postId.
     */
    override fun shareCount(postId: Int, count: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type", 1)
        jsonObject.put("object_id", postId)
        jsonObject.put("number", count)
        val requestBody = getRequestBody(jsonObject.toString())
        mModel?.shareCount(requestBody)
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(o: Any?) {}
                override fun onError(ex: ResponseThrowable) {}
            })
    }

    override fun sharePostToRoom(roomId: String, postId: Int) {
        mModel?.sharePostToRoom(roomId, postId)
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(o: Any?) {
                    mView?.shareSuccess(1, true)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun shieldPost(postId: Int) {
        val requestBody = getRequestBody("{\"id\":$postId}")
        mModel?.let {
            it.shieldPost(requestBody)
                    ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : CallbackObserver<Any>(disposable) {
                    override fun onSuccess(o: Any) {
                        mView?.operationSuccess()
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }

    /**
     * The loop never ends by itself and runs on GlobalScope, so it continues until stopTimer
     * cancels it. For example, startTimer(60) gives the view (60, 60), then (60, 59) a second
     * later, and so on, going below zero if stopTimer is not called.
     */
    override fun startTimer(seconds: Int) {
        this.time = seconds
        currentTime = seconds
        job = GlobalScope.launch(block = {
            while (true) {
                countTimer()
                delay(1000)
            }
        })
    }

    /**
     * Cancels the tick loop, then reports -1 as the current value alongside the starting time
     * before zeroing time. If startTimer was never called, job is null and only the -1 report
     * happens.
     */
    override fun stopTimer() {
        job?.cancel()
        mView?.timerListener(time, -1)
        time = 0
    }

    /**
     * Sends the post id and type. Type 3 is handled as a cancel and needs no response data; any
     * other type needs top_post_end_time in the returned map.
     */
    override fun topPost(postId: Int, position: Int, type: Int, postUid: String?) {
        mModel?.topPost(getRequestBody("{\"id\":$postId,\"type\":$type}"))
            ?.subscribe(object : CallbackObserver<Map<String, String>>(disposable) {
                override fun onSuccess(map: Map<String, String>?) {
                    if (type == 3) {
                        mView?.cancelTopPostSuccess(postId, position)
                    } else {
                        if (map != null && map.containsKey("top_post_end_time")) {
                            mView?.topPostSuccess(map["top_post_end_time"]
                                ?: "", postId, position)
                            // Only for type 2, and only when the post's author is not the current
                            // user, a tip comment is posted on the post.
                            if (type == 2 && postUid != AppHelper.GetUserId()) {
                                createComment(postId, AppHelper.getString(R.string.user_top_post_success_tips))
                            }
                        } else {
                            // A response without the end-time key is reported with the literal
                            // message "error".
                            mView?.showErrorWithStatus("error")
                        }
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * On success the view is given both ids so it can drop the topic from the item at position.
     */
    override fun topicRemove(postId: Int, position: Int) {
        mModel?.topicRemove(getRequestBody("{\"id\":$postId}"))
            ?.subscribe(object : CallbackObserver<Any>(disposable) {
                override fun onSuccess(o: Any?) {
                    mView?.topicRemove(postId, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * A new vote sends type 1 with voteId under vote_id; otherwise type 2 with voteId under id,
     * e.g. isNewVote = false and voteId 7 give {"post_id":postId,"type":2,"id":7}.
     */
    override fun votePost(isNewVote: Boolean, postId: Int, voteId: Int, position: Int) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("post_id", postId)
            if (isNewVote) {
                jsonObject.put("type", 1)
                jsonObject.put("vote_id", voteId)
            } else {
                jsonObject.put("type", 2)
                jsonObject.put("id", voteId)
            }
            it.votePost(getRequestBody(jsonObject.toString()))
                    .subscribe(object : CallbackObserver<PostListBean>(disposable) {
                        override fun onSuccess(t: PostListBean?) {
                            t?.run {
                                val list = voteOptions
                                // The view is updated only when the returned post has vote
                                // options; a null response or a null option list produces no
                                // callback.
                                if (list != null) {
                                    mView?.votePost(postId, totalVoteNumber, list, position)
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
     * Each tick starts a separate coroutine on the main dispatcher. The post-decrement hands the
     * view the current value and then lowers it, reading currentTime when that coroutine runs on
     * the main thread.
     */
    private fun countTimer() {
        GlobalScope.launch(Dispatchers.Main, block = {
            mView?.timerListener(time, currentTime--)
        })
    }
}
