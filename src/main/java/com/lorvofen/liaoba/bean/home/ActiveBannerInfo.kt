package com.lorvofen.liaoba.bean.home

/**
 * Activity banner shown above the CP ranking: an icon that opens [url] in a web view.
 */
data class ActiveBannerInfo(
    var icon: String? = null,
    var url: String? = null
)
