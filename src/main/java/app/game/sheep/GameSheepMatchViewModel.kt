/*
 * Runs a two-player mini-game match screen. It creates, accepts or rematches matches through the
 * games API and runs a countdown while waiting. Both players, the match status, the countdown and
 * errors reach the view through LiveData. Match progress arrives as GameSheepEvent posts on the
 * EventBus, and onGameInfoCallback turns these into status changes and the final result with its
 * winner. The role set by setRole decides what onActionClicked does, and voice chat joins the
 * match's RTC channel only after the user unmutes.
 */
package app.game.sheep

import io.reactivex.schedulers.Schedulers
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import bf.EngineConfig
import bf.RoomEventCallback
import rtc.RtcHolder
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.GamesApi
import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo
import com.lorvofen.liaoba.bean.games.GameSheepUserInfo
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.notification.ChatRoomMessages
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import app.util.BitmapUtils
import app.util.DateUtils
import app.util.GameShareUtils
import app.util.StarChatStore
import app.util.StringFormats
import app.util.TimeUtils
import app.livedata.VersionedMutableLiveData
import app.notification.CryptoUtils
import chatroom2.ChatRoomManager
import chat.upload.UploadManager
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import network.ApiClient
import toast.ToastUtils
import util.DateUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.RxUtils

/**
 * Registers on the EventBus at construction and as an RTC event handler in joinChannel, so
 * onCleared and leaveChannel must undo both registrations.
 */
class GameSheepMatchViewModel : BaseViewModel(), RoomEventCallback {
    /**
     * Selects the onActionClicked flow: 1 starts random matching, 2 invites one user, 3 invites
     * the group and 4 posts to the current chat room. Any other value falls through to accepting
     * by matchId.
     */
    private var role = 0
    private var gameType = 0
    /**
     * Passed to buildParam for every games request; setGameType maps 1 and 2 to names and any
     * other value to an empty string.
     */
    private var gameTypeName = ""
    /**
     * Set from the server reply in startMatch or by setMatchId. While it is non-empty,
     * onGameInfoCallback drops type 1 events for other matches.
     */
    private var matchId: String? = ""

    private var matchInfo: GameSheepMatchInfo? = null

    /**
     * Starts true, so voice stays off until setMuteState(false) joins the channel; onUserJoined
     * applies this value to each remote user who joins.
     */
    private var muted = true
    /**
     * Guards the one-time audio settings in setupRtcEngine; leaveChannel resets it so the next
     * join applies them again.
     */
    private var audioConfigured = false

    private val creatorInfoLiveData = VersionedMutableLiveData<GameSheepUserInfo>()
    private val acceptorInfoLiveData = VersionedMutableLiveData<GameSheepUserInfo>()
    private val statusLiveData = VersionedMutableLiveData<Int>()//0：初始状态（没发现接单人）  1：开始 3：结束
    private val errorLiveData = VersionedMutableLiveData<ResponseThrowable>()

    private var countdownLiveData = VersionedMutableLiveData<Int>()
    private var countdownActive = false
    /**
     * 31 seconds, because the ticker posts the timeout minus the tick minus one, so the first tick
     * shows 30.
     */
    private val matchTimeoutSeconds = 30L + 1L
    private var countdownDisposable: Disposable? = null
    /**
     * Chooses which timeout error the countdown posts: 0 means no match was found, 1 means a
     * targeted match got no answer and 2 means an invite ended.
     */
    private var matchResult = 0;
    /**
     * The channel joined by this view model; leaveChannel compares it with the engine's current
     * channel so that it only leaves this one.
     */
    private var channelName = ""

    private var countdownTarget = 0//匹配的随机延迟时间，为动态生成的时间 (ì_ _ )ì
    /**
     * Holds a random-match result that still has no opponent; the countdown uses its match id to
     * request a robot.
     */
    private var pendingMatchInfo: GameSheepMatchInfo? = null
    private var inviteDisposable: Disposable? = null
    /**
     * The user invited when role is 2. Any non-empty value with a positive role makes
     * onActionClicked create and invite instead of accepting.
     */
    private var inviteTargetId: String? = ""

    /**
     * The target of role 3 invites. getGroup returns this same instance, so a caller can fill it
     * in before the invite is sent.
     */
    private var group = GroupBean()

    init {
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    fun setGameType(gameType: Int) {
        this.gameType = gameType
        gameTypeName = if (gameType == 1) {
            "sheep"
        } else if (gameType == 2) {
            "snake"
        } else {
            ""
        }
    }

    fun getMatchInfo(): GameSheepMatchInfo? {
        return matchInfo
    }

    /**
     * Without accepterId, it starts a random match with "sheep_match". With an accepterId, it
     * confirms a match against that user with "match_confirm" and sends them an IM invite. Both
     * paths start the countdown first, so a slow or missing reply still ends in a timeout error.
     */
    fun startMatch(accepterId: String? = "") {
        creatorInfoLiveData.postValue(GameSheepUserInfo(AppHelper.getUserId(), AppHelper.getUserNo(), AppHelper.getUserAvatar(), AppHelper.getUserName(), AppHelper.getUserSex()))
        if (TextUtils.isEmpty(accepterId)) {
            // Resets the opponent slot to an empty user so the view shows no opponent while
            // searching.
            acceptorInfoLiveData.postValue(GameSheepUserInfo())
        }
        startCountdown(result = if (!TextUtils.isEmpty(accepterId)) 1 else 0)
        val disposable = if (TextUtils.isEmpty(accepterId)) {
            statusLiveData.postValue(0)
            pendingMatchInfo = null
            ApiClient.getInstance().createService(GamesApi::class.java)
                .getGameSheepMatchInfo(RequestParamsBuilder()
                    .put("op", "sheep_match")
                    .buildParam(gameTypeName))
                .subscribeHttp({
                    matchId = it.matchId
                    // Status 1 or 2 means the server already has a usable match, so the countdown
                    // stops and the players are shown at once.
                    if (it.status == 1 || it.status == 2) {
                        stopCountdown()
                        matchInfo = it
                        onMatchInfoUpdated(it, false)
                    } else {
                        pendingMatchInfo = it
                        // Worked example: 1 + random*3 truncates to 1, 2 or 3, so the target is 31
                        // minus 6 to 8. The robot request therefore fires at count 25, 24 or 23.
                        countdownTarget = matchTimeoutSeconds.toInt() - (5 + (1 + Math.random() * 3).toInt())
                    }
                }, {
                    stopCountdown()
                    errorLiveData.postValue(it)
                })
        } else {
            ApiClient.getInstance().createService(GamesApi::class.java)
                .getGameSheepMatchInfo(RequestParamsBuilder()
                    .put("op", "match_confirm")
                    .put("accepter", accepterId)
                    .buildParam(gameTypeName))
                .subscribeHttp({
                    matchId = it.matchId
                    val msg = GameInviteMessage()
                    msg.gameType = gameType
                    msg.gameId = it.matchId
                    msg.creatorId = AppHelper.getUserId()
                    msg.creatorName = AppHelper.getUserName()
                    msg.creatorAvatar = AppHelper.getUserAvatar()
                    TencentImManager.getInstance().sendGameInvite(msg, accepterId ?: "")
                }, {
                    this@GameSheepMatchViewModel.onError(it)
                })
        }
        // Kept so stopCountdown can pass this request to disposable.remove together with the
        // countdown.
        this@GameSheepMatchViewModel.inviteDisposable = disposable
        this@GameSheepMatchViewModel.compositeDisposable.add(disposable)
    }

    override fun onConnectionLost() {

    }

    /**
     * Stops the ticker and drops the last startMatch request, so a reply arriving after a timeout
     * or a match start is not handled.
     */
    fun stopCountdown() {
        countdownDisposable?.let { disposable ->
            if (!disposable.isDisposed) {
                disposable.dispose()
                // Cleared only when the ticker was still running; an already finished disposable
                // stays referenced and is skipped on the next call.
                countdownDisposable = null
            }
        }
        inviteDisposable?.let {
            this@GameSheepMatchViewModel.compositeDisposable.remove(it)
        }
    }

    /**
     * timeoutSeconds is the time left on an existing match when called from onMatchInfoUpdated;
     * otherwise it is the full 31 seconds.
     */
    fun startCountdown(timeoutSeconds: Long = matchTimeoutSeconds, result: Int) {
        // Stops any earlier ticker so that only one countdown posts at a time.
        stopCountdown()
        matchResult = result
        if (matchTimeoutSeconds <= 2) {
            return
        }
        countdownActive = false
        countdownDisposable = RxUtils.countdown(timeoutSeconds, initialDelay = 0L, period = 1000L) { second ->
            val count = (timeoutSeconds - second - 1).toInt()
            // With 31 seconds, tick 0 posts 30 and tick 30 posts 0, which takes the timeout
            // branch.
            countdownLiveData.postValue(count)
            if (count <= 0) {
                stopCountdown()
                countdownActive = false
                // Status 2 takes priority over matchResult and gives the ended-invite error
                // whatever kind of match was pending.
                if ( statusLiveData.value == 2 ){
                    errorLiveData.postValue(ResponseThrowable(10002, AppHelper.getStringById(R.string.game_sheep_invite_is_end), ""))
                } else if (matchResult == 0){//超时未匹配到
                    errorLiveData.postValue(ResponseThrowable(10000, AppHelper.getStringById(R.string.game_match_failure_hint), ""))
                }else if (matchResult == 1){//匹配失败
                    errorLiveData.postValue(ResponseThrowable(10003, AppHelper.getStringById(R.string.game_sheep_target_match_failure_tips), ""))
                } else if ( matchResult == 2 ){//邀请失败
                    errorLiveData.postValue(ResponseThrowable(10002, AppHelper.getStringById(R.string.game_sheep_invite_is_end), ""))
                } else {//未知
                    errorLiveData.postValue(ResponseThrowable(10001, AppHelper.getStringById(R.string.game_match_failure_hint), ""))
                }
            } else if (role == 1 && pendingMatchInfo != null && pendingMatchInfo!!.status < 2 && countdownTarget == count) {
                if (statusLiveData.value == 0) {//当前没人抢单
                    requestRobotMatch()
                }
            }
        }
    }

    /**
     * 分享到社区
     */
    // Bitmap to jpeg file then upload
    fun shareToCommunity(view: View) {
        // Posts a screenshot of view to the community feed, but only for the winner and only when
        // matchInfo asks for a share post.
        if (!TextUtils.equals(AppHelper.getUserId(), matchInfo?.winnerId)) {
            return
        }
        if (matchInfo?.isCreatePostToShare() != true) {
            return
        }
        viewModelScope.launch {
            // Limited to once per game type per day: a stored timestamp later than
            // DateUtils.chinaDayStart() means a post was already made today.
            if (StarChatStore.getInstance().getLong("game_sheep_win_post_share${getGameType()}", 0L) > DateUtils.chinaDayStart()){
                ToastUtils.debug("game_sheep_post", "has posted today")
                return@launch
            }
            // The timestamp is stored before the capture and upload, so a failed upload still
            // counts as today's post.
            StarChatStore.getInstance().putLong("game_sheep_win_post_share${getGameType()}", System.currentTimeMillis())
            delay(1000)
            withContext(Dispatchers.Main) {
                // The capture runs on the main thread; a null bitmap ends the share without any
                // message.
                val bitmap = BitmapUtils.captureView(view) ?: return@withContext
                RxUtils.create({ upload: ObservableEmitter<String> ->
                    val path = File(BaseApplication.appContext.cacheDir.toString() + "/ScreenPtr")
                    if (!path.exists()) {
                        path.mkdirs()
                    }
                    // The file name is the current millisecond time, so each share writes a new
                    // file in the cache folder.
                    val file = File(path.absolutePath, System.currentTimeMillis().toString() + ".jpg")
                    val fos = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    // Width and height are read before recycle frees the bitmap, and are appended
                    // to the uploaded URL as the w and h query values.
                    val w = bitmap.width
                    val h = bitmap.height
                    bitmap.recycle()
                    fos.flush()
                    fos.close()
                    // The upload callbacks drive the emitter: success emits the sized image URL
                    // and failure emits an error. Both are skipped once the stream is disposed.
                    BaseApplication.getInstance().getCache().uploadFile(file, "community/image/", object : UploadManager.UploadCallback {
                        override fun onSuccess(url: String, responseJson: String) {
                            val imageUrl = "$url?w=$w&h=$h"
                            if (!upload.isDisposed) {
                                upload.onNext(imageUrl)
                            }
                        }

                        override fun onFailure(errorMessage: String) {
                            if (!upload.isDisposed) {
                                upload.onError(ResponseThrowable("", "upload fail"))
                            }
                        }
                    })
                }, { path: String ->
                    val service = ApiClient.getInstance().getCommunityClient().create(CommunityApi::class.java)
                    // Receives each emitted image URL, builds the JSON post body and sends
                    // createPost. A failed post is only printed.
                    val params = CommunityParamsMapUtils.getBaseHeader()
                    val json = JSONObject()
                    json.put("image", path)
                    // The post text depends on the game type: 1 and 2 have their own strings, and
                    // any other type posts empty text.
                    json.put("content", when (getGameType()) {
                        1 -> AppHelper.getStringById(R.string.game_sheep_win_post_content)
                        2 -> AppHelper.getStringById(R.string.game_win_post_content_snake)
                        else -> ""
                    })
                    json.put("look_rang", 1)
                    json.put("is_share", 1)
                    val datas = json.toString()
                    service.createPost(params, datas.toRequestBody("application/json; charset=utf-8".toMediaType()))
                        .subscribeHttp({
                        }, {
                            it.printStackTrace()
                        }).addTo(this@GameSheepMatchViewModel.compositeDisposable)
                }, { e: Throwable ->
                    e.printStackTrace()
                }).addTo(this@GameSheepMatchViewModel.compositeDisposable)
            }
        }
    }

    /**
     * Sends the current match over IM as an invite to each uid. Nothing is sent before matchInfo
     * has a match id.
     */
    fun sendMatchInvite(uids: List<String>) {
        if (TextUtils.isEmpty(matchInfo?.matchId)) {
            return
        }
        TencentImManager.getInstance().sendGameInviteToUsers(uids, GameInviteMessage().also {
            it.gameId = matchInfo?.matchId
            it.gameType = gameType
            it.gameUrl = matchInfo?.gameUrl
            it.creatorId = matchInfo?.creatorId
            it.creatorName = matchInfo?.creatorName
            it.creatorAvatar = matchInfo?.creatorAvatar
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithCallbacks(onSuccess = {
                if (it == uids.size) {
                    // The success toast shows only when the reported count equals the number of
                    // uids, so a partial send shows nothing.
                    onErrorAction.postValue(AppHelper.getStringById(R.string.share_success))
                }
            })
            .addTo(this@GameSheepMatchViewModel.compositeDisposable)
    }



    /**
     * Shows both players from a server match and then decides the status. Status 2 with both ids
     * starts the game. Status 1 seen by its creator resumes the countdown for the remaining time.
     * Anything else reports the invite as ended.
     */
    private fun onMatchInfoUpdated(matchInfo: GameSheepMatchInfo, matchingTimeout: Boolean) {
            if (!matchInfo.creatorId.isNullOrEmpty()) {
                createUserInfoById(matchInfo, matchInfo.creatorId)?.let { creatorInfoLiveData.postValue(it) }
            }
            if (!matchInfo.acceptorId.isNullOrEmpty()) {
                createUserInfoById(matchInfo, matchInfo.acceptorId)?.let { acceptorInfoLiveData.postValue(it) }
            }
            if (matchInfo.status == 2 && !TextUtils.isEmpty(matchInfo.creatorId) && !TextUtils.isEmpty(matchInfo.acceptorId)) {
                statusLiveData.postValue(1)
            } else if (matchInfo.status == 1 && TextUtils.equals(AppHelper.getUserId(), matchInfo.creatorId)) {
                // Worked example: if createTime parses to 1000 and the server time is 1010, time
                // is 1000 + 31 - 1010 = 21, so the countdown resumes at 21.
                val time = DateUtil.parseTime(matchInfo.createTime) + matchTimeoutSeconds - TimeUtils.getServerTime()
                if (time > 0) {
                    startCountdown(time, if (!TextUtils.isEmpty(matchInfo.acceptorId)) 1 else 0)
                } else if (matchingTimeout) {
                    errorLiveData.postValue(ResponseThrowable(615, AppHelper.getStringById(R.string.game_sheep_invite_is_end), ""))
                }
            } else {
                errorLiveData.postValue(ResponseThrowable(615, AppHelper.getStringById(R.string.game_sheep_invite_is_end), ""))
            }
    }

    /**
     * Stops the countdown so that no timeout error follows, then shows the opponent and moves the
     * status to 1.
     */
    private fun onMatchStarted(acceptor: GameSheepUserInfo) {
        stopCountdown()
        countdownActive = true
        acceptorInfoLiveData.postValue(acceptor)
        statusLiveData.postValue(1)
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

    }

    override fun onConnectionInterrupted() {

    }

    fun setRole(role: Int) {
        this.role = role
    }

    fun setInviteTargetId(uid: String?) {
        this.inviteTargetId = uid
    }

    /**
     * The order of checks matters. Role 1 always random-matches, even when an invite target is
     * set. Otherwise a target with a positive role creates and invites, and otherwise a known
     * matchId is accepted. With none of these, nothing happens.
     */
    fun onActionClicked() {
        if (role == 1) {
            startMatch()
            return
        }
        if (!TextUtils.isEmpty(inviteTargetId) && role > 0) {
            createMatchAndInvite()
            return
        }
        if (!TextUtils.isEmpty(matchId)) {//接单
            fetchMatchInfo()
        }

    }

    /**
     * Accepts the match in matchId with "sheep_accept"; on success the match is shown through
     * onMatchInfoUpdated with matchingTimeout set to true.
     */
    private fun fetchMatchInfo() {
        ApiClient.getInstance().createService(GamesApi::class.java)
            .getGameSheepMatchInfo(RequestParamsBuilder()
                .put("op", "sheep_accept")
                .put("match_id", matchId)
                .buildParam(gameTypeName))
            .subscribeHttp({
                matchInfo = it
                onMatchInfoUpdated(it, true)
            }, {
                // Codes 615, 540 and 504 go to errorLiveData for the screen, with 615 given the
                // invite-ended text. All other errors go to the base onError.
                if (it.code == 615 || it.code == 540 || it.code == 504) {
                    if (it.code == 615) {
                        it.message = AppHelper.getStringById(R.string.game_sheep_invite_is_end)
                    }
                    errorLiveData.postValue(it)
                } else {
                    this@GameSheepMatchViewModel.onError(it)
                }
            })
            .addTo(this@GameSheepMatchViewModel.compositeDisposable)
    }

    /**
     * Creates a match without an accepter and sends it according to role. Role 2 sends a direct IM
     * to inviteTargetId, role 3 sends to the group, and role 4 sends a chat room message only
     * while in a room. Other roles create the match but send nothing.
     */
    private fun createMatchAndInvite() {
        // Result 1 makes a timeout report the targeted-match failure.
        startCountdown(result = 1)
        creatorInfoLiveData.postValue(GameSheepUserInfo(AppHelper.getUserId(), AppHelper.getUserNo(), AppHelper.getUserAvatar(), AppHelper.getUserName(), AppHelper.getUserSex()))
        ApiClient.getInstance().createService(GamesApi::class.java)
            .getGameSheepMatchInfo(RequestParamsBuilder()
                .put("op", "match_confirm")
                .buildParam(gameTypeName))
            .subscribeHttp({
                val msg = GameInviteMessage()
                msg.gameId = it.matchId
                msg.gameUrl = it.gameUrl
                msg.gameType = gameType
                msg.creatorId = AppHelper.getUserId()
                msg.creatorAvatar = AppHelper.getUserAvatar()
                msg.creatorName = AppHelper.getUserName()
                when (role) {
                    2 -> TencentImManager.getInstance().sendGameInvite(msg, inviteTargetId ?: "")
                    3 -> TencentImManager.getInstance().sendGameInviteToGroups(arrayListOf(group), msg)
                        .subscribe()
                        .addTo(this@GameSheepMatchViewModel.compositeDisposable)
                    4 -> if (ChatRoomManager.getInstance().isInRoom()) {
                        ChatRoomMessages.getInstance().sendMessage(GameShareUtils.createMatchGame(gameType, it.matchId))
                    }
                }
            }, {
                // Code 540 goes to errorLiveData; any other failure only shows its message through
                // onErrorAction.
                if (it.code == 540) {
                    errorLiveData.postValue(it)
                } else {
                    onErrorAction.postValue(it.msg)
                }
            })
            .addTo(this@GameSheepMatchViewModel.compositeDisposable)
    }

    /**
     * Asks the server to fill the pending random match with a robot and does not read the reply.
     * Returns without a request when there is no pending match id.
     */
    fun requestRobotMatch() {
        val matchId = pendingMatchInfo?.matchId
        if (TextUtils.isEmpty(matchId)) {
            return
        }
        ApiClient.getInstance().createService(CommonApi::class.java)
            .postResult(RequestParamsBuilder()
                .put("op", "match_robot")
                .put("match_id", matchId)
                .buildParam(gameTypeName))
            .subscribeHttp()
            .addTo(this@GameSheepMatchViewModel.compositeDisposable)
    }

    /**
     * Sends a friend request to otherId, with text formatted from the current user's name; the
     * reply is not read.
     */
    fun sendFriendRequest(otherId: String?) {
        ApiClient.getInstance().createService(CommonApi::class.java)
            .postResult(RequestParamsBuilder()
                .put("op", "buddy_apply")
                .put("other_id", otherId)
                .put("content", StringFormats.formatString(R.string.friend_request_content, AppHelper.getUserName()))
                .put("op", "buddy_apply")
                .buildParam("buddy"))
            .subscribeHttp()
            .addTo(this@GameSheepMatchViewModel.compositeDisposable)
    }

    /**
     * Returns the other player relative to userId: the creator when userId is the acceptor, or the
     * acceptor when userId is the creator, tagged with state. Returns null when userId is neither,
     * when matchInfo is null or when the other side's id is empty.
     */
    fun buildUserInfo(matchInfo: GameSheepMatchInfo?, userId: String?, state: Int = 0): GameSheepUserInfo? {
        matchInfo?.let {
            if (TextUtils.equals(userId, it.acceptorId) && !TextUtils.isEmpty(it.creatorId)) {
                return GameSheepUserInfo(it.creatorId, it.creatorNo, it.creatorAvatar, it.creatorName, it.creatorSex, state, it.creatorCountryFlag)
            } else if (TextUtils.equals(userId, it.creatorId) && !TextUtils.isEmpty(it.acceptorId)) {
                return GameSheepUserInfo(it.acceptorId, it.acceptorNo, it.acceptorAvatar, it.acceptorName, it.acceptorSex, state, it.acceptorCountryFlag)
            }
        }
        return null
    }

    /**
     * Returns the player whose id equals id, with country flag and win count. Returns null for a
     * null matchInfo or an unknown id, and the creator is checked first.
     */
    private fun createUserInfoById(matchInfo: GameSheepMatchInfo?, id: String?): GameSheepUserInfo? {
        matchInfo?.let {
            return if (TextUtils.equals(id, it.creatorId)) {
                GameSheepUserInfo(it.creatorId, it.creatorNo, it.creatorAvatar, it.creatorName, it.creatorSex, countryFlag = it.creatorCountryFlag, winNum = it.creatorWinNum)
            } else if (TextUtils.equals(id, it.acceptorId)) {
                GameSheepUserInfo(it.acceptorId, it.acceptorNo, it.acceptorAvatar, it.acceptorName, it.acceptorSex, countryFlag = it.acceptorCountryFlag, winNum = it.acceptorWinNum)
            } else {
                null
            }
        }
        return null
    }

    /**
     * When the status is not 2, the current user starts a targeted match against the previous
     * opponent, with the status posted as -1 and the opponent tagged state 2. When the status is
     * 2, which is set by a type 2 event, the old match id is accepted with "sheep_accept" and the
     * status becomes 1.
     */
    fun rematch() {
        if (statusLiveData.value != 2) {
            matchInfo?.let {
                statusLiveData.postValue(-1)
                // Nothing happens when the opponent cannot be built, for example when matchInfo
                // lacks the other player's id.
                buildUserInfo(it, AppHelper.getUserId(), 2)?.let { info ->
                    acceptorInfoLiveData.postValue(info)
                    startMatch(info.userId)
                }
            }
            return
        }
        ApiClient.getInstance().createService(GamesApi::class.java).getGameSheepMatchInfo(
            RequestParamsBuilder().put("op", "sheep_accept")
                .put("match_id", matchInfo?.matchId)
                .buildParam(gameTypeName))
            .subscribeHttp({ data ->
                matchInfo = data
                statusLiveData.postValue(1)
            }, {
                onErrorAction.postValue(it.msg)
            })
            .addTo(this@GameSheepMatchViewModel.compositeDisposable)

    }

    fun setMatchId(matchId: String?) {
        this.matchId = matchId
    }

    /**
     * Undoes the EventBus registration and leaves the RTC channel; stopCountdown also drops the
     * pending match request.
     */
    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        leaveChannel()
        stopCountdown()
    }

    /**
     * Runs on the main thread for every GameSheepEvent and ignores events for other game types.
     * Type 1 starts the match with an opponent built from the event. Type 2 is handled only after
     * a game ended (status 3) and moves the status to 2. Type 3 carries the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameInfoCallback(event: GameSheepEvent) {
        if (event.gameType == gameType) {
            val data = event.matchInfo
            if (data.type == 1) {
                // An empty matchId lets a type 1 event for any match through.
                if (!TextUtils.isEmpty(matchId) && !TextUtils.equals(data.matchId, matchId)) {
                    return
                }
                matchInfo = event.matchInfo
                // The opponent is built relative to the creator shown on screen and tagged state
                // 1. If that creator is empty or not in the event, no match starts.
                val acceptor = buildUserInfo(data, creatorInfoLiveData.value?.userId, 1)
                if (acceptor != null) {
                    this.onMatchStarted(acceptor)
                }

            } else if (data.type == 2) {
                if (statusLiveData.value != 3) {
                    return
                }
                matchInfo = data
                statusLiveData.postValue(2)
            } else if (data.type == 3) {//游戏结束
                if (!TextUtils.equals(data.matchId, matchInfo?.matchId)) {
                    return
                }
                // Voice chat ends together with the game.
                leaveChannel()
                matchInfo = data
                var creatorId = creatorInfoLiveData.value?.userId
                var acceptorId = acceptorInfoLiveData.value?.userId
                // If either slot is still empty, for example when the result arrives before the
                // players were shown, both slots are first filled from the event.
                if (creatorId.isNullOrEmpty() || acceptorId.isNullOrEmpty()) {
                    createUserInfoById(data, data.creatorId)?.let {
                        creatorId = it.userId
                        creatorInfoLiveData.postValue(it)
                    }
                    createUserInfoById(data, data.acceptorId)?.let {
                        acceptorId = it.userId
                        acceptorInfoLiveData.postValue(it)
                    }
                }
                createUserInfoById(data, creatorId)?.let {
                    // A winnerId of "0" marks both players as winners; otherwise only the player
                    // with the matching id is marked.
                    if (TextUtils.equals(data.winnerId, it.userId) || TextUtils.equals(data.winnerId, "0")) {
                        it.isWin = true
                    }
                    creatorInfoLiveData.postValue(it)
                }
                createUserInfoById(data, acceptorId)?.let {
                    if (TextUtils.equals(data.winnerId, it.userId) || TextUtils.equals(data.winnerId, "0")) {
                        it.isWin = true
                    }
                    acceptorInfoLiveData.postValue(it)
                }
                statusLiveData.postValue(3)
            }
        }
    }

    /**
     * Unmuting first makes sure the match channel is joined. If the recorded channel differs from
     * the engine's current one, or neither is set, it joins and returns, and onJoinChannelSuccess
     * calls back in to finish. Otherwise it sets the role (audience when muted, broadcaster when
     * not) and mutes or unmutes local and all remote audio.
     */
    fun setMuteState(muted: Boolean) {
        if (!muted) {
            if (!TextUtils.equals(channelName, getRtcEngineHolder()?.getChannelName() ?: "")) {
                this.muted = false//因为加入频道可能消耗比较多时间，所以之后listener会再次回调
                joinChannel()
                return
            }
            if (TextUtils.isEmpty(channelName) && TextUtils.isEmpty(getRtcEngineHolder()?.getChannelName())) {
                this.muted = false
                joinChannel()
                return
            }
        }
        getRtcEngine()?.let {
            it.setClientRole(if (muted) IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE else IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
            getRtcEngine()?.muteLocalAudioStream(muted)
            getRtcEngine()?.muteAllRemoteAudioStreams(muted)
            // muted changes here only when an engine exists, so a missing engine leaves the stored
            // state as it was.
            this.muted = muted
        }
    }

    //region agora
    private fun getRtcEngineHolder(): EngineConfig? {
        return getRtcManager()?.getEngineConfig()
    }

    private fun getRtcEngine(): RtcEngine? {
        return getRtcManager()?.getRtcEngine()
    }

    private fun getRtcManager(): RtcHolder? = BaseApplication.getInstance().getRtcHolder()

    override fun onLeaveChannel(p0: IRtcEngineEventHandler.RtcStats?) {

    }

    override fun onUserOffline(p0: Int, p1: Int) {

    }

    /**
     * Each new remote user inherits the current mute state, so an opponent who joins while muted
     * stays silent.
     */
    override fun onUserJoined(p0: Int, p1: Int) {
        getRtcEngine()?.muteRemoteAudioStream(p0, muted)
    }

    override fun onNetworkQuality(p0: Int, p1: Int, p2: Int) {

    }

    override fun onAudioVolumeIndication(p0: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, p1: Int) {

    }

    override fun onRemoteVideoStateChanged(p0: Int, p1: Int, p2: Int, p3: Int) {

    }

    override fun onConnectionBanned() {

    }

    override fun onTokenPrivilegeWillExpire(token: String?) {

    }

    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {

    }

    override fun onRtcError(err: Int) {

    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {

    }

    /**
     * Completes a pending unmute: the engine's channel now matches channelName, so setMuteState
     * reaches the role and mute calls instead of joining again.
     */
    override fun onJoinChannelSuccess(jSessionId: String?, uid: Int, elapsed: Int) {
        if (!muted) {
            setMuteState(false)
        }
    }

    /**
     * 加入房间
     */
    fun joinChannel() {
        // Leaves any channel joined here before. It then joins only if the current user is one of
        // the players and the match has a channel name and a token for this side.
        leaveChannel()
        if (!isCurrentUserInMatch()) {
            return
        }
        val channelName = matchInfo?.channelName
        // The creator uses creatorToken and anyone else uses acceptorToken; the token goes through
        // CryptoUtils.decryptFixedKey before the join.
        val token = if (TextUtils.equals(matchInfo?.creatorId, AppHelper.getUserId())) {
            matchInfo?.creatorToken
        } else {
            matchInfo?.acceptorToken
        }
        if (channelName.isNullOrEmpty() || token.isNullOrEmpty()) {
            return
        }
        // The handler is registered before the join so that onJoinChannelSuccess reaches this view
        // model; leaveChannel removes it.
        getRtcManager()?.getEventRegistry()?.addHandler(this@GameSheepMatchViewModel)
        Log.d("game_sheep", "join_${channelName}")
        this.channelName = channelName
        // Leaves any live room first, then resets the engine to audience before joining.
        LiveRoomLauncher.leaveCurrentRoom()
        setupRtcEngine()
        getRtcEngineHolder()?.let {
            // The RTC uid is the current user id parsed as an integer.
            it.setUid(StringFormats.parseIntSafe(AppHelper.getUserId()))
            getRtcManager()?.joinChannel(channelName, it.getUid(), CryptoUtils.decryptFixedKey(token))
        }
    }

    /**
     * Every join starts as audience. The other audio settings are applied only once, until
     * leaveChannel clears audioConfigured, and local audio is enabled only if the chat room
     * microphone is open.
     */
    private fun setupRtcEngine() {
        var engine = getRtcEngine()
        engine?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
        if (audioConfigured) {
            return
        }
        audioConfigured = true
        engine = getRtcEngine()
        engine?.let {
            if (ChatRoomManager.getInstance().micOpen) {
                it.enableLocalAudio(true)
            }
            it.setDefaultMuteAllRemoteAudioStreams(false)
            it.adjustRecordingSignalVolume(100)
            it.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
            it.enableAudioVolumeIndication(1200, 3, false)
            it.setParameters("{\"che.audio.SL.outStereo\":false}")
            it.setAudioProfile(2, 1)
        }
    }

    /**
     * 离开房间
     */
    fun leaveChannel() {
        // Acts only when the channel recorded here equals the engine's current channel, so a
        // channel joined elsewhere is left alone. It unregisters the handler, turns off local
        // audio and clears audioConfigured.
        val channelName = channelName
        val channelName2 = getRtcEngineHolder()?.getChannelName()
        if (TextUtils.equals(channelName, channelName2)) {
            getRtcManager()?.getEventRegistry()?.removeHandler(this)
            getRtcEngine()?.enableLocalAudio(false)
            audioConfigured = false
            getRtcEngineHolder()?.getChannelName()?.let {
                getRtcManager()?.leaveChannel(it)
            }
        }
    }
    //endregion

    fun getGroup(): GroupBean {
        return group
    }

    fun getCreatorInfoLiveData(): VersionedMutableLiveData<GameSheepUserInfo> {
        return creatorInfoLiveData
    }

    fun getAcceptorInfoLiveData(): VersionedMutableLiveData<GameSheepUserInfo> {
        return acceptorInfoLiveData
    }

    fun getStatusLiveData(): VersionedMutableLiveData<Int> {
        return statusLiveData
    }

    fun getCountdownLiveData(): VersionedMutableLiveData<Int> {
        return countdownLiveData
    }

    fun getErrorLiveData(): VersionedMutableLiveData<ResponseThrowable> {
        return errorLiveData
    }

    fun getGameType(): Int {
        return gameType
    }

    fun getRole(): Int {
        return role
    }

    /**
     * True when the current user is either player in matchInfo or in either player LiveData, so it
     * already holds before matchInfo is set.
     */
    fun isCurrentUserInMatch() : Boolean {
        return TextUtils.equals(AppHelper.getUserId(), matchInfo?.creatorId) || TextUtils.equals(AppHelper.getUserId(), matchInfo?.acceptorId)
                || TextUtils.equals(AppHelper.getUserId(), creatorInfoLiveData.value?.userId) || TextUtils.equals(AppHelper.getUserId(), acceptorInfoLiveData.value?.userId)   }

    fun getMatchId(): String? {
        return matchId
    }
}
