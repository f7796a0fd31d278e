/*
 * Builds game requests and turns each reply into a flow. Every call fills a RequestParamsBuilder
 * with an "op" name plus its own fields, seals it with buildParam under a module name such as
 * "game", "room_game", "deploy", "room_live" or "fist", sends it through a GamesApi method and
 * wraps the reply with toFlow. Only the fruit record and hot game calls reshape the reply, in a
 * map stage placed after flowOn(Dispatchers.IO), so that stage runs in the collector's context
 * rather than on IO.
 */
package com.lorvofen.liaoba.api.impl

import network.ApiClient
import com.lorvofen.liaoba.api.GamesApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import util.DateUtil
import cache.CacheManager
import core.network.utils.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object ApiGameImpl {

    /**
     * The getter has no backing field, so every access runs ApiClient.builder().create again
     * instead of reusing a stored reference.
     */
    private val apiImpl: GamesApi
        get() = ApiClient.builder().create(GamesApi::class.java)

    /**
     * isFirst is sent under is_first as 1 or 0, the same encoding placeFruitBet uses.
     */
    fun placeFoodieBet(
        game_id: Int,
        type: Int,
        gold: Long,
        isFirst: Boolean
    ) = apiImpl.postResult(
        RequestParamsBuilder().put("op", "foodie_bet")
            .put("game_id", game_id)
            .put("type", type)
            .put("gold", gold)
            .put("is_first", if (isFirst) 1 else 0)
            .buildParam("game")
    ).toFlow()

    /**
     * Unlike placeFoodieBet, the id arrives as a String and is still sent under game_id.
     */
    fun placeFoodieBetRepeat(id: String) = apiImpl.betRepeat(
        RequestParamsBuilder().put("op", "foodie_bet_repeat")
            .put("game_id", id)
            .buildParam("game")
    ).toFlow()

    fun placeFruitBet(id: String, type: String, money: Long, isFirst: Boolean) =
        apiImpl.postResult(
            RequestParamsBuilder().put("op", "fruit_bet")
                .put("id", id)
                .put("type", type)
                .put("money", money)
                .put("is_first", if (isFirst) 1 else 0)
                .buildParam("room_game")
        ).toFlow()

    fun placeFruitBetRepeat(id: String) = apiImpl.betRepeat(
        RequestParamsBuilder().put("op", "fruit_bet_repeat")
            .put("id", id)
            .buildParam("room_game")
    ).toFlow()

    fun getFruitRank(page: Int) = apiImpl.getGalriVanRanking(
        RequestParamsBuilder().put("op", "fruit_rank")
            .put("page", page)
            .buildParam("room_game")
    ).toFlow()

    /**
     * The round argument is never sent to the server; it only filters the returned records
     * locally. The reply must be a mutable collection, since its iterator removes entries.
     */
    fun getFruitRecord(page: Int, round: String) =
        apiImpl.getGalriVanRecord(
            RequestParamsBuilder().put("op", "bet_record")
                .put("page", page)
                .buildParam("room_game")
        ).toFlow()
            .flowOn(Dispatchers.IO)
            .map {
                // Drop the given round and take the win amount from the first winning bet
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.round == round) {
                        iterator.remove()
                    } else {
                        // A null bet list counts as empty, so the item is kept with its winGold
                        // untouched.
                        for (bet in item.list ?: emptyList()) {
                            // A bet wins only if winType parses above zero, its type equals
                            // winType as a string and its winGold is positive. For example,
                            // winType "3" with bets ("1", 0) and ("3", 50) sets item.winGold to
                            // 50. With no match, item.winGold keeps its old value.
                            if (DateUtil.parseInt(item.winType) > 0 && item.winType == bet.type && bet.winGold > 0) {
                                item.winGold = bet.winGold
                                break
                            }
                        }
                    }
                }
                // Returns the same list, now changed in place.
                it
            }

    fun getFoodieInfo() =
        apiImpl.getFoodieInfo(RequestParamsBuilder().put("op", "foodie_game").buildParam("game"))
            .toFlow()

    fun getFruitInfo() =
        apiImpl.getFruitInfo(RequestParamsBuilder().put("op", "fruit_game").buildParam("room_game"))
            .toFlow()

    fun getFoodieRecord(page: Int, gameId: Int) =
        apiImpl.getFoodieRecord(
            RequestParamsBuilder().put("op", "bet_record").put("page", page).put("game_id", gameId)
                .buildParam("game")
        ).toFlow()

    fun getFoodieRank(page: Int = 1, type: Int = 1) =
        apiImpl.getFoodieRank(
            RequestParamsBuilder().put("op", "foodie_rank").put("page", page).put("type", type)
                .buildParam("game")
        ).toFlow()

    fun getFoodieDrawResult(gameId: Int) =
        apiImpl.getFoodieDrawResult(
            RequestParamsBuilder().put("op", "foodie_result").put("game_id", gameId)
                .buildParam("game")
        ).toFlow()

    fun getRecentlyGame() =
        apiImpl.getRecentlyGame(RequestParamsBuilder().put("op", "game_recently").buildParam("game"))
            .toFlow()

    fun getHotGameList() =
        apiImpl.getHotGameList(RequestParamsBuilder().put("op", "get_hot_game").buildParam("deploy"))
            .toFlow()
            .flowOn(Dispatchers.IO)
            .map {
                // Swap style types 2 and 3, then cache the list
                it.forEach { game ->
                    when (game.styleType) {
                        // Each element is changed in place and other style types pass through, so
                        // within one reply every 2 becomes 3 and every 3 becomes 2, exactly once.
                        2 -> game.styleType = 3
                        3 -> game.styleType = 2
                        else -> {}
                    }
                }
                // The cached list already holds the swapped styleType values.
                CacheManager.instance().saveHotGameList(it)
                it
            }

    /**
     * Uses the same GamesApi method and op as getHotGameList, but under the room_live module, with
     * no style swap and no caching.
     */
    fun getLiveHotGameList() =
        apiImpl.getHotGameList(RequestParamsBuilder().put("op", "get_hot_game").buildParam("room_live"))
            .toFlow()

    fun getFingerGuessingGiftList() =
        apiImpl.getFingerGuessingGiftList(
            RequestParamsBuilder().put("op", "newlist")
                .buildParam("fist")
        ).toFlow()

    fun toPlayFingerGuessing(roomId: String, tip: Int, giftId: String, giftNumber: Int) =
        apiImpl.toPlayFingerGuessing(
            RequestParamsBuilder().put("op", "startfist").put("room_id", roomId).put("tip", tip)
                .put("gift_id", giftId).put("gift_number", giftNumber)
                .buildParam("fist")
        ).toFlow()
}
