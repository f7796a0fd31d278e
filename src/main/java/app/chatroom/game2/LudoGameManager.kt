/*
 * Holds the current ludo game info for a chat room and sends the game's server operations (join,
 * kick, start, cancel, create, invite) through ApiClient, each tagged with the room id from
 * ChatRoomManager. Every operation except createGame does nothing until setGameInfo supplies info
 * with a non-null game id. Results return through caller lambdas or the view model's onError, and
 * every subscription is added to compositeDisposable. The invite and play counters are read from
 * AppHelper at construction and written back after a create or a successful invite, so they carry
 * over to new instances.
 */
package app.chatroom.game2

import android.text.TextUtils
import chatroom.games.isCreator
import chatroom.games.isMember
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import org.json.JSONObject
import network.ApiClient
import app.util.AppHelper

class LudoGameManager : BaseViewModel() {
    /**
     * Both counters start from the saved values and default to 0 when nothing was stored.
     */
    private var inviteTimes: Int = AppHelper.getInt("game_invite_times_11", 0)
    private var playCount: Int = AppHelper.getInt("play_game_count_11", 0)
    private var gameInfo: GameInfoBase? = null
    fun getGameInfo(): GameInfoBase? {
        return gameInfo
    }

    fun setGameInfo(gameInfo: GameInfoBase?) {
        this.gameInfo = gameInfo
    }

    fun getJoinNumber(): Int {
        gameInfo?.apply {
            // This return leaves getJoinNumber from inside the inline apply, so the run branch
            // handles only a null gameInfo.
            return this.joinNumber
        } ?: run {
            return 0
        }
    }


    /**
     * 1: 创建者, 2: 已加入, 0: 其他
     */
    fun getGameType(): Int {
        gameInfo?.apply {
            // Creator is tested before membership, so info that passes both checks yields 1.
            if (this.isCreator()) {
                return 1
            }
            if (this.isMember()) {
                return 2
            }
        }
        return 0
    }

    fun joinGame(result: (String?) -> Unit) {
        gameInfo?.apply {
            // With no game info or a null game id, no request is sent and result is never invoked.
            this.getGameId()?.run {
                val composite = ApiClient.getInstance()
                    .getApi(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "join_game")
                            .put("room_id", ChatRoomManager.getInstance().roomId)
                            .put("game_id", this)
                            .buildParam("duck")
                    )
                // Only errors are handled here, so a successful join does not call result.
                composite.subscribeHttp(onError = {
                    var roomId: String? = ""
                    when (it.code) {
                        // For codes 510 and 511 the error data may carry a room_id, and result
                        // receives it only when it names another room. With current room "A", data
                        // {"room_id":"B"} gives result("B"). Data naming "A", blank data or
                        // unparsable JSON leave roomId empty or equal to the current room, so the
                        // error falls back to onError.
                        510, 511 -> {
                            try {
                                if (!TextUtils.isEmpty(it.data)) {
                                    roomId = JSONObject(it.data).optString("room_id")
                                }
                            } catch (ignore: java.lang.Exception) {
                            }
                            if (TextUtils.isEmpty(roomId) || roomId == ChatRoomManager.getInstance().roomId) {
                                onError(it)
                            } else {
                                result(roomId)
                            }
                        }
                        else -> onError(it)
                    }
                }).addTo(compositeDisposable)
            }
        }

    }

    /**
     * Success is not reported to the caller, and failures reach only onError.
     */
    fun kickUser(userId: String) {
        gameInfo?.apply {
            this.getGameId()?.run {
                ApiClient.getInstance()
                    .getApi(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "kick_game")
                            .put("room_id", ChatRoomManager.getInstance().roomId)
                            .put("game_id", this)
                            .put("other_id", userId)
                            .buildParam("duck")
                    ).subscribeHttp(onError = {
                        onError(it)
                    }).addTo(compositeDisposable)
            }
        }
    }

    /**
     * On failure, result(false) is called before the error is passed to onError.
     */
    fun startGame(result: (Boolean) -> Unit) {
        gameInfo?.apply {
            this.getGameId()?.run {
                ApiClient.getInstance()
                    .getApi(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "start_game")
                            .put("room_id", ChatRoomManager.getInstance().roomId)
                            .put("game_id", this)
                            .buildParam("duck")
                    ).subscribeHttp(onSuccess = {
                        result(true)
                    }, onError = {
                        result(false)
                        onError(it)
                    }).addTo(compositeDisposable)
            }
        }
    }


    /**
     * result is called only on success; a failure reaches onError alone.
     */
    fun cancelGame(result: (Boolean) -> Unit) {
        gameInfo?.apply {
            this.getGameId()?.run {
                ApiClient.getInstance()
                    .getApi(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "cancel_game")
                            .put("room_id", ChatRoomManager.getInstance().roomId)
                            .put("game_id", this)
                            .buildParam("duck")
                    ).subscribeHttp(onSuccess = {
                        result(true)
                    }, onError = {
                        onError(it)
                    }).addTo(compositeDisposable)
            }
        }
    }

    /**
     * Creates a game with a fixed join_number of 5 and the given gold, using the current room and
     * no existing game info. On success the server's inviteNum and gameCount replace both
     * counters, in memory and in AppHelper, before result(true).
     */
    fun createGame(
        gold: Int,
        errorJoin: (String?) -> Unit,
        result: (Boolean) -> Unit,
    ) {
        //房间id
        //加入num
        //金币
        ApiClient.getInstance()
            .getApi(ChatRoomApi::class.java)
            .getLudoInfo(
                RequestParamsBuilder()
                    .put("op", "create_game")
                    .put("join_number", 5)
                    .put("room_id", ChatRoomManager.getInstance().roomId)
                    .put("gold", gold)
                    .buildParam("duck")
            )
            .subscribeHttp(onSuccess = {
                inviteTimes = it.inviteNum
                playCount = it.gameCount
                AppHelper.putInt("game_invite_times_11", inviteTimes)
                AppHelper.putInt("play_game_count_11", playCount)
                result(true)
            }, onError = {
                result(false)
                var roomId = ""
                when (it.code) {
                    // This is the same room redirect as in joinGame, except that the other room id
                    // goes to errorJoin. result(false) has already been called by this point.
                    510, 511 -> {
                        try {
                            if (!TextUtils.isEmpty(it.data)) {
                                roomId = JSONObject(it.data).optString("room_id")
                            }
                        } catch (ignore: java.lang.Exception) {
                        }
                        if (TextUtils.isEmpty(roomId) || roomId == ChatRoomManager.getInstance().roomId) {
                            onError(it)
                        } else {
                            errorJoin(roomId)
                        }
                    }
                    else -> onError(it)
                }

            }).addTo(compositeDisposable)
    }

    /**
     * Each successful invite lowers inviteTimes by one and saves it (for example, 3 becomes 2),
     * then posts the success text through onErrorAction.
     */
    fun inviteGame() {
        gameInfo?.apply {
            this.getGameId()?.run {

                // Unlike the other operations, this request goes through the duck client's
                // Retrofit with type 11 and is built with "find" instead of "duck".
                ApiClient.getDuckClient()
                    .getRetrofit().getApi(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "invite_game")
                            .put("type", 11)
                            .put("game_id", this)
                            .put("room_id", ChatRoomManager.getInstance().roomId)
                            .buildParam("find")
                    ).subscribeHttp(onSuccess = {
                        inviteTimes--
                        AppHelper.putInt("game_invite_times_11", inviteTimes)
                        onErrorAction.setValue(AppHelper.getStringById(R.string.action_success_tips))
                    }, onError = {
                        onError(it)
                    }).addTo(compositeDisposable)
            }
        }
    }

    /**
     * Holds the saved or last server-sent value, minus any successful invites made since.
     */
    fun getInviteTimes(): Int {
        return inviteTimes
    }

    fun getPlayCount(): Int {
        return playCount
    }

    /**
     * Returns 0 when no game info is set.
     */
    fun getGold(): Int {
        gameInfo?.apply {
            return this.gold
        }
        return 0
    }


}
