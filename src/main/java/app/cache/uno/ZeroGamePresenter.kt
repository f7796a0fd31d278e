/*
 * Sends game actions for the current chat room to the server: cancel, join, kick, start and
 * create, plus an invite lookup. Most calls read the room id from ChatRoomManager and return
 * early, with no request, when it or the game id is empty. Each call then builds parameters with
 * RequestParamsBuilder, posts them and adds the subscription to compositeDisposable. Failures go
 * to onError unless the caller supplies its own error callback. The invite and play counts live in
 * the inherited selectedIndex and shareCount fields, are saved to AppHelper under fixed keys, and
 * are loaded back in init.
 */
package app.cache.uno

import app.ludo.model.ChatRoomGameViewModel
import app.util.AppHelper
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.subscribeHttp

class ZeroGamePresenter : ChatRoomGameViewModel() {

    // 取消游戏
    override fun setRoomId(zeroId: String?) {
        // The room id comes from ChatRoomManager, not from the inherited roomId, and an empty
        // value ends the call before any parameters are built.
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) {
            return
        }
        if (zeroId.isNullOrEmpty()) {
            return
        }
        // The cancel, join, kick, start and create calls share the createSudGame endpoint and
        // buildParam("zero"); they differ only in the op value and the extra keys.
        val build = RequestParamsBuilder()
            .put("op", "cancel_game")
            .put("room_id", roomId)
            .put("zero_id", zeroId)
            .buildParam("zero")
        // Success is ignored; only failures are reported, through onError.
        ApiClient.getInstance().createApi(ChatRoomApi::class.java)
            .createSudGame(build)
            .subscribeHttp(success = {

            }, error = {
                onError(it)
            }).addTo(compositeDisposable)
    }

    /**
     * Unlike the other calls, this one posts through CommonApi.postResult with buildParam("find").
     * It also uses the inherited roomId without checking whether it is empty.
     */
    override fun queryUserStatus(id: String?, success: (Boolean) -> Unit) {
        if (id.isNullOrEmpty()) {
            return
        }
        val build = RequestParamsBuilder()
            .put("op", "invite_game")
            .put("type", 7)
            .put("game_id", id)
            .put("room_id", roomId)
            .buildParam("find")

        ApiClient.getDefault().getClient().create(CommonApi::class.java)
            .postResult(build)
            .subscribeHttp(success = {
                success(true)
                --selectedIndex
                setGameInviteTimes(selectedIndex)
            }, error = {
                success(false)
                onError(it)
            })
            .addTo(compositeDisposable)
    }

    // 加入游戏
    override fun updateSeat(id: String?, seat: Int) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) {
            return
        }
        if (id.isNullOrEmpty()) {
            return
        }
        // The seat value is sent unchanged as seat_index.
        val build = RequestParamsBuilder()
            .put("op", "join_game")
            .put("seat_index", seat)
            .put("room_id", roomId)
            .put("zero_id", id)
            .buildParam("zero")
        ApiClient.getInstance().createApi(ChatRoomApi::class.java)
            .createSudGame(build)
            .subscribeHttp(success = {

            }, error = {
                onError(it)
            })
            .addTo(compositeDisposable)
    }

    // 踢出游戏
    override fun sendMessage(id: String?, uid: String) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) {
            return
        }
        if (id.isNullOrEmpty()) {
            return
        }
        // uid is sent as other_id and, unlike id, is not checked for emptiness.
        val build = RequestParamsBuilder()
            .put("op", "kick_game")
            .put("room_id", roomId)
            .put("other_id", uid)
            .put("zero_id", id)
            .buildParam("zero")
        ApiClient.getInstance().createApi(ChatRoomApi::class.java)
            .createSudGame(build)
            .subscribeHttp(success = {

            }, error = {
                onError(it)
            })
            .addTo(compositeDisposable)
    }

    //开始游戏
    override fun verifyEntry(id: String?, success: (Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        if (roomId!!.isEmpty()) {
            return
        }
        if (id.isNullOrEmpty()) {
            return
        }
        val build = RequestParamsBuilder()
            .put("op", "start_game")
            .put("room_id", roomId)
            .put("zero_id", id)
            .buildParam("zero")
        // The callback gets true only when the request succeeds, and false after a failure before
        // onError runs.
        ApiClient.getInstance().createApi(ChatRoomApi::class.java)
            .createSudGame(build)
            .subscribeHttp(success = {
                success(true)
            }, error = {
                success(false)
                onError(it)
            })
            .addTo(compositeDisposable)
    }

    // 创建游戏
    fun createGame(
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ) {
        val roomId = ChatRoomManager.getInstance().roomId
        // gold falls back to the string "0" when goldTextLiveData has no value, and it is read
        // before the room id check.
        val gold = goldTextLiveData.value ?: "0"
        if (roomId!!.isEmpty()) {
            return
        }
        val build = RequestParamsBuilder()
            .put("type", "4")
            .put("op", "create_game")
            .put("join_number", 6)
            .put("room_id", roomId)
            .put("gold", gold)
            .buildParam("zero")
        // Both outcomes go straight to the caller's callbacks, so onError is not called here.
        ApiClient.getInstance().createApi(ChatRoomApi::class.java)
            .createSudGame(build)
            .subscribeHttp(success = success, error = error).addTo(compositeDisposable)
    }

    // 游戏次数
    fun setPlayGameCount(count: Int) {
        // Memory and storage are updated together so the count survives a new presenter.
        shareCount = count
        AppHelper.putInt("play_game_count_7", count)
    }

    /**
     * Restores both counters when the presenter is created, with 0 when nothing has been stored
     * yet.
     */
    init {
        selectedIndex = AppHelper.getInt("game_invite_times_7", 0)
        shareCount = AppHelper.getInt("play_game_count_7", 0)
    }
    // 邀请次数
    fun setGameInviteTimes(play: Int) {
        selectedIndex = play
        AppHelper.putInt("game_invite_times_7", play)
    }

}
