/*
 * Decrypts the agoratoken_new entry in place and resumes the waiting coroutine with that same map.
 * All other entries pass through unchanged.
 */
package com.welnotec.live.viewmodel

import app.notification.CryptoUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AgoraTokenSuccessCallback(
    private val continuation: Continuation<Map<String, String>>
) : Function1<MutableMap<String, String>, Unit> {

    override fun invoke(map: MutableMap<String, String>) {
        map["agoratoken_new"] =
            CryptoUtils.decryptFixedKey(map["agoratoken_new"])
        continuation.resume(map)
    }
}
