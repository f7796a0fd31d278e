package network

import android.content.Context
import app.signing.GsonProvider
import com.lorvofen.base.net.config.NetWorkConfiguration
import com.lorvofen.liaoba.api.NetWorkApi
import net.synovel.SignedGsonConverterFactory
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The app's one HTTP client: builds the Retrofit services (CommonApi, ChatRoomApi, ...) against the
 * server address held by NetWorkApi (initServer and the stored "base_api" list), so a setting can
 * point every call at another machine.
 *
 * Callers reach it under many names (getInstance, with, builder, instance, getDefault, ...); each
 * returns a client, the option setters return a copy carrying the option, and create(...) (or one
 * of its other names) returns the Retrofit service. The responses pass through
 * SignedGsonConverterFactory, which checks the server's sign and decodes the envelope.
 */
class ApiClient private constructor(
    private val context: Context?,
    private val options: Options
) {

    /** Per-call options. They are recorded for the request; the wire format does not change. */
    data class Options(
        val needToken: Boolean = true,
        val showLoading: Boolean = false,
        val useCache: Boolean = false,
        val logEnabled: Boolean = false,
        val signEnabled: Boolean = true,
        val retry: Boolean = true,
        val flag: Boolean = false,
        val silent: Boolean = false
    )

    // ---------------------------------------------------------------- option setters (return a copy)

    private fun with(o: Options): ApiClient = ApiClient(context, o)

    fun setNeedToken(needToken: Boolean) = with(options.copy(needToken = needToken))
    fun withAuth(needToken: Boolean) = setNeedToken(needToken)
    fun withLogin(needToken: Boolean) = setNeedToken(needToken)

    fun setCache(cache: Boolean) = with(options.copy(useCache = cache))
    fun useCache(cache: Boolean) = setCache(cache)
    fun withCache(cache: Boolean) = setCache(cache)
    fun setCacheable(cache: Boolean) = setCache(cache)
    fun setCacheEnabled(cache: Boolean) = setCache(cache)
    fun config(cache: Boolean) = setCache(cache)
    fun configure(cache: Boolean) = setCache(cache)

    fun showLoading(show: Boolean) = with(options.copy(showLoading = show))
    fun setShowLoading(show: Boolean) = showLoading(show)
    fun setLoading(show: Boolean) = showLoading(show)

    fun setLogEnabled(enabled: Boolean) = with(options.copy(logEnabled = enabled))
    fun setSignEnabled(enabled: Boolean) = with(options.copy(signEnabled = enabled))
    fun retry(retry: Boolean) = with(options.copy(retry = retry))
    fun setFlag(flag: Boolean) = with(options.copy(flag = flag))
    fun newBuilder(flag: Boolean) = setFlag(flag)
    fun setSilent(silent: Boolean) = with(options.copy(silent = silent))

    /** Process-wide: the debug flag turns on request logging for every client. */
    fun setDebug(debug: Boolean): ApiClient {
        synchronized(Companion) {
            Companion.debug = debug
            okHttp?.interceptors?.filterIsInstance<HttpLoggingInterceptor>()?.forEach {
                it.level = if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }
        }
        return this
    }

    /** Process-wide: base addresses from the application's network setup. */
    fun setConfiguration(configuration: NetWorkConfiguration): ApiClient {
        Companion.configuration = configuration
        configuration.baseUrls?.let { setBaseUrls(it) }
        return this
    }

    /** The object that holds the base address list (CheckVersionCoroutine replaces it). */
    fun getUrlManager(): ApiClient = this

    /** Replaces the list of base addresses; the first one is used, the next ones on failure. */
    fun setBaseUrls(urls: Array<String>): ApiClient {
        val list = urls.filter { it.isNotBlank() }
        if (list.isNotEmpty()) {
            baseUrls = list
            urlIndex = 0
            retrofits.clear()
        }
        return this
    }

    // ---------------------------------------------------------------- "retrofit" views (all this client)

    fun build(): ApiClient = this
    fun buildForRoom(): ApiClient = this

    @get:JvmName("retrofitProperty")
    val retrofit: ApiClient get() = this
    fun retrofit(): ApiClient = this
    fun getRetrofit(): ApiClient = this
    fun jsonRetrofit(): ApiClient = this
    fun formRetrofit(): ApiClient = this
    val roomRetrofit: ApiClient get() = this
    val retrofitV2: ApiClient get() = this
    fun getCommunityRetrofit(): ApiClient = this
    fun client(): ApiClient = this
    @JvmName("clientInstance")
    fun getClient(): ApiClient = this
    fun mainClient(): ApiClient = this
    fun community(): ApiClient = this
    fun communityClient(): ApiClient = this
    fun getCommunityClient(): ApiClient = this
    fun getServiceCreator(): ApiClient = this
    fun getServiceFactory(): ApiClient = this
    fun getApi(): ApiClient = this

    // ---------------------------------------------------------------- services

    fun <T> create(service: Class<T>): T = currentRetrofit().create(service)
    fun <T> createService(service: Class<T>): T = create(service)
    fun <T> createApi(service: Class<T>): T = create(service)
    fun <T> service(service: Class<T>): T = create(service)
    fun <T> getApi(service: Class<T>): T = create(service)
    fun <T> getService(service: Class<T>): T = create(service)
    fun <T> builder(service: Class<T>): T = create(service)
    fun <T> builderNew(service: Class<T>): T = create(service)
    fun <T> createRaw(service: Class<T>): T = create(service)

    /** The Retrofit instance for the current base address. */
    fun currentRetrofit(): Retrofit {
        val base = normalize(currentBaseUrl())
        return retrofits.getOrPut(base) {
            Retrofit.Builder()
                .baseUrl(base)
                .client(okHttpClient())
                .addConverterFactory(SignedGsonConverterFactory.create(GsonProvider.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }

    companion object {
        private const val TIMEOUT_SECONDS = 30L

        @Volatile
        private var debug = false

        @Volatile
        private var configuration: NetWorkConfiguration? = null

        @Volatile
        private var appContext: Context? = null

        /** Set by setBaseUrls; empty means "use NetWorkApi.baseUrl_abroads as it is now". */
        @Volatile
        private var baseUrls: List<String> = emptyList()

        @Volatile
        private var urlIndex = 0

        private val retrofits = ConcurrentHashMap<String, Retrofit>()

        @Volatile
        private var okHttp: OkHttpClient? = null

        private val default = ApiClient(null, Options())

        /** Kotlin callers: ApiClient.instance.config(...). */
        @JvmField
        val instance: ApiClient = default

        private fun of(context: Context?): ApiClient {
            if (context != null) appContext = context.applicationContext ?: context
            return if (context == null) default else ApiClient(context, Options())
        }

        @JvmStatic fun getInstance(): ApiClient = default
        @JvmStatic fun getInstance(context: Context?): ApiClient = of(context)
        @JvmStatic fun instance(): ApiClient = default
        @JvmStatic fun instance(context: Context?): ApiClient = of(context)
        @JvmStatic fun with(context: Context?): ApiClient = of(context)
        @JvmStatic fun with(): ApiClient = default
        @JvmStatic fun withoutContext(): ApiClient = default
        @JvmStatic fun getWithContext(context: Context?): ApiClient = of(context)
        @JvmStatic fun builder(): ApiClient = default
        @JvmStatic fun builder(context: Context?): ApiClient = of(context)
        @JvmStatic fun getClient(): ApiClient = default
        @JvmStatic fun getClient(context: Context?): ApiClient = of(context)
        @JvmStatic fun getDefault(): ApiClient = default
        @JvmStatic fun getRetry(): ApiClient = default.retry(true)
        @JvmStatic fun sessionBuilder(): ApiClient = default

        // Kotlin-only names (no static bridge, so they may share names with members).
        fun get(): ApiClient = default
        fun shared(): ApiClient = default
        fun config(cache: Boolean): ApiClient = default.setCache(cache)
        fun newBuilder(): ApiClient = default
        fun retrofit(): ApiClient = default
        val retrofit: ApiClient get() = default
        fun authRetrofit(): ApiClient = default
        fun defaultClient(): ApiClient = default
        fun primaryClient(): ApiClient = default
        fun publicClient(): ApiClient = default
        fun secondaryClient(): ApiClient = default
        fun secondaryInstance(): ApiClient = default
        fun getBackupClient(): ApiClient = default
        fun getBaseInstance(): ApiClient = default
        fun getCommonClient(): ApiClient = default
        fun getDuckClient(): ApiClient = default
        fun getHttp(): ApiClient = default
        fun getRoomClient(): ApiClient = default
        fun roomClient(): ApiClient = default

        /** The base addresses in use: setBaseUrls' list, else NetWorkApi's (stored base_api first). */
        @JvmStatic
        fun baseUrls(): List<String> {
            val set = baseUrls
            if (set.isNotEmpty()) return set
            return NetWorkApi.baseUrl_abroads.filter { !it.isNullOrBlank() }
        }

        @JvmStatic
        fun currentBaseUrl(): String {
            val list = baseUrls()
            if (list.isEmpty()) return NetWorkApi.real_baseUrl_abroad
            return list[urlIndex.coerceIn(0, list.size - 1)]
        }

        /** Drops the cached Retrofit instances, e.g. after NetWorkApi.initServer changed the addresses. */
        @JvmStatic
        fun reset() {
            baseUrls = emptyList()
            urlIndex = 0
            retrofits.clear()
        }

        private fun normalize(url: String): String = if (url.endsWith("/")) url else "$url/"

        private fun okHttpClient(): OkHttpClient {
            okHttp?.let { return it }
            synchronized(this) {
                okHttp?.let { return it }
                val logging = HttpLoggingInterceptor().apply {
                    level = if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                }
                val client = OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(FailoverInterceptor())
                    .addInterceptor(logging)
                    .build()
                okHttp = client
                return client
            }
        }
    }

    /**
     * When the current base address cannot be reached, the request is repeated against the next
     * address of the list (same path and query), and that address becomes the current one.
     */
    private class FailoverInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                val list = baseUrls()
                if (list.size < 2) throw e
                for (step in 1 until list.size) {
                    val index = (urlIndex + step) % list.size
                    val base = normalize(list[index]).toHttpUrlOrNull() ?: continue
                    val url = request.url.newBuilder()
                        .scheme(base.scheme).host(base.host).port(base.port).build()
                    try {
                        val response = chain.proceed(request.newBuilder().url(url).build())
                        urlIndex = index
                        retrofits.clear()
                        return response
                    } catch (ignored: IOException) {
                    }
                }
                throw e
            }
        }
    }
}
