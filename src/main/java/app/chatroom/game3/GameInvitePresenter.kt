/*
 * Drives the chat-room flow for third-party game type 16: creating a game, cancelling it,
 * inviting, taking a seat, kicking a player and starting play. Each request method checks the room
 * id and game id it uses, builds a parameter map with an op name, posts it, and adds the
 * subscription to compositeDisposable. Results reach the caller through its success and error
 * lambdas or through the inherited onError. Two counters are loaded from AppHelper storage at
 * construction and written back under the same keys: the invite count, kept in selectedIndex and
 * saved by setInviteTimes, and the completed-play count, passed to setShareCount and saved by
 * setPlayCount.
 */
package app.chatroom.game3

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

/**
 * 三方游戏邀请
 */
class GameInvitePresenter : ChatRoomGameViewModel() {

    /**
     * Play mode sent as play_type by createGame; it is ignored whenever joinNumber is 2.
     */
    val playType = MutableLiveData<Int>(1)
    /**
     * Player count sent as join_number; it starts at 2, so if nothing changes it, createGame sends
     * play_type 3.
     */
    val joinNumber = MutableLiveData<Int>(2)
    init {
        //记住三方游戏邀请的次数
        val timesKey = "game_invite_times_16"
        // Restores the saved invite count into selectedIndex, or 0 if nothing was stored;
        // setInviteTimes writes the same key.
        val times = AppHelper.getInt(timesKey, 0)
        selectedIndex = times
        //记住游戏的完成次数
        val countKey = "play_game_count_16"
        val playGameCount = AppHelper.getInt(countKey, 0)
        // Restores the completed-play count; setPlayCount updates both the shared value and this
        // stored key.
        setShareCount(playGameCount)
    }

    fun createGame(success: (Any) -> Unit, error: (ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        val gold = goldTextLiveData.value ?: "0"
        // The fallback of 4 applies only if the value was set to null, since the field starts at
        // 2.
        val count = joinNumber.value ?: 4
        // 两人对局时 play_type 固定为 3
        val onlyTwo2Times = if (count == 2) 3 else playType.value ?: 1
        // Without a room no request is made and neither callback runs.
        if (roomId.isEmpty()) return
        val params = RequestParamsBuilder()
            .put("game_type", 16)
            .put("op", "create_game")
            .put("room_id", roomId)
            .put("join_number", count)
            .put("play_type", onlyTwo2Times)
            .put("gold", gold)
            .buildParam("third_game")
        ApiClient.getDefault().create(ChatRoomApi::class.java)
            .createSudGame(params)
            .subscribeHttp(success, error).addTo(compositeDisposable)
    }

    /**
     * Sends cancel_game for the given game; it returns without a request when the room id or game
     * id is empty, ignores success and passes failures to onError.
     */
    override fun setRoomId(gameId: String?) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) return
        if (gameId.isNullOrEmpty()) return
        val params = RequestParamsBuilder()
            .put("op", "cancel_game")
            .put("room_id", roomId)
            .put("game_id", gameId)
            .buildParam("third_game")
        ApiClient.getDefault().create(ChatRoomApi::class.java)
            .createSudGame(params)
            .subscribeHttp({ }, { onError(it) })
            .addTo(compositeDisposable)
    }


    /**
     * Posts the invite through the common find endpoint rather than third_game, using the roomId
     * in class scope instead of ChatRoomManager's and without checking it for emptiness.
     */
    override fun queryUserStatus(gameId: String?, success: (Boolean) -> Unit) {
        if (gameId.isNullOrEmpty()) return
        val params = RequestParamsBuilder()
            .put("op", "invite_game")
            .put("type", 16)
            .put("game_id", gameId)
            .put("room_id", roomId)
            .buildParam("find")
        ApiClient.getCommonClient().retrofit.create(CommonApi::class.java)
            .postResult(params)
            .subscribeHttp({
                success.invoke(true)
                // The caller is told first, then the invite count drops by one and is saved; for
                // example, 3 becomes 2.
                selectedIndex = selectedIndex - 1
                setInviteTimes(selectedIndex)
            }, {
                success(false)
                onError(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Sends join_game for seatIndex, with the same id guards and error handling as the cancel
     * request.
     */
    override fun updateSeat(gameId: String?, seatIndex: Int) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) return
        if (gameId.isNullOrEmpty()) return
        val params = RequestParamsBuilder()
            .put("op", "join_game")
            .put("seat_index", seatIndex)
            .put("room_id", roomId)
            .put("game_id", gameId)
            .buildParam("third_game")
        ApiClient.getDefault().create(ChatRoomApi::class.java)
            .createSudGame(params)
            .subscribeHttp({ }, { onError(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Sends kick_game to remove player uid from the game; empty ids return without a request.
     */
    override fun sendMessage(gameId: String?, uid: String) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) return
        if (gameId.isNullOrEmpty()) return
        val params = RequestParamsBuilder()
            .put("op", "kick_game")
            .put("room_id", roomId)
            .put("other_id", uid)
            .put("game_id", gameId)
            .buildParam("third_game")
        ApiClient.getDefault().create(ChatRoomApi::class.java)
            .createSudGame(params)
            .subscribeHttp({ }, { onError(it) })
            .addTo(compositeDisposable)
    }
    /**
     * Keeps the in-memory share count and the stored value in step, so the next construction
     * restores this count.
     */
    fun setPlayCount(count: Int) {
        setShareCount(count)
        val countKey = "play_game_count_16"
        AppHelper.putInt(countKey, count)
    }

    /**
     * Updates selectedIndex and saves it, so a new instance starts from this value.
     */
    fun setInviteTimes(count: Int) {
        val timesKey = "game_invite_times_16"
        selectedIndex = count
        AppHelper.putInt(timesKey, count)
    }
    /**
     * Sends start_game; acceptance calls success(true), failure calls success(false) and then
     * onError, and empty ids return before any request, so success is never called in that case.
     */
    override fun verifyEntry(gameId: String?, success: (Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) return
        if (gameId.isNullOrEmpty()) return
        val params = RequestParamsBuilder()
            .put("op", "start_game")
            .put("room_id", roomId)
            .put("game_id", gameId)
            .buildParam("third_game")
        ApiClient.getDefault().create(ChatRoomApi::class.java)
            .createSudGame(params)
            .subscribeHttp({
                success(true)
            }, {
                success(false)
                onError(it)
            })
            .addTo(compositeDisposable)
    }
}
