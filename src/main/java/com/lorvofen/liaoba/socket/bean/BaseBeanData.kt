package com.lorvofen.liaoba.socket.bean

/**
 * The envelope of every message sent on the chat socket: the message name, the bean's JSON,
 * the send time in milliseconds (the server echoes it, so replies are matched by it) and the
 * sender's token. requestCount counts resends and stays local.
 */
class BaseBeanData(
    var message_id: String = "",
    var data: String = "",
    var time: String = "",
    var token: String = ""
) {
    @Transient
    var requestCount: Int = 1
}
