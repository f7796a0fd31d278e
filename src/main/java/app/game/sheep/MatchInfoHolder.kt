/*
 * Holds a match id and its info, readable outside but set only here.
 */
package app.game.sheep

import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo

class MatchInfoHolder(matchId: Int, data: GameSheepMatchInfo) {

    var matchId = matchId
        private set
    var matchInfo = data
        private set
}
