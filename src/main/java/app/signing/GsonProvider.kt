package app.signing

import com.google.gson.Gson

/**
 * 提供Gson对象
 *
 * createGson() gives a new instance (the HTTP converters); gson / getGson() / getInstance() give
 * the shared one that the socket code and the beans serialize with.
 */
class GsonProvider {

    companion object {
        private val shared: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Gson() }

        @JvmStatic
        fun createGson(): Gson {
            return Gson()
        }

        @get:JvmName("gsonProperty")
        val gson: Gson
            get() = shared

        fun getGson(): Gson = shared

        fun getInstance(): Gson = shared
    }
}
