package app.viewmodel2

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.User
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Passes the throwable on through Observable.error, so the failure keeps the HttpResponse<User> type.
 */
val ThrowableToErrorMapper = Function<Throwable, Observable<HttpResponse<User>>> {
    Observable.error(it)
}
