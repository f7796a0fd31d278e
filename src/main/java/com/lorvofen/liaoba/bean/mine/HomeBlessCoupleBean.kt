/*
 * Holds a couple's blessing data parsed by Gson, with getters that shape raw values for display.
 * Avatars never read back as null, the other nickname is shortened, and the blessing count is
 * capped as text. The @Transient fields are skipped by Gson.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import svga.SvgaDrawable
import util.DateUtil

class HomeBlessCoupleBean {

    @SerializedName("bless_avatar")
    private var blessAvatarList: List<String>? = null
    /**
     * This property has no backing field, so Gson fills only the private list. The getter returns
     * a new empty list when that list is null.
     */
    var blessAvatar: List<String>?
        get() =
            if (blessAvatarList == null) {
                ArrayList()
            } else {
                blessAvatarList!!
            }
        set(value) {
            blessAvatarList = value
        }


    var avatar: String? = null//自己头像

    @SerializedName("bless_list")
    var blessList: List<HomeBlessListBean>? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("other_avatar")
    var otherAvatar: String? = null

    @SerializedName("other_id")
    var otherId: String? = null

    @SerializedName("other_nickname")
    var otherNickname: String? = null

    // 对方昵称，超过12个字符时截断并加省略号
    @Transient
    var otherNickFormat: String = ""
        get() {
            // Always derived on read; the private setter's value is never returned. For example, a
            // 15-character name gives its first 12 characters plus "...", while a name of exactly
            // 12 characters is returned unchanged.
            if (otherNickname != null) {
                if (otherNickname!!.length > 12) {
                    return otherNickname!!.substring(0, 12) + "..."
                } else {
                    return otherNickname!!
                }
            } else {
                return ""
            }
        }
        private set

    @SerializedName("bless_number")
    private var blessNumRaw: String? = null // 祝福人数
    var blessNum: String?
        get() {
            // Counts above 99 display as "99+". For example, 150 gives "99+" and 42 gives "42".
            val blessNumDouble = DateUtil.parseIntSafe(blessNumRaw)

            if (blessNumDouble > 99) {
                return "99+"
            } else {
                return blessNumDouble.toString()
            }

        }
        set(value) {
            blessNumRaw=value
        }

    var nickname: String? = null

    /**
     * Never read from JSON; position starts at -1 until assigned.
     */
    @Transient
    var position = -1

    @Transient
    var drawable: SvgaDrawable?=null

    //svg动画资源
    var svga:String? = null

}
