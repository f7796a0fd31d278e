/*
 * Carries a guild gathering invitation as a custom chat message. encode writes the guild id, name,
 * avatar and a numeric type into a JSON envelope, and onProcessMessage reads them back into the
 * same fields when a message arrives. After reading, it caches plain display text in extra through
 * onGetDisplayString, which flattens the styled text that getContent builds. Only type 1 yields
 * the invitation text; every other type shows a default tip.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class GuildGatherMessage() : JsonContentMessageBean() {
    var guildId: String = ""
    var guildName: String = ""
    var guildAvatar: String = ""
    /**
     * Selects the branch in getContent: 1 gives the invitation and any other value gives the
     * default tip. It stays 0 unless the constructor or a decoded "type" key sets it.
     */
    var type = 0

    constructor(type: Int, guildId: String, guildName: String, guildAvatar: String) : this() {
        this.type = type
        this.guildId = guildId
        this.guildName = guildName
        this.guildAvatar = guildAvatar
    }

    /**
     * Nests the four fields under "content" next to "sys_type" and returns the UTF-8 bytes. The
     * "GuildGather" literal is the same text as objectName, so the two must change together.
     */
    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonObjectContent = JSONObject()
        jsonObjectContent.put("type", type)
        jsonObjectContent.put("guild_id", guildId)
        jsonObjectContent.put("guild_name", guildName)
        jsonObjectContent.put("guild_avatar", guildAvatar)
        jsonObject.put("content", jsonObjectContent)
        jsonObject.put("sys_type", "GuildGather")
        return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Each key is copied only when present. A payload without "type" leaves type at 0, and the
        // message then renders as the default tip.
        contentJson?.let {
            try {
                if (it.has("guild_id")) {
                    guildId = it.optString("guild_id")
                }
                if (it.has("guild_name")) {
                    guildName = it.optString("guild_name")
                }
                if (it.has("guild_avatar")) {
                    guildAvatar = it.optString("guild_avatar")
                }
                if (it.has("type")) {
                    type = it.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // This runs after the fields are filled, so the cached text reflects the decoded type and
        // guild name.
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        // toString drops the size and color spans, so callers of this method and extra get plain
        // text.
        return getContent().toString()
    }

    fun getContent(): CharSequence {
        if (type == 1) {
            // With guildName "Alpha", the result is the formatted resource text containing
            // "Alpha", then a line break, then the styled go label.
            val s = StringFormats.formatResource(R.string.rong_cloud_guild_gather_content, this.guildName)
            val spannableString = SpannableStringBuilder(s)
            val ss = AppHelper.getStringById(R.string.action_go)
            val spannableStringGo = SpannableStringBuilder(ss)
            // The true flag makes 13 a dip size, so the label scales with screen density.
            spannableStringGo.setSpan(
                AbsoluteSizeSpan(13, true),
                0,
                spannableStringGo.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color = ResourceUtils.getColor2(R.color.text_theme)
            spannableStringGo.setSpan(
                ForegroundColorSpan(color),
                0,
                spannableStringGo.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.append("\n").append(spannableStringGo)
            return spannableString
        } else {
            return AppHelper.getStringById(R.string.gift_send_message_tips_default)
        }
    }

    /**
     * objectName holds the same value that encode writes as sys_type.
     */
    companion object CREATOR {
        const val objectName = "GuildGather"
    }
}
