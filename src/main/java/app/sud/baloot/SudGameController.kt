/*
 * Sends this chat room's game actions for game type 13 to the server and keeps two per-game
 * counters on the device. Each request is built with RequestParamsBuilder, carries an op name and
 * goes out through ApiClient; five use ChatRoomApi.createSudGame under "third_game", while the
 * invite check uses CommonApi.postResult under "find". Every subscription is added to
 * compositeDisposable. The counters selectedIndex and shareCount are loaded from AppHelper when
 * the object is created and saved again by setInviteTimes and setPlayCount.
 */
package app.sud.baloot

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

class SudGameController : ChatRoomGameViewModel() {

    /**
     * Play mode sent as play_type by createGame, which falls back to 0 if this holds null.
     */
    val playType: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Restores the counters saved by setInviteTimes and setPlayCount, using 0 when nothing is
     * stored yet.
     */
    init {
        selectedIndex = AppHelper.getInt("game_invite_times_13", 0)
        shareCount = AppHelper.getInt("play_game_count_13", 0)
    }

    /**
     * Sends cancel_game for gameId in the current room. Nothing is sent if either id is empty,
     * success is ignored, and failures go to onError.
     */
    override fun setRoomId(gameId: String?) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) return
        if (gameId.isNullOrEmpty()) return
        val requestParamsBuilder = RequestParamsBuilder()
                .put("op", "cancel_game")
                .put("room_id", roomId)
                .put("game_id", gameId)
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java)
                .createSudGame(requestParamsBuilder.buildParam("third_game"))
        observable.subscribeHttp({ }, { onError(it) }).addTo(compositeDisposable)
    }

    /**
     * Sends join_game to take seat seatNumber in gameId, with the same empty-id guards as
     * cancel_game.
     */
    override fun updateSeat(gameId: String?, seatNumber: Int) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) return
        if (gameId.isNullOrEmpty()) return
        val requestParamsBuilder = RequestParamsBuilder()
                .put("op", "join_game")
                .put("seat_index", seatNumber)
                .put("room_id", roomId)
                .put("game_id", gameId)
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java)
                .createSudGame(requestParamsBuilder.buildParam("third_game"))
        observable.subscribeHttp({ }, { onError(it) }).addTo(compositeDisposable)
    }

    /**
     * Sends start_game and reports through canEntry: true on success, or false and then onError on
     * failure. An empty room id or gameId returns without calling canEntry, so the caller gets no
     * answer.
     */
    override fun verifyEntry(gameId: String?, canEntry: (Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) return
        if (gameId.isNullOrEmpty()) return
        val requestParamsBuilder = RequestParamsBuilder()
                .put("op", "start_game")
                .put("room_id", roomId)
                .put("game_id", gameId)
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java)
                .createSudGame(requestParamsBuilder.buildParam("third_game"))
        observable.subscribeHttp({
            canEntry(true)
        }, { throwable ->
            canEntry(false)
            onError(throwable)
        }).addTo(compositeDisposable)
    }

    override fun queryUserStatus(roomId: String?, canInvite: (Boolean) -> Unit) {
        if (roomId.isNullOrEmpty()) return
        // The given id is sent as both game_id and room_id.
        val requestParamsBuilder = RequestParamsBuilder()
                .put("op", "invite_game")
                .put("type", 13)
                .put("game_id", roomId)
                .put("room_id", roomId)
        val observable = ApiClient.getInstance().create(CommonApi::class.java)
                .postResult(requestParamsBuilder.buildParam("find"))
        observable.subscribeHttp({
            canInvite(true)
            // Each successful invite uses up one from the count: with 3 saved, canInvite(true)
            // runs first, then 2 is kept in memory and persisted.
            selectedIndex = selectedIndex - 1
            val time = selectedIndex
            setInviteTimes(time)
        }, { throwable ->
            canInvite(false)
            onError(throwable)
        }).addTo(compositeDisposable)
    }

    /**
     * Creates a four-player game of type 13 in the current room. Success and error go straight to
     * the caller's callbacks, and nothing is sent if the room id is empty.
     */
    fun createGame(success: (Any) -> Unit, error: (ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        // Gold is sent as the text held in goldTextLiveData, or "0" when it holds no value.
        val gold = goldTextLiveData.value ?: "0"
        if (roomId!!.isEmpty()) return
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java)
                .createSudGame(RequestParamsBuilder()
                        .put("game_type", 13)
                        .put("op", "create_game")
                        .put("join_number", 4)
                        .put("room_id", roomId)
                        .put("gold", gold)
                        .put("play_type", this.playType.value ?: 0)
                        .buildParam("third_game"))
        observable.subscribeHttp(success, error).addTo(compositeDisposable)
    }

    /**
     * Sends kick_game to remove user uid from gameId. Only the room id and gameId are checked for
     * emptiness, not uid.
     */
    override fun sendMessage(gameId: String?, uid: String) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) return
        if (gameId.isNullOrEmpty()) return

        val requestParamsBuilder = RequestParamsBuilder()
                .put("op", "kick_game")
                .put("room_id", roomId)
                .put("other_id", uid)
                .put("game_id", gameId)
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java)
                .createSudGame(requestParamsBuilder.buildParam("third_game"))
        observable.subscribeHttp({ }, { onError(it) }).addTo(compositeDisposable)

    }

    /**
     * Saves under the same key init reads, so the play count survives a restart.
     */
    fun setPlayCount(count: Int) {
        shareCount = count
        AppHelper.putInt("play_game_count_13", count)
    }

    fun setInviteTimes(time: Int) {
        selectedIndex = time
        AppHelper.putInt("game_invite_times_13", time)
    }
}
