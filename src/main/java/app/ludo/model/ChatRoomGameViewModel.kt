/*
 * Connects a chat-room game to the chat room: the locale, room ids and readiness flag come from
 * app helpers and ChatRoomManager, and a gold picker keeps an index and its display text in two
 * LiveData that stay in step. Joining reports the game id to the server and passes the outcome to
 * the caller's callback. Exiting posts a share event on EventBus, and release and onCleared reset
 * the picker and the game handler.
 */
package app.ludo.model

import androidx.lifecycle.MutableLiveData
import app.chatroom2.ChatRoomOperation
import app.game.GameViewModel
import app.util.AppHelper
import chatroom.event.ChatRoomEntry
import chatroom2.ChatRoomManager
import com.google.gson.JsonElement
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import org.greenrobot.eventbus.EventBus
import network.ApiClient

abstract class ChatRoomGameViewModel : GameViewModel() {

    /**
     * Read afresh on each access, so readiness follows the debug flag for the Sud game, not any
     * load state.
     */
    override val isGameReady: Boolean
        get() = NetWorkApi.isDebugForSudGame

    // region

    // Maps the device language code to the game's locale
    override val gameId: String
        get() {
            // A null language code returns "en-US" at once; both "id" and "in" give "id-ID", and
            // any unlisted code also falls back to "en-US".
            return when(AppHelper.getLanguageCode() ?: return "en-US") {
                "ru" ->  "ru-RU"
                "es" ->  "es-ES"
                "pt" ->  "pt-PT"
                "ko" ->  "ko-KR"
                "th" ->  "th-TH"
                "id" ->  "id-ID"
                "ms" ->  "ms-MY"
                "vi" ->  "vi-VN"
                "fil" ->  "en-PH"
                "hi" ->  "hi-IN"
                "ur" ->  "ur-PK"
                "fa" ->  "fa-IR"
                "ar" ->  "ar-SA"
                "tr" ->  "tr-TR"
                "kk" ->  "kk-KZ"
                "uz" ->  "uz-UZ"
                "az" ->  "az-AZ"
                "in" ->  "id-ID"
                else -> "en-US"
            }
        }

    override val roomId2: String
        get() = AppHelper.getId()

    open val roomId: String
        get() = ChatRoomManager.getInstance().roomId

    // endregion

    // region

    val supportsGoldPicker: Boolean = AppHelper.getWealthLevel() > 5 // 是否支持金币选择器

    internal var selectedIndex: Int = 0

    internal var shareCount: Int = 0
    val goldTextLiveData by lazy { createGoldTextLiveData() }

    private fun createGoldTextLiveData():MutableLiveData<String> {
        return MutableLiveData()
    }

    val goldIndexLiveData by lazy { createGoldIndexLiveData() }
    private fun createGoldIndexLiveData():MutableLiveData<Int> {
        return MutableLiveData()
    }
    fun getSelectedIndex() = selectedIndex

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    fun getShareCount():Int {
        return shareCount
    }

    fun setShareCount(shareCount:Int) {
        this.shareCount = shareCount
    }

    /**
     * Steps from the current index, or from the default index while none is set, so the first tap
     * moves one step off the default. A step out of gameGoldArray is dropped, e.g. decrementing at
     * 0 gives -1 and leaves both LiveData unchanged.
     */
    open fun adjustGoldIndex(inc: Boolean) {
        var idx = when(inc) {
            true -> (goldIndexLiveData.value ?: ChatRoomGameContract.getGoldDefIndex()) + 1
            false -> (goldIndexLiveData.value ?: ChatRoomGameContract.getGoldDefIndex())  - 1
        }
        if (idx>=0 && idx<ChatRoomGameContract.gameGoldArray.size) {
            goldIndexLiveData.value = idx
            goldTextLiveData.value = "${ChatRoomGameContract.gameGoldArray[idx]}"
        }
    }
    // endregion

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared() so the game handler is released once the view model goes
        // away.
        gameHandler.releaseGame()
    }

    override fun showPlayerProfile(uid: String) {
        // Only the uid is known here, so the other two fields are empty; with no permissionHelper
        // nothing happens.
        ChatRoomManager.getInstance().permissionHelper?.onUserClick(ChatRoomUser(uid, "", ""))
    }

    override fun release() {
        super.release()
        // The picker is reset only for users who may see it, with the text taken from entry 4 of
        // gameGoldArray.
        if (supportsGoldPicker) {
            goldIndexLiveData.value = ChatRoomGameContract.getGoldDefIndex()
            goldTextLiveData.value = "${ChatRoomGameContract.gameGoldArray[4]}"
        }
    }

    override fun requestJoin(gameId: String?, success: (Boolean) -> Unit) {
        // A null or empty id returns without calling success, so the caller gets no result at all.
        if (gameId.isNullOrEmpty()) return
        // The subscription goes into compositeDisposable; any server error maps to success(false),
        // and any reply to success(true) whatever its body.
        addTo(subscribeHttp(
            ApiClient.getInstance().create(ChatRoomApi::class.java).reportSudGame(
                RequestParamsBuilder()
                .put("op", "report_game")
                .put("game_id", gameId)
                .buildParam("third_game")
        ), { onReportSuccess(success, it) }, { onReportFailure(success, it) }), compositeDisposable)
    }

    private fun onReportSuccess(success: (Boolean) -> Unit, element: JsonElement) {
        success(true)
    }

    private fun onReportFailure(success: (Boolean) -> Unit, it: ResponseThrowable) {
        success(false)
    }

    override fun exitGame() {
        // Leaving a game posts a SHARE chat-room event rather than tearing anything down here.
        EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.SHARE))
    }

}
