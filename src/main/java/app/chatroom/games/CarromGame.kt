/*
 * Sets up a full-screen carrom game on SudGameController by supplying its layout, view model,
 * icons, sizing and a vertical seat list. One lazily built CarromGameDialog serves as both adapter
 * and decorator, so pause and isPlaying act on the dialog the controller shows. setVolume
 * refreshes one seat row, re-checks whether the start button may be enabled, then restarts the
 * countdown.
 */
package app.chatroom.games

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.game.bean.GameIconRes
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import app.ludo.model.SudGameController
import app.game.Resettable
import app.game.Dismissible
import app.game.GameViewModel
import gamestate.GameInfoHelper.countValidMembers

class CarromGame(activity: ChatRoomActivity) :
    SudGameController(14, activity, activity, activity.getGameHost()) {

    companion object

    /**
     * Shared by createAdapter and createDecorator; whichever runs first builds it and the other
     * returns that same instance.
     */
    private var gameDialog: CarromGameDialog? = null

    override fun getLayoutId(): Int {
        return 5
    }

    override fun createViewModel(): GameViewModel {
        // Fetched by key from the activity's ViewModelProvider, so repeated calls in one activity
        // get the same SudGameViewModel.
        return ViewModelProvider(activity).get(
            "carrom_game_view_model",
            SudGameViewModel::class.java
        )
    }

    override fun createAdapter(): Resettable {
        if (gameDialog == null) {
            gameDialog = CarromGameDialog(activity, this)
        }
        return gameDialog!!
    }

    override val fullScreen: Boolean get() {
        return true
    }

    override fun createDecorator(): Dismissible {
        if (gameDialog == null) {
            gameDialog = CarromGameDialog(activity, this)

        }
        return gameDialog!!
    }

    override fun pause() {
        gameDialog?.dismiss()
    }

    override fun isPlaying(): Boolean {
        // False when the dialog was never created.
        return gameDialog?.isShowing == true
    }

    override fun setVolume(seatNo: Int) {
        // Seat numbers from 100 up address the second adapter: seat 103 refreshes item 3 of
        // seatAdapterB, while seat 3 refreshes item 3 of seatAdapterA.
        if (seatNo >= 100)
            seatAdapterB?.notifyItemChanged(seatNo - 100)
        else
            seatAdapterA?.notifyItemChanged(seatNo)

        // playType 为 3 时是 4 人游戏, 否则 2 人游戏
        val required = if (gameInfo?.playType == 3) 4 else 2
        if (isReady()) {
            // Enabled only when the valid member count equals the required count exactly; with no
            // gameInfo the count is 0, so the button is disabled.
            binding?.start?.isEnabled =
                (gameInfo?.let { countValidMembers(it) } ?: 0) == required
        }
        // Runs whether or not the readiness check passed.
        startCountDown()
    }

    override fun onResume() {
        GameRankingActivity.start(activity, 14)
    }

    override fun onPause() {
        WebViewActivity.startWithTitle(activity, H5constant.INSTANCE.getURL_RULE_GAME_CARROM(), "")
    }

    override fun getGameName2(): String {
        return "https://image.assets.example/app_resource/chat_room_bg_carrom.png"
    }

    override val gameIcon: GameIconRes get() {
        return GameIconRes(
            R.drawable.view_game_logo_carrom,
            R.drawable.icon_game_carrom_exit,
            R.drawable.icon_game_carrom_rule,
            R.drawable.icon_game_carrom_sound,
            R.drawable.icon_game_carrom_small,
            R.drawable.bg_game_carrom_rank_gold,
            R.drawable.bg_game_carrom_rank_gold
        )
    }

    override val scale: Float get() {
        return 1.2778f
    }

    override val screenWidth: Int get() {
        // Width is scaled to 85% and truncated, e.g. 1080 becomes 918.
        val w = super.screenWidth
        val s = 0.85f

        return (w * s).toInt()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

}
