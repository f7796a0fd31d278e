/*
 * Turns a failed request into an empty list for the waiting coroutine, so callers cannot tell a
 * failure from having no recommendations.
 */
package com.welnotec.live.viewmodel

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RecommendListErrorCallback(
    private val continuation: Continuation<List<RecommendRoomInfo>>
) : Function1<ResponseThrowable, Unit> {

    override fun invoke(it: ResponseThrowable) {
        continuation.resume(arrayListOf())
    }
}
