package com.lorvofen.liaoba.common.networks.traditional

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The disk cache strategy the app's image requests share. */
object GlobalGlideConfig {
    @JvmField
    val DISK_CACHE_STRATEGY: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC

    val diskCacheStrategy: DiskCacheStrategy
        get() = DISK_CACHE_STRATEGY
}
