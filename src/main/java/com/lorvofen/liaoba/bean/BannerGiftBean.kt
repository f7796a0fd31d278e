package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName

/**
 * A banner shown above a group of gifts in the gift panel: its image, the link it opens and the
 * gifts listed under it.
 */
data class BannerGiftBean(
    @SerializedName("show_url")
    val showUrl: String? = null,
    @SerializedName("jump_url")
    val jumpUrl: String? = null,
    val gifts: List<Gift>? = null
)
