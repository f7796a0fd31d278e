/*
 * Gives a duck game record its id and a score summary. The id falls back from game_id to the
 * inherited id when null or empty. The summary starts with the game name and a score label. It
 * lists every member's score, formatted through a string resource, only when the current user is a
 * member.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.game.bean.Player
import com.lorvofen.starvoice.R

import util.ResourceStrings
import app.util.StringFormats

class DuckInfoBean : GameBase() {
    @SerializedName("game_id")
    var bombId: String? = null
    override fun getGameId():String {
        var bid = bombId?:""
        if(bid.isEmpty()){
            bid = id
        }
        return bid
    }
    override fun getResultString():String{
        val builder = StringBuilder(ResourceStrings.getStringById(R.string.game_duck))
        builder.append("\t").append(ResourceStrings.getStringById(R.string.score))
        // The full list is written and returned as soon as the current user is found. A null
        // members list returns only the heading.
        members?.let { members ->
            members.forEach { m1: Player ->
                if(ResourceStrings.getId() == m1.userId){
                    members.forEach { m ->
                        builder.append("\n").append(m.nickname)
                            .append(": ")
                            .append(StringFormats.formatResource(R.string.mall_cost_number, m.score))
                    }
                    return builder.toString()

                }
            }
            return ""
        }
        return builder.toString()
    }
}
