/*
 * Checks a game against the current user id from AppHelper: whether the user is the creator,
 * whether the id appears in members or membersOther, and how many members entries have a non-empty
 * userId; entries in membersOther are not counted.
 */
package chatroom.games

import app.util.AppHelper
import com.lorvofen.game.bean.GameInfoBase

fun GameInfoBase.isCreator(): Boolean {
    return creator == AppHelper.getUserId()
}

fun GameInfoBase.isMember(): Boolean {
    var isMember = false
    members?.forEach {
        if (AppHelper.getUserId() == it.userId) {
            isMember = true
            return@forEach
        }
    }
    membersOther?.forEach {
        if (AppHelper.getUserId() == it.userId) {
            isMember = true
            return@forEach
        }
    }
    return isMember
}

fun GameInfoBase.countValidMembers(): Int {
    var playerCount = 0
    members?.forEach {
        if (it.userId.isNotEmpty()) {
            playerCount++
        }
    }
    return playerCount
}
