/*
 * Forwards its three arguments unchanged, in the same order, to the given callback.
 */
package app.chatroom.viewmodel

import com.lorvofen.liaoba.bean.BackpackBean

suspend fun backpackListCallback(
    callback: (Int, Int, List<BackpackBean>) -> Unit,
    first: Int,
    second: Int,
    data: List<BackpackBean>
) {
    callback(first, second, data)
}
