/*
 * Defines the activity-invitation chat message, carried as JSON. encode() wraps the activity
 * fields in an inner "content" object beside "sys_type" set to objectName and returns UTF-8 bytes.
 * onProcessMessage() calls the superclass first, then copies each key found in contentJson into
 * the matching field, then passes the display string to setExtra. That display string is the
 * activity_invite_hint resource filled with the theme.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.TextUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class ActivityMessage : JsonContentMessageBean() {

    //活动ID
    var activityId = ""
    //活动主题
    var theme = ""
    //活动描述
    var description = ""
    //房间ID
    var roomId = ""
    //活动图片，为空时使用默认海报
    var imageUrl = ""
    get() = if (TextUtils.isEmpty(field)) "http://oss.voiceapp.example/poster/poster1.png" else field
    var isHide = 0
    //开始时间（秒）
    var time = 0L
    //开始时间（毫秒）
    val startTime: Long
        get() = time * 1000
    var type = 0

    val isHidden: Boolean
        get() = (isHide == 1)

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val data = JSONObject()
        data.put("activityId", activityId)
        data.put("theme", theme)
        data.put("des", description)
        data.put("room", roomId)
        data.put("time", time)
        data.put("imageUrl", imageUrl)
        data.put("isHide", isHide)
        data.put("type", type)

        jsonObj.put("content", data)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        return StringFormats.formatResource(R.string.activity_invite_hint, theme)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentJson = contentJson
        try {
            // A key that is missing leaves its field at its current value, so a partial payload
            // keeps the defaults.
            contentJson?.let {
                if (it.has("activityId")) {
                    activityId = it.optString("activityId")
                }
                if (it.has("theme")) {
                    theme = it.optString("theme")
                }
                if (it.has("des")) {
                    description = it.optString("des")
                }
                if (it.has("room")) {
                    roomId = it.optString("room")
                }
                if (it.has("time")) {
                    time = it.optLong("time")
                }
                if (it.has("imageUrl")) {
                    imageUrl = it.optString("imageUrl")
                }
                if (it.has("isHide")) {
                    isHide = it.optInt("isHide")
                }
                if (it.has("type")) {
                    type = it.optInt("type")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs after parsing, so the hint uses the theme just read; with no theme key it uses the
        // current theme.
        setExtra(onGetDisplayString())
    }

    companion object {

        /**
         * Written as "sys_type" by encode(); the key that tells this message type apart from the
         * others.
         */
        const val objectName = "ActivityPoster"
    }
}
