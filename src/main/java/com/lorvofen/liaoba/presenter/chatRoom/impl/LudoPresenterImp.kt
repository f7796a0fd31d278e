/*
 * Drives the Ludo game flow in a chat room, from creating, joining, starting and leaving a game to
 * loading the game files and reading forfeit terms. Most public methods call the matching mModel
 * request and subscribe with a CallbackObserver tied to the shared disposable. Results reach the
 * view through requestResult as a status code (200 on success, the server code on error) paired
 * with an action constant. create and joinGame share error routing: some codes open a confirm
 * dialog that can move the user to the room named in the error data, and others show a toast.
 * gameLoadIn and getGameVersionList call each other, so the first load fetches the version list
 * and then loads the entry with id 1.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import cache.CacheManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import org.json.JSONObject
import toast.ToastUtils
import app.util.AppHelper
import app.util.DateUtils
import com.lorvofen.liaoba.common.utils.DialogUtils
import app.util.StringFormats

class LudoPresenterImp : LudoContract.Presenter() {
    /**
     * Guards getLudoForfeitInfo against overlapping requests; it is set before the request and
     * cleared in both callbacks.
     */
    private var isGetForfeit = false
    /**
     * Same guard for joinGame, so repeated taps send one join while a join is pending.
     */
    private var isJoining = false
    /**
     * Cached result of getGameVersionList; while it is null, gameLoadIn fetches the list instead
     * of loading.
     */
    private var versionInfoList: MutableList<GameVersionInfo>? = null
    /**
     * Seeded from storage (0 when nothing is stored). A successful create replaces it with the
     * server's inviteNum, and each successful gatherUsersToGame lowers it by one.
     */
    var inviteTimes = AppHelper.getInt("game_invite_times_1", 0) //当前用户剩余的邀请次数
    /**
     * Seeded from storage and overwritten with the server's gameCount after a successful create.
     */
    var gameCount = AppHelper.getInt("play_game_count_1", 0) //对局次数
    var isUploadGameLog: Boolean = false;
    override fun create(roomId: String, gameType: Int, playerCount: Int, betAmount: Int, turnTime: Int) {
        val observable = mModel?.create(roomId, gameType, playerCount, betAmount, turnTime)
        observable?.subscribe(object : CallbackObserver<LudoInfoBean>(disposable) {
            override fun onSuccess(data: LudoInfoBean?) {
                (mView as? LudoContract.View)?.requestResult(200,LudoContract.CREATE)
                data?.let {
                    inviteTimes = it.inviteNum
                    gameCount = it.gameCount
                    // Persisted under the same keys the fields are seeded from, so a new presenter
                    // starts from these values.
                    AppHelper.putInt("game_invite_times_1",it.inviteNum)
                    AppHelper.putInt("play_game_count_1", it.gameCount)
                    (mView as? LudoContract.View)?.onLudoInfoChange(it, LudoContract.CREATE)
                }
            }

            // The view always gets the error code first; the code then picks a dialog, a toast or
            // nothing.
            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    (mView as? LudoContract.View)?.requestResult(it.code, LudoContract.CREATE)
                    when (it.code) {
                        // Both codes open a confirm dialog whose confirm action reads it.data as
                        // JSON and joins the room_id it holds (see onRoomJoinedConfirm).
                        510, 511 -> {
                            DialogUtils.showConfirmDialog(
                                mContext, AppHelper.getStringById(R.string.game_return),
                                AppHelper.getStringById(R.string.game_joined_hint), true,
                            ) { s -> onRoomJoinedConfirm(it, this@LudoPresenterImp, s) }
                            return
                        }
                        580 -> {
                            // it.data is formatted as a timestamp. An empty result falls back to
                            // the server message; otherwise the toast includes the formatted start
                            // time.
                            val startTime = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                            if (TextUtils.isEmpty(startTime) || it.code == 510) {
                                ToastUtils.showMessage(mContext, it.msg)
                            } else
                                ToastUtils.showMessage(
                                    mContext,
                                    StringFormats.formatResource(R.string.game_join_error_with_time, startTime)
                                )
                            return
                        }
                        // Code 1000 gets no toast; the requestResult already sent is the only
                        // feedback.
                        1000 -> {

                        }
                        else -> {
                            // Any other code shows the server's message.
                            ToastUtils.showMessage(mContext, it.msg)
                            return
                        }
                    }
                }
            }
        })
    }

    override fun joinGame(roomId: String, ludoId: String) {
        // A call made while a join is in flight is dropped, and the view gets no result for it.
        if (isJoining) {
            return
        }
        isJoining = true
        val observable = mModel?.joinGame(roomId, ludoId)
        observable?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(data: String?) {
                // The flag is cleared before the view is told, so the view can retry from its
                // callback.
                isJoining = false
                (mView as? LudoContract.View)?.requestResult(200,LudoContract.JOIN)
            }

            override fun onError(t: ResponseThrowable?) {
                isJoining = false
                t?.let {
                    (mView as? LudoContract.View)?.requestResult(it.code, LudoContract.JOIN)
                    // Same routing as create, except that no case stays silent, so code 1000 also
                    // gets a toast here.
                    when (it.code) {
                        510, 511 -> {
                            DialogUtils.showConfirmDialog(
                                mContext, AppHelper.getStringById(R.string.game_return),
                                AppHelper.getStringById(R.string.game_joined_hint), true,
                            ) { s -> onRoomJoinedConfirm(it, this@LudoPresenterImp, s) }
                            return
                        }
                        580 -> {
                            val startTime = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                            if (TextUtils.isEmpty(startTime)) {
                                ToastUtils.showMessage(mContext, it.msg)
                            } else
                                ToastUtils.showMessage(
                                    mContext,
                                    StringFormats.formatResource(R.string.game_join_error_with_time, startTime)
                                )
                            return
                        }
                        else -> {
                            ToastUtils.showMessage(mContext, it.msg)
                            return
                        }
                    }
                }
            }
        })
    }

    override fun cancelGame(roomId: String, ludoId: String, isExit: Boolean) {
        // The third argument is always an empty string here; isExit only selects which action
        // constant is reported, not the request sent.
        val observable = mModel?.cancelOrExit(roomId, ludoId, "")
        observable?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(data: String?) {
                (mView as? LudoContract.View)?.requestResult(200, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
            }

            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    // Code 569 opens a forfeit hint dialog instead of a requestResult, so the view
                    // gets no result for that code.
                    if (it.code == 569) {
                        DialogUtils.showConfirmDialog(mContext, null, AppHelper.getStringById(R.string.game_exit_forfeit_hint3), false) { s ->
                            onForfeitHintConfirm(
                                s
                            )
                        }
                    } else {
                        (mView as? LudoContract.View)?.requestResult(
                            it.code,
                            if (isExit) LudoContract.EXIT else LudoContract.CANCEL
                        )
                        when {
                            // Code 1000 stays silent; the view still received the code above.
                            it.code == 1000 -> {

                            }
                            else -> {
                                ToastUtils.showMessage(mContext, it.msg)
                            }
                        }
                    }
                }
            }

            private fun onForfeitHintConfirm(s: String) {

            }
        })
    }

    override fun killOutUser(roomId: String, ludoId: String, userId: String) {
        // Failures reach the view under the CANCEL action constant, together with a toast of the
        // server message.
        val observable = mModel?.killOut(roomId, ludoId, userId)
        observable?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(data: String?) {

            }

            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    (mView as? LudoContract.View)?.requestResult(it.code, LudoContract.CANCEL)
                    ToastUtils.showMessage(mContext, it.msg)
                }
            }
        })
    }

    override fun startGame(roomId: String, ludoId: String) {
        val observable = mModel?.startGame(roomId, ludoId)
        observable?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(data: String?) {
                (mView as? LudoContract.View)?.requestResult(200, LudoContract.START)
            }

            override fun onError(t: ResponseThrowable?) {
                t?.let {
                    (mView as? LudoContract.View)?.requestResult(it.code, LudoContract.START)
                    // Code 1000 gets no toast; all other codes show the server message.
                    when (it.code) {
                        1000 -> {

                        }
                        else -> {
                            ToastUtils.showMessage(mContext, it.msg)
                        }
                    }
                }
            }
        })
    }

    override fun gameLoadIn() {
        // On the first call the list is fetched, and getGameVersionList calls back into this
        // method when non-null data arrives, so the else branch runs on that second pass.
        if (versionInfoList == null) {
            getGameVersionList()
        } else {
            var ludoGame: GameVersionInfo? = null
            // Takes the first entry whose id is 1; when there is none, a default entry with id 1
            // and version 1 is built below.
            for (game in versionInfoList!!) {
                if (game.id == 1) {
                    ludoGame = game
                    break
                }
            }
            val observable = mModel?.gameLoadIn(ludoGame ?: GameVersionInfo().apply {
                id = 1
                version = 1
                gameDownUrl = "https://oss.example/apk/web-mobile.zip"
            })
            observable?.subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(data: String?) {
                    (mView as? LudoContract.View)?.let {
                        // The view is told only on success; both outcomes are logged as analytics
                        // events under the same key.
                        it.gameLoadIn()
                    }
                    ToastUtils.logEvent("ludo_game_info", "游戏加载成功")
                }

                override fun onError(t: ResponseThrowable?) {
                    ToastUtils.logEvent("ludo_game_info", "游戏加载失败")
                }
            })
        }
    }

    override fun getGameVersionList() {
        mModel?.getGameVersionList()?.subscribe(object : CallbackObserver<MutableList<GameVersionInfo>>(disposable) {
            override fun onSuccess(data: MutableList<GameVersionInfo>?) {
                // A null result is also stored and starts no reload, so the next gameLoadIn
                // fetches again; on error the cache is left as it was.
                versionInfoList = data
                if (data != null) gameLoadIn()
            }

            override fun onError(t: ResponseThrowable?) {

            }
        })
    }

    override fun getH5GamesList() {
        mModel?.getH5GamesList()?.subscribe(object : CallbackObserver<List<H5GamesBean>>(disposable) {
            override fun onSuccess(data: List<H5GamesBean>?) {
                data?.let {
                    // The list is cached before the view is told; the view's gameLoadIn runs even
                    // when data is null.
                    CacheManager.getInstance().saveH5Games(it)
                }
                (mView as? LudoContract.View)?.gameLoadIn()
            }

            override fun onError(t: ResponseThrowable?) {

            }
        })
    }

    override fun getLudoForfeitInfo(ludoId: String) {
        // A second call while one request is pending returns without any view callback.
        if (isGetForfeit) {
            return
        }
        isGetForfeit = true
        mModel?.getLudoForfeitInfo(ludoId)
            ?.subscribe(object : CallbackObserver<GameMessageBean>(disposable) {
                override fun onSuccess(data: GameMessageBean?) {
                    isGetForfeit = false
                    data?.let {
                        // Example: forfeitGold 50 with blackTime "3600" gives hint2 with 50;
                        // forfeitGold 50 with blackTime "0" or empty gives hint1; forfeitGold 0
                        // with blackTime "3600" gives hint4; forfeitGold 0 with no blackTime gives
                        // an empty string.
                        val content = if (data.forfeitGold > 0) {
                            if (!TextUtils.isEmpty(data.blackTime) && "0" != data.blackTime) {
                                //有黑名单时间
                                StringFormats.formatResource(R.string.game_exit_forfeit_hint2, data.forfeitGold)
                            } else {
                                StringFormats.formatResource(R.string.game_exit_forfeit_hint1, data.forfeitGold)
                            }
                        } else {
                            //不扣金币，但是可能有黑名单时间
                            if (!TextUtils.isEmpty(data.blackTime) && "0" != data.blackTime) {
                                StringFormats.formatResource(R.string.game_exit_forfeit_hint4)
                            } else
                                ""
                        }
                        (mView as? LudoContract.View)?.getForfeitInfo(content)
                    }
                }

                override fun onError(t: ResponseThrowable?) {
                    isGetForfeit = false
                    t?.let {
                        // Code 569 is shown as an error status; every other code passes empty
                        // content, the same value as the no-penalty case.
                        if (it.code == 569)
                            (mView as? LudoContract.View)?.showErrorWithStatus(AppHelper.getStringById(R.string.game_exit_forfeit_hint3))
                        else
                            (mView as? LudoContract.View)?.getForfeitInfo("")
                    }
                }
            })
    }
    override fun gatherUsersToGame(type: Int, gameId: String, roomId: String) {
        val observable = mModel?.gatherUsesToGame(type, gameId, roomId);
        observable?.subscribe(object : CallbackObserver<String>(disposable) {
            override fun onSuccess(data: String?) {
                // The count drops only after the server accepts the invite, and it is saved right
                // away under the key the field is seeded from.
                inviteTimes -= 1;
                AppHelper.putInt("game_invite_times_1", inviteTimes);
                ToastUtils.showMessageResource(BaseApplication.getInstance(), R.string.action_success_tips);
            }

            override fun onError(t: ResponseThrowable?) {
                // Uses the application context rather than mContext; t or its msg may be null, and
                // the toast receives whatever results.
                ToastUtils.showMessage(BaseApplication.getInstance(), t?.msg);
            }
        })
    }

    override fun uploadGameLog(logInfo: String, isUpload: Boolean) {
    }
    /**
     * Only it.data matters here. It must be JSON with a non-empty room_id for navigation to
     * happen; parse errors are caught and nothing happens.
     */
    private fun onRoomJoinedConfirm(
        it: ResponseThrowable,
        mPresenter: LudoPresenterImp,
        s: String
    ) {
        if (!TextUtils.isEmpty(it.data)) {
            try {
                val json = JSONObject(it.data!!)
                val mRoomId = json.optString("room_id")
                if (!TextUtils.isEmpty(mRoomId)) {
                    ChatRoomNavigator.joinRoom(mPresenter.mContext, mRoomId)
                }
            } catch (e: Exception) {
            }
        }
    }
}
