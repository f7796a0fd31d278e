/*
 * An event that carries a tag and value string pair and can be parcelled. writeToParcel and
 * createFromParcel must keep the same field order, tag then value.
 */
package com.lorvofen.liaoba.view.mine.eventBus

import android.os.Parcel
import android.os.Parcelable

data class EditUserInfoEvent(val tag: String, val value: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditUserInfoEvent> {
        override fun createFromParcel(parcel: Parcel): EditUserInfoEvent {
            // The !! operators throw if either string reads back null. The non-null constructor
            // parameters keep both fields non-null when written.
            return EditUserInfoEvent(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EditUserInfoEvent?> {
            return arrayOfNulls(size)
        }
    }
}
