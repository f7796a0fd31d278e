package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName

/**
 * A page of the home "online" list.
 */
class HomeOnlineModelBean {
    @SerializedName("online_list")
    var onlineList: List<Beauty>? = null

    /**
     * One online host shown on the home page.
     */
    class Beauty {
        @SerializedName("room_id")
        var roomId: String? = null

        @SerializedName("online_avatar")
        var onlineAvatar: String? = null
    }
}
