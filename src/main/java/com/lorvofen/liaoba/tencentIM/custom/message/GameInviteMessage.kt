/*
 * Models a game invitation. onProcessMessage copies the game and creator keys from the parsed
 * content into the nullable fields, then stores the display text as the extra. encode writes the
 * same keys back as UTF-8 JSON. The display text depends only on gameType.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class GameInviteMessage : JsonContentMessageBean() {

    // 游戏类型
    var gameType = 0

    //游戏schemes
    var gameUrl: String? = ""
    /**
     * Read and written under the key game_image.
     */
    var gameImageUrl: String? = ""

    //房间id
    var gameId: String? = ""
    /**
     * Read and written under the key creator.
     */
    var creatorId: String? = ""
    var creatorAvatar: String? = ""
    var creatorName: String? = ""

    /**
     * 发送消息时调用来封装消息的数据
     */
    override fun encode(): ByteArray {
        // The keys match those read in onProcessMessage. A null field is dropped from the JSON by
        // put instead of being written as null.
        val jsonObj = JSONObject()
        val content = JSONObject()
        content.put("game_type", gameType)
        content.put("game_url", gameUrl)
        content.put("game_image", gameImageUrl)
        content.put("game_id", this.gameId)
        content.put("creator", this.creatorId)
        content.put("creator_avatar", this.creatorAvatar)
        content.put("creator_name", this.creatorName)
        jsonObj.put("content", content)
        jsonObj.put("sys_type", objectName)

        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // Type 0 fills pk_invite_hint with an empty argument. Every type other than 0, 1 and 2
        // falls back to the update_version text; gameType 5 is one example.
        return when (gameType) {
            0 -> StringFormats.formatResource(R.string.pk_invite_hint, "")
            1 -> AppHelper.getString(R.string.game_sheep_fight_tips)
            2 -> AppHelper.getString(R.string.game_fight_tips_snake)
            else -> AppHelper.getString(R.string.update_version)
        }
    }

    /**
     * 读取时调用改方法来填充实体类
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // A field changes only when its key is present, so absent keys keep earlier values. With
        // no contentJson, nothing changes.
        contentJson?.let { content ->
            try {
                if (content.has("game_type")) {
                    this.gameType = content.optInt("game_type")
                }
                if (content.has("game_url")) {
                    this.gameUrl = content.optString("game_url")
                }
                if (content.has("game_id")) {
                    this.gameId = content.optString("game_id")
                }
                if (content.has("creator")) {
                    this.creatorId = content.optString("creator")
                }
                if (content.has("creator_avatar")) {
                    this.creatorAvatar = content.optString("creator_avatar")
                }
                if (content.has("creator_name")) {
                    this.creatorName = content.optString("creator_name")
                }
                if (content.has("game_image")) {
                    this.gameImageUrl = content.optString("game_image", "")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The extra is set last so that it uses the gameType just read.
        setExtra(onGetDisplayString())
    }

    companion object CREATOR {
        /**
         * encode writes this value as sys_type.
         */
        const val objectName = "game_invite_message"
    }
}
