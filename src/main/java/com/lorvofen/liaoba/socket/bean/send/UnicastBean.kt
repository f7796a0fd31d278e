package com.lorvofen.liaoba.socket.bean.send

/** A message the server sends to one user only. */
class UnicastBean(
    var send_user_id: String = "",
    var target_id: String = "",
    var type: Int = 0,
    var content: String = ""
) {
    companion object {
        const val MessageName = "Unicast"
    }
}
