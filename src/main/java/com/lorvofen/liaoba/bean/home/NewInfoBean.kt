/*
 * Gson-read pair of optional lists, recently joined rooms and recommended new users, each null
 * when absent.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.ChatRoom

data class NewInfoBean(
    // 最近加入的房间
    @SerializedName("new_room_list")
    val newRoomList: List<ChatRoom>? = null,
    //新人推荐
    @SerializedName("new_user_list")
    val newUserList: List<User>? = null,
)
