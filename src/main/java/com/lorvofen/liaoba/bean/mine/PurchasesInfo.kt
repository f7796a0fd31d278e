/*
 * Purchase notice from JSON: a jump URL and its text, both nullable.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class PurchasesInfo(
    @SerializedName("jump_url") val jumpUrl: String? = null, val content: String? = null
)
