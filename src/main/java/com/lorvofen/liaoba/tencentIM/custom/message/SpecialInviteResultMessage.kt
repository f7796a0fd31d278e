/*
 * Carries a special-relationship invitation result as an instant message. encode nests type, uid,
 * userNo, avatar and url under "content" beside "sys_type". onProcessMessage copies back any of
 * those keys that are present in contentJson, then sets extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class SpecialInviteResultMessage : JsonContentMessageBean() {
    var type: Int = 0
    var uid = ""
    var userNo: String = ""
    var avatar: String = ""
    var url: String = ""

    companion object CREATOR {
        const val objectName = "InviteSpecial"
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
     * Only type 1 selects the relationship-from-mall label. Every other type, including the
     * default 0, gets the special-relation tag label.
     */
    override fun onGetDisplayString(): String {
        return AppHelper.getStringById(if (type == 1) R.string.mall_special_from_relationship else R.string.special_relation_tag)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Absent keys leave the current values, so null or partial content keeps the defaults.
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
