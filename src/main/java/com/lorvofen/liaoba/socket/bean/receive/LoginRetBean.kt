package com.lorvofen.liaoba.socket.bean.receive

/** The login request echoed back by the server: the user id and token that were accepted. */
class LoginRetBean(
    var user_id: Int? = null,
    var token: String = ""
) {
    companion object {
        const val MessageName = "LoginRet"
    }
}
