/*
 * Drives a magic ludo game in the current chat room by posting requests to the server. Each
 * request method builds a RequestParamsBuilder whose "op" value picks the action (create_game,
 * cancel_game, join_game, kick_game, start_game) and sends it through createSudGame.
 * queryUserStatus instead posts an invite_game op through CommonApi.postResult. The other request
 * methods first read the room id from ChatRoomManager and return silently when it is empty. Every
 * subscription is added to compositeDisposable. The inherited counters selectedIndex and
 * shareCount are restored from AppHelper at construction and written back whenever they change.
 */
package app.chatroom.magicludo

import androidx.lifecycle.MutableLiveData
import app.util.AppHelper
import app.ludo.model.ChatRoomGameViewModel
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.HttpDataSource

class MagicLudoGame : ChatRoomGameViewModel() {

    /**
     * dto:
     * play_type: 0
     * number:    2
     * magic:    1
     */
    val playType = MutableLiveData(0)
    /**
     * Starts at 2, but createGame sends 4 as "number" if the value is ever null.
     */
    val seatCount = MutableLiveData(2)
    val magicEnabled = MutableLiveData(true)

    init {
        // Restored from the same key that setGameInviteTimes writes, so the invite count survives
        // a new instance of this view model.
        selectedIndex = AppHelper.getInt("game_invite_times_magic_ludo", 0)
        shareCount = AppHelper.getInt("play_game_count_magic_ludo", 0)
    }

    fun createGame(success: (it: Any) -> Unit, error: (it: ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        // A missing gold value is sent as the string "0".
        val goldText = goldTextLiveData.value ?: "0"
        // With an empty room id neither success nor error is invoked, so the caller gets no
        // callback at all.
        if (roomId.isEmpty()) {
            return
        }

        subscribeHttp(
            HttpDataSource.getInstance().create(ChatRoomApi::class.java).createSudGame(
                RequestParamsBuilder()
                    .put("op", "create_game")
                    .put("join_number", 4)
                    .put("room_id", roomId)
                    .put("gold", goldText)
                    .put("play_type", playType.value ?: 0)
                    .put("number", seatCount.value ?: 4)
                    .put("magic", if (magicEnabled.value == true) 1 else 0)
                    .buildParam("magic_ludo")
            ), success, error
        ).addTo(compositeDisposable)
    }

    override fun setRoomId(gameId: String?) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) {
            return
        }
        // A null or empty game id sends nothing; the success lambda is empty, so only failures
        // surface, through onError.
        gameId?.takeIf { it.isNotEmpty() }?.let {
            subscribeHttp(
                HttpDataSource.getInstance().create(ChatRoomApi::class.java).createSudGame(
                    RequestParamsBuilder()
                        .put("op", "cancel_game")
                        .put("room_id", roomId)
                        .put("game_id", it)
                        .buildParam("magic_ludo")
                ), {

                }
            ) {
                onError(it)
            }.addTo(compositeDisposable)
        }
    }

    fun updateShareCount(count: Int) {
        shareCount = count
        AppHelper.putInt("play_game_count_magic_ludo", count)
    }

    fun setGameInviteTimes(times: Int) {
        selectedIndex = times
        AppHelper.putInt("game_invite_times_magic_ludo", times)
    }

    override fun queryUserStatus(gameId: String?, success: (Boolean) -> Unit) {
        // Unlike the other request methods, this reads the roomId property rather than a local
        // taken from ChatRoomManager, and it has no empty-room check.
        gameId?.takeIf { it.isNotEmpty() }?.let {
            subscribeHttp(
                HttpDataSource.getDefault().getClient().create(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "invite_game")
                            .put("type", 8)
                            .put("game_id", gameId)
                            .put("room_id", roomId)
                            .buildParam("find")
                    ), {
                    success(true)
                    // The prefix decrement lowers selectedIndex before it is passed on, so 3
                    // becomes 2 and 2 is stored; success(true) has already run by this point.
                    setGameInviteTimes(--selectedIndex)
                }
            ) {
                // On failure the caller gets false first, then onError runs, and the invite
                // counter is left unchanged.
                success(false)
                onError(it)
            }.addTo(compositeDisposable)
        }
    }

    override fun updateSeat(gameId: String?, position: Int) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) {
            return
        }
        // position is sent unchanged as seat_index; nothing is reported back on success.
        gameId?.takeIf { it.isNotEmpty() }?.let {
            subscribeHttp(
                HttpDataSource.getInstance().create(ChatRoomApi::class.java).createSudGame(
                    RequestParamsBuilder()
                        .put("op", "join_game")
                        .put("seat_index", position)
                        .put("room_id", roomId)
                        .put("game_id", it)
                        .buildParam("magic_ludo")
                ), {
                }
            ) {
                onError(it)
            }.addTo(compositeDisposable)
        }
    }

    override fun sendMessage(gameId: String?, other_id: String) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) {
            return
        }
        // other_id is sent as given, with no empty check; the success lambda is empty.
        gameId?.takeIf { it.isNotEmpty() }?.let {
            subscribeHttp(
                HttpDataSource.getInstance().create(ChatRoomApi::class.java).createSudGame(
                    RequestParamsBuilder()
                        .put("op", "kick_game")
                        .put("room_id", roomId)
                        .put("other_id", other_id)
                        .put("game_id", it)
                        .buildParam("magic_ludo")
                ), {

                }
            ) {
                onError(it)
            }.addTo(compositeDisposable)
        }
    }

    override fun verifyEntry(gameId: String?, success: (Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isEmpty()) {
            return
        }
        gameId?.takeIf { it.isNotEmpty() }?.let {
            subscribeHttp(
                HttpDataSource.getInstance().create(ChatRoomApi::class.java).createSudGame(
                    RequestParamsBuilder()
                        .put("op", "start_game")
                        .put("room_id", roomId)
                        .put("game_id", it)
                        .buildParam("magic_ludo")
                ), {
                    // Only a successful start_game response yields true; an empty room or game id
                    // returns without calling success at all.
                    success(true)
                }
            ) {
                // Failure reports false to the caller before passing the error to onError.
                success(false)
                onError(it)
            }.addTo(compositeDisposable)
        }
    }

}
