/*
 * Describes one option on the 转盘 (spinning wheel): its text, gift image, gift count, gift name and
 * seat position. Gson fills it from JSON, it is passed between Android components as a Parcelable,
 * and it is handed to the turntable view as a TurntableItem. The parcel code works by position, so
 * writeToParcel and createFromParcel must handle the fields in the same order: mId, text, giftUrl,
 * giftNum, giftName, then seatPosition.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2

/**
 * 转盘选项
 */
data class TurnTextBean(
        @SerializedName("option_id") var mId: String? = "",
        //文字
        var text: String? = "",
        //礼物图片
        @SerializedName("gift_url")
        var giftUrl: String? = "",
        //礼物数量
        @SerializedName("gift_num")
        var giftNum: String? = "1",
        @SerializedName("gift_name")
        var giftName: String? = "",
        @SerializedName("seat_position")
        var seatPosition: Int = 0
) : TurntableMainCommonView2.TurntableItem, Parcelable {

    override fun getId(): String {
        // A null mId is reported as "", so the turntable view always gets a non-null id.
        return mId ?: ""
    }

    override fun getImage(): String {
        // The gift image in giftUrl is not passed on here; the turntable item's image is always
        // the empty string.
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field here needs the same change in createFromParcel, or every value
     * read after it shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mId)
        dest.writeString(text)
        dest.writeString(giftUrl)
        dest.writeString(giftNum)
        dest.writeString(giftName)
        dest.writeInt(seatPosition)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TurnTextBean> = object : Parcelable.Creator<TurnTextBean> {
            override fun createFromParcel(`in`: Parcel): TurnTextBean {
                // The constructor arguments are positional and match the write order; seatPosition
                // is the only int and comes last.
                return TurnTextBean(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                        `in`.readString(), `in`.readInt());
            }

            override fun newArray(size: Int): Array<TurnTextBean?> {
                // The slots start as nulls, as Parcelable.Creator requires for typed arrays.
                return arrayOfNulls(size);
            }
        }
    }

}
