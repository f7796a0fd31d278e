package util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.mmkv.MMKV

/**
 * The app's own settings (server addresses "base_api", "socket_api", "h5_api", the release flag
 * "is_release_env"), kept in their own MMKV file apart from user data. NetWorkApi.initServer
 * reads them, so writing a "base_api" list here points the API at another server.
 */
class SettingsStore private constructor(private val kv: MMKV) {

    companion object {
        private const val STORE_ID = "app_settings"

        @Volatile
        private var instance: SettingsStore? = null

        @JvmStatic
        fun getInstance(): SettingsStore {
            instance?.let { return it }
            synchronized(this) {
                instance?.let { return it }
                val kv = try {
                    MMKV.mmkvWithID(STORE_ID)
                } catch (e: IllegalStateException) {
                    // MMKV not set up yet (NetWorkApi loads before the application's own setup).
                    val context: Context = BaseApplication.appContext
                        ?: throw e
                    MMKV.initialize(context)
                    MMKV.mmkvWithID(STORE_ID)
                }
                return SettingsStore(kv).also { instance = it }
            }
        }
    }

    private val gson = Gson()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    /** durationSeconds 0 keeps the value without expiry. */
    fun putBoolean(key: String, value: Boolean, durationSeconds: Int) {
        if (durationSeconds > 0) kv.encode(key, value, durationSeconds) else kv.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) = putBoolean(key, value, 0)

    fun getString(key: String, defaultValue: String): String = kv.decodeString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) {
        if (value == null) kv.removeValueForKey(key) else kv.encode(key, value)
    }

    /** A stored JSON array read as a new mutable list, or null when nothing (or no array) is stored. */
    fun <T> getList(key: String, clazz: Class<T>): MutableList<T>? {
        val json = kv.decodeString(key, null) ?: return null
        return try {
            val element = JsonParser.parseString(json)
            if (!element.isJsonArray) return null
            element.asJsonArray.mapTo(ArrayList()) { gson.fromJson(it, clazz) }
        } catch (e: Exception) {
            null
        }
    }

    fun <T> putList(key: String, list: List<T>?) {
        if (list == null) kv.removeValueForKey(key) else kv.encode(key, gson.toJson(list))
    }

    fun remove(key: String) = kv.removeValueForKey(key)
}
