/*
 * Models one Ludo player parsed from JSON, mostly as strings and ints that the helper methods read
 * as flags. clone() gives a shallow field copy, or a new LudoMember with an empty userId if
 * cloning throws. Two separate runaway signals exist: isRunaway reads is_escaped and runaway,
 * while hasLudoRunaway reads user_status.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class LudoMember(userId:String) : Cloneable {
    @SerializedName("user_id")
    var userId:String = userId

    @SerializedName("nickname")
    var nickName:String = ""
    @SerializedName("user_status")
    var isLudoRunaway: Int = 0

    @SerializedName("join_code")
    var joinCode: Int = 0
    @SerializedName("seat_index")
    var seatIndex: Int = 0
    @SerializedName("drum_tag")
    var drumTag:Int = 0
    var avatar:String = ""
    var golds:String = ""
    var score:String = "0"
    var runaway:String = "0"

    @SerializedName("is_auto")
    var isAuto: String? = "0"
    @SerializedName("base64_nickname")
    var base64Nickname: String? = ""

    @SerializedName("is_escaped")
    var isEscaped: String = ""

    @SerializedName("is_managed")
    var isManaged: String = ""

    public override fun  clone(): LudoMember {
        return try {
            super.clone() as LudoMember
        } catch ( e:CloneNotSupportedException) {
            e.printStackTrace()
            LudoMember("")
        }
    }

    fun isRunaway():Boolean{
        try {
           // isEscaped is checked first, so a non-numeric runaway only gives false when isEscaped
           // is not "1".
           if(isEscaped == "1" || runaway.toInt()>0){
               return true
           }
        }catch (e:Exception){
            return false
        }
        return false
    }

    /**
     * Returns false for "0", "-0", "+0" or an empty string, and true for any other string,
     * including "0.0".
     */
    fun isShowGold():Boolean{
        return if ("0" !=golds && "-0"!=golds && "+0"!=golds && !TextUtils.isEmpty(golds)){
            true
        }else{
            false
        }
    }

    /**
     * Both flags need an exact "1", and a null isAuto simply compares unequal.
     */
    fun isAutoOrManaged(): Boolean {
        return "1" == isAuto || "1" == isManaged
    }

    /**
     * 是否已跑
     */
    fun hasLudoRunaway(): Boolean {
        // Any positive user_status counts, whatever the runaway and is_escaped fields say.
        return isLudoRunaway > 0
    }
}
