/*
 * An event that carries an optional remark name and can be parcelled. A null name survives the
 * round trip because the result of readString is passed through unchecked.
 */
package com.lorvofen.liaoba.view.mine.eventBus

import android.os.Parcel
import android.os.Parcelable

data class RemarkNameEvent(val remarkName:String?):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(remarkName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemarkNameEvent> {
        override fun createFromParcel(parcel: Parcel): RemarkNameEvent {
            return RemarkNameEvent(parcel.readString())
        }

        override fun newArray(size: Int): Array<RemarkNameEvent?> {
            return arrayOfNulls(size)
        }
    }
}
