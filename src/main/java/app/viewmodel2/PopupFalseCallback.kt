/*
 * Builds a Consumer that ignores the response and resumes the continuation with false.
 */
package app.viewmodel2

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.User
import kotlin.coroutines.Continuation

fun PopupFalseCallback(continuation: Continuation<Boolean>) = Consumer<HttpResponse<User>> {
    continuation.resumeWith(Result.success(false))
}
