/*
 * Parcelable pair of Gson-mapped URLs, one for showing and one for jumping, both defaulting to
 * empty strings.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PKActiveInfo(
    @SerializedName("show_url")
    var showUrl: String = "",
    @SerializedName("jump_url")
    var jumpUrl: String = ""
) : Parcelable
