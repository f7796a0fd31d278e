package com.lorvofen.liaoba.socket.bean.receive

import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean

/** A crystal event of a room: type "2" message, "5" result, "10" notice. */
class RoomCrystalBean(
    var type: String? = null,
    var message_content: CrystalMessageStructBean? = null
) {
    companion object {
        const val MessageName = "RoomCrystal"
    }
}
