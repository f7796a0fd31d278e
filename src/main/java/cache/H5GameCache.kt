package cache

/** The room game dialogs' name for the app cache; games is CacheManager's room game list. */
typealias H5GameCache = CacheManager
