/*
 * Persists values in a dedicated encrypted MMKV instance, held by one lazily created, synchronized
 * singleton. Primitives and string sets go straight to MMKV with an optional expiry in seconds.
 * Lists and objects are serialized to JSON with Gson and stored as strings, then read back by
 * parsing that string, where an empty or unparsable value yields null.
 */
package app.util

import androidx.collection.ArraySet
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.mmkv.MMKV

class StarChatStore private constructor() {

    /**
     * If opening throws, including the NullPointerException from !! on a null result, MMKV is
     * initialized with the application context and opened again; a second failure escapes the
     * constructor.
     */
    private val mmkv: MMKV = try {
        MMKV.mmkvWithID("StarChatMMKV", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY")!!
    } catch (e: Exception) {
        MMKV.initialize(BaseApplication.appContext)
        MMKV.mmkvWithID("StarChatMMKV", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY")!!
    }

    companion object {
        private val instance: Lazy<StarChatStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StarChatStore() }

        @JvmStatic
        fun getInstance(): StarChatStore {
            return instance.value
        }

        /** Same as [getInstance]. */
        @JvmStatic
        fun getLazyInstance(): StarChatStore = instance.value
    }

    /**
     * A null set stores nothing; expireDuration defaults to 0, which MMKV treats as no expiry.
     */
    fun putStringSet(key: String, set: Set<String>?, expireDuration: Int = 0) {
        set?.let {
            mmkv.encode(key, it, expireDuration)
        }
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun <T> getList(key: String, clazz: Class<T>): List<T>? {
        val jsonString = getString(key, "")
        logRead(key, jsonString)
        // A missing key and an empty stored string both return null; a parse error goes to the
        // no-op logError and also yields null.
        if (jsonString.isEmpty()) return null
        return try {
            GsonUtils.createGson().fromJson(jsonString, ArrayListType(clazz))
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val jsonString = getString(key, "")
        logRead(key, jsonString)
        if (jsonString.isEmpty()) return null
        return try {
            GsonUtils.createGson().fromJson(jsonString, clazz)
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    fun getLongList(key: String): List<Long>? {
        val jsonString = getString(key, "")
        logRead(key, jsonString)
        if (jsonString.isEmpty()) return null
        return try {
            // The TypeToken gives Gson the Long element type; with a raw list type Gson would
            // produce Double elements for JSON numbers.
            GsonUtils.createGson().fromJson(jsonString, object : TypeToken<List<Long>>() {}.type)
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    fun getString(key: String, defaultValue: String?): String {
        // Falls back to defaultValue, then to the empty string when that is null, so callers
        // always get a non-null String.
        return mmkv.decodeString(key, defaultValue) ?: defaultValue ?: ""
    }

    fun getStringSet(key: String): Set<String> {
        return mmkv.decodeStringSet(key) ?: ArraySet()
    }

    fun putBoolean(key: String, value: Boolean, expireDuration: Int = 0) {
        mmkv.encode(key, value, expireDuration)
    }

    fun putInt(key: String, value: Int, expireDuration: Int = 0) {
        mmkv.encode(key, value, expireDuration)
    }

    fun <T> putList(key: String, list: List<T>?, expireDuration: Int = 0) {
        list?.let {
            val jsonString = GsonUtils.createGson().toJson(it)
            // The same expiry passes through putString, so the JSON string expires as a unit.
            putString(key, jsonString, expireDuration)
        }
    }

    fun putLong(key: String, value: Long, expireDuration: Int = 0) {
        mmkv.encode(key, value, expireDuration)
    }

    fun putObject(key: String, `object`: Any?, expireDuration: Int = 0) {
        `object`?.let {
            val jsonString = GsonUtils.createGson().toJson(it)
            putString(key, jsonString, expireDuration)
        }
    }

    fun putString(key: String, value: String?, expireDuration: Int = 0) {
        mmkv.encode(key, value, expireDuration)
    }

    private fun logRead(key: String, value: String?) {
        // Intentionally empty
    }

    private fun logError(key: String, message: String?) {
        // Intentionally empty
    }
}
