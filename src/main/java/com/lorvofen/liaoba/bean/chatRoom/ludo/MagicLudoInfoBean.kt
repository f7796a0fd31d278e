/*
 * Specialises GameBase for Magic Ludo. It prefers game_id over the inherited id and builds a text
 * score summary that only a seated current user gets.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

import app.util.AppHelper

class MagicLudoInfoBean : GameBase() {
    @SerializedName("game_id")
    var mGameId:String?=""

    /**
     * A null or empty game_id falls back to the inherited id.
     */
    override fun getGameId():String{
        val gameId = mGameId?:""
        return if (gameId.isEmpty()){
            id
        }else{
            gameId
        }
    }

    /**
     * Returns "" when members is non-null but lacks the current user, and only the tab-separated
     * title and score header when members is null. Otherwise, each member adds a line of the form
     * "nickname: score".
     */
    override fun getResultString(): String {
        val strBuilder = StringBuilder()
        strBuilder.append(AppHelper.getStringById(R.string.game_magic_ludo))
        strBuilder.append("\t")
        strBuilder. append(AppHelper.getStringById(R.string.score))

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
}
