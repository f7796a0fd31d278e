package app.signing

import com.google.gson.Gson

/**
 * 提供Gson对象
 */
class GsonProvider {

    companion object {
        fun createGson(): Gson {
            return Gson()
        }
    }
}
