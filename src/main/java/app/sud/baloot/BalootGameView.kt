/*
 * Runs a full-screen, four-player game inside a chat room activity on top of SudGameController.
 * One SudBalootDialog is created lazily and serves as both the adapter and the decorator, so
 * whichever of createAdapter or createDecorator runs first builds it and the other reuses it.
 * pause dismisses that dialog, and isPlaying reports whether it is showing. When a player changes,
 * the matching seat row is refreshed, the owner's start button is re-evaluated and the countdown
 * is restarted.
 */
package app.sud.baloot

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.Dismissible
import app.game.GameViewModel
import app.game.Resettable
import app.ludo.model.SudGameController
import chatroom.games.countValidMembers
import com.lorvofen.game.bean.GameIconRes
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R

class BalootGameView constructor(activity: ChatRoomActivity) :
    SudGameController(13, activity, activity, activity.getRoomViewModel()) {

    /**
     * Single dialog shared by the adapter and decorator roles; it stays null until one of them is
     * requested.
     */
    private var gameView: SudBalootDialog? = null

    override fun createAdapter(): Resettable {
        if (gameView == null) {
            gameView = SudBalootDialog(activity, this)
        }
        return gameView!!
    }

    override fun getLayoutId(): Int {
        return 4
    }

    override fun createDecorator(): Dismissible {
        if (gameView == null) {
            gameView = SudBalootDialog(activity, this)
        }
        return gameView!!
    }

    override fun createViewModel(): GameViewModel {
        // The fixed key makes the provider return the same view model instance for this activity
        // on every call.
        return ViewModelProvider(activity).get("baloot_game_view_model", app.sud.baloot.SudGameController::class.java)
    }

    override val fullScreen: Boolean get() {
        return true
    }

    override fun pause() {
        gameView?.run {
            dismiss()
        }
    }

    override fun isPlaying(): Boolean {
        return gameView?.run {
            // The comparison with true turns a missing dialog (null) into false.
            isShowing()
        } == true
    }

    /**
     * 玩家信息改变
     *[index] 改变的座位下标
     */
    override fun onPlayerChanged(index: Int) {
        // Indexes from 100 upward address the second seat list with 100 subtracted, so 102
        // refreshes item 2 of seatAdapterB and 3 refreshes item 3 of seatAdapterA.
        if (index >= 100) {
            seatAdapterB?.notifyItemChanged(index - 100)
        } else {
            seatAdapterA?.notifyItemChanged(index)
        }
        if (isOwner()) {
            binding?.start?.apply {
                // Start is enabled only when exactly four valid members are seated, and only the
                // owner's button is touched.
                isEnabled = gameInfo?.countValidMembers() == 4
            }
        }
        startCountDown()
    }

    override fun onResume() {
    }

    override fun onPause() {
        // Opens the game-rules web page with an empty title.
        WebViewActivity.startWithTitle(activity, H5constant.INSTANCE.getURL_RULE_GAME_BALOOT(), "")
    }

    override fun getGameName2(): String {
        return "https://cdn.example/app_resource/chat_room_bg_baloot.png"
    }

    override val gameIcon: GameIconRes get() {
        return GameIconRes(R.drawable.view_game_logo_baloot)
    }

    override val scale: Float get() {
        return 1.2037f
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    companion object
}
