package util

import app.util.StarChatStore

/**
 * The app's server settings ("base_api", "socket_api", "h5_api", "is_release_env") as
 * NetWorkApi.initServer reads them. They live in the app's main key-value store (StarChatStore,
 * where CheckVersionCoroutine also writes the "base_api" list the server sends), so writing a
 * "base_api" list there points the API at another server.
 */
class SettingsStore private constructor() {

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingsStore() }

        @JvmStatic
        fun getInstance(): SettingsStore = lazyInstance.value
    }

    private val store: StarChatStore
        get() = StarChatStore.getInstance()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.getBoolean(key, defaultValue)

    /** durationSeconds 0 keeps the value without expiry. */
    fun putBoolean(key: String, value: Boolean, durationSeconds: Int) = store.putBoolean(key, value, durationSeconds)

    fun getString(key: String, defaultValue: String): String = store.getString(key, defaultValue)

    fun putString(key: String, value: String?) = store.putString(key, value)

    /** A stored list as a new mutable list (the caller appends to it), or null when none is stored. */
    fun <T> getList(key: String, clazz: Class<T>): MutableList<T>? = store.getList(key, clazz)?.let { ArrayList(it) }

    fun <T> putList(key: String, list: List<T>?) = store.putList(key, list)

    fun remove(key: String) = store.remove(key)
}
