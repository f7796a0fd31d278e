/*
 * Holds two lists of official users parsed from JSON: a general list and the chat_info list.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class OfficialProxyBean {
    var list: List<OfficialUserBean>? = null

    @SerializedName("chat_info")
    var chatInfo: List<OfficialUserBean>? = null

    /**
     * Returns the first chat_info entry's userId, or an empty string when that list is null or
     * empty.
     */
    fun getAgentOfficial(): String {
        chatInfo.let {
            if (it?.isNotEmpty() == true) {
                return it[0].userId
            }
        }
        return ""
    }
}
