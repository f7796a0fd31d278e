/*
 * Carries a recharge-result custom IM message as JSON. When a message arrives, onProcessMessage
 * reads money, type and expand from contentJson and passes the display text to setExtra. encode
 * writes the same three keys under "content", with "sys_type" set to "RechargeResult", as UTF-8
 * bytes. The display text comes from content, which picks a string resource by type and may add
 * expand in parentheses.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class RechargeSuccessMessage : JsonContentMessageBean() {
    var money: String = ""
        set(value) {
            field = value
        }
    var type = 0
    var expand: String? = ""

    companion object CREATOR {
        const val objectName = "RechargeResult" //自定义消息
    }


    /**
     * A key that is absent leaves its field at the current value, so the defaults "" and 0
     * survive. setExtra runs after parsing so the stored display text reflects the parsed values.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage);
        val jsonObj: JSONObject? = contentJson
        try {
            jsonObj?.apply {
                if (has("money")) {
                    money = optString("money")
                }
                if (has("type")) {
                    type = optInt("type", 0)
                }
                if (has("expand")) {
                    expand = optString("expand", "")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        setExtra(onGetDisplayString())
    }

    override fun encode(): ByteArray {
        val root = JSONObject()
        val item = JSONObject()
        item.put("money", money)
        item.put("type", type)
        item.put("expand", expand)

        root.put("content", item)
        root.put("sys_type", objectName)
        return root.toString().toByteArray(Charset.forName("UTF-8"))
    }

    val content: CharSequence
        get() {
            // Only type 1 selects the bean hint; any other value, including the default 0, selects
            // the general hint.
            val resId: Int = if (type == 1) {
                R.string.recharge_bean_success_im_hint;
            } else {
                R.string.recharge_success_im_hint;
            }
            val formatStr: String = StringFormats.formatResource(resId, money)
            val builder = SpannableStringBuilder(formatStr)
            // expand is added only when it is non-empty and not the literal text "null", e.g.
            // expand "x" gives "...(x)".
            if (!TextUtils.isEmpty(expand) && !TextUtils.equals("null", expand)) {
                builder.append("(").append(expand).append(")")
            }
            return builder
        }

    override fun onGetDisplayString(): String {
        return content.toString()
    }
}
