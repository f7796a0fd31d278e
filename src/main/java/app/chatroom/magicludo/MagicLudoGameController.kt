/*
 * Sets up a Sud-based ludo game for a chat room activity by filling in the factory hooks of
 * SudGameController. A single SudLudoDialog serves as both adapter and decorator, and it is
 * created lazily by whichever of createAdapter or createDecorator runs first. pause and isPlaying
 * act on that same dialog. The view model is fetched by a fixed key from the activity's
 * ViewModelProvider, and the resume and pause hooks open the ranking screen and the rules page.
 */
package app.chatroom.magicludo

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.Dismissible
import app.game.Resettable
import app.ludo.model.SudGameController
import com.lorvofen.game.bean.GameIconRes
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R

class MagicLudoGameController(activity: ChatRoomActivity) : SudGameController(8, activity, activity, activity.getGameContainer()) {

    /**
     * Shared by both factory methods; it stays null until one of them runs.
     */
    private var dialog: SudLudoDialog? = null

    companion object {
        private const val SPAN_COUNT = 4
    }

    override fun createAdapter(): Resettable {
        if (dialog == null)
            dialog = SudLudoDialog(activity, this)
        // Returns the shared instance, so repeated calls never create a second dialog.
        return dialog as SudLudoDialog
    }

    override fun createDecorator(): Dismissible {
        if (dialog == null)
            dialog = SudLudoDialog(activity, this)
        return dialog as SudLudoDialog
    }

    override fun createViewModel(): MagicLudoGame {
        // The fixed key gives back the same view model for the life of the activity.
        return ViewModelProvider(activity)["magic_ludo_game_view_model", MagicLudoGame::class.java]
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A grid of SPAN_COUNT columns, which is four per row.
        return GridLayoutManager(activity, SPAN_COUNT)
    }

    override fun getLayoutId(): Int {
        return 2
    }

    override fun pause() {
        dialog?.dismiss()
    }

    override fun isPlaying(): Boolean {
        // False when no dialog has been created yet.
        return dialog?.isShowing ?: false
    }

    override fun onResume() {
        GameRankingActivity.start(activity, 8)
    }

    override fun onPause() {
        // Opens the rules page with an empty title.
        WebViewActivity.startWithTitle(activity, H5constant.INSTANCE.getURL_RULE_GAME_MAGIC_LUDO(), "")
    }

    override fun getGameName2(): String {
        return "https://image.example/app_resource/chat_room_bg_magic_ludo.png"
    }

    override val gameIcon: GameIconRes get() {
        return GameIconRes(R.drawable.view_game_logo_magic_ludo)
    }
}
