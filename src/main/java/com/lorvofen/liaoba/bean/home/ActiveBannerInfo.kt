package com.lorvofen.liaoba.bean.home

import com.lorvofen.liaoba.bean.User

/**
 * Activity banner shown above the CP ranking: an icon that opens [url] in a web view.
 */
data class ActiveBannerInfo(
    var icon: String? = null,
    var url: String? = null
) {
    /** Week-star users shown in the gift panel (GiftViewModel.getWeekStarList). */
    var list: List<User>? = null
}
