/*
 * Drives a third-party chat-room game of type 14 by sending server requests whose op field picks
 * the action: create_game, cancel_game, invite_game, join_game, start_game or kick_game. Most
 * methods read the room id from ChatRoomManager and return silently on an empty room or game id,
 * so their callbacks never fire then. Results go back through caller callbacks or to onError, and
 * every subscription is added to compositeDisposable. The invite and play counts live in
 * selectedIndex and shareCount and are mirrored into AppHelper storage, and each successful invite
 * uses one up.
 */
package app.chatroom.games

import androidx.lifecycle.MutableLiveData
import app.ludo.model.ChatRoomGameViewModel
import app.util.AppHelper
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.ApiClient

class SudGameViewModel : ChatRoomGameViewModel(){

    /**
     * Chosen invite mode, also sent as play_type; in createGame a value of 3 means four joiners,
     * any other value two.
     */
    val inviteTimes = MutableLiveData(1)

    /**
     * Restores the stored counts so they carry over to a new instance; 0 when nothing was stored
     * yet.
     */
    init {
        selectedIndex = AppHelper.getInt("game_invite_times_14",0)
        shareCount = AppHelper.getInt("play_game_count_14",0)
    }

    //设置邀请次数
    fun setInviteTimes(times: Int){
        // Memory and storage change together so the init block reads the same value back next
        // time.
        selectedIndex = times
        AppHelper.putInt("game_invite_times_14",times)
    }

    //设置游戏次数
    fun setPlayGameCount(times: Int){
        // Same pairing as setInviteTimes, for the play count kept in shareCount.
        shareCount = times
        AppHelper.putInt("play_game_count_14", times)
    }

    /**
     * Asks the server to create a game in the current room with the gold stake and player count;
     * with inviteTimes 3 it sends join_number 4 and play_type 3, with 1 it sends 2 and 1. A null
     * room id throws at the !! check, an empty one returns without calling either callback.
     */
    fun createGame(success: (Any) -> Unit, error: (ResponseThrowable) -> Unit) {
            val roomId = ChatRoomManager.getInstance().roomId
            // A missing gold value is sent as "0".
            val gold = goldTextLiveData.value ?: "0"
            val times = inviteTimes.value ?: 1
            if (roomId!!.isEmpty()) {
                return
            }
            val params = RequestParamsBuilder()
                .put("game_type", 14)
                .put("op", "create_game")
                .put("room_id", roomId)
                .put("join_number", if (times == 3) 4 else 2)
                .put("play_type", times)
                .put("gold", gold)
                .buildParam("third_game")
        (ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(params))
                .subscribeHttp(success = success, error = error)
                .addTo(compositeDisposable)
    }

    /**
     * Sends a cancel_game request for the given game; the success result is ignored and only
     * failures reach onError.
     */
    override fun setRoomId(gameId: String?) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) {
            return
        }

        //gameId 为空则不请求取消详细api
        if (gameId.isNullOrEmpty()){
            return
        }
            val params = RequestParamsBuilder()
                .put("op", "cancel_game")
                .put("room_id", roomId)
                .put("game_id", gameId)
                .buildParam("third_game")
            (ApiClient.getInstance()
                .create(ChatRoomApi::class.java)
                .createSudGame(params))
                .subscribeHttp(success = {},
                    error = {
                        onError(it)
                    })
                .addTo(compositeDisposable)

    }

    /**
     * Sends invite_game through CommonApi instead of ChatRoomApi, with roomId as it resolves in
     * this class rather than from ChatRoomManager and with no empty-room check; an empty game id
     * returns without calling success.
     */
    override fun queryUserStatus(gameId: String?, success: (flag: Boolean) -> Unit) {
        if (gameId.isNullOrEmpty()){
            return
        }
        val params = RequestParamsBuilder()
            .put("op", "invite_game")
            .put("type",14)
            .put("game_id",gameId)
            .put("room_id",roomId)
            .buildParam("find")

        // On success the callback gets true and one invite is used up and stored, so a stored 3
        // becomes 2; on failure it gets false and the error also goes to onError.
        ApiClient.getDefault().getClient()
            .createService(CommonApi::class.java)
            .postResult(params)
            .subscribeHttp(success = {
                success.invoke(true)
                selectedIndex--
                setInviteTimes(selectedIndex)
            },
                error = {
                    success.invoke(false)
                    onError(it)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Requests seat index in the game via join_game; success is ignored and failures reach
     * onError.
     */
    override fun updateSeat(gameId: String?, index: Int) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) {
            return
        }

        if (gameId.isNullOrEmpty()){
            return
        }
        val params = RequestParamsBuilder()
            .put("op","join_game")
            .put("seat_index",index)
            .put("room_id", roomId)
            .put("game_id",gameId)
            .buildParam("third_game")
        (ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(params))
            .subscribeHttp(success = {

            }, error = {
                onError(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Sends start_game and reports true on success, false on failure; an empty room or game id
     * returns before either, so a caller waiting on success gets no answer.
     */
    override fun verifyEntry(gameId: String?, success: (flag: Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) {
            return
        }

        if (gameId.isNullOrEmpty()){
            return
        }

        val param = RequestParamsBuilder()
            .put("op","start_game")
            .put("room_id", roomId)
            .put("game_id", gameId)
            .buildParam("third_game")
        (ApiClient.getInstance().create(ChatRoomApi::class.java).createSudGame(param))
            .subscribeHttp(success = {
                success.invoke(true)
            }, error = {
                success.invoke(false)
                onError(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Sends kick_game to remove the user uid from the game; only failures are reported, through
     * onError.
     */
    override fun sendMessage(gameId: String?, uid: String) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()){
            return
        }

        val params = RequestParamsBuilder()
            .put("op", "kick_game")
            .put("room_id",roomId)
            .put("other_id",uid)
            .put("game_id",gameId)
            .buildParam("third_game")
        (ApiClient.getInstance().create(ChatRoomApi::class.java)
            .createSudGame(params))
            .subscribeHttp(success = {

            },
                error = {
                    onError(it)
                }
            )
            .addTo(compositeDisposable)
    }
}
