/*
 * One couple ranking row; property names match the JSON keys, so no @SerializedName.
 */
package com.lorvofen.liaoba.bean.mine

data class CpRingsRankBean(
    val user_id: String?,
    val other_id: String?,
    val number: String?,
    val avatar: String?,
    val cp_level: Int,
    val other_avatar: String?,
    val ring_list: List<String>?
) {
}
