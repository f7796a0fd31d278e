package app.util

/**
 * Short-lived cache of lists the screens fetched (e.g. recommended groups), kept in the app's MMKV
 * store; an entry put with a lifetime is gone once it has expired.
 */
class CacheStore private constructor() {

    companion object {
        private val lazyInstance: Lazy<CacheStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheStore() }

        @JvmStatic
        val instance: CacheStore
            get() = lazyInstance.value
    }

    /** The cached list under [key], or null when nothing (or nothing unexpired) is stored. */
    fun <T> getList(key: String, clazz: Class<T>): List<T>? = MmkvStore.getInstance().getList(key, clazz)

    /** Caches [list] under [key] for [lifetimeSeconds] seconds (0 keeps it until replaced). */
    fun <T> putList(key: String, list: List<T>?, lifetimeSeconds: Int) {
        MmkvStore.getInstance().putListWithExpire(key, list, lifetimeSeconds)
    }
}
