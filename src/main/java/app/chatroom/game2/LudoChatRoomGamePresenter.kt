/*
 * Runs a ludo game inside a chat room by handing the display to a DuckDialog and to a floating
 * avatar view taken from the activity, behind the GameView lifecycle. setGameInfo must come first,
 * because the dialog, the float view and isReady all read the stored game info. refresh shows the
 * create screen with the float hidden. reload shows the join screen with the float visible. hide
 * dismisses the dialog and may open the match in a web page.
 */
package app.chatroom.game2

import android.view.View
import app.game.GameView
import chatroom.games.isCreator
import chatroom.games.isMember
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity

class LudoChatRoomGamePresenter(private val activity: ChatRoomActivity) :
    GameView {
    private val floatView: LudoChatRoomFloatView? = activity.getLudoFloatView()

    private var dialog: DuckDialog = DuckDialog(activity)

    private var gameInfo: GameInfoBase? = null
    override fun start() {

    }

    override fun stop() {
        setFloatVisible(false)
        dialog.dismiss()
    }

    override fun pause() {
        dialog.dismiss()
    }

    override fun resume() {
        // Resume reuses stop to hide the float and dismiss the dialog, then marks the held info
        // with status -1, which a later float refresh will read.
        stop()
        this.gameInfo?.apply {
            this.status = -1
        }
    }

    override fun getState(): Int {
        // The same constant is passed to the float view as its game type in setFloatVisible.
        return 11
    }

    override fun setGameInfo(gameInfo: GameInfoBase?) {
        this.gameInfo = gameInfo
        dialog.setGameInfo(gameInfo)
    }

    override fun isPlaying(): Boolean = dialog.isShowing
    override fun isReady(): Boolean {
        return gameInfo?.isCreator() == true
    }

    private var gameTag: String? = null
    override fun setGameId(gameId: String?) {
        gameTag = gameId
    }

    override fun reload() {
        setFloatVisible(true)
        dialog.showJoinView(gameInfo)
        showGame()
    }

    override fun getGameName(): String? {
        return gameTag
    }

    override fun setVolume(volume: Int) {
        dialog.onMembersChanged(volume)
    }

    override fun hide() {
        dialog.dismiss()
        setFloatVisible(true)
        this.gameInfo?.apply {
            // This return exits hide itself because apply is inline. A non-member whose isKeep is
            // still null gets isKeep set to false and no web page is opened.
            if (!this.isMember() && this.isKeep == null) {
                this.isKeep = false
                return
            }
            var h5url: String = ChatRoomGameContract.duckH5Url
            // A query marker is ensured and a trailing & is dropped before matchId is appended.
            // For example, "page" becomes "page?&matchId=7" and "page?a=1&" becomes
            // "page?a=1&matchId=7".
            if (!h5url.contains("?")) {
                h5url += "?"
            }
            if (h5url.endsWith("&")) {
                h5url = h5url.subSequence(0, h5url.length - 1).toString()
            }
            h5url += "&matchId=" + this.getGameId()
            WebViewActivity.start(activity, h5url)
        }
    }

    override fun refresh() {
        setFloatVisible(false)
        dialog.showCreateView()
        showGame()
    }

    public fun setFloatVisible(visible: Boolean) {
        if (visible) {
            // Showing needs both the float view and game info; hiding needs only the float view.
            if (floatView != null && gameInfo != null) {
                floatView.setGameType(getState())
                floatView.updateAvatars(gameInfo!!.status, gameInfo!!.members)
                floatView.visibility = View.VISIBLE
            }
        } else {
            floatView?.visibility = View.GONE
        }
    }

    override fun release() {
        dialog.observeErrors()
    }


    override fun showGame() {
        if (dialog.isShowing) return
        dialog.show()
    }


}
