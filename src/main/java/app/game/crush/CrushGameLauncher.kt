/*
 * Sets up the Monster Crush game inside the chat room on top of SudGameController, passing 12 as
 * its first argument. The same value is given to the ranking screen. A single CrushGameDialog acts
 * as both adapter and decorator. pause dismisses the dialog, and the game counts as playing while
 * the dialog shows.
 */
package app.game.crush

import androidx.lifecycle.ViewModelProvider
import app.game.Dismissible
import app.game.GameViewModel
import app.game.Resettable
import app.ludo.model.SudGameController
import com.lorvofen.game.bean.GameIconRes
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R

/**
 * Monster Crush —— 聊天室内的游戏入口。
 */
class CrushGameLauncher(activity: ChatRoomActivity) :
    SudGameController(12, activity, activity, activity.x5()) {

    private var dialog: CrushGameDialog? = null

    override fun getLayoutId(): Int = 3

    /**
     * createAdapter and createDecorator share one lazily created dialog. Whichever runs first
     * builds it, and both return the same instance.
     */
    override fun createAdapter(): Resettable {
        if (dialog == null) dialog = CrushGameDialog(activity, this)
        return dialog!!
    }

    override fun createDecorator(): Dismissible {
        if (dialog == null) dialog = CrushGameDialog(activity, this)
        return dialog!!
    }

    override fun createViewModel(): GameViewModel =
        ViewModelProvider(activity)["crush_game_view_model", CrushGameViewModel::class.java]

    override fun pause() = dialog?.dismiss() ?: Unit

    override fun isPlaying(): Boolean = dialog?.isShowing == true

    /**
     * onResume opens the ranking screen and onPause opens the rules web page, with an empty title.
     */
    override fun onResume() =
        GameRankingActivity.start(activity, 12)

    override fun onPause() =
        WebViewActivity.startWithTitle(activity, H5constant.INSTANCE.getURL_RULE_GAME_CRUSH(), "")

    override fun getGameName2(): String =
        "https://image.assets.example/app_resource/chat_room_game_bg_monster_crush.png"

    override val gameIcon: GameIconRes get() =
        GameIconRes(R.drawable.view_game_logo_crush)
    
    override val scale: Float get() = 1.11110f

    /**
     * Uses 85% of the parent's width, cut down to a whole number, so 1080 becomes 918.
     */
    override val screenWidth: Int get() = (super.screenWidth * 0.85f).toInt()

    companion object
}
