/*
 * Gson target for the nearby response, holding people, groups and rooms; a list stays null when
 * its key is absent.
 */
package com.lorvofen.liaoba.bean.friend

import com.google.gson.annotations.SerializedName

data class NearbyDataBean(
    var list: MutableList<FriendSquareBean>? = null,
    @SerializedName("group_list")
    var groupList: MutableList<NearbyGroupBean>? = null,
    @SerializedName("geo_room_list")
    var roomList: MutableList<NearbyRoomBean>? = null,

)
