package cache

/** ChoseLoginActivity's name for the app cache; the same store as CacheManager (e.g. "push_device_id"). */
typealias PersistentCache = CacheManager
