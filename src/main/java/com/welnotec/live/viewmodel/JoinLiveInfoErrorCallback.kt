/*
 * When the request fails, this resumes the waiting coroutine with null and also posts the error to
 * the view model's joinRoomError, so observers can react.
 */
package com.welnotec.live.viewmodel

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.LiveInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class JoinLiveInfoErrorCallback(
    private val continuation: Continuation<LiveInfo?>,
    private val viewModel: ChatLiveViewModel
) : Function1<ResponseThrowable, Unit> {

    override fun invoke(e: ResponseThrowable) {
        continuation.resume(null)
        viewModel.joinRoomError.postValue(e)
    }
}
