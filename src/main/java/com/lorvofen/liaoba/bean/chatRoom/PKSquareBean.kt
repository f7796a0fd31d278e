/*
 * Parcelable PK square data that pairs optional active-info URLs with an optional item list; both
 * default to null.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PKSquareBean(
    @SerializedName("pk_active_info")
    var activeInfo: PKActiveInfo? = null,
    var list: List<PkSquareItemBean>? = null
) : Parcelable
