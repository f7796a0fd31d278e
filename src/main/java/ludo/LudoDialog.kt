/*
 * Runs a ludo game inside a chat-room dialog through four panels: create, wait, playing and
 * result. Each panel method shows its own container and hides the others. The game being shown is
 * held in gameInfo, which the owner sets through setGameInfo. Its status and membership decide
 * what the buttons and the cancel button do. User actions go to the presenter: create, join,
 * start, cancel, kick, invite and forfeit. The playing panel is a bridge WebView that is set up
 * once, loaded with the game URL, and sent the game JSON after each page load. Two countdown
 * timers run the host's auto-start and the result page's replay offer.
 */
package ludo

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import app.chatroom2.ChatRoomOperation
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.StringFormats
import cache.CacheManager
import chatroom.event.ChatRoomEntry
import gamestate.GameInfoHelper.countValidMembers
import gamestate.GameInfoHelper.isCreator
import gamestate.GameInfoHelper.isMember
import chatroom2.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.model.chatRoom.LudoLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LudoPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoResultMemAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import dialog.menu.UserActionMenu
import org.json.JSONObject
import toast.ToastUtils

class LudoDialog(context: Context) : MvpPickerDialog<LudoLogic, LudoPresenterImp>(context),
    LudoContract.View {

    /**
     * Glide request manager tied to the dialog's context. It is used only to load the winner's
     * avatar on the result page, with avatarOptions applied.
     */
    private val requestManager = com.bumptech.glide.Glide.with(context)
    private val avatarOptions = ImageLoader2.circleOptions(R.drawable.default_avatar)

    private var taskRewardView: View? = null
    private var baseView: ViewGroup? = null
    private var logoView: View? = null
    private var dismissButton: ImageView? = null
    private var cancelButton: ImageView? = null
    private var rankEntranceView: View? = null
    private var joinOtherView: View? = null
    /**
     * The allowed bet amounts. goldIndex points into this array, and betGold mirrors
     * goldOptions[goldIndex] after changeGoldBet or showCreatePage runs.
     */
    private val goldOptions: Array<Int> = ChatRoomGameContract.gameGoldArray
    private var goldIndex: Int = ChatRoomGameContract.getGoldDefIndex()
    /**
     * Dice count for the next created game, either 1 or 2. The dice radio handlers set it, and
     * onEndButtonClick falls back to it when the previous game's dice number is out of range.
     */
    private var diceType: Int = 2
    /**
     * This default survives only when init finds goldIndex outside goldOptions. Otherwise it is
     * overwritten at once.
     */
    private var betGold = 200
    private var lessButton: ImageButton? = null
    private var addButton: ImageButton? = null
    private var createButton: AppCompatButton? = null
    private var goldText: TextView? = null
    private var createView: View? = null
    private var betText: TextView? = null
    private var ruleView: View? = null
    private var radioOneDice: RadioButton? = null
    private var radioTwoDice: RadioButton? = null
    private var goldSelectLayout: View? = null
    private var modeLayout: View? = null
    private var radioTwoPlayers: RadioButton? = null
    private var radioFourPlayers: RadioButton? = null

    private var joinView: View? = null
    private var joinGoldLayout: View? = null
    private var joinGoldText: TextView? = null
    private var joinModeText: TextView? = null
    private var startButton: ProgressButton? = null
    private var progressBar: ProgressBar? = null
    private var joinMemberRecycler: RecyclerView? = null
    private var joinMemberAdapter: LudoJoinMemberAdapter? = null
    private var diceNumText: TextView? = null
    private var inviteView: View? = null

    private var playingView: View? = null
    private var playingWebView: BridgeWebView? = null
    /**
     * Set after the first loadGameWebView has configured settings, client and JS handlers, so
     * later loads only call loadUrl. loadGamePage also reads it to skip the URL and cache check.
     */
    private var webInitialized = false

    private var endView: View? = null
    private var winnerNameText: TextView? = null
    private var winnerAvatar: CircleImageView? = null
    private var winGoldText: TextView? = null
    private var oneMoreButton: AppCompatButton? = null
    private var endBackground: View? = null
    private var resultMemAdapter: LudoResultMemAdapter? = null
    private var shareView: View? = null
    private var punishHintText: TextView? = null
    private var endMemberRecycler: RecyclerView? = null

    /**
     * Result-page timer. While it runs, the result button offers a replay. Every click on that
     * button cancels it.
     */
    private var oneMoreTimer: CountDownTimer? = null
    /**
     * Host-only auto-start timer, started by startCountdown once the game is full. The create,
     * start and cancel paths, loadGameWebView and destroyPage cancel it.
     */
    private var startTimer: CountDownTimer? = null

    /**
     * Decides whether the result button re-creates the last game or returns to the create page. It
     * is set only in showResultPage and cleared when the replay countdown ends.
     */
    private var canPlayAgain = false
    private var winAnimation: Animation? = null
    private var takeMicDialog: TakeMicDialog? = null
    /**
     * The current game. Every panel, the cancel logic and the host/member checks read this one
     * shared object. sendGameInfo rewrites its members' nicknames in place.
     */
    private var gameInfo: GameInfoBase? = null

    /**
     * Worked out once at construction from the wealth level. Changes during the dialog's life are
     * not picked up. It controls the bet selector, the default bet index and whether a replay
     * keeps its gold.
     */
    private val hasHighVipLevel: Boolean

    init {
        // Only wealth level 6 and above counts. A user at level 5 gets false, so goldIndex starts
        // at 0 and the bet row is hidden in showCreatePage.
        hasHighVipLevel = AppHelper.getWealthLevel() > 5
        goldIndex = if (hasHighVipLevel) {
            ChatRoomGameContract.getGoldDefIndex()
        } else {
            0
        }
        // Guards against an index past the array end. In that case betGold keeps 200 until
        // showCreatePage indexes goldOptions directly.
        if (goldIndex < goldOptions.size) {
            betGold = goldOptions[goldIndex]
        }
    }

    private fun startCreateGame() {
        val activity = context as? FragmentActivity
        // Tourists cannot create a game. They get the member hint dialog instead, shown only when
        // the context is a FragmentActivity, and the method returns before any request.
        if (ChatRoomManager.getInstance().isTourist()) {
            activity?.let { ToMemberHintDialog(it).show() }
            return
        }
        // The player count comes from the radio button. The choice is kept as a preference that
        // initDataBinding reads to pre-check the same button next time. Choosing two players
        // removes the key, so the default becomes two again.
        val numPlayers = if (radioFourPlayers?.isChecked == true) {
            AppHelper.putBoolean("ludo_game_member_num4", true)
            4
        } else {
            AppHelper.removePref("ludo_game_member_num4")
            2
        }
        if (numPlayers < 2) {
            return
        }

        presenter?.create(ChatRoomManager.getInstance().roomId, betGold, numPlayers, 1, diceType)
        // Disables the button and shows loading so a second tap cannot send a duplicate create.
        // showCreatePage is what re-enables it and restores the label.
        createButton?.isEnabled = false
        createButton?.setText(R.string.loading)
    }

    private fun onEndButtonClick(view: View) {
        // Cancelled first so the countdown cannot flip canPlayAgain or the label while this click
        // is handled.
        oneMoreTimer?.cancel()
        if (canPlayAgain) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Result_Once_More")
            // A replay re-creates the previous game's settings, sanitised. Does nothing when
            // gameInfo is null.
            gameInfo?.let { previousGame ->
                val gold = if (hasHighVipLevel) {
                    previousGame.gold.takeIf { it != 0 } ?: betGold
                } else {
                    0
                }
                // Caps the bet at the last, largest-positioned entry of gameGoldArray. Any value
                // up to that entry passes through unchanged.
                val validGold = if (gold <= ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.gameGoldArray.size - 1]) {
                    gold
                } else {
                    ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.gameGoldArray.size - 1]
                }
                // A join number below 2 is raised to 2. For example, 0 becomes 2, while 4 stays 4.
                val joinNumber = if (previousGame.joinNumber >= 2) {
                    previousGame.joinNumber
                } else {
                    2
                }
                // Only 1 or 2 dice are kept. Any other value, such as 0, falls back to the current
                // diceType.
                val diceNum = previousGame.diceNum.takeIf { it in 1..2 } ?: diceType
                presenter?.create(ChatRoomManager.getInstance().roomId, validGold, joinNumber, 1, diceNum)
            }
        } else {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Result_Return")
            // Marking the old game with status -1 makes onCancelClick's else branch handle it. The
            // game then no longer matches the waiting (0) or playing (1) branches.
            gameInfo?.status = -1
            showCreatePage()
        }
    }

    private fun onShareClick(shareContent: String, view: View) {
        PostCreateActivity.share(context, shareContent, baseView, presenter?.disposable)
    }

    /**
     * Only the creator runs the auto-start. When every seat is filled, a 10-second countdown
     * starts on the start button. When a seat is free, the countdown is cancelled and the plain
     * label returns. refreshMembers calls this after each membership change.
     */
    private fun startCountdown() {
        gameInfo?.let { game ->
            if (isCreator(game)) {
                if (game.joinNumber == countValidMembers(game)) {
                    // Cancelled before replacing, so repeated full-room refreshes restart the
                    // countdown rather than stacking timers.
                    startTimer?.cancel()
                    startButton?.setText(AppHelper.getStringById(R.string.start) + "(10)")
                    // The extra half second makes the truncated seconds land on whole numbers. The
                    // first tick at about 10500 ms shows 10, the next at about 9500 shows 9, and
                    // so on down to 1.
                    startTimer = object : CountDownTimer(10500L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            val button = startButton
                            val time = (millisUntilFinished / 1000).toInt()
                            button?.setText(AppHelper.getStringById(R.string.start) + "($time)")
                        }

                        override fun onFinish() {
                            // Re-checks at the end, because members can leave or the game can
                            // change state during the 10 seconds. Only a still-full game with
                            // status 0 is started.
                            if (game.joinNumber == countValidMembers(game) && game.status == 0) {
                                tryStartGame(game.getGameId())
                            }
                        }
                    }.also { it.start() }
                } else {
                    startButton?.setText(R.string.start)
                    startTimer?.cancel()
                }
            }
        }
    }

    private fun confirmForfeit(s: String) {
        // A null game yields an empty id. The forfeit is sent as a cancel with the same flag as
        // the host cancel.
        val gameId = gameInfo?.getGameId().orEmpty()
        presenter?.cancelGame(ChatRoomManager.getInstance().roomId, gameId, true)
    }

    /**
     * Handles a tap on a seat in the wait panel. An empty seat acts as a join for a user who has
     * not joined yet, and as a share request for one who has. A filled seat opens a kick menu for
     * the host or room owner, or the user card for everyone else.
     */
    private fun onJoinMemberClick(memberAdapter: LudoJoinMemberAdapter, info: GameInfoBase, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val player = memberAdapter.getItem(position)
        // An empty userId marks a free seat. When the game has a bet, the user must confirm the
        // gold hint before the join is sent. Free games join at once.
        if (TextUtils.isEmpty(player.userId) && !isJoinedAsGuest()) {
            if (info.gold != 0) {
                val hintText = StringFormats.formatResource(R.string.ludo_join_hint, info.gold)
                DialogUtils.showInputDialog(context, hintText) { confirmJoinGame(info, it) }
            } else {
                presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.getGameId())
            }
            return
        }

        // Posts a SHARE entry on the global EventBus, leaving it to subscribers to invite others
        // into the free seat.
        if (TextUtils.isEmpty(player.userId)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.SHARE))
            return
        } else if ((isHost() || ChatRoomManager.getInstance().isRoomOwner()) && player.userId != AppHelper.getUserId()) {
            UserActionMenu(context)
                .showMultiChoice({ menuPosition, actionType -> onMemberAction(player, info, menuPosition, actionType) }, R.string.user_info, R.string.kick_out)
        } else {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Wait_Profile")
            ChatRoomManager.getInstance().permissionHelper?.onUserClick(ChatRoomUser(player.userId, player.nickname, player.avatar))
        }
    }

    private fun confirmJoinGame(info: GameInfoBase, s: String) {
        presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.getGameId())
    }

    /**
     * actionType is compared with the two string ids passed to showMultiChoice. Any other value,
     * including null, is logged as a cancel.
     */
    private fun onMemberAction(player: Player, info: GameInfoBase, position: Int, actionType: Int?) {
        if (actionType == R.string.user_info) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Wait_Action_Profile")
            ChatRoomManager.getInstance().permissionHelper?.onUserClick(ChatRoomUser(player.userId, player.nickname, player.avatar))
        } else if (actionType == R.string.kick_out) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Wait_Action_Kick")
            // Kicks the player from this game by room id, game id and user id.
            presenter?.killOutUser(ChatRoomManager.getInstance().roomId, info.getGameId(), player.userId)
        } else {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Wait_Action_Cancel")
        }
    }

    private fun onStartClick(info: GameInfoBase, view: View) {
        // Starting by hand also stops the auto-start countdown. tryStartGame still refuses with
        // fewer than two joined.
        tryStartGame(info.getGameId())
        startTimer?.cancel()
    }

    private fun sendGameInfo() {
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Started_Playing")
        // Runs after each page load. It sends data only for a game with status 1, so a finished
        // load for any other status does nothing.
        gameInfo?.takeIf { it.status == 1 }?.let { game ->
            val jsonData = Gson().toJson(gameInfo?.apply {
                // Nicknames are handed to the page Base64-encoded
                members?.forEach { player ->
                    if (!TextUtils.isEmpty(player.nickname)) {
                        // The DEFAULT flag wraps Base64 output with newlines, which is why the
                        // result goes through removeLineBreaks and trim. For example, "Ann"
                        // becomes "QW5u".
                        player.base64Nickname = AppHelper.removeLineBreaks(
                            String(Base64.encode(player.nickname.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8).trim()
                        )
                        // The plain nickname is emptied so only the encoded form reaches the page.
                        // Anything that reads these members later sees an empty nickname.
                        player.nickname = ""
                    }
                }
            })
            (context as? Activity)?.runOnUiThread {
                showPlayingView(jsonData)
            }
        }
    }

    private fun showPlayingView(s: String) {
        progressBar?.visibility = View.GONE
        playingView?.visibility = View.VISIBLE
        // JSONObject.quote turns the JSON into a quoted JS string literal, escaping its quotes.
        // The page function receives one string argument that it must parse.
        playingWebView?.evaluateJavascript("loadGameInfo(${JSONObject.quote(s)})", null)
    }

    private fun onTaskClick(view: View) {
        WebViewActivity.start(context, H5constant.INSTANCE.getURL_CHAT_ROOM_GAME_TASK())
    }

    private fun onRuleClick(view: View) {
        WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_GAMES(), "")
    }

    private fun onInviteClick(view: View) {
        // The invite path depends on three cases. With invites left, the user confirms and a
        // gather request is sent. With a game count below 100, a limit hint showing 100 appears.
        // Otherwise a server error hint appears.
        if ((presenter?.inviteTimes ?: 0) > 0) {
            val message = AppHelper.getStringById(R.string.game_invite_hint) +
                    StringFormats.formatResource(R.string.times_remain_hint, (presenter?.inviteTimes ?: 1).toString())
            DialogUtils.showInputDialog(context, message) { confirmString ->
                val gameId = gameInfo?.getGameId().orEmpty()
                // Sends the gather request with the current game id, or an empty id when there is
                // no game.
                presenter?.gatherUsersToGame(1, gameId, ChatRoomManager.getInstance().roomId)
            }
        } else if ((presenter?.gameCount ?: 0) < 100) {
            val limitHint = StringFormats.formatResource(R.string.game_gather_limit, "100")
            ToastUtils.show(context, limitHint)
        } else {
            ToastUtils.showRes(context, R.string.server_error_code461)
        }
    }

    private fun onPunishHintClick(view: View) {
        WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_GAMES(), "")
    }

    private fun onDismissClick(view: View) {
        dismiss()
        // Visibility checks run after dismiss, which hides the dialog but leaves the child panels'
        // visibility as it was. The event therefore names the panel that was on screen.
        if (createView?.visibility == View.VISIBLE) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Create_Page_Hide")
        }
        if (joinView?.visibility == View.VISIBLE) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Wait_Page_Hide")
        }
        if (playingView?.visibility == View.VISIBLE) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Started_Page_Hide")
        }
    }

    private fun onCancelClick(view: View) {
        if (createView?.visibility == View.VISIBLE) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Create_Page_Close")
        }
        if (joinView?.visibility == View.VISIBLE) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Wait_Page_Close")
        }
        if (playingView?.visibility == View.VISIBLE) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Started_Page_Close")
        }

        val info = gameInfo
        // Cancel depends on game status. With status 0 the host must confirm a cancel, a member
        // must confirm leaving, and others simply close. With status 1 a member asks the presenter
        // for forfeit info. Any other status, including no game, is marked -1 and closed.
        when (info?.status) {
            0 -> {
                if (isHost()) {
                    // info is non-null here because its status matched 0. The confirm lambda then
                    // cancels the game and stops the auto-start countdown.
                    DialogUtils.showInputDialog(context, context.getString(R.string.ludo_cancel_game_hint)) { confirm ->
                        confirmCancelGame(info!!, confirm)
                    }
                    return
                } else if (isJoinedAsGuest()) {
                    DialogUtils.showInputDialog(context, context.getString(R.string.ludo_exit_game_hint)) { confirm ->
                        confirmExitGame(info!!, confirm)
                    }
                    return
                }
                dismiss()
            }

            1 -> {
                if (isJoinedAsGuest()) {
                    // No dialog opens yet. The presenter's answer comes back through
                    // getForfeitInfo, which shows the confirm that leads to confirmForfeit.
                    presenter?.getLudoForfeitInfo(info!!.getGameId())
                } else {
                    dismiss()
                }
            }

            else -> {
                // Does nothing when info is null. For a finished or unknown status, it stops this
                // game from matching the waiting or playing branches later.
                info?.status = -1
                dismiss()
            }
        }
    }

    private fun confirmCancelGame(base: GameInfoBase, s: String) {
        // The host's cancel also stops the auto-start, so the countdown cannot start a game that
        // is being cancelled.
        startTimer?.cancel()
        presenter?.cancelGame(ChatRoomManager.getInstance().roomId, base.getGameId(), true)
    }

    private fun confirmExitGame(base: GameInfoBase, s: String) {
        presenter?.cancelGame(ChatRoomManager.getInstance().roomId, base.getGameId(), true)
    }

    private fun onRankClick(view: View) {
        // Opens the ranking screen for game type 1. The analytics event names whichever of the
        // wait or result panels is visible. Other panels log nothing.
        GameRankingActivity.start(context, 1)
        if (joinView?.visibility == View.VISIBLE) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Wait_Rank_Click")
        } else if (endView?.visibility == View.VISIBLE) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Result_Rank_Click")
        }
    }

    private fun onRankEntranceClick(view: View) {
        GameRankingActivity.start(context, 1)
    }

    private fun handleUserDetails(it: String, callback: ec.JsCallback) {
        try {
            // Reads user_id from the bridge payload and opens that user's card with empty name and
            // avatar. Malformed JSON is caught and printed, and the callback is never answered.
            val userId = JSONObject(it).optString("user_id")
            if (!TextUtils.isEmpty(userId)) {
                ChatRoomManager.getInstance().permissionHelper?.onUserClick(ChatRoomUser(userId, "", ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleGameError(it: String, callback: ec.JsCallback) {
        try {
            val jSONObject = JSONObject(it)
            jSONObject.optInt("type")
            // Only a non-empty message is uploaded, prefixed with the tag and the current time. An
            // unparsable payload is caught and printed.
            val message = jSONObject.optString("message", "")
            if (!TextUtils.isEmpty(message)) {
                val currentTime = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")
                presenter?.uploadGameLog("[Ludo][$currentTime]  $message", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the finished game page by loading about:blank. webInitialized stays true, so the next
     * loadGameWebView reuses the client and handlers and only loads the URL again.
     */
    private fun clearWebView() {
        playingWebView?.let { webView ->
            webView.stopLoading()
            webView.clearCache(false)
            webView.clearHistory()
            webView.loadUrl("about:blank")
        }
    }

    private fun ignoreError(s: String) {
    }

    /**
     * Runs the action at once when the current user already holds a seat. Otherwise it shows the
     * take-mic dialog and runs the action only if that dialog reports true.
     */
    private fun requireSeatThen(i: Int, a: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            a?.invoke()
        } else {
            // One TakeMicDialog is created lazily and reused across calls.
            if (takeMicDialog == null) {
                takeMicDialog = TakeMicDialog(context)
                takeMicDialog?.setSubmitText(R.string.sure)
            }
            // A tip id of 0 means the generic in-seat hint. Any other value is used directly as a
            // string resource id.
            takeMicDialog?.setTipsText(if (i == 0) R.string.chat_room_please_in_seat_hint else i)
            // The listener is replaced on every call, so only the latest requested action can run
            // after confirmation.
            takeMicDialog?.setResultListener { onSeatDialogConfirm(a, it) }
            takeMicDialog?.show()
        }
    }

    private fun onSeatDialogConfirm(a: (() -> Unit)?, b: Boolean?) {
        if (b == true) {
            a?.invoke()
        }
    }

    /**
     * Moves the bet one step and keeps the end buttons in step. Reaching index 0 disables the
     * minus button, and reaching the last index disables the plus button. The index stays in range
     * only because a disabled button cannot be pressed.
     */
    private fun changeGoldBet(add: Boolean) {
        if (add) {
            // Leaving index 0 re-enables the minus button. For example, with five options,
            // pressing plus at index 3 moves to 4 and disables plus.
            if (goldIndex == 0) {
                lessButton?.isEnabled = true
            }
            goldIndex++
            if (goldIndex == goldOptions.size - 1) {
                addButton?.isEnabled = false
            }
        } else {
            if (goldIndex == goldOptions.size - 1) {
                addButton?.isEnabled = true
            }
            goldIndex--
            if (goldIndex == 0) {
                lessButton?.isEnabled = false
            }
        }

        // The new index is stored in MMKV under social_game_gold_index, and betGold and the label
        // follow it.
        MmkvStore.getInstance().putInt("social_game_gold_index", goldIndex)
        betGold = goldOptions[goldIndex]
        goldText?.text = betGold.toString()
    }

    private fun tryStartGame(s: String) {
        // Requires at least two joined players. With fewer, nothing is sent and no event is
        // logged.
        if ((joinMemberAdapter?.getJoinedCount() ?: 0) > 1) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Start_Click")
            presenter?.startGame(ChatRoomManager.getInstance().roomId, s)
        }
    }

    /**
     * Switches to the result panel. It treats the first member as the winner, shows their name,
     * avatar and non-zero gold, and fills the member list. It shows the punish hint if any member
     * was managed or escaped. Members of the game are offered a 10-second replay.
     */
    fun showResultPage() {
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Result_Page_Show")
        taskRewardView?.visibility = View.VISIBLE
        canPlayAgain = false
        rankEntranceView?.visibility = View.GONE
        playingView?.visibility = View.GONE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.VISIBLE
        // Default share text. It is replaced below only when the current user is the winner and
        // won gold.
        var shareContent = StringFormats.formatResource(R.string.share_post_hint_game, AppHelper.getStringById(R.string.ludo))
        // Blanks the game page so it stops running behind the result panel.
        clearWebView()
        if (resultMemAdapter == null) {
            resultMemAdapter = LudoResultMemAdapter(context)
            endMemberRecycler?.adapter = resultMemAdapter
        }
        // The win animation is loaded once, then reattached and restarted on the background each
        // time the page shows.
        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        endBackground?.setAnimation(winAnimation)
        endBackground?.animation?.start()
        gameInfo?.let { info ->
            if (info.members != null) {
                if (info.members!!.size > 0) {
                    winnerNameText?.text = info.members!![0].nickname
                    if (info.members!![0].golds != 0) {
                        winGoldText?.visibility = View.VISIBLE
                        winGoldText?.text = info.members!![0].golds.toString()
                        if (AppHelper.getUserId() == info.members!![0].userId) {
                            shareContent = StringFormats.formatResourceMessage(
                                R.string.share_post_hint_game2,
                                AppHelper.getStringById(R.string.ludo),
                                info.members!![0].golds.toString()
                            )
                        }
                    } else {
                        winGoldText?.visibility = View.INVISIBLE
                    }
                    winnerAvatar?.let { avatarView ->
                        requestManager
                            .load(ImageUrls.appendThumbnail150Webp(info.members!![0].avatar))
                            .apply(avatarOptions)
                            .into(avatarView)
                    }
                    resultMemAdapter?.setNewInstance(info.members)
                }
                // Any single managed or escaped player turns the hint on. The loop stops at the
                // first one.
                var isPunished = false
                for (player in info.members) {
                    if (player.isManaged() || player.isEscaped()) {
                        isPunished = true
                        break
                    }
                }
                punishHintText?.visibility = if (isPunished) View.VISIBLE else View.GONE
            }
        }
        // Only members get the replay offer. Others see the new-game label straight away, and a
        // click returns to the create page.
        if (isJoinedAsGuest()) {
            canPlayAgain = true
        }
        if (canPlayAgain) {
            oneMoreButton?.text = StringFormats.formatResource(R.string.ludo_one_more, 10)
            oneMoreTimer?.cancel()
            // A 10-second replay window. Ticks show the remaining seconds, 10 down to about 1.
            // When it finishes, canPlayAgain is cleared, so the same button then leads to the
            // create page.
            oneMoreTimer = object : CountDownTimer(10000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = (millisUntilFinished / 1000).toInt()
                    oneMoreButton?.text = StringFormats.formatResource(R.string.ludo_one_more, seconds)
                }

                override fun onFinish() {
                    canPlayAgain = false
                    oneMoreButton?.text = AppHelper.getStringById(R.string.game_new)
                }
            }.also { it.start() }
        } else {
            oneMoreButton?.setText(R.string.game_new)
        }
        // Listeners are set again on every call so the share click captures this result's
        // shareContent.
        oneMoreButton?.setOnClickListener { view -> onEndButtonClick(view) }
        shareView?.setOnClickListener { view -> onShareClick(shareContent, view) }
    }

    override fun getBaseView(): BaseView<*> {
        return this
    }

    override fun initContentView() {
        // Inflates the layout into the picker's content container and caches every view used by
        // the four panels. This must run before any panel method, since they all access the views
        // through null-safe calls.
        val view = LayoutInflater.from(context).inflate(R.layout.view_ludo_dialog, contentContainer)
        taskRewardView = view.findViewById(R.id.task_reward)
        baseView = view.findViewById(R.id.view_base)
        logoView = view.findViewById(R.id.logo)
        dismissButton = view.findViewById(R.id.dismiss)
        cancelButton = view.findViewById(R.id.cancel)
        rankEntranceView = view.findViewById(R.id.rank_entrance)
        joinOtherView = view.findViewById(R.id.join_other)
        lessButton = view.findViewById(R.id.start_less)
        addButton = view.findViewById(R.id.start_add)
        createButton = view.findViewById(R.id.start_create)
        goldText = view.findViewById(R.id.start_gold)
        betText = view.findViewById(R.id.start_tv_bet)
        ruleView = view.findViewById(R.id.rule)
        radioOneDice = view.findViewById(R.id.rb_num_1)
        radioTwoDice = view.findViewById(R.id.rb_num_2)
        createView = view.findViewById(R.id.view_create)
        goldSelectLayout = view.findViewById(R.id.ll_start_gold_select)
        modeLayout = view.findViewById(R.id.ll_start_mode)
        radioTwoPlayers = view.findViewById(R.id.rb_num2)
        radioFourPlayers = view.findViewById(R.id.rb_num4)
        joinView = view.findViewById(R.id.view_join)
        joinGoldText = view.findViewById(R.id.tv_join_gold)
        joinModeText = view.findViewById(R.id.join_tv_mode)
        startButton = view.findViewById(R.id.join_start)
        joinGoldLayout = view.findViewById(R.id.ll_join_gold)
        joinMemberRecycler = view.findViewById(R.id.join_member_recycler)
        // Both member lists are horizontal with a transparent 17 dp gap between items.
        joinMemberRecycler?.addItemDecoration(LineItemDecoration(context, R.color.transparent, 0, DisplayUtils.dpToPx(17f)))
        joinMemberRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        diceNumText = view.findViewById(R.id.join_dice_num)
        inviteView = view.findViewById(R.id.join_invite)
        endView = view.findViewById(R.id.view_end)
        winnerAvatar = view.findViewById(R.id.end_winner)
        winGoldText = view.findViewById(R.id.end_tv_win_gold)
        oneMoreButton = view.findViewById(R.id.end_one_more)
        endBackground = view.findViewById(R.id.end_bg1)
        shareView = view.findViewById(R.id.share)
        punishHintText = view.findViewById(R.id.tv_punish_hint)
        endMemberRecycler = view.findViewById(R.id.end_member_recycler)
        winnerNameText = view.findViewById(R.id.winner_name)
        endMemberRecycler?.addItemDecoration(LineItemDecoration(context, R.color.transparent, 0, DisplayUtils.dpToPx(17f)))
        endMemberRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        progressBar = view.findViewById(R.id.progress_bar)
        playingView = view.findViewById(R.id.view_playing)
        playingWebView = view.findViewById(R.id.playing_web)
    }

    override fun initDataBinding() {
        taskRewardView?.setOnClickListener { view -> onTaskClick(view) }

        // Restores the two-or-four player choice saved by startCreateGame, with two as the
        // default.
        if (AppHelper.getBoolean("ludo_game_member_num4", false)) {
            radioFourPlayers?.isChecked = true
        } else {
            radioTwoPlayers?.isChecked = true
        }

        // Only always-present controls are wired here. The create, wait and result buttons get
        // their listeners each time their panel is shown.
        ruleView?.setOnClickListener { view -> onRuleClick(view) }
        dismissButton?.setOnClickListener { view -> onDismissClick(view) }
        cancelButton?.setOnClickListener { view -> onCancelClick(view) }
        rankEntranceView?.setOnClickListener { view -> onRankClick(view) }
        // Both this and the rank entrance open the same ranking screen. Only onRankClick also logs
        // a panel-specific event.
        joinOtherView?.setOnClickListener { view -> onRankEntranceClick(view) }
        inviteView?.setOnClickListener { view -> onInviteClick(view) }
        punishHintText?.setOnClickListener { view -> onPunishHintClick(view) }
    }

    fun getGameInfo(): GameInfoBase? {
        return gameInfo
    }

    fun isHost(): Boolean {
        // False when there is no game. Otherwise the answer comes from GameInfoHelper.isCreator.
        return gameInfo?.let { isCreator(it) } ?: false
    }

    fun isJoinedAsGuest(): Boolean {
        // False when there is no game. Otherwise it uses GameInfoHelper.isMember, which the rest
        // of the dialog treats as "has joined".
        return gameInfo?.let { isMember(it) } ?: false
    }

    fun showWaitPage() {
        taskRewardView?.visibility = View.GONE
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Wait_Page_Show")
        rankEntranceView?.visibility = View.GONE
        logoView?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        endView?.visibility = View.GONE
        joinView?.visibility = View.VISIBLE
        playingView?.visibility = View.GONE
        // Fills the wait panel from gameInfo. With no game, only the panel visibility changes.
        gameInfo?.let { info ->
            if (info.gold > 0) {
                joinGoldLayout?.visibility = View.VISIBLE
                joinGoldText?.text = info.gold.toString()
                joinModeText?.setText(R.string.gold)
            } else {
                joinGoldLayout?.visibility = View.GONE
            }
            // The adapter is created once and reused. Each call sets the creator and replaces the
            // member list.
            if (joinMemberAdapter == null) {
                joinMemberAdapter = LudoJoinMemberAdapter(context)
                joinMemberRecycler?.adapter = joinMemberAdapter
            }
            joinMemberAdapter?.setCreatorId(info.creator)
            joinMemberAdapter?.let { memberAdapter ->
                memberAdapter.setNewInstance(info.members)
                // Re-registered on every call so the click handler captures the current info
                // object.
                memberAdapter.setOnItemClickListener { adapter, view, position ->
                    onJoinMemberClick(memberAdapter, info, adapter, view, position)
                }
            }
            startButton?.let { button ->
                if (AppHelper.getUserId() == info.creator) {
                    inviteView?.visibility = if (RoomBadgeUtils.isAboveAnyLevel(6)) View.VISIBLE else View.GONE
                    // Enabled only when more than one player has joined, the same bar tryStartGame
                    // enforces.
                    button.isEnabled = (joinMemberAdapter?.getJoinedCount() ?: 0) > 1
                    button.setText(R.string.start)
                    button.setOnClickListener { view -> onStartClick(info, view) }
                } else {
                    inviteView?.visibility = View.GONE
                    button.isEnabled = false
                    button.setText(R.string.ludo_wait_start)
                }
            }
            // Any dice number other than 2 is shown as the one-dice mode.
            if (info.diceNum == 2) {
                diceNumText?.apply {
                    setText(R.string.ludo_game_type2)
                    SpannableUtils.setCompoundDrawable(this, R.drawable.ludo_icon_num2, 1)
                }
            } else {
                diceNumText?.apply {
                    setText(R.string.ludo_game_type1)
                    SpannableUtils.setCompoundDrawable(this, R.drawable.ludo_icon_num1, 1)
                }
            }
        }
    }

    /**
     * Shows the playing panel's progress bar and hides the other panels. On the first call only,
     * it sets up the WebView. It then loads the game URL every time, and the data is sent from
     * onPageFinished.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadGameWebView() {
        startTimer?.cancel()
        taskRewardView?.visibility = View.GONE
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Started_Loading")
        rankEntranceView?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.GONE
        // Settings, client, handlers and background are applied once. The webInitialized flag
        // keeps repeat calls from registering handlers twice.
        if (!webInitialized) {
            playingWebView?.settings?.let { settings ->
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.domStorageEnabled = true
                settings.allowFileAccess = true
                settings.allowContentAccess = true
                settings.allowFileAccessFromFileURLs = true
                settings.allowUniversalAccessFromFileURLs = false
                settings.databaseEnabled = true
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            playingWebView?.let { webView ->
                webView.webViewClient = object : com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient(webView) {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        sendGameInfo()
                    }

                    // Load errors are logged. They are uploaded with a timestamp only when there
                    // is a description and a presenter.
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        Log.d("ludo_game_info", error?.description.toString())
                        if (!TextUtils.isEmpty(error?.description?.toString()) && presenter != null) {
                            presenter?.uploadGameLog("[Ludo-Web][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  ${error?.description}", false)
                        }
                    }
                }
                webView.setDefaultHandler(ec.DefaultHandler())
                // These two names are what the page calls over the bridge. destroyPage unregisters
                // the same two names.
                webView.registerHandler("userDetails") { data, callback -> handleUserDetails(data, callback) }
                webView.registerHandler("onGameError") { data, callback -> handleGameError(data, callback) }
                // A transparent background lets the dialog's own background show behind the game
                // page.
                webView.apply {
                    setBackgroundColor(0)
                    background?.alpha = 0
                }
            }
            webInitialized = true
        }
        // Loads the URL held by ChatRoomGameContract. loadGamePage checks for an empty URL first,
        // but a direct call does not.
        playingWebView?.loadUrl(ChatRoomGameContract.ludoH5Url)
    }

    override fun dismiss() {
        // The win animation is cleared on every dismiss so it does not keep running while hidden.
        super.dismiss()
        endBackground?.clearAnimation()
    }

    /**
     * Final teardown. It unbinds the presenter, stops both timers, removes the bridge handlers and
     * destroys the WebView. The dialog should not be shown again afterwards.
     */
    fun destroyPage() {
        unbindPresenter()
        oneMoreTimer?.cancel()
        startTimer?.cancel()
        playingWebView?.apply {
            unregisterHandler("userDetails")
            unregisterHandler("onGameError")
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            webChromeClient = null
            destroy()
        }
    }

    fun setGameInfo(info: GameInfoBase?) {
        // Only stores the reference. The caller must then call one of the panel methods for the
        // views to reflect it.
        gameInfo = info
    }

    override fun gameLoadIn() {
        // Loads the game page only for a game with status 1. Any other status does nothing.
        if (gameInfo?.status == 1) {
            loadGameWebView()
        }
    }

    override fun getForfeitInfo(str: String) {
        // Ignored if the dialog has closed while the forfeit request was in flight.
        if (!isShowing) {
            return
        }
        // An empty server message falls back to the built-in forfeit hint. Confirming sends the
        // forfeit through confirmForfeit.
        val message = if (TextUtils.isEmpty(str)) {
            AppHelper.getStringById(R.string.game_exit_forfeit_hint)
        } else {
            str
        }
        DialogUtils.showInputDialog(context, message) { confirm -> confirmForfeit(confirm) }
    }

    override fun initOptions() {
        // Picker options for this dialog: outside touches do not cancel it, with no animation and
        // a transparent text color.
        mPickerOptions.apply {
            outsideCancelable = false
            backgroundRes = R.style.chat_room_dialog_normal
            textColor = ResourceUtils.getColor(R.color.transparent)
            animEnabled = false
            touchOutside = true
            layoutRes = R.id.dialog_decor_games
        }.also {
            // Sets keepPresenter on the dialog itself rather than on the options object.
            keepPresenter = true
        }
    }

    fun loadGamePage() {
        // After the first setup, it goes straight to loading. Otherwise it shows progress and
        // hides the wait panel. It also fetches the game list when the game URL or the cache items
        // are missing, and otherwise hands off to gameLoadIn.
        if (webInitialized) {
            loadGameWebView()
        } else {
            progressBar?.visibility = View.VISIBLE
            if (joinView?.visibility == View.VISIBLE) {
                joinView?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(ChatRoomGameContract.ludoH5Url) || CacheManager.getDefault().items.isNullOrEmpty()) {
                presenter?.getH5GamesList()
            } else {
                gameLoadIn()
            }
        }
    }

    override fun onLudoInfoChange(data: LudoInfoBean, type: Int) {
    }

    fun joinGame() {
        gameInfo?.let { info ->
            if (!isMember(info) && info.joinNumber != countValidMembers(info)) {
                if (info.gold == 0) {
                    presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.getGameId())
                } else {
                    val message = StringFormats.formatResource(R.string.ludo_join_hint, info.gold)
                    DialogUtils.showInputDialog(context, message) { joinGameAfterConfirm(info, it) }
                }
            }
        }
    }

    private fun joinGameAfterConfirm(info: GameInfoBase, s: String) {
        presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.getGameId())
    }

    override fun requestResult(int1: Int, int2: Int) {
    }

    override fun showErrorWithStatus(str: String?) {
        // Errors are shown only while the dialog is visible. A null message becomes an empty text,
        // and confirming does nothing more.
        if (isShowing) {
            DialogUtils.showCustomConfirm(
                context,
                context.getString(R.string.sure),
                str ?: "",
                false
            ) { confirm -> ignoreError(confirm) }
        }
    }

    /**
     * i is the adapter position that changed. A negative value skips the item refresh but still
     * updates the start button.
     */
    fun refreshMembers(i: Int) {
        joinMemberAdapter?.apply {
            if (i >= 0) {
                notifyItemChanged(i)
            }
            // For the host, it re-evaluates the start button and the auto-start, which begins when
            // the game fills and is cancelled when a seat frees up. Other users always see a
            // disabled button.
            if (isHost()) {
                startButton?.isEnabled = getJoinedCount() > 1
                startCountdown()
            } else {
                startButton?.isEnabled = false
            }
        }
    }

    fun showCreatePage() {
        startTimer?.cancel()
        taskRewardView?.visibility = View.GONE
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Create_Page_Show")
        // High-level users see the bet selector in a 137 dp mode box. Others get a 73 dp box
        // without bets, and their bet stays at index 0 from init.
        if (hasHighVipLevel) {
            goldSelectLayout?.visibility = View.VISIBLE
            betText?.visibility = View.VISIBLE
            modeLayout?.apply {
                background = ResourceUtils.getDrawable(R.drawable.bg_ludo_dialog_start2)
                layoutParams?.let { source ->
                    source.height = DisplayUtils.dpToPx(137f)
                }
                requestLayout()
            }
        } else {
            goldSelectLayout?.visibility = View.GONE
            betText?.visibility = View.GONE
            modeLayout?.apply {
                background = ResourceUtils.getDrawable(R.drawable.bg_ludo_dialog_start2_2)
                layoutParams?.let { source ->
                    source.height = DisplayUtils.dpToPx(73f)
                }
                requestLayout()
            }
        }
        rankEntranceView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        logoView?.visibility = View.VISIBLE
        joinView?.visibility = View.GONE
        createView?.visibility = View.VISIBLE
        endView?.visibility = View.GONE
        endBackground?.clearAnimation()
        playingView?.visibility = View.GONE
        // Listeners are reattached each time the page shows. Replacing them keeps one handler per
        // control.
        addButton?.setOnClickListener { changeGoldBet(true) }
        lessButton?.setOnClickListener { changeGoldBet(false) }
        radioOneDice?.setOnCheckedChangeListener { button, isChecked -> onDiceOneChecked(button, isChecked) }
        radioTwoDice?.setOnCheckedChangeListener { button, isChecked -> onDiceTwoChecked(button, isChecked) }
        // Syncs the radio buttons to diceType, so a return from the result page keeps the last
        // dice choice.
        if (diceType == 1) {
            radioOneDice?.isChecked = true
            radioTwoDice?.isChecked = false
        } else {
            radioOneDice?.isChecked = false
            radioTwoDice?.isChecked = true
        }
        // End buttons are enabled from the current index, which matches what changeGoldBet
        // maintains. For example, index 0 disables minus.
        lessButton?.isEnabled = goldIndex > 0
        addButton?.isEnabled = goldIndex < goldOptions.size - 1
        // Direct indexing assumes goldIndex is inside goldOptions, which init and changeGoldBet
        // maintain when the index starts in range.
        betGold = goldOptions[goldIndex]
        goldText?.text = betGold.toString()
        createButton?.setOnClickListener { view -> onCreateClick(view) }
        createButton?.setText(R.string.create)
        createButton?.isEnabled = true
    }

    /**
     * Each dice handler unchecks the other button, so only one stays checked and diceType follows
     * the last one checked.
     */
    private fun onDiceOneChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            diceType = 1
            radioTwoDice?.isChecked = false
        }
    }

    private fun onDiceTwoChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            diceType = 2
            radioOneDice?.isChecked = false
        }
    }

    private fun onCreateClick(view: View) {
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Ludo_Create_Click")
        // Creating requires a seat first. The take-mic dialog shows the create-specific hint, and
        // startCreateGame runs only once a seat is held or confirmed.
        requireSeatThen(R.string.ludo_create_take_mic_hint) {
            startCreateGame()
        }
    }
}
