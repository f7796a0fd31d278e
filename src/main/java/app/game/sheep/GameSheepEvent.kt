package app.game.sheep

import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo

/**
 * EventBus event: the match info of a match game ([gameType]) changed on the server side.
 */
class GameSheepEvent(val gameType: Int, val matchInfo: GameSheepMatchInfo)
