/*
 * Builds and parses a JSON instant-message payload that carries an id and a type code. encode
 * nests both under "content" beside a "sys_type" tag. onProcessMessage fills both fields from
 * contentJson and then stores the type-dependent display text in extra, so the text matches the
 * parsed type.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * Description: 超级卡片审批消息
 */
class SuperLikeMessage : JsonContentMessageBean() {

    /**
     * A key missing from incoming content leaves the field at its previous value, which is 0 on a
     * new instance.
     */
    var id = 0
    var type:Int = 0


    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val dataObj = JSONObject()
        dataObj.put("id", id)
        dataObj.put("type", type)
        jsonObj.put("content", dataObj)
        jsonObj.put("sys_type", objectName)
        val dataStr = jsonObj.toString()
        return dataStr.toByteArray(Charset.forName("UTF-8"))
    }

    companion object {
        const val objectName = "SuperLike"
    }

    fun getMessageContent(): String {
        // Type 1 maps to the apply text and 2 to the approved text. Any other value, including the
        // default 0, falls back to the default string.
        return when (type) {
            1 -> {
                AppHelper.getString(R.string.message_super_like_apply_text)
            }
            2 -> {
                AppHelper.getString(R.string.message_super_like_approved_text)
            }
            else -> {
                AppHelper.getString(R.string.gift_send_message_tips_default)
            }
        }
    }

    override fun onGetDisplayString(): String? {
        return getMessageContent()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentObj: JSONObject? = contentJson

        if(contentObj!=null){
            try {
                if (contentObj.has("id")) {
                    id = contentObj.optInt("id")
                }
                if(contentObj.has("type")){
                    type = contentObj.optInt("type")
                }
            }catch (e : JSONException){
                e.printStackTrace()
            }
        }
        // This runs after parsing so extra uses the received type; for example, type 2 stores the
        // approved text.
        extra = onGetDisplayString()
    }
}
