package com.lorvofen.liaoba.socket.bean.receive

/** The reply to JoinChannel: command 1 joined room_id, any other command left it; crystal is the room's crystal state. */
class JoinChannelRetBean(
    var room_id: Int? = null,
    var command: Int? = null,
    var crystal: CrystalBean? = null
) {
    companion object {
        const val MessageName = "JoinChannelRet"
    }
}
