/*
 * Handles a chat room member's profile actions: reward details, giving up a role, becoming a
 * member and pinning the room for a number of times. Each method makes one model request and
 * reports success to ChatRoomDetailProfileContract.View. Depending on the method, failures go
 * either to the view's showErrorWithStatus or to a toast.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import analytics.AnalyticsTracker
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailProfileContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import toast.ToastUtils

/**
 * <p>
 * 文件描述：聊天室房主，主持，编辑个人资料Presenter接口类<p>
 */
class ChatRoomDetailProfilePresenterImp : ChatRoomDetailProfileContract.Presenter() {

    /**
     * 获取房间打赏详情
     */
    override fun getRoomRewardDetail(roomId: String?) {
        mModel?.getRoomReward(roomId)?.subscribe(object : CallbackObserver<RoomRewardBean>(disposable) {
            override fun onSuccess(bean: RoomRewardBean?) {
                // A null bean produces no view callback. Errors are reported to the view.
                bean?.let {
                    (mView as ChatRoomDetailProfileContract.View?)?.getRoomRewardDetail(it)
                }
            }

            override fun onError(ex: ResponseThrowable) {
                (mView as ChatRoomDetailProfileContract.View?)?.showErrorWithStatus(ex.msg)
            }

        })
    }
    /**
     * 放弃角色
     */
    override fun giveUpRole(roomId: String?) {
        mModel?.giveUpRole(roomId)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                (mView as ChatRoomDetailProfileContract.View?)?.giveUpRole()
            }

            override fun onError(ex: ResponseThrowable?) {
                // This error skips mView and is shown as a toast through the application instance.
                ToastUtils.show(BaseApplication.getInstance(), ex?.msg)
            }

        })
    }

    /**
     * 成为会员
     */
    override fun toMember(roomId: String?) {
        mModel?.toMember(roomId)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                (mView as ChatRoomDetailProfileContract.View?)?.toMember()
                // The analytics event is logged only on success, and only after the view has been
                // told.
                AnalyticsTracker.getInstance().logSdkEvent("Being_Member", null)
            }

            override fun onError(ex: ResponseThrowable) {
                // This toast uses mContext, while giveUpRole uses the application instance.
                ToastUtils.show(mContext, ex.msg)
            }

        })
    }

    override fun toStickRoom(roomId: String?, times: Int) {
        mModel?.toStickRoom(roomId,times)?.subscribe(object : CallbackObserver<String>(disposable){
            // The view gets back the times value it was called with.
            override fun onSuccess(t: String?) {
                (mView as ChatRoomDetailProfileContract.View?)?.toStickRoom(times)
            }

            override fun onError(ex: ResponseThrowable) {
                // Code 624 is reported through toStickRoom(-1) rather than a message, so the view
                // sees -1 in place of a times value.
                if (ex.code==624){
                    (mView as ChatRoomDetailProfileContract.View?)?.toStickRoom(-1)
                }else{
                    (mView as ChatRoomDetailProfileContract.View?)?.showErrorWithStatus(ex.msg)
                }
            }

        })
    }
}
