/*
 * Sends one share message to each group in turn, waiting 210 ms between sends but not after the
 * last. Once every group has been sent to, it runs the callback on the main thread.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import kotlinx.coroutines.delay

suspend fun shareGroup(
    groups: List<GroupBean>,
    msg: LiveShareMessage,
    result: () -> Unit
) {
    for ((i, id) in groups.withIndex()) {
        // Despite its name, id is a whole GroupBean handed to sendCustomToGroup.
        ChatManager.getInstance().sendCustomToGroup(msg, id)
        // No delay follows the final group, so a single group triggers no wait.
        if (i != groups.size - 1) {
            delay(210L)
        } else {
            break
        }
    }
    shareGroupResult(result)
}
