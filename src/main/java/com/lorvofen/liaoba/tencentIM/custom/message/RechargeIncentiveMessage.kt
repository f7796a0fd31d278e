/*
 * Carries a recharge incentive notice made of a type and a content string, serialized under
 * "content" with sys_type "RechargeIncentive". After decoding, the preview text cached in extra
 * depends only on type, through the showContent property. The content text itself is carried but
 * never shown in the preview.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class RechargeIncentiveMessage : JsonContentMessageBean() {
    var type = 0
    var content: String = ""

    /**
     * Writes both fields unconditionally. The inner "content" key sits inside the outer "content"
     * object.
     */
    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonObjectContent = JSONObject()
        jsonObjectContent.put("type", type)
        jsonObjectContent.put("content", content)
        jsonObject.put("content", jsonObjectContent)
        jsonObject.put("sys_type", "RechargeIncentive")
        return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // A missing "type" keeps 0, which makes the preview the default tip.
        contentJson?.let {
            try {
                if (it.has("type")) {
                    this.type = it.optInt("type")
                }
                if (it.has("content")) {
                    this.content = it.optString("content")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        return this.showContent
    }
    /**
     * Recomputed from type on every read, so it always matches the current type. Type 1 maps to
     * the reminder text, type 2 to the reward text, and any other value to the generic tip.
     */
    private val showContent: String
        get() {
            return when (type) {
                1 -> {
                    AppHelper.getStringById(R.string.recharge_incentive_message_tip_remind_1)
                }
                2 -> {
                    AppHelper.getStringById(R.string.recharge_incentive_message_tip_reward_1)
                }
                else -> {
                    AppHelper.getStringById(R.string.gift_send_message_tips_default)
                }
            }
        }

    /**
     * objectName holds the same value that encode writes as sys_type.
     */
    companion object CREATOR {
        const val objectName = "RechargeIncentive"
    }
}
