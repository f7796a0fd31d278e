/*
 * Connects the UNO game (id 7) to the shared SudGameController framework inside a chat room
 * activity. One UnoDialog is made lazily and serves as both the controller's adapter and its
 * decorator. The view model is taken from the activity's ViewModelProvider under a fixed key. The
 * onResume and onPause hooks open the ranking screen and the rules web page.
 */
package app.cache.uno

import androidx.lifecycle.ViewModelProvider
import com.lorvofen.game.bean.GameIconRes
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import app.game.Dismissible
import app.game.GameViewModel
import app.game.Resettable
import app.ludo.model.SudGameController

class UnoGameHelper(activity: ChatRoomActivity) : SudGameController(
    UNO_ID,
    activity,
    activity,
    activity.gameHost()
) {
    private var dialog: UnoDialog? = null
    /**
     * createAdapter and createDecorator share the dialog field, so whichever is called first makes
     * the single UnoDialog and the other returns it.
     */
    override fun createAdapter(): Resettable = dialog ?: UnoDialog(activity, this).also {
        dialog = it
    }

    override fun getLayoutId(): Int = 1

    override fun createDecorator(): Dismissible = dialog ?: UnoDialog(activity, this).also {
        dialog = it
    }

    override fun createViewModel(): GameViewModel =
        ViewModelProvider(activity).get("uno_game_view_model", ZeroGamePresenter::class.java)

    override fun pause() {
        dialog?.dismiss()
    }

    /**
     * Playing means the dialog is on screen. A dialog that was never created counts as not
     * playing.
     */
    override fun isPlaying(): Boolean = dialog?.isShowing == true

    companion object {
        const val UNO_ID = 7
    }

    override fun onResume() {
        GameRankingActivity.start(activity, 8)
    }

    override fun onPause() {
        WebViewActivity.startWithTitle(activity, H5constant.INSTANCE.getURL_RULE_GAME_UNO(), "")
    }

    override fun getGameName2(): String {
        return "https://images.example/app_resource/icon_chat_room_bg_umo.png"
    }

    override val gameIcon: GameIconRes get() {
        return GameIconRes(R.drawable.view_game_logo_uno)
    }

}
