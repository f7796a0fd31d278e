package com.lorvofen.liaoba.socket.bean.receive

/** The reply to SendToChatRoom; only its error code is read. */
class SendToChatRoomRetBean {
    companion object {
        const val MessageName = "SendToChatRoomRet"
    }
}
