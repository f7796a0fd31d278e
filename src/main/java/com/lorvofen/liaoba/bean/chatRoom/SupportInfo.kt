/*
 * Gson-mapped room record: the snake_case JSON keys are renamed, and any missing field stays null.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

data class SupportInfo(
    val creater: String? = null,
    @SerializedName("room_number") val roomNumber: String? = null,
    @SerializedName("room_id") val roomId: String? = null
)
