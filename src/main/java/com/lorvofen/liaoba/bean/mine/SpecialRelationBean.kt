/*
 * Holds one relationship record between the current user and another user, filled by Gson from
 * snake_case JSON keys, and turns its raw string fields into display values. Level text and
 * progress come from passing the numeric value string to RoomBadgeUtils, and day counts come from
 * comparing createtime with RoomBadgeUtils.getServerTime(). Each helper catches parse failures and
 * returns a fixed fallback instead of throwing. The record passes between Android components as a
 * Parcelable, so writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import extensions.formatNumber
import app.util.RoomBadgeUtils
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

data class SpecialRelationBean(
    var isPit: Boolean = false,
    var type: Int = 0,
    @SerializedName("user_id")
    var userId: String = "",
    var avatar: String = "",
    var sex: String = "",
    var nickname: String = "",
    var vip: String = "",
    @SerializedName("vip_time")
    var vipTime: String = "",
    //对方信息
    @SerializedName("other_id")
    var otherId: String = "",
    @SerializedName("other_avatar")
    var otherAvatar: String = "",
    @SerializedName("other_sex")
    var otherSex: String = "",
    @SerializedName("other_nickname")
    var otherNickname: String = "",
    @SerializedName("remark_name")
    var remarkName: String = "",
    @SerializedName("other_vip")
    var otherVip: String = "",
    @SerializedName("other_vip_time")
    var otherVipTime: String = "",
    var value: String = "",
    var createtime: String = "",
    @SerializedName("user_no")
    var userNo: String? = "",
    var country: String = "",
    @SerializedName("other_no")
    var otherUserNo: String? = "",
    @SerializedName("other_country")
    var otherCountry: String = "",
    @SerializedName("shop_show")
    var shopShow: String = "",

    var cp_level: String? = ""
) : Parcelable {

    /**
     * Prefixes the raw cp_level text with "LV", so "3" becomes "LV3".
     */
    fun getCPLevel(): String? {
        return try {
            "LV" + cp_level
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns whole days since createtime, counted in 86400-unit days with integer division. A
     * difference of 172800 gives "2" and 100000 gives "1". A createtime equal to or later than the
     * server time gives "0", and non-numeric text makes toLong throw, which is caught and also
     * gives "0".
     */
    fun getCreateTimeFormat(): String {
        return try {
            val createT = RoomBadgeUtils.getServerTime() - createtime.toLong()
            if (createT > 0) {
                (createT / 86400).toString()
            } else {
                "0"
            }
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * Maps type to a string resource id. Only -1, 1 and 2 have their own labels, and every other
     * value, including the default 0, uses the close-friend label.
     */
    fun getTypeName(): Int {
        return when (type) {
            -1 -> R.string.special_couple_proposal
            1 -> R.string.ranking_cp
            2 -> R.string.special_friend_forever
            else -> R.string.special_friend_close
        }
    }

    /**
     * Turns the numeric value into a level index through RoomBadgeUtils. An unparsable value gives
     * an empty string rather than a level.
     */
    fun getLevel(): String {
        return try {
            val lv = RoomBadgeUtils.getLevelIndex(value.toLong())
            "LV$lv"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Builds "current/next threshold" progress text. value is parsed as a Long for the lookup but
     * as an Int for display, so a value outside Int range throws and falls back to "0/0".
     */
    fun getLevelDetail(): String {
        return try {
            val curLevel = RoomBadgeUtils.getNextLevelThreshold(value.toLong())
            "${value.toInt().formatNumber()}/${curLevel.formatNumber()}"
        } catch (e: Exception) {
            "0/0"
        }
    }

    /**
     * Returns true only when both countries are non-empty and equal, so two blank countries never
     * count as a match.
     */
    fun isSameCountry(): Boolean {
        return !TextUtils.isEmpty(country) && !TextUtils.isEmpty(otherCountry) && country == otherCountry
    }

    /**
     * Parses otherSex as a number. Blank or non-numeric text gives 0.
     */
    fun getOtherSexToInt(): Int {
        return try {
            otherSex.toInt()
        } catch (e: Exception) {
            0
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isPit is written as the Int 1 or 0. Any new field must take the same position here and in
     * createFromParcel, or every later field is read into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPit) 1 else 0)
        dest.writeInt(type)
        dest.writeString(userId)
        dest.writeString(avatar)
        dest.writeString(sex)
        dest.writeString(nickname)
        dest.writeString(vip)
        dest.writeString(vipTime)
        dest.writeString(otherId)
        dest.writeString(otherAvatar)
        dest.writeString(otherSex)
        dest.writeString(otherNickname)
        dest.writeString(remarkName)
        dest.writeString(otherVip)
        dest.writeString(otherVipTime)
        dest.writeString(value)
        dest.writeString(createtime)
        dest.writeString(userNo)
        dest.writeString(country)
        dest.writeString(otherUserNo)
        dest.writeString(otherCountry)
        dest.writeString(shopShow)
        dest.writeString(cp_level)
    }

    companion object CREATOR : Parcelable.Creator<SpecialRelationBean> {
        /**
         * The !! calls rely on each non-nullable field having been written as a non-null string.
         * Only userNo, otherUserNo and cp_level are read as nullable, matching their String?
         * types.
         */
        override fun createFromParcel(parcel: Parcel): SpecialRelationBean {
            // Reads fields in the same order as writeToParcel
            return SpecialRelationBean(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SpecialRelationBean?> {
            return arrayOfNulls(size)
        }
    }


}
