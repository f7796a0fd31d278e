/*
 * Holds a certification level, an authentication type and a certificate name in four languages,
 * read by Gson and passed as a Parcelable. getCertName picks the name for the code from
 * getLanguageCode. The Parcel constructor reads back two ints and four strings in the order
 * writeToParcel writes them.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import util.getLanguageCode

data class CertInfo(val level: Int = 0,
                    @SerializedName("authentication_type") val authenticationType: Int = 0,
                    @SerializedName("cert_ar") private val certAr: String? = null,
                    @SerializedName("cert_en") private val certEn: String? = null,
                    @SerializedName("cert_in") private val certIn: String? = null,
                    @SerializedName("cert_tr") private val certTr: String? = null)
    : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    // Name for the current language; falls back to the English one when missing or empty.
    fun getCertName(): String? {
        // Both "id" and "in" map to certIn. Example: with code "in" and an empty certIn, takeIf
        // yields null, so certEn is returned. certEn may itself be null, so the result can still
        // be null.
        return when (getLanguageCode()) {
            "ar" -> certAr
            "id", "in" -> certIn
            "tr" -> certTr
            else -> certEn
        }.takeIf { it?.isNotEmpty()?:false } ?: certEn
    }

    /**
     * Writes level, authenticationType, then the ar, en, in and tr names, the same order the
     * Parcel constructor reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(level)
            writeInt(authenticationType)
            writeString(certAr)
            writeString(certEn)
            writeString(certIn)
            writeString(certTr)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CertInfo> {
        override fun createFromParcel(parcel: Parcel): CertInfo {
            return CertInfo(parcel)
        }

        override fun newArray(size: Int): Array<CertInfo?> {
            return arrayOfNulls(size)
        }
    }
}
