/*
 * A shop response: the prop item list plus avatars shown at top.
 */
package com.lorvofen.liaoba.bean.mine

data class CpShopBean(
    val list: ArrayList<PropItemBean>?,
    val top_avatar: ArrayList<String>?
) {
}
