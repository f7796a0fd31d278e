/*
 * Holds one topic administrator as Gson reads it from JSON, with snake_case keys mapped through
 * @SerializedName. The Parcelize plugin generates the Parcelable code, so instances can be put
 * into Android intents and bundles.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicAdminBean (@SerializedName("user_id") var userId:String = "",
                           var nickname:String = "",
                           @SerializedName("user_no") var userNo: String = "",
                           var avatar:String = "",
                           var sex:String = "",
                           var vip:Int = 0,
                           @SerializedName("remark_name") var remarkName:String = "",
                           @SerializedName("vip_time") var vipTime:Long = 0,
                           @SerializedName("active_value") var activeValue:Double = 0.0,
                           @SerializedName("charm_value") var charmValue:Double = 0.0,
                           @SerializedName("contribution_value") var contributionValue:Double = 0.0):Parcelable{

    /**
     * Prefers the remark name and falls back to the nickname only when the remark is empty, so
     * remark "" with nickname "x" gives "x".
     */
    fun getName():String{
        return if (remarkName.isEmpty()) nickname else remarkName
    }

}
