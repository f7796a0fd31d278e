package evvavio.ui

import android.view.View
import app.game.GameView
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView

/**
 * The room controller of the drum game (game type 4): drives the one EvvaVioDialog through the
 * game's pages and keeps the room's game float in step.
 */
class EvvaVio(activity: ChatRoomActivity) : GameView {

    private var gameDialog: EvvaVioDialog? = EvvaVioDialog(activity)
    private val floatView: LudoChatRoomFloatView? = activity.getLudoFloatView()
    private var gameKey: String? = null

    override fun start() {
    }

    /** Dismisses but keeps the dialog, so resume can show it again. */
    override fun stop() {
        setFloatViewVisible(false)
        pause()
    }

    override fun pause() {
        gameDialog?.dismiss()
    }

    override fun resume() {
        setFloatViewVisible(false)
        gameDialog?.showEndState()
        showGame()
    }

    override fun getState(): Int = 4

    override fun setGameInfo(info: GameInfoBase?) {
        gameDialog?.gameInfo = info
    }

    override fun isPlaying(): Boolean = gameDialog?.isShowing == true

    override fun isReady(): Boolean = gameDialog?.isHost() == true

    override fun setGameId(gameId: String?) {
        gameKey = gameId
    }

    override fun getGameName(): String? = gameKey

    /** Waiting room: the two teams' seats. */
    override fun reload() {
        setFloatViewVisible(true)
        gameDialog?.refreshMember()
        showGame()
    }

    /** A member change only redraws the team lists. */
    override fun setVolume(volume: Int) {
        gameDialog?.refreshMemberLists()
    }

    /** The game itself: loads the game page. */
    override fun hide() {
        setFloatViewVisible(true)
        gameDialog?.showGame()
        showGame()
    }

    override fun refresh() {
        setFloatViewVisible(false)
        gameDialog?.showCreateState()
        showGame()
    }

    override fun showGame() {
        if (gameDialog?.isShowing == true) return
        gameDialog?.show()
    }

    private fun setFloatViewVisible(visible: Boolean) {
        if (visible) {
            val info: GameInfoBase = gameDialog?.gameInfo ?: return
            floatView?.let {
                it.setGameType(getState())
                it.updateAvatars(info.status, info.members)
                it.visibility = View.VISIBLE
            }
        } else {
            floatView?.visibility = View.GONE
        }
    }

    /** Frees the game page; nothing recreates the dialog afterwards. */
    override fun release() {
        gameDialog?.releaseWeb()
        gameDialog = null
    }
}
