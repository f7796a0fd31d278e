/*
 * Presenter that forwards chat-room game actions (load, create, join, start, cancel or exit,
 * invite, kick, forfeit lookup) to mModel. It turns each Rx result into a mView.requestResult code
 * plus toasts or dialogs. The gameType chosen through setMGameType goes with most model calls and
 * keys the invite and play counters kept in AppHelper preferences. gameLoadIn needs
 * versionInfoList, so on first use it fetches the list and re-enters itself once the list arrives.
 * The isJoining and isGetForfeit flags drop overlapping join and forfeit requests until the
 * pending one answers.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.StringFormats
import cache.CacheManager
import org.json.JSONObject
import toast.ToastUtils

/**
 * 游戏presenter
 */

class ChatRoomGamePresenterImp : ChatRoomGameContract.Presenter() {

    /**
     * Null until getGameVersionList succeeds; gameLoadIn treats null as the signal to fetch, and
     * otherwise looks up the entry whose id equals gameType.
     */
    private var versionInfoList: List<GameVersionInfo>? = null

    /**
     * True from the moment a join request is sent until its success or error callback runs.
     */
    private var isJoining: Boolean = false

    /**
     * Same kind of guard for getForfeitInfo: a second call while one lookup is pending returns at
     * once.
     */
    private var isGetForfeit: Boolean = false

    /**
     * Defaults to 1 until setMGameType runs; it picks the game sent to the model and the suffix of
     * the counter keys, e.g. type 2 reads game_invite_times_2.
     */
    private var gameType: Int = 1

    //邀请次数
    var inviteTimes: Int = 0

    //游戏次数
    var gameCount: Int = 0

    var isUploadGameLog: Boolean = false

    /**
     * Call before the other actions: it switches the type and reloads both counters from
     * preferences, falling back to 0 when a type has never been stored.
     */
    override fun setMGameType(gameType: Int) {
        this.gameType = gameType
        inviteTimes = AppHelper.getInt("game_invite_times_${gameType}", 0)
        gameCount = AppHelper.getInt("play_game_count_${gameType}", 0)
    }

    override fun  gameLoadIn() {
        // The first call only starts the fetch; getGameVersionList calls back into gameLoadIn
        // after storing the list, so the load finishes on the second pass.
        if (versionInfoList == null) {
            getGameVersionList()
            return
        }
        // If no entry has a matching id, nothing is sent and the view is not told.
        val versionInfo = versionInfoList?.firstOrNull { it.id == gameType }
        versionInfo?.let {
            mModel?.gameLoadIn(gameType, it)?.subscribe(object : CallbackObserver<String>(disposable) {

                override fun onError(t: ResponseThrowable?) {
                    // A failed load is only logged; the view is left unchanged.
                    ToastUtils.logEvent("ludo_game_info", "游戏加载失败")
                }

                override fun onSuccess(t: String?) {
                    mView?.gameLoadIn()
                    ToastUtils.logEvent("ludo_game_info", "游戏加载成功")
                }
            })
        }
    }

    override fun uploadGameLog(logInfo: String, needUpload: Boolean) {
        // Intentionally left empty.
    }

    override fun create(roomId: String, gameMode: Int, gameSeats: Int, gameRounds: Int, gameRoomId: Int) {
        // The extra parameters are passed through unchanged along with the current gameType.
        mModel?.create(gameType, roomId, gameMode, gameSeats, gameRounds, gameRoomId)?.subscribe(object : CallbackObserver<LudoInfoBean>(disposable) {
            override fun onSuccess(t: LudoInfoBean?) {
                // Server counts replace the cached ones; a null bean resets both to 0 and writes 0
                // to preferences, so the next setMGameType also reads 0.
                inviteTimes = t?.inviteNum ?: 0
                gameCount = t?.gameCount ?: 0
                AppHelper.putInt("game_invite_times_${gameType}", inviteTimes)
                AppHelper.putInt("play_game_count_${gameType}", gameCount)
                mView?.requestResult(200, LudoContract.CREATE)
            }

            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    // The view gets the raw code before any per-code UI, so it can update its
                    // state even when a dialog follows.
                    mView?.requestResult(it.code, LudoContract.CREATE)
                    when (it.code) {
                        // Code 1000 is only reported to the view, with no toast.
                        1000 -> {
                        }
                        580 -> {//时间提示
                            // For 580 the error data holds a timestamp; if it formats to an empty
                            // string, the server message is shown instead.
                            val timeStr = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                            if (!TextUtils.isEmpty(timeStr) && it.code != 510) {
                                ToastUtils.showToast(mContext, StringFormats.formatResource(R.string.game_join_error_with_time, timeStr))
                            } else {
                                ToastUtils.showToast(mContext, it.msg)
                            }
                        }
                        // 510 and 511 open a confirm dialog; the move to the other room happens
                        // only when the user confirms.
                        510, 511 -> DialogUtils.showCustomConfirm(mContext, AppHelper.getStringById(R.string.game_return), AppHelper.getStringById(R.string.game_joined_hint), true) { _ ->
                            // join the room the user is already playing in
                            if (!TextUtils.isEmpty(it.data)) {
                                try {
                                    // data is read as a JSON object with room_id; a parse failure
                                    // is swallowed, so the dialog just closes.
                                    val existingRoomId = JSONObject(it.data).optString("room_id")
                                    if (!TextUtils.isEmpty(existingRoomId)) {
                                        ChatRoomNavigator.joinRoom(mContext, existingRoomId)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        else -> ToastUtils.showToast(mContext, it.msg)
                    }
                }
            }
        })
    }

    /**
     * Same per-code handling as create, except there is no 1000 branch, so a 1000 here falls to
     * the else branch and is toasted.
     */
    override fun joinGame(roomId: String, gameId: String) {
        // Drops taps while a join is pending. The flag is shared with joinEvvaVio, so only one
        // join of either kind runs at a time.
        if (isJoining)
            return

        isJoining = true

        mModel?.joinGame(gameType, roomId, gameId)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                // Cleared first in both callbacks, so a failed join never blocks the next tap.
                isJoining = false
                mView?.requestResult(200, LudoContract.JOIN)
            }

            override fun onError(t: ResponseThrowable?) {
                isJoining = false
                t?.let {
                    mView?.requestResult(it.code, LudoContract.JOIN)
                    when (it.code) {
                        580 -> {//时间提示
                            val timeStr = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                            if (!TextUtils.isEmpty(timeStr)) {
                                ToastUtils.showToast(mContext, StringFormats.formatResource(R.string.game_join_error_with_time, timeStr))
                            } else {
                                ToastUtils.showToast(mContext, it.msg)
                            }
                        }
                        510, 511 -> DialogUtils.showCustomConfirm(mContext, AppHelper.getStringById(R.string.game_return), AppHelper.getStringById(R.string.game_joined_hint), true) { _ ->
                            // join the room the user is already playing in
                            if (!TextUtils.isEmpty(it.data)) {
                                try {
                                    val existingRoomId = JSONObject(it.data).optString("room_id")
                                    if (!TextUtils.isEmpty(existingRoomId)) {
                                        ChatRoomNavigator.joinRoom(mContext, existingRoomId)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        else -> ToastUtils.showToast(mContext, it.msg)
                    }
                }
            }

        })
    }

    override fun cancelGame(roomId: String, gameId: String, isExit: Boolean) {
        // The fourth argument is always an empty string here; isExit only chooses whether the view
        // sees EXIT or CANCEL.
        mModel?.cancelOrExit(gameType, roomId, gameId, "")?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                mView?.requestResult(200, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
            }

            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    when (it.code) {
                        // 569 shows the forfeit hint in an input dialog whose callback does
                        // nothing, and the view receives no result for that case.
                        569 -> DialogUtils.showInputDialog(mContext, AppHelper.getStringById(R.string.game_exit_forfeit_hint3)) { _ -> }
                        else -> {
                            mView?.requestResult(it.code, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
                            // 1000 still reaches the view but skips the toast.
                            if (it.code != 1000) {
                                ToastUtils.showToast(mContext, it.msg)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun startGame(roomId: String, gameId: String) {
        mModel?.startGame(gameType, roomId, gameId)?.subscribe(object : CallbackObserver<String>(disposable) {

            override fun onSuccess(t: String?) {
                mView?.requestResult(200, LudoContract.START)
            }

            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    mView?.requestResult(it.code, LudoContract.START)
                    if (it.code != 1000) {
                        ToastUtils.showToast(mContext, it.msg)
                    }
                }
            }
        })
    }

    /**
     * gameType here is the parameter, which shadows the field, so the model call and the stored
     * key use it while the decremented inviteTimes is the field's counter.
     */
    override fun gatherUsersToGame(gameType: Int, gameId: String, roomId: String) {
        mModel?.gatherUsesToGame(gameType, gameId, roomId)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onError(t: ResponseThrowable?) {
                ToastUtils.showToast(BaseApplication.getInstance(), t?.msg)
            }

            override fun onSuccess(t: String?) {
                // Example: inviteTimes 3 becomes 2, and 2 is written under game_invite_times_ plus
                // the argument; errors leave the count unchanged and toast through the application
                // context.
                inviteTimes--
                AppHelper.putInt("game_invite_times_${gameType}", inviteTimes)
                ToastUtils.showToastRes(BaseApplication.getInstance(), R.string.action_success_tips)
            }

        })
    }

    override fun getGameVersionList() {
        mModel?.getGameVersionList()?.subscribe(object : CallbackObserver<List<GameVersionInfo>>(disposable) {
            override fun onSuccess(t: List<GameVersionInfo>?) {
                // A failure leaves versionInfoList null, so a later gameLoadIn starts the fetch
                // again.
                versionInfoList = t
                gameLoadIn()
            }

            override fun onError(t: ResponseThrowable?) {

            }

        })
    }

    override fun getH5GamesList() {
        mModel?.getH5GamesList()?.subscribe(object : CallbackObserver<List<H5GamesBean>>(disposable) {
            override fun onSuccess(t: List<H5GamesBean>?) {
                if (t != null) {
                    // A null list skips the cache write, but the view is still told to load.
                    CacheManager.getInstance().saveH5GamesList(t)
                }
                mView?.gameLoadIn()
            }

            override fun onError(t: ResponseThrowable?) {

            }

        })
    }

    override fun getForfeitInfo(gameId: String) {
        if (isGetForfeit)
            return

        isGetForfeit = true
        mModel?.getForfeitInfo(gameType, gameId)?.subscribe(object : CallbackObserver<GameMessageBean>(disposable) {
            override fun onSuccess(t: GameMessageBean?) {
                isGetForfeit = false
                // A null bean clears the flag but never calls the view.
                if (t != null) {
                    var tips = ""
                    // Example: forfeitGold 50 with blackTime "3600" gives hint2 with 50; 50 with
                    // blackTime "0" or empty gives hint1; 0 with a non-zero blackTime gives hint4;
                    // 0 with no blackTime leaves tips empty.
                    when {
                        t.forfeitGold > 0 -> tips = if (!TextUtils.isEmpty(t.blackTime) && "0" != t.blackTime) {
                            StringFormats.formatResource(R.string.game_exit_forfeit_hint2, t.forfeitGold)
                        } else {
                            StringFormats.formatResource(R.string.game_exit_forfeit_hint1, t.forfeitGold)
                        }
                        !TextUtils.isEmpty(t.blackTime) && "0" != t.blackTime -> tips = StringFormats.formatResource(R.string.game_exit_forfeit_hint4)
                    }
                    mView?.getForfeitInfo(tips)
                }
            }

            override fun onError(t: ResponseThrowable?) {
                isGetForfeit = false
                t?.let {
                    when (it.code) {
                        // 569 shows a status error instead of a hint; any other code sends an
                        // empty hint so the view can go on without one.
                        569 -> mView?.showErrorWithStatus(AppHelper.getStringById(R.string.game_exit_forfeit_hint3))
                        else -> mView?.getForfeitInfo("")
                    }
                }
            }

        })
    }

    override fun killOutUser(roomId: String, gameId: String, userId: String) {
        mModel?.killOut(gameType, roomId, gameId, userId)?.subscribe(object : CallbackObserver<String>(disposable) {
            // Success is silent; failures reach the view as CANCEL, and the server message is
            // toasted.
            override fun onSuccess(t: String?) { }
            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    mView?.requestResult(it.code, LudoContract.CANCEL)
                    ToastUtils.showToast(mContext, it.msg)
                }
            }
        })
    }

    override fun killOutDrumUser(roomId: String, gameId: String, userId: String, optQuit: Int) {
        // Same as killOutUser, but through drumKillOut, which also takes optQuit.
        mModel?.drumKillOut(gameType, roomId, gameId, userId, optQuit)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) { }
            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    mView?.requestResult(it.code, LudoContract.CANCEL)
                    ToastUtils.showToast(mContext, it.msg)
                }
            }
        })
    }


    /**
     * Mirrors cancelGame, calling drumCancelOrExit with optQuit; 569 and 1000 are handled the same
     * way.
     */
    override fun cancelEvvaVio(roomId: String, gameId: String, isExit: Boolean, optQuit: Int) {
        mModel?.drumCancelOrExit(gameType, roomId, gameId, "", optQuit)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                mView?.requestResult(200, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
            }

            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    when (it.code) {
                        569 -> DialogUtils.showInputDialog(mContext, AppHelper.getStringById(R.string.game_exit_forfeit_hint3)) { _ -> }
                        else -> {
                            mView?.requestResult(it.code, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
                            if (it.code != 1000) {
                                ToastUtils.showToast(mContext, it.msg)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Shares isJoining with joinGame and repeats its per-code handling, sending optQuit to
     * joinEvvaVio.
     */
    override fun joinEvvaVio(roomId: String, gameId: String, optQuit: Int) {
        if (isJoining)
            return

        isJoining = true

        mModel?.joinEvvaVio(gameType, roomId, gameId, optQuit)?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                isJoining = false
                mView?.requestResult(200, LudoContract.JOIN)
            }

            override fun onError(t: ResponseThrowable?) {
                isJoining = false
                t?.let {
                    mView?.requestResult(it.code, LudoContract.JOIN)
                    when (it.code) {
                        580 -> {//时间提示
                            val timeStr = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                            if (!TextUtils.isEmpty(timeStr)) {
                                ToastUtils.showToast(mContext, StringFormats.formatResource(R.string.game_join_error_with_time, timeStr))
                            } else {
                                ToastUtils.showToast(mContext, it.msg)
                            }
                        }
                        510, 511 -> DialogUtils.showCustomConfirm(mContext, AppHelper.getStringById(R.string.game_return), AppHelper.getStringById(R.string.game_joined_hint), true) { _ ->
                            // join the room the user is already playing in
                            if (!TextUtils.isEmpty(it.data)) {
                                try {
                                    val existingRoomId = JSONObject(it.data).optString("room_id")
                                    if (!TextUtils.isEmpty(existingRoomId)) {
                                        ChatRoomNavigator.joinRoom(mContext, existingRoomId)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        else -> ToastUtils.showToast(mContext, it.msg)
                    }
                }
            }

        })
    }


}
