/*
 * Gives a board-game record its id and a text score summary. getGameId prefers game_id and falls
 * back to the inherited id. getResultString picks a title by gameType and appends a score label.
 * It then lists every member's nickname and score, but only when the current user
 * (ResourceStrings.getId) is among the members.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

import util.ResourceStrings

class CrushInfoBean : GameBase() {
    @SerializedName("game_id")
    var mGameId: String? = ""
    override fun getGameId():String {
        // A null or empty mGameId both fall back to id, so null and "" behave the same.
        var gid = mGameId
        if(gid == null){
            gid = ""
        }
        if(gid.isEmpty()){
            gid = id
        }
        return gid
    }
    override fun getResultString():String{
        when(gameType){
            // These game types have no score summary
            14, 16 -> {
                return ""
            }
            else -> {
                val builder = StringBuilder(
                    when(gameType){
                        12 -> ResourceStrings.getStringById(R.string.game_crush)
                        13 -> ResourceStrings.getStringById(R.string.game_baloot)
                        19 -> ResourceStrings.getStringById(R.string.game_backgammon)
                        else -> "Game"
                    }
                )
                builder.append("\t").append(ResourceStrings.getStringById(R.string.score))
                // If members is null, the result is just the title and the score label.
                members?.let { members ->
                    var check = false
                    for(m in members){
                        if(ResourceStrings.getId() == m.userId){
                            check = true
                        }
                    }
                    // When the current user is not a member, no summary is produced at all.
                    if(!check){
                        return ""
                    }
                    for (m in members) {
                        builder.append("\n").append(m.nickname).append(": ").append(m.score)
                    }
                }
                return  builder.toString()
            }
        }
    }
}
