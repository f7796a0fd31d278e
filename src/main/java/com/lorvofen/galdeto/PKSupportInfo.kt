/*
 * Groups a nullable list of supporters with one separate nullable supporter entry, both mapped
 * from JSON by Gson. In the parcel, each nullable field is preceded by an int flag, 1 for present
 * and 0 for null, so that null survives the round trip. The list is also prefixed by its size.
 * Each PKSupporter is written with its own writeToParcel and read back with PKSupporter.CREATOR.
 */
package com.lorvofen.galdeto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PKSupportInfo(@SerializedName("support_list") val supportList:List<PKSupporter>?= null,
                         @SerializedName("my_info") val myInfo:PKSupporter?=null):Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the flag 0. An empty list writes 1 and then size 0, so it reads
        // back as an empty list rather than null.
        if (supportList==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(supportList.size)
            for (item in supportList){
                item.writeToParcel(dest, flags)
            }
        }
        // run returns Unit when myInfo is present, and Unit is non-null, so the elvis branch
        // writes 0 only when myInfo is null.
        myInfo?.run {
            dest.writeInt(1)
            myInfo.writeToParcel(dest, flags)
        }?:dest.writeInt(0)
    }

    class SupportInfoCreator:Parcelable.Creator<PKSupportInfo>{
        override fun createFromParcel(parcel: Parcel): PKSupportInfo {
            var list:ArrayList<PKSupporter>?=null
            // Any non-zero flag counts as present. The reads follow the write order: flag, size,
            // items, then the myInfo flag.
            if (parcel.readInt()!=0){
                val limit=parcel.readInt()
                list= ArrayList(limit)
                // For example, flag 1 with size 2 reads two supporters of six strings each before
                // the myInfo flag.
                repeat(limit){
                    list.add(PKSupporter.CREATOR.createFromParcel(parcel))
                }
            }
            val mine=if (parcel.readInt()!=0){
                PKSupporter.CREATOR.createFromParcel(parcel)
            }else{
                null
            }
            return PKSupportInfo(list,mine)
        }

        override fun newArray(size: Int): Array<out PKSupportInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR:Parcelable.Creator<PKSupportInfo> by SupportInfoCreator()
}
