/*
 * Parcelable task entry: a description from the content key, a type, a target number and a Long
 * progress count from now_number.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomCertTaskBean(
    @SerializedName("content")
    var desc: String = "",

    var type: Int = 0,

    var number: Int = 0,

    @SerializedName("now_number")
    var finishNumber: Long = 0,
) : Parcelable
