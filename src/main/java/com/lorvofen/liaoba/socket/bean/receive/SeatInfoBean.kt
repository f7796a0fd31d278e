package com.lorvofen.liaoba.socket.bean.receive

/** Seat information of a room; the handler passes the message data on as it is. */
class SeatInfoBean {
    companion object {
        const val MessageName = "SeatInfo"
    }
}
