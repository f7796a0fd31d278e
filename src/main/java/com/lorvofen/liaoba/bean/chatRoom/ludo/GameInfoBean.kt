/*
 * Wraps the game_info payload. When a value with status 0 is assigned, the setter rebuilds its
 * members into joinNumber seats ordered by seatIndex. It first builds blank Player() slots and
 * drops each player with a valid seatIndex into its slot. It then puts players with an
 * out-of-range seatIndex into the first remaining blank, appending them if no blank is left. Null
 * values and other statuses are stored unchanged.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.game.bean.Player

class GameInfoBean {
    @SerializedName("game_info")
    var gameInfo: GameBase? = null
        set(value) {
            if (value != null && value.status == 0) {
                val count = value.joinNumber
                val memberList = mutableListOf<Player>()
                for (i in 0 until count) {
                    memberList.add(Player())
                }
                val sourceList = value.members?.toMutableList()

                // The sort only sets the order in which in-range players are placed, and any
                // out-of-range seatIndex sorts as 0.
                sourceList?.sortWith(Comparator { t1, t2 ->
                    val index1 = if (t1.seatIndex < count && t1.seatIndex >= 0) {
                        t1.seatIndex
                    } else {
                        0
                    }
                    val index2 = if (t2.seatIndex < count && t2.seatIndex >= 0) {
                        t2.seatIndex
                    } else {
                        0
                    }
                    return@Comparator index1 - index2
                })

                // When two players share the same valid seatIndex, the later one in sorted order
                // replaces the earlier one in memberList.
                sourceList?.forEach { player ->
                    if (player.seatIndex >= 0 && player.seatIndex < count) {
                        memberList.removeAt(player.seatIndex)
                        memberList.add(player.seatIndex, player)
                    }
                }
                sourceList?.forEach { player ->
                    if (player.seatIndex < 0 || player.seatIndex >= count) {
                        // A slot counts as free when it is none of the source players by identity,
                        // so a blank Player() qualifies. Example: with joinNumber 3 and players at
                        // seats 1 and 5, the seat-5 player lands at index 0.
                        val index = memberList.indexOfFirst { slot -> sourceList.none { it === slot } }
                        if (index >= 0) {
                            memberList.removeAt(index)
                            memberList.add(index, player)
                        } else {
                            memberList.add(player)
                        }
                    }
                }
                value.members = memberList
            }
            field = value

        }
    @SerializedName("game_type")
    var gameType:Int = 0
}
