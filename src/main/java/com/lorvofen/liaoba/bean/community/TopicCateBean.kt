/*
 * Holds one topic category: a default name, optional names in six languages and a selection flag,
 * and can be passed between Android components as a Parcelable. Gson fills the fields from JSON,
 * with the default name read from "cate_name". The selected flag is marked transient, so Gson
 * skips it. getCateName picks the name to show for the current locale, and writeToParcel and
 * CREATOR must read and write the fields in the same order.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.util.AppHelper

data class TopicCateBean(
    var id:Int=0,
    @SerializedName(value = "cate_name")
    private var _cateName:String = "",
    private var en:String = "",
    private var ar:String = "",
    private var tr:String = "",
    private var hi:String = "",
    private var es:String = "",
    private var vi:String = "",
    @Transient
    var selected:Boolean = false,
):Parcelable{
    /**
     * Returns the localized name when the locale's language is one of the six listed and that
     * field is non-empty, and otherwise returns _cateName. For example, "ar" with an empty ar
     * gives _cateName, and so does "fr".
     */
    fun getCateName(): String {
        val language = AppHelper.getCurrentLocale().language
        when(language){
            "en"->{
                if(en.isNotEmpty())return en
            }
            "ar"->{
                if(ar.isNotEmpty())return ar
            }
            "tr"->{
                if(tr.isNotEmpty())return tr
            }
            "es"->{
                if(es.isNotEmpty())return es
            }
            "hi"->{
                if(hi.isNotEmpty())return hi
            }
            "vi"->{
                if(vi.isNotEmpty())return vi
            }
        }
        return _cateName
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, storing selected as 1 or 0; createFromParcel reads
     * them back in exactly this order, so adding or moving a field means changing both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(_cateName)
            writeString(en)
            writeString(ar)
            writeString(tr)
            writeString(hi)
            writeString(es)
            writeString(vi)
            writeInt(if (selected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TopicCateBean> {
        override fun createFromParcel(parcel: Parcel): TopicCateBean {
            // The !! holds for parcels written by writeToParcel, because every string field
            // written there is non-null.
            return TopicCateBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TopicCateBean?> {
            return arrayOfNulls(size)
        }
    }
}
