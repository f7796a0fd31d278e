package app.util

import androidx.collection.ArraySet
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.mmkv.MMKV

/**
 * MmkvStore - key-value storage backed by the encrypted default MMKV instance,
 * with optional per-key expiration.
 */
class MmkvStore private constructor() {

    /**
     * The first attempt assumes MMKV is already initialized. On failure, MMKV is initialized with
     * the application context and opened again. A second failure escapes the constructor, and the
     * lazy instance then retries on the next getInstance call.
     */
    private val mmkv: MMKV = try {
        // Open the encrypted default instance and enable key expiration
        MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY").apply {
            // An expire duration of 0 gives no default expiry to keys written without a duration.
            // Turning expiry on lets the duration overloads take effect.
            enableAutoKeyExpire(0)
        }
    } catch (e: Exception) {
        MMKV.initialize(BaseApplication.appContext)
        MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY").apply {
            enableAutoKeyExpire(0)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED ensures that only one instance is created when several threads call
         * getInstance at once.
         */
        private val lazyInstance: Lazy<MmkvStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MmkvStore() }

        @JvmStatic
        fun getInstance(): MmkvStore = lazyInstance.value

        /** Kotlin callers: MmkvStore.instance. */
        @get:JvmName("instanceProperty")
        val instance: MmkvStore
            get() = lazyInstance.value

        @JvmStatic
        fun get(): MmkvStore = lazyInstance.value

        @JvmStatic
        fun getLazyInstance(): MmkvStore = lazyInstance.value

        @JvmStatic
        fun store(): MmkvStore = lazyInstance.value
    }

    /**
     * Save object as JSON
     * @param key The key to store the object under
     * @param `object` The object to serialize (null is ignored)
     */
    fun putObject(key: String, `object`: Any?) {
        // A null object writes nothing, so any existing value under the key stays; it is not
        // removed.
        if (`object` == null) return
        val jsonString = GsonUtils.createGson().toJson(`object`)
        putString(key, jsonString)
    }

    /**
     * Save object with expiration
     * @param key The key to store
     * @param object The object to serialize
     * @param duration Expiration duration in seconds
     */
    fun putObjectWithExpire(key: String, `object`: Any?, duration: Int) {
        if (`object` == null) return
        val jsonString = GsonUtils.createGson().toJson(`object`)
        putStringWithExpire(key, jsonString, duration)
    }

    /**
     * Save string value
     * @param key The key to store
     * @param value The string value (null is ignored)
     */
    fun putString(key: String, value: String?) {
        value?.let { mmkv.encode(key, it) }
    }

    /**
     * Save string with expiration
     * @param key The key to store
     * @param value The string value
     * @param duration Expiration duration in seconds
     */
    fun putStringWithExpire(key: String, value: String?, duration: Int) {
        // Unlike putString, a null value is passed to MMKV rather than skipped.
        mmkv.encode(key, value, duration)
    }

    /**
     * Save string set
     * @param key The key to store
     * @param value The set of strings
     */
    fun putStringSet(key: String, value: Set<String>) {
        mmkv.encode(key, value)
    }

    /**
     * Remove a key
     * @param key The key to remove
     */
    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * Clear all stored data
     */
    fun clear() {
        // Clears only the default instance; UserDataPersistence keys survive.
        mmkv.clearAll()
    }

    /**
     * User longs live in the separate UserDataPersistence instance, not the encrypted default one.
     * It is opened on every call, and only IllegalStateException triggers initialization and a
     * retry.
     */
    fun putUserLong(key: String, value: Long) {
        val mmkv = try {
            MMKV.mmkvWithID("UserDataPersistence")
        } catch (e: IllegalStateException) {
            MMKV.initialize(BaseApplication.appContext)
            MMKV.mmkvWithID("UserDataPersistence")
        }
        mmkv.encode(key, value)
    }

    /**
     * Get a list of objects
     * @param key The key to retrieve
     * @param clazz The class of objects in the list
     * @return List of objects, or null if not found
     */
    fun <T> getList(key: String, clazz: Class<T>): List<T>? {
        // A missing key and a stored empty string both read as "", and both give null.
        val jsonString = getString(key, "")
        logRead(key, jsonString)

        if (jsonString.isEmpty()) return null

        // Unparsable JSON gives null instead of throwing, so a corrupt entry reads the same as a
        // missing one.
        return try {
            GsonUtils.createGson().fromJson(jsonString, ArrayListType(clazz))
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    /**
     * Get a single object
     * @param key The key to retrieve
     * @param clazz The class of the object
     * @return The object, or null if not found
     */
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

    /**
     * Parse object, same as [getObject]
     * @param key The key to retrieve
     * @param clazz The class of the object
     * @return The object, or null if not found
     */
    fun <T> getParsedObject(key: String, clazz: Class<T>): T? {
        // Same body as getObject, so both give the same result for the same key and class.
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

    /**
     * Get boolean value
     * @param key The key to retrieve
     * @param defaultValue Default value if key not found
     * @return The boolean value
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    /**
     * Get double value
     * @param key The key to retrieve
     * @param defaultValue Default value if key not found
     * @return The double value
     */
    fun getDouble(key: String, defaultValue: Double): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    /**
     * Get integer value
     * @param key The key to retrieve
     * @param defaultValue Default value if key not found
     * @return The integer value
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    /**
     * Get list with default value
     * @param key The key to retrieve
     * @param clazz The class of objects in the list
     * @param defaultValue Default list if parsing fails
     * @return List of objects
     */
    fun <T> getListOrDefault(key: String, clazz: Class<T>, defaultValue: List<T> = ArrayList()): List<T> {
        // Reads through decodeString directly, not getString, so a missing key is not mapped to
        // "".
        val jsonString = mmkv.decodeString(key)
        // Any parse exception returns defaultValue. The default argument creates a new ArrayList
        // on each call.
        return try {
            GsonUtils.createGson().fromJson(jsonString, ArrayListType(clazz))
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Get long value
     * @param key The key to retrieve
     * @param defaultValue Default value if key not found
     * @return The long value
     */
    fun getLong(key: String, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    /**
     * Get string value
     * @param key The key to retrieve
     * @param defaultValue Default value if key not found
     * @return The string value
     */
    fun getString(key: String, defaultValue: String): String {
        // decodeString can still return null, so the default is applied a second time to keep the
        // result non-null.
        return mmkv.decodeString(key, defaultValue) ?: defaultValue
    }

    /**
     * Get string set
     * @param key The key to retrieve
     * @return The set of strings, or empty set if not found
     */
    fun getStringSet(key: String): Set<String> {
        // A missing key gives a new, empty ArraySet each time.
        return mmkv.decodeStringSet(key) ?: ArraySet()
    }

    /**
     * Get user-specific long value
     * @param key The key to retrieve
     * @return The long value, or 0L if not found
     */
    fun getUserLong(key: String): Long {
        val mmkv = try {
            MMKV.mmkvWithID("UserDataPersistence")
        } catch (e: IllegalStateException) {
            MMKV.initialize(BaseApplication.appContext)
            MMKV.mmkvWithID("UserDataPersistence")
        }
        // Gives 0L for a missing key, which cannot be told apart from a stored 0.
        return mmkv.decodeLong(key, 0L)
    }

    /**
     * Save boolean value
     * @param key The key to store
     * @param value The boolean value
     */
    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    /**
     * Save boolean with expiration
     * @param key The key to store
     * @param value The boolean value
     * @param duration Expiration duration in seconds
     */
    fun putBooleanWithExpire(key: String, value: Boolean, duration: Int) {
        mmkv.encode(key, value, duration)
    }

    /**
     * Save double with expiration
     * @param key The key to store
     * @param value The double value
     * @param duration Expiration duration in seconds
     */
    fun putDouble(key: String, value: Double, duration: Int) {
        // Despite the name, every double write takes a duration; there is no overload without one.
        mmkv.encode(key, value, duration)
    }

    /**
     * Save integer value
     * @param key The key to store
     * @param value The integer value
     */
    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    /**
     * Save a list of objects
     * @param key The key to store
     * @param list The list of objects (null is ignored)
     */
    fun <T> putList(key: String, list: List<T>?) {
        list?.let {
            val jsonString = GsonUtils.createGson().toJson(it)
            putString(key, jsonString)
        }
    }

    /**
     * Save a list with expiration
     * @param key The key to store
     * @param list The list of objects
     * @param duration Expiration duration in seconds
     */
    fun <T> putListWithExpire(key: String, list: List<T>?, duration: Int) {
        list?.let {
            val jsonString = GsonUtils.createGson().toJson(it)
            putStringWithExpire(key, jsonString, duration)
        }
    }

    /**
     * Save long value
     * @param key The key to store
     * @param value The long value
     */
    fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    /**
     * Save long with expiration
     * @param key The key to store
     * @param value The long value
     * @param duration Expiration duration in seconds
     */
    fun putLongWithExpire(key: String, value: Long, duration: Int) {
        mmkv.encode(key, value, duration)
    }

    /**
     * Empty hooks; the read paths call them but they record nothing.
     */
    private fun logRead(key: String, value: String?) {
        // Intentionally empty
    }

    private fun logError(key: String, error: String?) {
        // Intentionally empty
    }
}
