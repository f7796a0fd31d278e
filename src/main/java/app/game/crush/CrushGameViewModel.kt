/*
 * Sends the crush game's server requests, each tagged with game type 12 or the "third_game"
 * action. It does this for the create, join-seat, kick, cancel, start and invite-lookup
 * operations. Every subscription is added to compositeDisposable, so releasing that disposable
 * drops all pending callbacks. The invite count (selectedIndex) and play count (shareCount) are
 * restored from storage at construction. saveInviteTimes and savePlayCount keep those stored
 * values in step with memory.
 */
package app.game.crush

import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import app.util.AppHelper
import app.ludo.model.ChatRoomGameViewModel

class CrushGameViewModel : ChatRoomGameViewModel() {
    /**
     * Restores the counts saved by saveInviteTimes and savePlayCount, with a default of 0.
     */
    init {
        selectedIndex = AppHelper.getInt("game_invite_times_12", 0)
        shareCount = AppHelper.getInt("play_game_count_12", 0);
    }

    /**
     * Returns without calling the callback when gameId is null or empty. This request uses the
     * roomId property from the base class, not the one from ChatRoomManager.
     */
    override fun queryUserStatus(gameId: String?, callback: (Boolean) -> Unit) {
        if (gameId.isNullOrEmpty()) {
            return
        }
        val requestObservable = ApiClient.getInstance().getRetrofit().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", "invite_game").put("type", 12).put("game_id", gameId).put("room_id", roomId).buildParam("find")
            )
        val subscribe = requestObservable.subscribeHttp({ data ->
            callback(true)
            // Each successful invite lookup uses up one invite, so a count of 3 becomes 2 and that
            // value is saved.
            selectedIndex = selectedIndex - 1
            saveInviteTimes(selectedIndex)
        }, { error ->
            callback(false)
            onError(error)
        })
        subscribe.addTo(compositeDisposable)
    }

    /**
     * Asks the server to start the game. If the room id or the game id is empty, the method
     * returns and the callback is never called.
     */
    override fun verifyEntry(gameId: String?, callback: (Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()) {
            return
        }
        val requestObservable = ApiClient.getRoomClient().create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder().put("op", "start_game").put("room_id", roomId).put("game_id", gameId).buildParam("third_game")
            )
        val subscribe = requestObservable.subscribeHttp({ base ->
            callback(true)
        }, { throwable ->
            callback(false)
            onError(throwable)
        })
        subscribe.addTo(compositeDisposable)
    }

    /**
     * Sends the gold label's text, or "0" if the label is null, with a fixed join_number of 6. If
     * there is no room id, nothing is sent and neither callback runs.
     */
    fun createGame(success: (Any) -> Unit, error: (ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        val gold = goldTextLiveData.value ?: "0"
        if (roomId.isEmpty()) {
            return
        }
        val requestObservable = ApiClient.getRoomClient().create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder().put("game_type", 12)
                .put("op", "create_game")
                .put("join_number", 6)
                .put("room_id", roomId)
                .put("gold", gold)
                .buildParam("third_game")
            )
        val subscribe = requestObservable.subscribeHttp(success, error)
        subscribe.addTo(compositeDisposable)
    }

    /**
     * Reports the seat the user joined at chairNo. Success is ignored and failures go to onError.
     */
    override fun updateSeat(gameId: String?, chairNo: Int) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()) {
            return
        }
        val requestObservable = ApiClient.getRoomClient().create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder().put("op", "join_game").put("seat_index", chairNo).put("room_id", roomId).put("game_id", gameId).buildParam("third_game")
            )
        val subscribe = requestObservable.subscribeHttp({ base ->
        }, { error ->
            onError(error)
        })
        subscribe.addTo(compositeDisposable)
    }

    /**
     * Sends a kick_game request with the players string as other_id.
     */
    override fun sendMessage(gameId: String?, players: String) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()) {
            return
        }
        val requestObservable = ApiClient.getRoomClient().create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder().put("op", "kick_game").put("room_id", roomId).put("other_id", players).put("game_id", gameId).buildParam("third_game")
            )
        val subscribe = requestObservable.subscribeHttp({ base ->
        }, { error ->
            onError(error)
        })
        subscribe.addTo(compositeDisposable)
    }

    /**
     * Sends a cancel_game request for gameId in the current room. Failures are reported through
     * onError.
     */
    override fun setRoomId(gameId: String?) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) {
            return
        }
        if (gameId.isNullOrEmpty()) {
            return
        }
        val requestObservable = ApiClient.getRoomClient().create(ChatRoomApi::class.java)
            .createSudGame(
                RequestParamsBuilder().put("op", "cancel_game").put("room_id", roomId).put("game_id", gameId).buildParam("third_game")
            )
        val subscribe = requestObservable.subscribeHttp({ base ->
        }, { error ->
            onError(error)
        })
        subscribe.addTo(compositeDisposable)
    }

    /**
     * Updates the in-memory invite count and the stored value together, so the init block restores
     * the same number.
     */
    fun saveInviteTimes(times: Int) {
        selectedIndex = times;
        AppHelper.putInt("game_invite_times_12", times);
    }

    /**
     * Updates the in-memory play count and the stored value together, under the key that the init
     * block reads.
     */
    fun savePlayCount(times: Int) {
        shareCount = times;
        AppHelper.putInt("play_game_count_12", times);
    }
}
