/*
 * A question with its answer, which can be sent through a Parcel. The id and qid getters turn the
 * raw value "0" into an empty string. The Creator reads the four strings back in the same order
 * that writeToParcel writes them.
 */
package com.lorvofen.liaoba.bean.group

import android.os.Parcel
import android.os.Parcelable

data class GroupQuestionBean constructor(
        private val _id: String = "",
        var _qid: String = "",
        var question: String = "",
        var answer: String = ""
) : Parcelable {
    /**
     * Both "0" and the empty default read as "", so callers see no difference between them.
     */
    val id: String
        get() {
            return if (_id == "0") "" else _id
        }
    val qid: String
        get() {
            return if (_qid == "0") "" else _qid
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(_qid)
        dest.writeString(question)
        dest.writeString(answer)
    }

    class Creator : Parcelable.Creator<GroupQuestionBean> {

        override fun createFromParcel(parcel: Parcel): GroupQuestionBean {
            // Reads must keep the write order: _id, _qid, question, answer. Each `as String` cast
            // throws if a null string comes back.
            return GroupQuestionBean(parcel.readString() as String, parcel.readString() as String, parcel.readString() as String, parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<GroupQuestionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupQuestionBean> = Creator()
    }
}
