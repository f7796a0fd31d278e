/*
 * Gives a domino game record its id and a score summary. The id comes from domino_id, or from the
 * inherited id when that is empty. The summary lists a derived score per member, and only when the
 * current user is among the members.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

import util.ResourceStrings

class DominoInfoBean : GameBase() {
    @SerializedName("domino_id")
    var dominoId=""
    override fun getGameId():String {
        var did = dominoId
        if(did == null){
            did = ""
        }
        if(did.isEmpty()){
            did = id
        }
        return did
    }
    override fun getResultString():String{
        val builder = StringBuilder(ResourceStrings.getStringById(R.string.score))
        members?.let { members ->
            var totalScore = 0
            var check = false
            // Sums the scores of non-escaped members only, while checking whether the current user
            // is present.
            members.forEach { m ->
                if(!m.isEscaped()){
                    totalScore += m.score
                }
                if(ResourceStrings.getId() == m.userId){
                    check = true
                }
            }
            if(!check){
                return ""
            }
            members.forEachIndexed { index,m ->
                val myScore = if(m.isEscaped()){
                    0
                }else{
                    totalScore - members[index].score
                }
                builder.append("\n").append(m.nickname).append(": ").append(myScore)
            }
        }
        return  builder.toString()
    }
}
