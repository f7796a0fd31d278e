/*
 * Sends one share message to each user id in turn, pausing 210 ms between sends, then runs the
 * callback on the main thread.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import kotlinx.coroutines.delay

suspend fun shareC2C(ids: List<String>, msg: LiveShareMessage, result: () -> Unit) {
    for ((i, id) in ids.withIndex()) {
        ChatManager.getInstance().sendCustomToUser(msg, id)
        // For ids a, b, c: send a, wait, send b, wait, send c, break. An empty list goes straight
        // to the callback.
        if (i != ids.size - 1) {
            delay(210L)
        } else {
            break
        }
    }
    shareC2CResult(result)
}
