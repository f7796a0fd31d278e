/*
 * Describes one menu entry by id plus either a resource id or a text, and can be sent through a
 * Parcel. Each convenience constructor sets only its own arguments and leaves the other fields at
 * 0 or the empty string. The parcel constructor and writeToParcel share one field order: id, then
 * menuResId, then menuStr.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable

class MenuItem : Parcelable {
    var id: Int = 0
    var menuResId: Int = 0
    var menuStr: String? = ""

    constructor() {}

    /**
     * Must read id, menuResId and menuStr in the order writeToParcel writes them; menuStr may come
     * back null.
     */
    constructor(parcel: Parcel) {
        this.id = parcel.readInt()
        this.menuResId = parcel.readInt()
        this.menuStr = parcel.readString()
    }

    constructor(id: Int) {
        this.id = id
    }

    constructor(id: Int, str: String) {
        this.id = id
        this.menuStr = str
    }

    constructor(id: Int, menuResId: Int) {
        this.id = id
        this.menuResId = menuResId
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeInt(menuResId)
        parcel.writeString(menuStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        override fun createFromParcel(parcel: Parcel): MenuItem {
            return MenuItem(parcel)
        }

        override fun newArray(i: Int): Array<MenuItem?> {
            return arrayOfNulls(i)
        }
    }

}
