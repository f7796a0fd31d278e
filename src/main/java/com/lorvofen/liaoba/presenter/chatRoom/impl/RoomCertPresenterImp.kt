/*
 * Forwards a chat room's certification actions to the model and reports each outcome to the view.
 * Each call subscribes a CallbackObserver, built with the presenter's shared disposable, to the
 * model's observable. Nothing happens when mModel is null, and view callbacks are skipped when
 * mView is null. On success, most actions call onCallBackResult with an integer tag and status
 * 200: 1 apply, 2 reward, 3 upgrade, 4 quit support, 5 exit. Errors mostly go to
 * showErrorWithStatus, but reward and support-admin failures first turn specific server codes into
 * localized text.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.lorvofen.starvoice.R

import app.util.StringFormats
import app.util.AppHelper

import java.util.ArrayList

import org.json.JSONObject

import network.ApiClient

class RoomCertPresenterImp : RoomCertContract.Presenter() {

    override fun getCertInfo(roomId: String) {
        // The full RoomCertInfo from the server goes to the view unchanged; on failure only the
        // server message is shown.
        mModel?.getCertInfo(roomId)?.subscribe(object : CallbackObserver<RoomCertInfo>(disposable) {
            override fun onSuccess(t: RoomCertInfo) {
                (mView as RoomCertContract.View?)?.onRoomCertInfo(t)
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as RoomCertContract.View?)?.showErrorWithStatus(throwable?.msg)
            }

        })
    }

    override fun getApplyConditions(roomId: String) {
        mModel?.getApplyConditions(roomId)?.subscribe(object : CallbackObserver<RoomCertInfo.UpLevelInfo>(disposable) {
            // The conditions are wrapped in a fresh RoomCertInfo so the view can reuse
            // onRoomCertInfo; every other field of that object keeps its default.
            override fun onSuccess(t: RoomCertInfo.UpLevelInfo?) {
                (mView as RoomCertContract.View?)?.onRoomCertInfo(RoomCertInfo().apply {
                    upLevelInfo = t
                })
            }

            // Failures are ignored here, so the view receives no callback at all when loading the
            // conditions fails.
            override fun onError(throwable: ResponseThrowable?) {

            }

        })
    }

    override fun applyCertification(roomId: String) {
        mModel?.applyCertification(roomId)?.subscribe(object : CallbackObserver<String>(disposable) {
            // The server's string is discarded; the view only learns that action 1 succeeded.
            override fun onSuccess(t: String?) {
                (mView as RoomCertContract.View?)?.onCallBackResult(1, 200, "", false)
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as RoomCertContract.View?)?.showErrorWithStatus(throwable?.msg)
            }

        })
    }

    /**
     * isConfirm is echoed back in the success callback so the view can tell which kind of request
     * finished.
     */
    override fun getReward(roomId: String, isConfirm: Boolean) {
        mModel?.getReward(roomId, isConfirm)?.subscribe(object : CallbackObserver<String>(disposable) {
            // The server's text t is passed through as the message for tag 2.
            override fun onSuccess(t: String?) {
                (mView as RoomCertContract.View?)?.onCallBackResult(2, 200, t, isConfirm)
            }

            // Unlike the other actions, a reward failure is reported through onCallBackResult with
            // the server's own code, so the view can branch on it. If the throwable is null,
            // nothing is reported.
            override fun onError(throwable: ResponseThrowable?) {
                // Map the reward error codes to the message shown to the user
                throwable?.let {
                    val message: String = when (it.code) {
                        585 -> AppHelper.getStringById(R.string.server_error_code585_1)
                        // For example, code 489 with data "50" inserts 50 into the receive-error
                        // text. Empty data falls back to the second, fixed message.
                        489 -> {
                            if (!TextUtils.isEmpty(it.data)) {
                                StringFormats.formatResource(R.string.chat_room_cert_reward_golds_receive_error, it.data)
                            } else {
                                AppHelper.getStringById(R.string.chat_room_cert_reward_golds_receive_error2)
                            }
                        }
                        else -> it.msg ?: ""
                    }
                    (mView as RoomCertContract.View?)?.onCallBackResult(2, it.code, message, false)
                }
            }

        })
    }

    /**
     * 退出房间认证
     */
    override fun exitRoomCert(roomId: String?) {
        // roomId may be null here and is passed to the model as is.
        mModel?.exitRoomCert(roomId)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                (mView as RoomCertContract.View?)?.onCallBackResult(5, 200, "", false)
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as RoomCertContract.View?)?.showErrorWithStatus(throwable?.msg)
            }

        })
    }

    override fun upgrade(roomId: String) {
        mModel?.upgrade(roomId)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                (mView as RoomCertContract.View?)?.onCallBackResult(3, 200, "", false)
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as RoomCertContract.View?)?.showErrorWithStatus(throwable?.msg)
            }

        })
    }

    override fun quitSupport(roomId: String) {
        mModel?.quitSupport(roomId)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                (mView as RoomCertContract.View?)?.onCallBackResult(4, 200, "", false)
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as RoomCertContract.View?)?.showErrorWithStatus(throwable?.msg)
            }

        })
    }

    /**
     * On success the view receives the same dataList that was sent, not a list returned by the
     * server.
     */
    override fun editSupportAdminList(roomId: String, dataList: ArrayList<ChatRoomOnlineMember>) {
        mModel?.editSupportAdminList(roomId, dataList)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                (mView as RoomCertContract.View?)?.onEditSupportAdminList(dataList)
            }

            override fun onError(throwable: ResponseThrowable?) {
                // Starts as the server message and is replaced only for codes 550, 595 and 584;
                // any other code shows msg unchanged.
                var errorMsg = throwable?.msg
                throwable?.let {
                    when (it.code) {
                        550 -> {
                            // The member list comes back bracketed; strip the brackets
                            errorMsg = if (!TextUtils.isEmpty(it.data)) {
                                // For example, data "[12, 34]" becomes "12, 34" before it is
                                // formatted into the already-supporting message.
                                StringFormats.formatResource(
                                    R.string.member_already_support,
                                    it.data?.replace("[", "")?.replace("]", "") ?: ""
                                )
                            } else {
                                it.msg
                            }
                        }
                        595 -> {
                            // For example, data "[7]" becomes "7, " followed by the localized
                            // code-595 text.
                            errorMsg = if (!TextUtils.isEmpty(it.data)) {
                                (it.data?.replace("[", "")?.replace("]", "") ?: "") +
                                        ", " + AppHelper.getStringById(R.string.server_error_code595)
                            } else {
                                it.msg
                            }
                        }
                        584 -> {
                            // If data is not valid JSON, the exception is swallowed and errorMsg
                            // keeps the server message.
                            try {
                                val json = JSONObject(it.data)
                                // optString returns "" for missing keys, so an absent
                                // anchor_number selects the same-device message.
                                val anchor = json.optString("anchor_number", "")
                                val violation = json.optString("violation_number", "")
                                val addNumber = json.optString("add_user_number", "")
                                errorMsg = if (TextUtils.isEmpty(anchor)) {
                                    // Uses add_user_number and violation_number; the other branch
                                    // uses only anchor_number.
                                    StringFormats.formatResourceMessage(
                                        R.string.room_support_add_error_same_device,
                                        addNumber,
                                        violation
                                    )
                                } else {
                                    StringFormats.formatResource(R.string.room_support_add_error_anchor, anchor)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                (mView as RoomCertContract.View?)?.showErrorWithStatus(errorMsg)
            }

        })
    }

    /**
     * This method is not an override of the contract and does not use mModel. It calls CommonApi
     * directly with op set to contact_admin, built by buildParam("change"), and
     * SchedulerTransformer is applied before subscribing.
     */
    fun getOfficialAdmin() {
        ApiClient.getInstance()
            .createService(CommonApi::class.java)
            .getOfficialProxyUser(
                RequestParamsBuilder()
                    .put("op", "contact_admin")
                    .buildParam("change")
            )
            .compose(SchedulerTransformer())
            .subscribe(object : CallbackObserver<OfficialUserBean>(disposable) {
                // The official user bean is handed to the view's getOfficialInfo without changes.
                override fun onSuccess(t: OfficialUserBean) {
                    (mView as RoomCertContract.View?)?.getOfficialInfo(t)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    (mView as RoomCertContract.View?)?.showErrorWithStatus(throwable?.msg)
                }

            })
    }
}
