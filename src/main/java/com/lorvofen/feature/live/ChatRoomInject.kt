package com.lorvofen.feature.live

/**
 * Hooks the app injects into the live room for screens the live module does not own (the shop).
 * Without a [mCallback] the shop entry does nothing.
 */
object ChatRoomInject {

    interface Callback {
        /** The shop page url, or null when there is no shop. */
        fun getShopUrl(): String?

        /** Opens the shop at [url]. */
        fun navToShopWithUrl(url: String)
    }

    @JvmStatic
    var mCallback: Callback? = null
}
