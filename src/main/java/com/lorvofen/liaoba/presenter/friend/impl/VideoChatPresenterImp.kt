/*
 * Presenter for video calls that forwards block, cancel, accept and start requests to mModel and
 * reports results to mView through CallbackObserver subscriptions tied to the shared disposable. A
 * null mModel or mView turns a call into a no-op. startCall holds the real logic: on failure it
 * turns known server codes into localized messages, reading extra values from the error's data
 * string, then hands both code and text to the view.
 */
package com.lorvofen.liaoba.presenter.friend.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R
import app.util.StringFormats
import org.json.JSONObject
import app.livedata2.UserIdLiveData

class VideoChatPresenterImp : VideoChatContract.Presenter() {

    override fun block(targetId: String) {
        mModel?.block(targetId)?.let {
            it.subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    // Publishes the blocked id through UserIdLiveData before the view gets action
                    // code 1.
                    UserIdLiveData.get().postValue(targetId)
                    mView?.action(1)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.msg)
                }
            })
        }
    }

    override fun cancelCall(channelId: String) {
        mModel?.cancelCall(channelId)?.let {
            it.subscribe(object : CallbackObserver<VideoChatInfoBean>(disposable) {

                override fun onSuccess(t: VideoChatInfoBean?) {
                    mView?.cancelCall()
                }

                override fun onError(e: ResponseThrowable?) {
                    // The view hears the call was cancelled on failure as well, so its cancel path
                    // runs whatever the server answers.
                    mView?.cancelCall()
                }
            })
        }
    }

    override fun acceptCall(channelId: String) {
        mModel?.acceptCall(channelId)?.let {
            it.subscribe(object : CallbackObserver<VideoChatInfoBean>(disposable) {
                override fun onSuccess(t: VideoChatInfoBean?) {
                    t?.let {
                        mView?.acceptCall(it)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.msg)
                }
            })
        }
    }

    override fun startCall(targetId: String) {
        mModel?.getCallInfo(targetId)?.let {
            it.subscribe(object : CallbackObserver<VideoChatInfoBean?>(disposable) {
                override fun onSuccess(t: VideoChatInfoBean?) {
                    t?.let {
                        // Only the channel id and user token reach the view; a null reply is
                        // dropped.
                        mView?.onCallChannelInfo(t.channelId,t.userToken)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    if (e != null) {
                        val errorMsg = when (e.code) {
                            // optString gives an empty string when limit_level is absent, so the
                            // fallback level 5 is used only when data is not valid JSON.
                            523 -> try {
                                StringFormats.formatResource(
                                    R.string.auth_level,
                                    JSONObject(e.data).optString("limit_level")
                                )
                            }catch (ex: Exception) {
                                StringFormats.formatResource(R.string.auth_level, "5")
                            }
                            // The raw data string goes into the message without parsing.
                            592 -> StringFormats.formatResource(R.string.video_call_error1, e.data)
                            // Missing keys fall back to 500 and 0; if data is not valid JSON, the
                            // server message is shown unchanged.
                            593 -> try {
                                val jsonObject = JSONObject(e.data)
                                StringFormats.formatResource(R.string.video_call_error2,
                                    jsonObject.optString("limit_familiarity", "500"),
                                    jsonObject.optString("exp_familiarity", "0"))
                            }catch (ex: Exception) {
                                e.msg
                            }
                            else -> e.msg
                        }
                        // Both the code and the text go to the view; a null throwable reports
                        // nothing.
                        mView?.error(e.code, errorMsg)
                    }
                }
            })
        }
    }
}
