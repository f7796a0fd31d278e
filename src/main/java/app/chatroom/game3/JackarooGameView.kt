/*
 * Sets up the chat-room game controller for Jackaroo. One JackarooGameDialog, created on first
 * use, serves as both the seat adapter and the decorator, and the pause and playing checks use
 * that same dialog. onPause opens a rules web page. setVolume refreshes one seat slot, enables
 * start when ready and restarts the countdown.
 */
package app.chatroom.game3

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.game.bean.GameIconRes
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import chatroom.games.countValidMembers
import app.ludo.model.SudGameController
import app.game.Dismissible
import app.game.GameViewModel
import app.game.Resettable

/**
 * Jackaroo 游戏视图。
 */
class JackarooGameView(
    activity: ChatRoomActivity
) : SudGameController(
    16,
    activity,
    activity,
    activity.getGameHost()
) {
    companion object

    private var helper: JackarooGameDialog? = null

    override fun getLayoutId(): Int = 6

    override fun createAdapter(): Resettable {
        // createDecorator shares this field, so whichever call comes first creates the dialog and
        // both return the same object.
        if (helper == null) helper = JackarooGameDialog(activity, this)
        return helper!!
    }

    override fun createDecorator(): Dismissible {
        if (helper == null) helper = JackarooGameDialog(activity, this)
        return helper!!
    }

    override val scale get() = 1.2037f

    override fun getGameName2(): String = "https://image.app.example/app_resource/chat_room_bg_game_jackaroo_new.jpg"

    override val gameIcon: GameIconRes get() = GameIconRes(R.drawable.view_game_logo_jackaroo)

    /**
     * For example, a base width of 1080 gives (1080 * 0.85f).toInt() = 918.
     */
    override val screenWidth: Int get() = (super.screenWidth * 0.85f).toInt()

    override val fullScreen get() = true

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

    /**
     * Because of the fixed key, the provider returns the same view model for this activity on
     * every call.
     */
    override fun createViewModel(): GameViewModel =
        ViewModelProvider(activity).get(
            "jackaroo_game_view_model",
            GameInvitePresenter::class.java
        )

    // ── 生命周期（重用 JackarooGameDialog 内部逻辑）──
    override fun pause() { helper?.dismiss() }

    /**
     * Returns false while no dialog has been created.
     */
    override fun isPlaying(): Boolean = helper?.isShowing == true

    // ── 游戏特定回调 ──

    override fun onResume() {
    }

    override fun onPause() {
        // 打开规则页面
        WebViewActivity.startWithTitle(
            activity,
            H5constant.INSTANCE.getURL_RULE_GAME_JACKAROO(),
            ""
        )
    }

    override fun setVolume(volume: Int) {
        // 100 及以上的位置属于第二个列表
        if (volume >= 100) {
            // Index 103, for example, refreshes item 3 of seatAdapterB.
            seatAdapterB?.notifyItemChanged(volume - 100)
        } else {
            seatAdapterA?.notifyItemChanged(volume)
        }
        if (isReady()) {
            // Start is enabled only when the valid member count equals joinNumber, and a null
            // gameInfo disables it.
            binding?.start?.isEnabled =
                gameInfo?.let { it.countValidMembers() == it.joinNumber } == true
        }
        startCountDown()
    }
}
