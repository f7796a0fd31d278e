/*
 * Copies the received list into a fresh ArrayList in the same order and resumes the waiting
 * coroutine with it, so the caller gets its own list rather than the response's instance.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.feature.live.bean.RecommendRoomInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RecommendListSuccessCallback(
    private val continuation: Continuation<List<RecommendRoomInfo>>
) : Function1<List<RecommendRoomInfo>, Unit> {

    override fun invoke(list: List<RecommendRoomInfo>) {
        val liveList = arrayListOf<RecommendRoomInfo>()

        list.forEach {
            liveList.add(it)
        }

        continuation.resume(liveList)
    }
}
