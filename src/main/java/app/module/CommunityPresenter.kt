/*
 * Supplies an access token for community API calls as an Observable, choosing one of three paths:
 * reuse the cached access token, obtain a new one with the cached refresh token, or request a
 * fresh verification when neither is cached. Both network paths pass the server's AccessToken
 * through AccessTokenMapper. It stores the access and refresh tokens in CacheManager and then
 * emits the access token string, so a later checkToken call finds them in the cache. JSON request
 * bodies are also built here.
 */
package app.module

import cache.CacheManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.AccessToken
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import network.ApiClient

open class CommunityPresenter<V : BaseView<*>, M : BaseModel> : BasePresenter<V, M>() {
    /**
     * Turns a server AccessToken into a single access-token emission, caching both tokens first so
     * the cache is filled before any subscriber sees the value.
     */
    private class AccessTokenMapper : Function<AccessToken, ObservableSource<String>> {
        override fun apply(accessToken: AccessToken): ObservableSource<String> {
            // The third argument is the token's expires field parsed as a Long, or 0 when it is
            // null or not numeric.
            CacheManager.getInstance().put("accessToken", accessToken.access_token, accessToken.access_token_expires?.toLongOrNull() ?: 0L)
            CacheManager.getInstance().put("refreshToken", accessToken.refresh_token, accessToken.refresh_token_expires?.toLongOrNull() ?: 0L)
            return Observable.create { emit ->
                if (!emit.isDisposed) {
                    emit.onNext(accessToken.access_token)
                }
            }
        }

    }

    fun checkToken(): Observable<String> {
        // Null and empty strings are treated alike below.
        val accessToken = CacheManager.getInstance().getString("accessToken")
        val refreshToken = CacheManager.getInstance().getString("refreshToken")

        // Neither token is cached, so a full verification request is made.
        if ((accessToken == null || accessToken.isEmpty()) && (refreshToken == null || refreshToken.isEmpty())) {
            return ApiClient.getInstance()
                    .setNeedToken(false)
                    .getRetrofit()
                    .create(CommunityApi::class.java)
                    .getVerification(CommunityParamsMapUtils.getVerification())
                    .compose(SchedulerTransformer())
                    .subscribeOn(IoScheduler.get())
                    .observeOn(IoScheduler.get())
                    .flatMap(AccessTokenMapper())
        } else if (accessToken == null || accessToken.isEmpty()) {
            // Only the access token is missing; refreshToken is non-null here because the first
            // branch already handled a null or empty refresh token.
            return ApiClient.getInstance()
                    .setNeedToken(false)
                    .getRetrofit()
                    .create(CommunityApi::class.java)
                    .refreshVerification(CommunityParamsMapUtils.refreshVerification(refreshToken!!))
                    .compose(SchedulerTransformer())
                    .subscribeOn(IoScheduler.get())
                    .observeOn(IoScheduler.get())
                    .flatMap(AccessTokenMapper())
        }

        // A cached access token is emitted directly with no network call, even when the refresh
        // token is empty.
        return Observable.create { emit ->
            if (!emit.isDisposed) {
                emit.onNext(accessToken)
            }
        }
    }

    /**
     * Wraps the JSON text with an application/json, UTF-8 media type.
     */
    override fun getRequestBody(json: String): RequestBody {
        return json.toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
