/*
 * Loads one page of a room's online members and passes the list, with its page number, to the
 * view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class ChatRoomMembershipPresenterImp : ChatRoomMembershipContract.Presenter() {
    override fun getMemberList(page: Int, roomId: String) {
        mModel?.let {
            // Each nested it shadows the outer one: here it is the observable, and inside the
            // callbacks it is the view.
            it.getMemberList(page, roomId)?.let {
                it.subscribe(object : CallbackObserver<List<ChatRoomOnlineMember?>?>(disposable) {
                    override fun onSuccess(list: List<ChatRoomOnlineMember?>?) {
                        mView?.let {
                            it.getMemberList(list, page)

                        }
                    }

                    // Failure reuses the success callback with a null list and page -1, so the
                    // view has to read -1 as the error signal.
                    override fun onError(ex: ResponseThrowable?) {
                        mView?.let {
                            it.getMemberList(null, -1)
                        }
                    }
                })
            }
        }
    }


}
