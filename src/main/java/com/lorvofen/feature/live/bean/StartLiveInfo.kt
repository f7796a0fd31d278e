package com.lorvofen.feature.live.bean

/**
 * Answer to a start-live request. A successful start arrives from the server with nothing set
 * here; a failed one is built from the request error: its code as a string, its message, and its
 * data (for code "610" the id of the room that is already live). An empty [errorCode] means the
 * start succeeded.
 */
class StartLiveInfo(
    @Transient val code: String? = null,
    @Transient val message: String? = null,
    @Transient val data: String? = null
) {
    val errorCode: String? get() = code
    val errorMessage: String? get() = message
    val errorData: String? get() = data
}
