package app.viewmodel2

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.User
import io.reactivex.l_2
import on.n_2

/**
 * Passes the throwable on through l_2.error, so the failure keeps the HttpResponse<User> type.
 */
val ThrowableToErrorMapper = n_2<Throwable, l_2<HttpResponse<User>>> {
    l_2.error(it)
}
