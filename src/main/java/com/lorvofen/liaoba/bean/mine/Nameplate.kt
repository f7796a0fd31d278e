package com.lorvofen.liaoba.bean.mine

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * description  用户铭牌bean
 */
@Parcelize
data class Nameplate(
    var id: String? = "",
    @SerializedName("size_type")
    var sizeType: Int = 0,
    @SerializedName("svga")
    var svgaUrl: String? = "",
    @SerializedName("custom_content")
    var svgaContent :String?=null
) : Parcelable
