/*
 * When the request fails, this resumes the waiting coroutine with an empty map instead of
 * throwing, so callers find no keys.
 */
package com.welnotec.live.viewmodel

import com.dorvarex.base.net.exception.ResponseThrowable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AgoraTokenErrorCallback(
    private val continuation: Continuation<Map<String, String>>
) : Function1<ResponseThrowable, Unit> {

    override fun invoke(it: ResponseThrowable) {
        continuation.resume(HashMap())
    }
}
