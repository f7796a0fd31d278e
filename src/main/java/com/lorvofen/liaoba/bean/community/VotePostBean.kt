/*
 * Holds one vote option with its text, its id, the vote count, a selected value and a vote record
 * id, filled by Gson and passed between components as a Parcelable. The Parcel constructor
 * restores the fields in the same order that writeToParcel writes them.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * description:投票实体类
 */
class VotePostBean() : Parcelable {
    //选项内容
     var option: String=""
    //选项id
     var id:Int=0

    //总票数
    @SerializedName("vote_number")
     var voteNumber:Int=0

     var selected:Int=0

    //记录id
    @SerializedName("vote_record_id")
     var recordId:Int=0



    /**
     * Reads the fields in the order writeToParcel writes them, and turns a null option into "".
     */
    constructor(parcel: Parcel) : this() {
        option = parcel.readString() ?: ""
        id = parcel.readInt()
        voteNumber=parcel.readInt()
        selected=parcel.readInt()
        recordId=parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(option)
        parcel.writeInt(id)
        parcel.writeInt(voteNumber)
        parcel.writeInt(selected)
        parcel.writeInt(recordId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VotePostBean> {
        override fun createFromParcel(parcel: Parcel): VotePostBean {
            return VotePostBean(parcel)
        }

        override fun newArray(size: Int): Array<VotePostBean?> {
            return arrayOfNulls(size)
        }
    }
}
