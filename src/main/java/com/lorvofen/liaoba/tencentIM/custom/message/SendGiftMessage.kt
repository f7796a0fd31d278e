/*
 * Carries a gift custom IM message for one-to-one or group chat. onProcessMessage copies eleven
 * fields from contentJson, then passes the display text to setExtra. encode writes them back under
 * "content" and picks "sys_type" from type. bigEffect and getGiftResult turn the parsed fields
 * into chat-room beans for showing the gift.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class SendGiftMessage : JsonContentMessageBean() {

    var type = 0

    var giftUrl = ""

    var giftSvga = ""

    var giftSender = ""

    var giftReceiver = ""
    var receiverName = ""
    var senderName = ""
    var giftText = ""
    var giftUserNo = ""

    var giftNumber = 0

    var groupChatId = ""

    companion object CREATOR {
        const val objectName_c2c = "SendGift"
        const val objectName_group = "SendGroupGift"
    }


    /**
     * The key names mix styles (gift_url, giftSvga, gift_number), and encode uses the same names,
     * so both sides must change together. A key that is absent leaves its field unchanged.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage);
        val jsonObj: JSONObject? = contentJson
        try {
            jsonObj?.apply {
                if (has("type")) {
                    type = optInt("type")
                }
                if (has("gift_url")) {
                    giftUrl = optString("gift_url")
                }
                if (has("giftSvga")) {
                    giftSvga = optString("giftSvga")
                }
                if (has("giftSender")) {
                    giftSender = optString("giftSender")
                }
                if (has("senderName")) {
                    senderName = optString("senderName")
                }
                if (has("giftReceiver")) {
                    giftReceiver = optString("giftReceiver")
                }
                if (has("receiverName")) {
                    receiverName = optString("receiverName")
                }
                if (has("giftText")) {
                    giftText = optString("giftText")
                }
                if (has("giftUserNo")) {
                    giftUserNo = optString("giftUserNo")
                }
                if (has("gift_number")) {
                    giftNumber = optInt("gift_number")
                }
                if (has("group_chat_id")) {
                    groupChatId = optString("group_chat_id")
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
        item.put("type", type)
        item.put("gift_url", giftUrl)
        item.put("giftSvga", giftSvga)
        item.put("giftSender", giftSender)
        item.put("senderName", senderName)
        item.put("giftReceiver", giftReceiver)
        item.put("receiverName", receiverName)
        item.put("giftText", giftText)
        item.put("giftUserNo", giftUserNo)
        item.put("gift_number", giftNumber)
        item.put("group_chat_id", groupChatId)

        root.put("content", item)
        // Type 0 sends "SendGift"; any other value, e.g. 2, sends "SendGroupGift".
        root.put("sys_type", if (type == 0) {
            objectName_c2c
        } else {
            objectName_group
        })
        return root.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Returns null when there is no giftSvga, so gifts without one produce no big effect.
     */
    val bigEffect: BigEffect?
        get() {
            if (giftSvga.isEmpty()) {
                return null
            }
            return BigEffect(0, giftSvga, giftSender, giftReceiver, giftText, giftUserNo, false)
        }

    /**
     * The sender name is the argument when it is non-empty, and otherwise nickName from the base
     * class. giftSender and giftReceiver are placed in the avatar fields here. combo is always 1
     * and time is the current clock in milliseconds.
     */
    fun getGiftResult(name: String = ""): GiftGiveResult {
        val result = GiftGiveResult()
        result.sender = if (name.isEmpty()) nickName else name
        result.sender_avatar = giftSender
        result.accepter = receiverName
        result.accepterAvatar = giftReceiver
        result.gift_url = giftUrl
        result.gift_number = giftNumber
        result.combo = 1
        result.time = System.currentTimeMillis()
        return result
    }

    /**
     * Types 0 to 3 show the bracketed gift label; any other type, e.g. 5, shows the default gift
     * tip.
     */
    override fun onGetDisplayString(): String {
        return if (type == 0 || type == 1 || type == 2 || type == 3) {
            "[" + AppHelper.getStringById(R.string.chat_room_gift) + "]"
        } else {
            AppHelper.getStringById(R.string.gift_send_message_tips_default)
        }
    }
}
