/*
 * Adapts an OkeyGameDialog and the activity's ludo float view to the GameView contract, forwarding
 * each lifecycle call to the dialog. reload and hide show the float view, while stop, resume and
 * refresh hide it. Both objects are taken from the activity once in init. After release clears the
 * dialog, every dialog call becomes a no-op through the safe calls.
 */
package app.chatroom.okey

import android.view.View
import app.game.GameView
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView

class LudoGamePanel(activity: ChatRoomActivity) : GameView {
    private var typeId: String? = null
    private val floatView: LudoChatRoomFloatView?
    private var dialog: OkeyGameDialog?

    override fun start() {
    }

    override fun stop() {
        updateFloatView(false)
        pause()
    }

    override fun pause() {
        dialog?.dismiss()
    }

    override fun resume() {
        updateFloatView(false)
        dialog?.showEndState()
        showGame()
    }

    /**
     * Constant 3, which updateFloatView also passes to the float view as its game type.
     */
    override fun getState(): Int = 3

    override fun setGameInfo(gameInfoBase: GameInfoBase?) {
        dialog?.setGameInfo(gameInfoBase)
    }

    override fun isPlaying(): Boolean {
        return dialog?.isShowing == true
    }

    override fun isReady(): Boolean {
        return dialog?.isCountableGame ?: false
    }

    override fun setGameId(gameId: String?) {
        this.typeId = gameId
    }

    override fun reload() {
        updateFloatView(true)
        dialog?.showJoinState()
        showGame()
    }

    override fun getGameName(): String? {
        return typeId
    }

    override fun setVolume(index: Int) {
        dialog?.onMemberChanged(index)
    }

    override fun hide() {
        updateFloatView(true)
        dialog?.loadGame()
        showGame()
    }

    override fun refresh() {
        updateFloatView(false)
        dialog?.showCreateState()
        showGame()
    }

    /**
     * Showing needs both a float view and game info from the dialog. If either is missing, nothing
     * changes, so a float view that is already visible stays visible.
     */
    fun updateFloatView(show: Boolean) {
        if (show) {
            if (floatView != null) {
                val gameInfo = dialog?.getGameInfo()
                if (gameInfo != null) {
                    floatView.setGameType(getState())
                    floatView.updateAvatars(gameInfo.status, gameInfo.members)
                    floatView.setVisibility(View.VISIBLE)
                }
            }
        } else {
            floatView?.setVisibility(View.GONE)
        }
    }

    override fun release() {
        dialog?.releaseWebView()
        this.dialog = null
    }

    override fun showGame() {
        // Calls show only when the dialog is not already showing.
        if (dialog?.isShowing != true) {
            dialog?.show()
        }
    }

    init {
        this.floatView = activity.getLudoFloatView()
        this.dialog = OkeyGameDialog(activity)
    }
}
