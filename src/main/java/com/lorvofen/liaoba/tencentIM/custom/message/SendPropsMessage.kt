/*
 * Carries a prop purchase notice as an instant message. encode nests the fields under "content"
 * beside "sys_type", and onProcessMessage copies them back from contentJson. effectiveTime and
 * vipTime do not keep the raw day counts: their setters store text from getTime, which reads type,
 * so type must be assigned before either of them. After parsing, extra is set to the bracketed
 * category label from text.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class SendPropsMessage : JsonContentMessageBean() {
    var type: Int = 0
    var propUrl: String = ""
    /**
     * Holds formatted text, not the day count: assigning "1.5" stores "1d 12h", and any unparsable
     * value stores "0d".
     */
    var effectiveTime: String = "0"
        set(value) {
            field = getTime(value)
        }

    /**
     * Reads as "0" only until it is first assigned.
     */
    var vipTime: String = ""
        get() = field.ifEmpty { "0" }
        set(value) {
            // isShowVip changes only when the value parses: "0" or a negative number sets it
            // false. On a NumberFormatException it keeps its old value, and getTime then yields
            // "0d".
            field = try {
                isShowVip = value.toDouble() > 0
                getTime(value)
            } catch (e: NumberFormatException) {
                getTime(value)
            }
        }

    var level: Int = 0

    /**
     * The getter wraps a non-empty value as "(value) " with a trailing space, and encode sends
     * that wrapped form. An empty value stays empty.
     */
    var expand: String = ""
        get() = if (field.isEmpty()) "" else "($field) "

    var propName: String= ""

    var isOperator: Int = 0

    var isShowVip: Boolean = false

    var price: Double = 0.0

    //花费的人的昵称
    var buyName: String= ""

    /**
     * 计算有效期，入参单位为天，返回 "天d 小时h" 文本
     */
    private fun getTime(time: String): String {
        // Converts days to whole seconds, truncating, then splits them into days and hours.
        // Example: "1.5" gives 129600 s, which is day 1 and hour 12, so "1d 12h". "2" has zero
        // hours and returns "2d".
        try {
            val dt = time.toDouble()
            val s: Long
            when (type) {
                2, 11, 12 -> {
                    s = (dt * (3600L * 24)).toLong()
                    // For types 2, 11 and 12, 1095 days or more is shown as the permanent label
                    // instead of a duration.
                    if (dt >= 1095.0) {
                        return AppHelper.getStringById(R.string.permanent)
                    }
                }
                else -> {
                    s = (dt * (3600L * 24)).toLong()
                }
            }
            val day = s / (3600L * 24)
            val hour = (s % (3600L * 24)) / 3600
            hour.let {
                if (it == 0L) {
                    return "${day}d"
                }
            }
            return "${day}d ${hour}h"
        } catch (e: NumberFormatException) {
            return "0d"
        }
    }

    companion object CREATOR {
        const val objectName = "SendProps"
    }

    /**
     * effectiveTime and vipTime go out in their formatted text form, not as day counts.
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("prop_url", propUrl)
        jsonObject.put("effective_time", effectiveTime)
        jsonObject.put("vip_time", vipTime)
        jsonObject.put("level", level)
        jsonObject.put("expand", expand)
        jsonObject.put("prop_name", propName)
        jsonObject.put("is_operator", isOperator)
        jsonObject.put("price", price)
        jsonObject.put("buy_name", buyName)
        jsonObj.put("content", jsonObject)
        jsonObj.put("sys_type", objectName)

        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Maps type to a localized category label, with types 5 and 8 sharing one. Unknown types give
     * an empty string, so the display reads "[]".
     */
    val text: String
        get() = when (type) {
            1 -> AppHelper.getStringById(R.string.mall_mounts)//坐骑
            2 -> AppHelper.getStringById(R.string.user_data_backpack_model)
            3 -> AppHelper.getStringById(R.string.mall_headwear)//头饰
            4 -> AppHelper.getStringById(R.string.mall_nice_number)//靓号
            5, 8 -> AppHelper.getStringById(R.string.noble)//贵族
            6 -> AppHelper.getStringById(R.string.card)//卡片
            7 -> AppHelper.getStringById(R.string.chat_room_gift)//礼物
            9 -> AppHelper.getStringById(R.string.mall_floating_screen)//浮屏
            10 -> AppHelper.getStringById(R.string.mall_bubble)//气泡
            11 -> AppHelper.getStringById(R.string.prop_nameplate)//铭牌
            12 -> AppHelper.getStringById(R.string.engagement_ring)//戒指
            13 -> AppHelper.getStringById(R.string.mall_frame)//相框
            else -> ""
        }

    override fun onGetDisplayString(): String {
        return "[$text]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Each field is overwritten only when its key is present. The exception is effective_time,
        // which falls back to "0" and so becomes "0d". type is read first because the duration
        // setters below depend on it.
        val contentJson = contentJson
        if (null != contentJson) {
            try {
                if (contentJson.has("type")) {
                    this.type = contentJson.optInt("type")
                }
                if (contentJson.has("prop_url")) {
                    this.propUrl = contentJson.optString("prop_url")
                }
                if (contentJson.has("effective_time")) {
                    this.effectiveTime = contentJson.optString("effective_time")
                } else {
                    this.effectiveTime = "0"
                }
                if (contentJson.has("vip_time")) {
                    this.vipTime = contentJson.optString("vip_time")
                }
                if (contentJson.has("level")) {
                    this.level = contentJson.optInt("level")
                }
                if (contentJson.has("expand")) {
                    this.expand = contentJson.optString("expand")
                }
                if (contentJson.has("prop_name")) {
                    this.propName = contentJson.optString("prop_name")
                }
                if (contentJson.has("is_operator")) {
                    this.isOperator = contentJson.optInt("is_operator")
                }
                if (contentJson.has("price")) {
                    this.price = contentJson.optDouble("price")
                }
                //花费的人的昵称
                if (contentJson.has("buy_name")) {
                    this.buyName = contentJson.optString("buy_name")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // This also runs when contentJson is null, so extra then reflects the default or earlier
        // type.
        extra = onGetDisplayString()
    }

}
