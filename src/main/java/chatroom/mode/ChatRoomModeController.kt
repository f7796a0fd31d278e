/*
 * Routes mode and game events for one ChatRoomActivity. It observes the same activity-scoped
 * ChatClickViewModel under key "ModeController" that BaseModeController posts to, and swaps panels
 * in the activity's mode container. It owns at most one TGameController at a time. Seat, result
 * and presence callbacks reach that controller only while it exists. onGameEvent with code 2
 * creates, refreshes or tears it down. Teardown posts (2, null) back through the view model, so
 * the panel is cleared on the next observation.
 */
package chatroom.mode

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.games.TGameBet
import com.lorvofen.liaoba.bean.chatRoom.games.TGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.TGameResult
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.mode.together.TGameController
import galdeto.GaldeToManager

class ChatRoomModeController(private val activity: ChatRoomActivity) {
    private val modeViewModel = ViewModelProvider(activity)
        .get("ModeController", ChatClickViewModel::class.java)

    init {
        // Bound to the activity lifecycle; postValue hands delivery to the main thread, and if
        // several values are posted before dispatch, only the latest is delivered.
        modeViewModel.clickEvent.observe(
            activity,
            Observer {
                onPanelChanged(it)
            })
    }

    private fun onPanelChanged(value: Pair<*, *>?) {
        val what = value?.first as Int?
        if (what == 1 ||
            what == 2
        ) {
            // Codes 1 and 2 clear the container; a non-null second is then added as a full-width,
            // wrap-height View; other codes leave the container as it is.
            if (value!!.second == null) {
                activity.getModeContainer().removeAllViews()
            } else {
                activity.getModeContainer().removeAllViews()
                activity.getModeContainer().addView(value.second as View, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
        }
        // Runs for every observed event, including codes other than 1 and 2.
        activity.refreshRoomView()
    }

    private var gameController: TGameController? = null
    /**
     * Creates the controller on first use; only bindRoom goes through this path.
     */
    private fun getGameController(): TGameController {
        if (gameController == null) gameController = TGameController(activity)
        return gameController!!
    }

    fun onGameEvent(evt: Int, value: Any?) {
        if (evt == 2) {
            // A null value releases and drops the controller and posts (2, null) to empty the
            // panel; a value that is not a TGameInfo yields null info and changes nothing.
            val info = if (value == null) {
                if (gameController != null) {
                    gameController!!.release()
                }
                gameController = null
                modeViewModel.clickEvent.postValue(2 to null)
                null
            } else value as? TGameInfo
            if (info != null) {
                // The first info builds and binds a new controller; later ones call showLoading on
                // the existing one, e.g. info A binds, then info B shows loading.
                if (gameController == null) {
                    gameController = TGameController(activity)
                    gameController!!.bindGame(info)
                } else if (gameController != null) {
                    gameController!!.showLoading(info)
                }
            }
        }
    }

    fun onGameStateChange(evt: Int, state: Int) {
        // A state of 0 is ignored.
        if (state != 0) {
            if (gameController != null) {
                gameController!!.updateSeatVolume(evt, state)
            }

        }

    }

    fun onSeatSelected(index: Int) {
        if (gameController != null) {
            gameController!!.onSeatChanged(index)
        }
        activity.roomDisplayHelper.selectSeat(index)
    }

    fun onSeatOperation(op: ChatRoomSeatOperationMessage, uid: String?) {
        if (gameController != null) {
            // seat_position is passed minus one, so position 1 becomes index 0.
            gameController!!.playSeatEmoji(op.seat_position - 1, op, uid)
        }
    }

    fun onGameResultEvent(evt: Int, result: Any?) {
        // Code 1 forwards a bet, 2 a result, 3 flips to the bet panel; as? turns a payload of the
        // wrong type into null.
        when (evt) {
            1 -> {
                if (gameController != null) {
                    gameController!!.onGameBet(result as? TGameBet)
                }
            }
            2 -> {
                if (gameController != null) {
                    gameController!!.showGameResult(result as? TGameResult)
                }
            }
            3 -> {
                if (gameController != null) {
                    gameController!!.flipToBetPanel()
                }
            }
        }

    }

    fun onPlayersUpdated() {
        if (gameController != null) {
            // Joins report true with the current online member count; onUserLeft reports false
            // with the leaving uid.
            gameController!!.onOnlineCountUpdate(true, ChatRoomManager.getInstance().onlineMembers.size)
        }
    }

    fun onUserLeft(uid: String) {
        if (gameController != null) {
            gameController!!.onOnlineCountUpdate(false, uid)
        }
    }

    fun bindRoom(chatRoom: ChatRoom) {
        // Sets roomDisplayHelper as the GaldeToManager listener and pushes the room's pk info with
        // false before any game is bound.
        GaldeToManager.instance.setListener(activity.roomDisplayHelper)
        GaldeToManager.instance.updatePkInfo(chatRoom.pkRoomInfo, false)
        if (chatRoom.tGameInfo != null) {
            getGameController().bindGame(chatRoom.tGameInfo!!)
        }
    }

    companion object
}
