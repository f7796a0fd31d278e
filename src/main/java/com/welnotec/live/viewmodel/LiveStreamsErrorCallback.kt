/*
 * When the request fails, this resumes the waiting coroutine with a new empty list, so callers get
 * no streams instead of an error or null.
 */
package com.welnotec.live.viewmodel

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.LiveStreamInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LiveStreamsErrorCallback(
    private val continuation: Continuation<List<LiveStreamInfo>>
) : Function1<ResponseThrowable, Unit> {

    override fun invoke(it: ResponseThrowable) {
        continuation.resume(arrayListOf())
    }
}
