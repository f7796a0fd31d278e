/*
 * Official user parsed from JSON, with helpers that pick one contact channel and read the sex text
 * as a number.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class OfficialUserBean {
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_no")
    var userNo: String = ""

    var nickname: String = ""
    var credit4: String = ""
    var avatar: String = ""
    private var sex: String = ""
    var number: String = ""
    var whatsapp: String = ""
    var mobile: String = ""
    var mailbox: String = ""
    var wechat: String = ""

    @SerializedName("country_flag")
    var countryFlag: String = ""

    /**
     * Checks WhatsApp, WeChat, email and mobile in that order and returns the first non-empty one
     * with its label; for example, empty whatsapp and wechat "abc" gives "WeChat: abc", and none
     * set gives "".
     */
    fun getContactFormat(): String {
        if (whatsapp.isNotEmpty()) {
            return "WhatsApp: " + whatsapp
        }
        if (wechat.isNotEmpty()) {
            return "WeChat: " + wechat
        }
        if (mailbox.isNotEmpty()) {
            return "Email: " + mailbox
        }
        if (mobile.isNotEmpty()) {
            return "Mobile: " + mobile
        }
        return ""
    }

    /**
     * Uses the same order as getContactFormat but returns the bare value without a label.
     */
    fun getContactInfo(): String {
        if (whatsapp.isNotEmpty()) {
            return whatsapp
        }
        if (wechat.isNotEmpty()) {
            return wechat
        }
        if (mailbox.isNotEmpty()) {
            return mailbox
        }
        if (mobile.isNotEmpty()) {
            return mobile
        }
        return ""
    }

    /**
     * Empty or non-numeric sex text makes toInt throw, and that maps to 0.
     */
    fun getSex(): Int {
        return try {
            sex.toInt()
        } catch (e: Exception) {
            0
        }
    }
}
