/*
 * Carries a room-gather invitation as a custom IM message. The constructors fill the room fields
 * for sending, while onProcessMessage fills them from a received message's contentJson and then
 * passes the display text to setExtra. encode writes six keys under "content", with "sys_type" set
 * to "RoomGather". content builds a two-line text: the formatted room-name line, then the
 * action_go label styled at 13dp in the theme text color.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils

class RoomGatherMessage() : JsonContentMessageBean() {


    var roomId: String = ""
    var textRoom: String = ""
    var password: String = ""
    var roomName: String = ""
    var roomAvatar: String = ""
    var type: Int = 0

    companion object CREATOR {
        const val objectName = "RoomGather" //自定义消息
    }

    /**
     * password is not set here and stays "" unless assigned or parsed later; type stays 0.
     */
    constructor(roomId: String, textRoom: String, roomName: String, roomAvatar: String) : this() {
        this.roomId = roomId
        this.textRoom = textRoom
        this.roomName = roomName
        this.roomAvatar = roomAvatar
    }

    /**
     * Delegates the room fields to the four-argument constructor, then sets type.
     */
    constructor(roomId: String, textRoom: String, roomName: String, roomAvatar: String, type: Int) : this(roomId, textRoom, roomName, roomAvatar) {
        this.type = type
    }

    /**
     * Keys absent from the JSON leave their fields unchanged, so values set by a constructor are
     * kept.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage);
        val jsonObj: JSONObject? = contentJson
        try {
            jsonObj?.apply {
                if (has("room_id")) {
                    roomId = optString("room_id")
                }
                if (has("text_room")) {
                    textRoom = optString("text_room")
                }

                if (has("password")) {
                    password = optString("password")
                }

                if (has("room_name")) {
                    roomName = optString("room_name")
                }

                if (has("room_avatar")) {
                    roomAvatar = optString("room_avatar")
                }
                if (has("type")) {
                    type = optInt("type")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        setExtra(onGetDisplayString())
    }

    /**
     * If a JSON or encoding exception occurs, it is reported through ToastUtils.handleException
     * and a zero-length array is returned instead of throwing.
     */
    override fun encode(): ByteArray {
        var item: JSONObject? = null
        try {
            val root = JSONObject()
            item = JSONObject()
            item.put("room_id", roomId)
            item.put("text_room", textRoom)
            item.put("password", password)
            item.put("room_name", roomName)
            item.put("room_avatar", roomAvatar)
            item.put("type", type)
            root.put("content", item)
            root.put("sys_type", objectName)
            return root.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.handleException(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.handleException(e)
        }
        return ByteArray(0)
    }

    val content: CharSequence
        get() {
            val formatStr: String = StringFormats.formatResource(R.string.rong_cloud_custom_gather_content, roomName)
            val textBuilder = SpannableStringBuilder(formatStr)
            val gatherHint: String = AppHelper.getStringById(R.string.action_go)
            val gatherBuilder = SpannableStringBuilder(gatherHint)
            // The true flag makes 13 a dp size. The spans cover only the label and are set before
            // it is appended, so the first line of textBuilder stays unstyled.
            gatherBuilder.setSpan(AbsoluteSizeSpan(13, true), 0, gatherBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val textThemeColor: Int = ResourceUtils.getColor2(R.color.text_theme)
            gatherBuilder.setSpan(ForegroundColorSpan(textThemeColor), 0, gatherBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The newline puts the action label on its own line below the invitation text.
            textBuilder.append("\n")
                    .append(gatherBuilder)
            return textBuilder
        }

    /**
     * toString drops the spans, so setExtra receives plain text only.
     */
    override fun onGetDisplayString(): String {
        return content.toString()
    }
}
