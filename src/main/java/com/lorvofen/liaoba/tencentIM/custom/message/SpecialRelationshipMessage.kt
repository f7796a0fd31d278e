/*
 * Carries a special-relationship notice as an instant message. It uses the same five wire fields
 * as the invite result but its own sys_type. encode nests them under "content", and
 * onProcessMessage copies any present keys back from contentJson. extra is then set to a hint
 * string that embeds the relationship name chosen by type.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * 专属关系消息
 */
class SpecialRelationshipMessage : JsonContentMessageBean() {
    /**
     * 专属关系类型 1.cp、2.好朋友、3.死党、4.可扩展
     */
    var type: Int = 0
    var uid: String = ""
    var userNo: String = ""
    var avatar: String = ""
    var url: String = ""
    /**
     * Marked transient, so JVM serialization skips it, and neither encode nor onProcessMessage
     * reads or writes it.
     */
    @Transient
    var operationType: Int = 0


    /**
     * Types 1 to 4 map to localized names. Any other type, including the default 0, returns an
     * empty string.
     */
    fun getSpecialName(): String {
        return when (type) {
            1 -> AppHelper.getStringById(R.string.ranking_cp)
            2 -> AppHelper.getStringById(R.string.special_friend_forever)
            3 -> AppHelper.getStringById(R.string.special_friend_close)
            4 -> AppHelper.getStringById(R.string.mall_special_expandable_card)
            else -> ""
        }
    }

    companion object CREATOR {
        const val objectName = "SpecialRelationship"
    }


    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("uid", uid)
        jsonObject.put("user_no", userNo)
        jsonObject.put("avatar", avatar)
        jsonObject.put("url", url)
        jsonObj.put("content", jsonObject)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }


    /**
     * An unknown type inserts an empty name into the hint text.
     */
    override fun onGetDisplayString(): String {
        return StringFormats.formatResource(R.string.mall_special_invite_hint2, getSpecialName())
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        contentJson?.run {
            try {
                if (has("type")) type = optInt("type")
                if (has("uid")) uid = optString("uid")
                if (has("user_no")) userNo = optString("user_no")
                if (has("avatar")) avatar = optString("avatar")
                if (has("url")) url = optString("url")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }
}
