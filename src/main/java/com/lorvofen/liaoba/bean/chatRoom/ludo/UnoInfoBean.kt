/*
 * Specialises GameBase for UNO. It uses zero_id as the game id when present and builds a score
 * summary shown only to a seated current user.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

import app.util.AppHelper

class UnoInfoBean : GameBase() {
    @SerializedName("zero_id")
    var zeroId: String? = null

    /**
     * Returns "" if members lacks the current user, and just the header if members is null.
     * Otherwise, each member appends a line of the form "nickname: score".
     */
    override fun getResultString(): String {
        val strBuilder = StringBuilder()
        strBuilder.append(AppHelper.getStringById(R.string.game_uno))
        strBuilder.append("\t")
        strBuilder.append(AppHelper.getStringById(R.string.score))

        var isContain = false
        members?.run {
            forEach{
                if (AppHelper.getUserId()==it.userId){
                    isContain = true
                }
            }
            if (!isContain){
                return ""
            }
            forEach{
                strBuilder.append("\n")
                strBuilder.append(it.nickname)
                strBuilder.append(": ")
                strBuilder.append(it.score)
            }
        }

        return strBuilder.toString()
    }

    /**
     * A null or empty zero_id falls back to the inherited id, and because the local name shadows
     * that field, the fallback uses this.id.
     */
    override fun getGameId(): String {
        val id = zeroId?:""
        return if (id.isEmpty()){
            this.id
        }else{
            id
        }
    }
}
