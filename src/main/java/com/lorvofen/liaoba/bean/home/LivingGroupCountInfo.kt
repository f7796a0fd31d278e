/*
 * Describes one group chat entry, filled either by Gson from JSON or by copying an
 * AVChatRoomDetailBean. Getters give an empty id instead of null and a localized fallback for a
 * null or empty title.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.starvoice.R

import util.ResourceStrings

class LivingGroupCountInfo() {
    //群ID
    @SerializedName("group_id")
    var groupId: String? = ""
        get() = field ?: ""

    //群title
    @SerializedName("group_title")
    var title: String? = ""
        get() = if (field.isNullOrEmpty()) ResourceStrings.getStringById(R.string.public_chat_channel) else field

    //群头像
    @SerializedName("group_avatar")
    var groupAvatar: String? = ""

    //消息条数
    @SerializedName("message_count")
    var messageCount: Int = 0

    //头像URL集合
    @SerializedName(
        "avatar_list",
    )
    /**
     * The secondary constructor does not copy this, so it stays null on that path.
     */
    var avatarList: List<String>? = null

    @SerializedName("fun_info")
    var skillRecord: SkillRecordBean? = null

    @SerializedName("message_top_info")
    var topRecord: AVChatRoomTopMessageBean? = null

    constructor(bean: AVChatRoomDetailBean) : this() {
        groupId = bean.groupId
        messageCount = bean.messageCount
        // Stores the raw title; each read turns a null or empty value into the public chat channel
        // string.
        title = bean.groupTitle
        groupAvatar = bean.groupAvatar
        skillRecord = bean.skillRecord
        topRecord = bean.messageTopInfo
    }
}
