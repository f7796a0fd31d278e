/*
 * Bridges upload callbacks into a suspended coroutine: success resumes with the URL, failure
 * resumes with an exception carrying the message, and progress is passed to UploadHelper.
 */
package app.couple

import chat.upload.UploadHelper
import chat.upload.UploadManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UploadCallback(private val continuation: CancellableContinuation<String>) : UploadManager.UploadCallback {

    override fun onSuccess(url: String, cacheName: String?) {
        continuation.resume(url)
    }
    override fun onFailure(error: String?) {
        continuation.resumeWithException(NullPointerException(error ?: ""))
    }
    override fun onProgress(progress: Int) {
        UploadHelper.notifyStatus(this, progress)
    }
}
