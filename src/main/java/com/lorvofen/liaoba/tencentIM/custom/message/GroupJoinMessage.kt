/*
 * Handles the custom IM message for creating or joining a group, with sex, type and an optional
 * question-and-answer payload. encode writes the fields as a JSON object under "content" with
 * objectName as "sys_type". onProcessMessage reads the same keys back and sets extra to the short
 * display text. getContent gives a longer form that, for joins, appends each answered question.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import toast.ToastUtils
import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

/**
 * 建群/加群Message
 */
class GroupJoinMessage : JsonContentMessageBean() {
    companion object {
        const val objectName = "GroupJoin"
    }

    var sex = 0
    var type = 0
    var question = ""

    /**
     * When JSON building or UTF-8 encoding throws, the error is logged and an empty array is
     * returned instead of a payload.
     */
    override fun encode(): ByteArray {
        val contentJsonObject: JSONObject
        val jsonObj = JSONObject()
        try {
            contentJsonObject = JSONObject()

            contentJsonObject.put("type", type)
            contentJsonObject.put("sex", sex)
            contentJsonObject.put("question", question)
            jsonObj.put("content", contentJsonObject)
            jsonObj.put("sys_type", objectName)

            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.logException(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.logException(e)
        }
        return ByteArray(0)
    }

    fun getContent(): String {
        return when (type) {

            1 -> {
                AppHelper.getStringById(com.lorvofen.starvoice.R.string.group_created_message)
            }

            // nickName is not declared in this class and comes from the base bean. It is inserted
            // into the joined-group wording.
            2 -> {
                var message = StringFormats.formatResource(com.lorvofen.starvoice.R.string.group_joined_message, nickName)

                if (question.isEmpty()) {
                    return message
                }
                try {
                    // question holds a JSON array of objects with "question" and "answer" keys.
                    // For [{"question":"Q","answer":"A"}], each entry adds a newline, "**Q",
                    // another newline and "    A".
                    val questionArray = JSONArray(question)
                    var qa = ""
                    for (i in 0 until questionArray.length()) {
                        val questionObject = questionArray.getJSONObject(i)

                        qa += """
**${questionObject.optString("question", "")}
    ${questionObject.optString("answer", "")}"""

                    }
                    // The answers are added only after the whole array has parsed. A malformed
                    // entry throws before this line, so message is returned without any Q&A rather
                    // than with part of it.
                    message += qa
                } catch (e: JSONException) {
                }

                return message
            }

            else -> {
                AppHelper.getStringById(com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
            }
        }
    }

    /**
     * Unlike getContent, type 2 leaves out the question-and-answer block, so extra holds only the
     * one-line join notice.
     */
    override fun onGetDisplayString(): String {
        return when (type) {

            1 -> {
                AppHelper.getStringById(com.lorvofen.starvoice.R.string.group_created_message)
            }

            2 -> {
                StringFormats.formatResource(com.lorvofen.starvoice.R.string.group_joined_message, nickName)
            }

            else -> {
                AppHelper.getStringById(com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
            }
        }
    }

    /**
     * Only keys present in the payload overwrite fields. The display text is computed last so that
     * it reflects the parsed type.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        val jsonContent = contentJson

        if (jsonContent != null) {
            if (jsonContent.has("type")) {
                this.type = jsonContent.optInt("type", 0)
            }
            if (jsonContent.has("sex")) {
                this.sex = jsonContent.optInt("sex", 0)
            }
            if (jsonContent.has("question")) {
                this.question = jsonContent.optString("question", "")
            }
        }

        extra = onGetDisplayString()
    }

}
