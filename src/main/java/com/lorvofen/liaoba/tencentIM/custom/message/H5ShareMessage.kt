/*
 * Carries a shared web page link as a custom chat message. The url, banner, title and type travel
 * inside a JSON "content" object tagged with sys_type "H5Share". encode builds that payload and
 * onProcessMessage restores it. Decoding ends by caching a bracketed title, or a default tip, in
 * extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import toast.ToastUtils
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

class H5ShareMessage() : JsonContentMessageBean() {
    var url: String = ""
    var banner: String = ""
    var title: String? = ""
    /**
     * Nullable, unlike the other fields. onGetDisplayString treats null the same as empty.
     */
    var type = 0

    constructor(url: String, banner: String, title: String, type: Int) : this() {
        this.url = url
        this.banner = banner
        this.title = title
        this.type = type
    }

    /**
     * If building the JSON or encoding fails, the exception is logged and an empty byte array is
     * returned instead of throwing.
     */
    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonObjectContent = JSONObject()
        try {
            jsonObjectContent.put("url", this.url)
            jsonObjectContent.put("banner", this.banner)
            // Android's JSONObject.put removes the key when the value is null. A null title is
            // therefore omitted, and on decode title keeps its "" default.
            jsonObjectContent.put("title", this.title)
            jsonObjectContent.put("type", this.type)
            jsonObject.put("content", jsonObjectContent)
            jsonObject.put("sys_type", "H5Share")
            return jsonObject.toString().toByteArray(charset("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.logException(e)
            return byteArrayOf()
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.logException(e)
            return byteArrayOf()
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Keys that are absent leave the current values in place. A payload without "type" keeps 0
        // and falls to the default tip.
        contentJson?.let {
            try {
                if (it.has("url")) {
                    this.url = it.optString("url")
                }
                if (it.has("banner")) {
                    this.banner = it.optString("banner")
                }
                if (it.has("title")) {
                    this.title = it.optString("title")
                }
                if (it.has("type")) {
                    this.type = it.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        return when (type) {
            // Types 1 and 2 share one format. A title of "Event" yields "[Event]", while a null or
            // empty title yields the details string in brackets.
            1, 2 -> {
                var showTitle = this.title
                if (showTitle.isNullOrEmpty()) {
                    showTitle = AppHelper.getStringById(R.string.details)
                }
                StringFormats.formatString("[%s]", showTitle)
            }
            else -> {
                // Every other type, including the default 0, shows the generic tip.
                AppHelper.getStringById(R.string.gift_send_message_tips_default)
            }
        }
    }

    companion object CREATOR {
        const val objectName = "H5Share"
    }
}
