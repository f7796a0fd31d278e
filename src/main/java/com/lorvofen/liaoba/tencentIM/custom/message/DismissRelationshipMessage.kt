/*
 * Carries a cancelled special-relationship event. onProcessMessage copies type, uid, user_no,
 * avatar and url from the JSON content when present, then stores the display text in extra. encode
 * writes those same keys under "content" with objectName as "sys_type" and returns the JSON as
 * UTF-8 bytes.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage

import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

class DismissRelationshipMessage :JsonContentMessageBean(){

    var type=0
    var uid = ""
    var userNo = ""
    var avatar = ""
    var url = ""

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val json = contentJson
        // Without contentJson the fields keep their defaults; extra is still set, because the text
        // does not depend on them.
        if (json != null) {
            try {
                if (json.has("type")) {
                    type = json.optInt("type")
                }
                if (json.has("uid")) {
                    uid = json.optString("uid")
                }
                if (json.has("user_no")) {
                    userNo = json.optString("user_no")
                }
                if (json.has("avatar")) {
                    avatar = json.optString("avatar")
                }
                if (json.has("url")) {
                    url = json.optString("url")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra= onGetDisplayString()
    }


    /**
     * Returns one fixed resource string whatever the parsed fields hold, so type, uid and the rest
     * affect only encoding, not what is shown.
     */
    override fun onGetDisplayString(): String? {
       return AppHelper.getStringById(R.string.special_relation_cancel_message)
    }

    override fun encode(): ByteArray {
        val json = JSONObject()
        val jsondata = JSONObject()
        jsondata.put("type",type)
        jsondata.put("uid",uid)
        jsondata.put("user_no",userNo)
        jsondata.put("avatar",avatar)
        jsondata.put("url",url)
        json.put("content", jsondata)
        json.put("sys_type", objectName)
       return json.toString().toByteArray(Charset.forName("UTF-8"))    }

    companion object CREATOR {
        const val objectName = "DismissRelationship"
    }
}
