/*
 * Models a game result notice. onProcessMessage copies type, counts, gold and the two time strings
 * from the parsed content and stores plain display text as the extra; encode writes them back as
 * UTF-8 JSON. getContent builds a styled message chosen by type and appends a coloured, underlined
 * link line from getCommentSb. When a click listener is given, that link forwards taps to it.
 * onGetDisplayString calls getContent without a listener, so the stored extra is text only.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import app.util.AppHelper
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 游戏消息实体类
 */
class GameMessage : JsonContentMessageBean() {

    /**
     * Chooses the layout in getContent. Types 1, 2 and 3 each have their own text, and any other
     * value gets the default tip.
     */
    var type = 0

    var totalCount = 0
    var forfeitGold = 0
    /**
     * A time string passed to DateUtils.formatTimestampString. In type 1, an empty string, "0" or
     * "null" counts as unset.
     */
    var blackTime: String = ""

    /**
     * gameName maps this to a name for the type 3 text.
     */
    var gameType = 0
    var startTime: String = ""

    /**
     * 读取时调用改方法来填充实体类
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // A field changes only when its key is present in the content; a missing key keeps the
        // previous value.
        contentJson?.let { content ->
            try {
                if (content.has("type")) {
                    this.type = content.optInt("type")
                }
                if (content.has("total_count")) {
                    this.totalCount = content.optInt("total_count")
                }
                if (content.has("gold")) {
                    this.forfeitGold = content.optInt("gold")
                }
                if (content.has("black_time")) {
                    this.blackTime = content.optString("black_time")
                }
                if (content.has("game_type")) {
                    this.gameType = content.optInt("game_type")
                }
                if (content.has("start_time")) {
                    this.startTime = content.optString("start_time")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The extra is set after parsing so it reflects the new type and fields.
        setExtra(onGetDisplayString())
    }

    /**
     * 发送消息时调用来封装消息的数据
     */
    override fun encode(): ByteArray {
        // The key names mirror those read by onProcessMessage, including gold for forfeitGold.
        val jsonObj = JSONObject()
        val item = JSONObject()
        item.put("type", this.type)
        item.put("total_count", this.totalCount)
        item.put("gold", this.forfeitGold)
        item.put("black_time", this.blackTime)
        item.put("game_type", this.gameType)
        item.put("start_time", this.startTime)

        jsonObj.put("content", item)
        jsonObj.put("sys_type", objectName)

        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    companion object CREATOR {
        const val objectName = "game_message"
    }

    private fun getCommentSb(
        type: Int,
        listener: View.OnClickListener?
    ): SpannableStringBuilder {
        // Starts with a line break so the link text sits below the main message.
        val sb = SpannableStringBuilder("\n")
        val comment = AppHelper.getString(R.string.game_message_notice6)
        val appName = SpannableUtils.colorUnderlineText(comment, ResourceUtils.getColor(R.color.colorAccent))
        // Without a listener the link is only coloured and underlined, not clickable.
        if (listener != null) {
            // 点击高亮文字时转交给外部监听
            appName.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener.onClick(widget)
                    }
                }, 0, appName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Style 1 adds the link followed by a newline. Style 2 adds a dashed divider, the notice9
        // text, then the link with nothing after it. Any other style leaves only the leading
        // newline.
        when (type) {
            1 -> sb.append(appName).append("\n")
            2 -> sb.append("\n------\n").append(
                SpannableString(
                    AppHelper.getString(R.string.game_message_notice9)
                )
            ).append("\n").append(appName)
        }
        return sb
    }

    private val gameName: String
        get() {
            // Only game types 1 to 4 have a name. Others give an empty string, which still fills
            // the type 3 text.
            return when (gameType) {
                1 -> AppHelper.getString(R.string.ludo)
                2 -> AppHelper.getString(R.string.domino)
                3 -> AppHelper.getString(R.string.game_okey)
                4 -> AppHelper.getString(R.string.game_drum)
                else -> ""
            }
        }

    /**
     * 消息内容。
     */
    fun getContent(listener: View.OnClickListener?): SpannableStringBuilder {
        var sb: SpannableStringBuilder? = null

        when (type) {
            1 -> {
                // Example: forfeitGold 50 with blackTime "0" uses notice3 with the user name,
                // totalCount and "50". The same values with a timestamp in blackTime use notice4
                // and add that time as yyyy-MM-dd HH:mm. With forfeitGold 0 or below, notice2 is
                // used and no gold is shown.
                if (forfeitGold > 0) {
                    sb = if (TextUtils.isEmpty(blackTime) || ("0" == blackTime) || ("null" == blackTime)) {
                        // 有金，但是没有拉黑
                        SpannableStringBuilder(
                            StringFormats.formatResource(
                                R.string.game_message_notice3,
                                AppHelper.getUserName(), totalCount, forfeitGold.toString()
                            )
                        )
                    } else {
                        // 有金，并拉黑对方
                        SpannableStringBuilder(
                            StringFormats.formatResource(
                                R.string.game_message_notice4,
                                AppHelper.getUserName(), totalCount, forfeitGold.toString(),
                                DateUtils.formatTimestampString(blackTime, "yyyy-MM-dd HH:mm")
                            )
                        )
                    }
                } else {
                    // 没金，没拉黑对方
                    sb = SpannableStringBuilder(
                        StringFormats.formatResource(
                            R.string.game_message_notice2,
                            AppHelper.getUserName(), totalCount
                        )
                    )
                }

                // Types 1 and 3 share the link style without the divider.
                sb.append(getCommentSb(1, listener))
            }

            2 -> {
                sb = SpannableStringBuilder(
                    StringFormats.formatResource(
                        R.string.game_message_notice1,
                        AppHelper.getUserName()
                    )
                )
                // Type 2 puts the divider and the notice9 text before the link.
                sb.append(getCommentSb(2, listener))
            }

            3 -> {
                // startTime is formatted the same way as blackTime. gameName is empty for a
                // gameType outside 1 to 4.
                sb = SpannableStringBuilder(
                    StringFormats.formatResourceMessage(
                        R.string.game_message_notice10,
                        AppHelper.getUserName(), gameName,
                        DateUtils.formatTimestampString(startTime, "yyyy-MM-dd HH:mm")
                    )
                )
                sb.append(getCommentSb(1, listener))
            }

            else -> {
                // Any type other than 1, 2 and 3 gets a fixed tip and no link line.
                sb = SpannableStringBuilder(AppHelper.getString(R.string.gift_send_message_tips_default))
            }
        }
        // Every branch of the when assigns sb, so this assertion never fails.
        return sb!!
    }

    override fun onGetDisplayString(): String {
        // toString keeps the characters and drops the colour, underline and click spans.
        return getContent(null).toString()
    }
}
