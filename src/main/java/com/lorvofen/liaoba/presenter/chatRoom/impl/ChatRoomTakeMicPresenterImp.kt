/*
 * Requests a seat on the mic and tells the view which seat was taken.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class ChatRoomTakeMicPresenterImp : ChatRoomContract.TakeMicPresenter() {

    override fun upSeat(room_id: String, position: Int) {

        // ChatRoomManager.roomReady works as an in-flight flag: while it is set, another upSeat
        // returns at once. Both onSuccess and onError clear it so that a later attempt can run.
        if (ChatRoomManager.roomReady) {

            return
        }

        ChatRoomManager.roomReady = true

        (mModel as ChatRoomContract.Model).upSeat(mContext, room_id, position, 0)
            .subscribe(object : CallbackObserver<String?>(disposable) {
                override fun onSuccess(result: String?) {

                    ChatRoomManager.roomReady = false

                    // The view is told position - 1, e.g. position 3 becomes onUserUpSeat(2).
                    mView?.also {

                        (it as ChatRoomContract.TakeMicView).onUserUpSeat(position - 1)
                    }

                }

                override fun onError(ex: ResponseThrowable?) {

                    ChatRoomManager.roomReady = false
                }

            })

    }

}
