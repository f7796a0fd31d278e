package com.lorvofen.liaoba.socket.bean.receive

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

/** The room's online members as pushed by the server, their count and their user ids. */
class RoomOnlineListBean(
    var online_list: List<ChatRoomOnlineMember>? = ArrayList(),
    var online_number: Int? = 0,
    var online_users: List<String>? = ArrayList()
) {
    companion object {
        const val MessageName = "RoomOnlineList"
    }
}
