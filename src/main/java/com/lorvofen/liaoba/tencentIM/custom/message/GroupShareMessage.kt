/*
 * Carries a shared group card over Tencent IM: the group's own id, its IM group id, number, name
 * and avatar, plus a type that picks the wording. encode writes these under "content" with
 * objectName as "sys_type". onProcessMessage reads the same keys back and caches the text from
 * getContent in extra. Senders can fill everything at once through the secondary constructor,
 * while receivers start from the no-argument constructor and rely on onProcessMessage.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import toast.ToastUtils
import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

/**
 * 群分享Message
 */
class GroupShareMessage() : JsonContentMessageBean() {
    companion object CREATOR {
        const val objectName = "GroupShare"
    }

    /** 消息类型 **/
    var type = 0
    var shareGroupId = ""
    var shareTIMGroupId = ""
    var shareGroupNo = ""
    var shareGroupName = ""
    /** 分享群头像 **/
    var shareGroupAvatar = ""


    /**
     * Fills all six fields in one call, for building an outgoing share before encode.
     */
    constructor(type:Int, shareGroupId:String, shareTIMGroupId:String,shareGroupNo:String,shareGroupName:String,shareGroupAvatar:String): this() {
        this.type = type
        this.shareGroupId = shareGroupId
        this.shareTIMGroupId = shareTIMGroupId
        this.shareGroupNo = shareGroupNo
        this.shareGroupName = shareGroupName
        this.shareGroupAvatar = shareGroupAvatar
    }

    /**
     * The JSON keys differ from the property names: shareTIMGroupId goes under "tc_group_id" and
     * shareGroupNo under "group_no". onProcessMessage reads the same keys.
     */
    override fun encode(): ByteArray {
        val contentJsonObject: JSONObject
        val jsonObj = JSONObject()
        try {
            contentJsonObject = JSONObject()

            contentJsonObject.put("type", type)
            contentJsonObject.put("group_id", shareGroupId)
            contentJsonObject.put("tc_group_id", shareTIMGroupId)
            contentJsonObject.put("group_no", shareGroupNo)
            contentJsonObject.put("group_avatar", shareGroupAvatar)
            contentJsonObject.put("group_name", shareGroupName)
            jsonObj.put("content", contentJsonObject)
            jsonObj.put("sys_type", objectName)

            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.logException(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.logException(e)
        }
        // Reached only when building or encoding threw, so a caller sees an empty payload instead
        // of an exception.
        return ByteArray(0)
    }

    /**
     * Only shareGroupName appears in the text; the id, number and avatar fields are carried but
     * not shown. Type 1 gives the share-to-room hint, type 2 the help-message wording, and
     * anything else a generic tip.
     */
    fun getContent(): String {
        return when (type) {

            1 -> {
                // to room
                StringFormats.formatResource(com.lorvofen.starvoice.R.string.group_share_to_room_hint, shareGroupName)
            }
            2 -> {
                // help message
                StringFormats.formatResource(com.lorvofen.starvoice.R.string.av_chat_room_help_message_format, shareGroupName)
            }

            else -> {
                AppHelper.getStringById(com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
            }
        }
    }

    override fun onGetDisplayString(): String {
        return getContent()
    }

    /**
     * Keys that are missing leave the current field values in place. extra is set only after all
     * the fields are read, so it matches the parsed type and name.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        val jsonContent = contentJson

        if (jsonContent != null) {
            if (jsonContent.has("type")) {
                this.type = jsonContent.optInt("type", 0)
            }
            if (jsonContent.has("group_id")) {
                this.shareGroupId = jsonContent.optString("group_id", "")
            }
            if (jsonContent.has("tc_group_id")) {
                this.shareTIMGroupId = jsonContent.optString("tc_group_id", "")
            }
            if (jsonContent.has("group_no")) {
                this.shareGroupNo = jsonContent.optString("group_no", "")
            }
            if (jsonContent.has("group_avatar")) {
                this.shareGroupAvatar = jsonContent.optString("group_avatar", "")
            }
            if (jsonContent.has("group_name")) {
                this.shareGroupName = jsonContent.optString("group_name", "")
            }
        }

        extra = onGetDisplayString()
    }

}
