/*
 * Adapts a LudoDialog to the GameView interface for a chat room and switches the room's ludo float
 * view on and off. Most lifecycle calls pick a dialog page and then call showGame: reload and hide
 * show the float view, while resume and refresh hide it. release destroys the dialog and drops it,
 * and after that every call that goes through the dialog does nothing.
 */
package ludo

import android.view.View
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import app.game.GameView

class LudoGameController(activity: ChatRoomActivity) : GameView {

    private val floatView: LudoChatRoomFloatView? = activity.getLudoFloatView()
    private var gameDialog: LudoDialog? = LudoDialog(activity)
    private var gameId: String? = null

    override fun start() {
        gameDialog?.joinGame()
    }

    override fun stop() {
        updateFloatView(false)
        pause()
    }

    override fun pause() {
        gameDialog?.dismiss()
    }

    override fun resume() {
        updateFloatView(false)
        gameDialog?.showResultPage()
        showGame()
    }

    /**
     * Always 1, and this value is also sent to the float view as the game type.
     */
    override fun getState(): Int {
        return 1
    }

    override fun setGameInfo(info: GameInfoBase?) {
        gameDialog?.setGameInfo(info)
    }

    override fun isPlaying(): Boolean {
        // The game counts as playing only while the dialog is on screen.
        return gameDialog?.isShowing == true
    }

    override fun isReady(): Boolean {
        // Ready means the dialog reports this user as host.
        return gameDialog?.isHost() == true
    }

    override fun getGameName(): String? {
        return gameId
    }

    override fun setGameId(name: String?) {
        gameId = name
    }

    override fun reload() {
        updateFloatView(true)

        gameDialog?.showWaitPage()
        showGame()
    }

    override fun setVolume(volume: Int) {
        // The volume argument is passed on to refreshMembers.
        gameDialog?.refreshMembers(volume)
    }

    override fun hide() {
        updateFloatView(true)

        gameDialog?.loadGamePage()
        showGame()
    }

    override fun refresh() {
        updateFloatView(false)

        gameDialog?.showCreatePage()
        showGame()
    }

    fun updateFloatView(isShow: Boolean) {
        if (isShow) {
            if (floatView != null) {
                // The float view is shown only when it exists and the dialog has game info;
                // otherwise its visibility is left unchanged.
                gameDialog?.getGameInfo()?.let {
                    floatView.setGameType(getState())
                    floatView.updateAvatars(it.status, it.members)
                    floatView.visibility = View.VISIBLE
                }
            }
        } else {
            floatView?.visibility = View.GONE
        }
    }

    override fun release() {
        gameDialog?.destroyPage()
        gameDialog = null
    }

    override fun showGame() {
        // Skips show when the dialog is already on screen.
        if (gameDialog?.isShowing == true) {
            return
        }
        gameDialog?.show()
    }
}
