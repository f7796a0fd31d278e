/*
 * Adapts the GameView calls onto a DominoGameDialog and the activity's Ludo float view. Most
 * lifecycle calls first set the float view, then switch the dialog to a page, then call showGame
 * so the dialog is shown at most once. stop and pause dismiss the dialog. release frees its web
 * view and drops it, after which every dialog call is skipped through the safe calls and isPlaying
 * and isReady return false.
 */
package app.chatroom.game

import android.view.View
import app.game.GameView
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView

class ChatRoomGameController(chatRoomActivity: ChatRoomActivity) : GameView {
    private val floatView: LudoChatRoomFloatView? = chatRoomActivity.getLudoFloatView()
    private var gameDialog : DominoGameDialog?= DominoGameDialog(chatRoomActivity)
    private var gameKey : String? = null

    override fun start() {
        gameDialog?.joinGame2()
    }

    override fun stop() {
        setFloatViewVisible(false)
        pause()
    }

    override fun pause() {
        gameDialog?.dismiss()
    }

    override fun resume() {
        setFloatViewVisible(false)
        gameDialog?.showResultPage()
        showGame()
    }

    override fun getState(): Int {
        // The same constant is passed to the float view as its game type in setFloatViewVisible.
        return 2
    }

    override fun setGameInfo(gameInfo: GameInfoBase?) {
        gameDialog?.setGameInfo(gameInfo)
    }

    override fun isPlaying(): Boolean {
        return gameDialog?.isShowing == true
    }

    override fun isReady(): Boolean {
        // True only when a dialog exists and its isHost() returns true.
        return gameDialog?.isHost() == true
    }

    override fun setGameId(id: String?) {
        gameKey = id
    }

    override fun reload() {
        setFloatViewVisible(true)
        gameDialog?.showWaitingPage()
        showGame()
    }

    /**
     * Returns the id stored by setGameId, or null before it is called.
     */
    override fun getGameName(): String? = gameKey

    override fun setVolume(volume: Int) {
        gameDialog?.refreshMemberState(volume)
    }

    override fun hide() {
        setFloatViewVisible(true)
        gameDialog?.startLoadingGame()
        showGame()
    }

    override fun refresh() {
        setFloatViewVisible(false)
        gameDialog?.showCreatePage()
        showGame()
    }

    override fun showGame() {
        // Skipping show on an already visible dialog lets resume, reload, hide and refresh switch
        // pages on the open dialog without showing it again.
        if (gameDialog?.isShowing == true) return
        gameDialog?.show()
    }

    fun setFloatViewVisible(visible: Boolean) {
        if (visible) {
            // Showing needs the dialog's game info. If the dialog is released or has no info, this
            // returns and the float view keeps its current visibility.
            val gameInfo : GameInfoBase = gameDialog?.getGameInfo() ?: return
            floatView?.let {
                // Avatars come from the game info's status and members, so the float view mirrors
                // the dialog's current game.
                it.setGameType(getState())
                it.updateAvatars(gameInfo.status, gameInfo.members)
                it.visibility = View.VISIBLE
            }
        }else{
            floatView?.visibility = View.GONE
        }
    }

    override fun release() {
        gameDialog?.releaseWebView()
        gameDialog = null
    }
}
