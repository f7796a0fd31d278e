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

    override fun getGameType(): Int = 3

    override fun getResettable(): Resettable {
        if (dialog == null) dialog = CrushGameDialog(activity, this)
        return dialog!!
    }

    override fun getDismissible(): Dismissible {
        if (dialog == null) dialog = CrushGameDialog(activity, this)
        return dialog!!
    }

    override fun createViewModel(): GameViewModel =
        ViewModelProvider(activity)["crush_game_view_model", CrushGameViewModel::class.java]

    override fun dismissDialog() = dialog?.dismiss() ?: Unit

    override fun isDialogShowing(): Boolean = dialog?.isShowing == true

    override fun openGameRanking() =
        GameRankingActivity.start(activity, 12)

    override fun openRules() =
        WebViewActivity.startWithTitle(activity, H5constant.URL_RULE_GAME_CRUSH, "")

    override fun getGameBgUrl(): String =
        "https://image.assets.example/app_resource/chat_room_game_bg_monster_crush.png"

    override fun getGameIcon(): GameIconRes =
        GameIconRes(R.drawable.view_game_logo_crush)
    
    override fun getScale(): Float  = 1.11110f

    override fun getScreenWidth(): Int = (super.getScreenWidth() * 0.85f).toInt()

    companion object
}
