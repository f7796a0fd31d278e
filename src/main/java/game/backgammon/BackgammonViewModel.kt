/*
 * Builds and sends the backgammon requests of a chat room: create with stake and time limit, then
 * cancel, join a seat, kick, start and invite. All but create and invite go through gameOp, which
 * reads the current room id from ChatRoomManager and posts to ChatRoomApi.createSudGame under the
 * backgammon module. The invite posts to CommonApi under the find module instead. The counters
 * selectedIndex and shareCount come from the base class and are mirrored in AppHelper storage, so
 * init can restore them. Each subscription is added to compositeDisposable.
 */
package game.backgammon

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
import network.HttpDataSource

/**
 * View model of the backgammon game (game type 19). Besides the stake it keeps the move time
 * limit in seconds, from 15 to 60, sent when the game is created.
 */
class BackgammonViewModel : ChatRoomGameViewModel() {

    /**
     * Starts at 15 seconds; adjustTime moves it in steps of 15 within 15 to 60.
     */
    val timeLimit = MutableLiveData(MIN_TIME_LIMIT)

    init {
        // Restores the counters saved by setInviteNum and setGameCount.
        selectedIndex = AppHelper.getInt("game_invite_times_backgammon", 0)
        shareCount = AppHelper.getInt("play_game_count_backgammon", 0)
    }

    /** Steps the time limit up or down by 15 s, staying within 15 to 60. */
    fun adjustTime(inc: Boolean) {
        // A null value counts as the minimum, so an increase from null gives 30.
        val current = timeLimit.value ?: MIN_TIME_LIMIT
        val next = if (inc) current + TIME_STEP else current - TIME_STEP
        // A step that would leave the range is dropped, not clamped: at 60, an increase gives 75
        // and the value stays 60.
        if (next in MIN_TIME_LIMIT..MAX_TIME_LIMIT) {
            timeLimit.value = next
        }
    }

    /**
     * Creates a two-player game. The stake is the text in goldTextLiveData, sent as "0" when
     * unset.
     */
    fun submitCreate(success: (it: Any) -> Unit, error: (it: ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        // With no room id, nothing is sent and neither callback runs.
        if (roomId.isNullOrEmpty()) {
            return
        }
        subscribeHttp(
            HttpDataSource.getInstance().create(ChatRoomApi::class.java).createSudGame(
                RequestParamsBuilder()
                    .put("op", "create_game")
                    .put("join_number", 2)
                    .put("room_id", roomId)
                    .put("gold", goldTextLiveData.value ?: "0")
                    .put("time_limit", timeLimit.value ?: MIN_TIME_LIMIT)
                    .buildParam(MODULE)
            ), success, error
        ).addTo(compositeDisposable)
    }

    /**
     * Keeps the count in memory and stores it under the key init reads back.
     */
    fun setGameCount(count: Int) {
        shareCount = count
        AppHelper.putInt("play_game_count_backgammon", count)
    }

    /**
     * Keeps the value in memory and stores it under the key init reads back.
     */
    fun setInviteNum(times: Int) {
        selectedIndex = times
        AppHelper.putInt("game_invite_times_backgammon", times)
    }

    /** Cancels the game [gameId]; only failures are reported. */
    override fun setRoomId(gameId: String?) {
        // The argument is a game id; a successful cancel does nothing further.
        gameOp("cancel_game", gameId, {}, null)
    }

    /**
     * A null or empty gameId sends nothing and never calls callback. The room id here is the
     * roomId in scope, not the ChatRoomManager lookup the other requests use.
     */
    override fun queryUserStatus(gameId: String?, callback: (Boolean) -> Unit) {
        gameId?.takeIf { it.isNotEmpty() }?.let {
            subscribeHttp(
                HttpDataSource.getDefault().getClient().create(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "invite_game")
                            .put("type", GAME_TYPE)
                            .put("game_id", it)
                            .put("room_id", roomId)
                            .buildParam("find")
                    ), {
                    callback(true)
                    // Each successful invite uses one: selectedIndex is decremented first, then
                    // stored, so 3 becomes 2 and 2 is saved.
                    setInviteNum(--selectedIndex)
                }
            ) {
                callback(false)
                onError(it)
            }.addTo(compositeDisposable)
        }
    }

    override fun updateSeat(gameId: String?, seat: Int) {
        // The seat index is added to the shared game fields through the extra block.
        gameOp("join_game", gameId, {}, null) { put("seat_index", seat) }
    }

    override fun sendMessage(gameId: String?, message: String) {
        // The message text is sent as other_id.
        gameOp("kick_game", gameId, {}, null) { put("other_id", message) }
    }

    override fun verifyEntry(gameId: String?, callback: (Boolean) -> Unit) {
        // Only start reports both outcomes; callback(false) runs before the shared onError.
        gameOp("start_game", gameId, { callback(true) }, { callback(false) })
    }

    /**
     * Sends [op] for [gameId] in the current room. Nothing is sent without a room id or game id.
     * Failures go to onError after [onFailure].
     */
    private fun gameOp(
        op: String,
        gameId: String?,
        onSuccess: () -> Unit,
        onFailure: (() -> Unit)?,
        extra: RequestParamsBuilder.() -> Unit = {}
    ) {
        // Read on each call, so requests follow the room ChatRoomManager currently holds.
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId.isNullOrEmpty() || gameId.isNullOrEmpty()) return
        val params = RequestParamsBuilder()
            .put("op", op)
            .put("room_id", roomId)
            .put("game_id", gameId)
        // extra runs after the shared fields are set, so it adds its own fields next to them.
        params.extra()
        subscribeHttp(
            HttpDataSource.getInstance().create(ChatRoomApi::class.java)
                .createSudGame(params.buildParam(MODULE)),
            { onSuccess() }
        ) {
            onFailure?.invoke()
            onError(it)
        }.addTo(compositeDisposable)
    }

    companion object {
        /**
         * Sent only with the invite request.
         */
        private const val GAME_TYPE = 19
        private const val MODULE = "backgammon"
        private const val MIN_TIME_LIMIT = 15
        private const val MAX_TIME_LIMIT = 60
        private const val TIME_STEP = 15
    }
}
