/*
 * Backgammon controller built on SudGameController. It keeps a single BackgammonDialog, created
 * lazily and returned from both createAdapter and createDecorator, so the reset and dismiss hooks
 * act on one instance. The game counts as playing while that dialog is showing, and pause
 * dismisses it. The view model is fetched from the activity under the same key that the dialog
 * returns from getViewModelKey.
 */
package game.backgammon

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.game.bean.GameIconRes
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import app.game.Dismissible
import app.game.GameViewModel
import app.game.Resettable
import app.ludo.model.SudGameController
import chatroom.games.countValidMembers
import androidx.recyclerview.widget.LinearLayoutManager

class BackgammonGame(activity: ChatRoomActivity) : SudGameController(19, activity, activity, activity.chatRoomPresenter) {

    private var dialog: BackgammonDialog? = null

    override fun createAdapter(): Resettable {
        if (dialog == null) {
            dialog = BackgammonDialog(activity, this)
        }
        return dialog!!
    }

    override fun getLayoutId(): Int {
        return 7
    }

    override fun createDecorator(): Dismissible {
        if (dialog == null) {
            dialog = BackgammonDialog(activity, this)
        }
        return dialog!!
    }

    override fun createViewModel(): GameViewModel {
        return ViewModelProvider(activity).get("backgammon_game_view_model", BackgammonViewModel::class.java)
    }

    override val fullScreen: Boolean get() {
        return true
    }

    override fun pause() {
        dialog?.dismiss()
    }

    override fun isPlaying(): Boolean {
        val dialog = dialog ?: return false
        return dialog.isShowing
    }

    /**
     * Seats of 100 or more belong to the second seat adapter: seat 103 updates item 3 of
     * seatAdapterB, and seat 2 updates item 2 of seatAdapterA. When ready, start is enabled only
     * with exactly 2 valid members, and the countdown restarts on every change.
     */
    override fun onPlayerChanged(seat: Int) {
        if (seat >= 100) {
            seatAdapterB?.notifyItemChanged(seat - 100)
        } else {
            seatAdapterA?.notifyItemChanged(seat)
        }
        if (isReady) {
            val start = binding?.start
            if (start != null) {
                start.isEnabled = (gameInfo?.let { it.countValidMembers() } ?: 0) == 2
            }
        }
        startCountDown()
    }

    override fun onResume() {
    }

    /**
     * Opens the backgammon rules web page with an empty title; the dialog's showRules reaches this
     * path.
     */
    override fun onPause() {
        WebViewActivity.startWithTitle(activity, H5constant.INSTANCE.getURL_RULE_GAME_BACKGAMMON(), "")
    }

    /**
     * Returns a fixed remote background image address, not a name.
     */
    override fun getGameName2(): String {
        return "https://image.app.example/app_resource/chat_room_bg_game_backgammon.jpg"
    }

    override val gameIcon: GameIconRes get() {
        return GameIconRes(
            R.drawable.view_game_logo_backgammon,
            bgBetting = R.drawable.bg_game_backgammon_rank_gold,
            bgPrepareGold = R.drawable.bg_game_backgammon_prepare_gold
        )
    }

    override val scale: Float get() {
        return 1.2037f
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    companion object
}
