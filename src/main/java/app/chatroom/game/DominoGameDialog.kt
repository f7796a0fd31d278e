/*
 * A chat-room dialog that takes a domino match through four screens: creating a game, waiting for
 * players, playing inside a web view, and showing results. Each screen is a section of one
 * inflated layout, and the dialog switches screens by changing which sections are visible. The
 * caller stores the current game with setGameInfo and then calls showCreatePage, showWaitingPage,
 * startLoadingGame or showResultPage. The presenter handles create, join, start, cancel and
 * forfeit requests and answers through contract callbacks such as gameLoadIn and getForfeitInfo.
 * The code treats status 0 as not yet started and 1 as in play; releaseWebView ends the dialog's
 * use by cancelling both timers and destroying the web view.
 */
package app.chatroom.game

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.CacheManager
import chatroom2.ChatRoomManager
import com.google.gson.Gson
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.jsbridge.BridgeClient
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.widget.SpacingItemDecoration
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.games.domino.DominoEndMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import org.greenrobot.eventbus.EventBus
import chatroom.event.ChatRoomEntry
import gamestate.GameInfoHelper
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader
import com.lorvofen.liaoba.view.common.activity.WebViewActivity.DefaultJsHandler
import dialog.menu.UserActionMenu
import org.json.JSONObject
import app.chatroom2.ChatRoomOperation
import toast.ToastUtils
import util.AppUtils
import com.lorvofen.liaoba.common.utils.ColorUtils
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import util.ImageOptionsUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import helper.LevelUtils
import app.util.MmkvStore
import util.ResourceFormatter

/**
 * Domino game dialog
 */
class DominoGameDialog(context: Context) :
    MvpPickerDialog<ChatRoomGameLogic, ChatRoomGamePresenterImp>(context),
    ChatRoomGameContract.View {

    /**
     * Image loader bound to the dialog's context; it is used only for the winner avatar on the
     * result page.
     */
    private val glideRequests = ImageLoader.withContext(context)
    /**
     * Request options built from the default avatar drawable and applied to the winner avatar
     * load.
     */
    private val defaultAvatar = ImageOptionsUtils.createDefaultOptions(R.drawable.default_avatar)

    private var joinMemberRecycler: RecyclerView? = null
    private var joinGoldView: View? = null
    private var joinModeText: TextView? = null
    private var joinView: View? = null
    private var joinGoldText: TextView? = null
    private var joinOtherView: View? = null
    private var joinStartButton: ProgressButton? = null
    private var joinMemberAdapter: LudoJoinMemberAdapter? = null
    private var createView: View? = null
    private var twoPlayerRadio: RadioButton? = null
    private var fourPlayerRadio: RadioButton? = null
    private var goldSelectView: View? = null
    private var endBgView: View? = null
    private var endView: View? = null
    private var endWinnerAvatar: CircleImageView? = null
    private var endWinGoldText: TextView? = null
    private var rankEntranceView: View? = null
    private var logoView: View? = null
    private var cancelImage: ImageView? = null
    private var dismissImage: ImageView? = null
    private var endOneMoreButton: AppCompatButton? = null
    private var endMemberRecycler: RecyclerView? = null
    private var endMemberAdapter: DominoEndMemberAdapter? = null
    private var winnerNameText: TextView? = null
    private var ruleView: View? = null
    private var progressBar: ProgressBar? = null
    private var inviteView: View? = null
    private var shareView: View? = null
    private var startGoldText: TextView? = null
    /**
     * Bet amounts the creator can pick from. goldIndex indexes into this array and selectedGold
     * holds the entry at that index.
     */
    private val goldOptions: Array<Int> = ChatRoomGameContract.gameGoldArray
    /**
     * Bet sent with create. The 200 stays only if init finds goldIndex outside the options array.
     */
    private var selectedGold: Int = 200
    /**
     * A val evaluated once at construction, so a wealth level change while the dialog exists is
     * not seen. It controls whether the bet picker is visible and whether "one more" reuses a bet
     * at all.
     */
    private val goldSelectable: Boolean = AppUtils.getWealthLevel() > 5
    /**
     * Without bet selection the index is pinned to the first option.
     */
    private var goldIndex: Int = if (goldSelectable) {
        ChatRoomGameContract.getGoldDefIndex()
    } else {
        0
    }
    private var startLessButton: ImageButton? = null
    private var startAddButton: ImageButton? = null
    private var shareContainer: ViewGroup? = null
    private var punishHintText: TextView? = null
    private var createButton: AppCompatButton? = null
    private var playingView: View? = null
    private var gameWebView: BridgeWebView? = null
    /**
     * While false, showPlayingPage applies the web settings, client and bridge handlers before
     * loading. startLoadingGame reads it to choose between loading directly and checking the game
     * list first.
     */
    private var webInitialized = false
    /**
     * True only while a player's result-page countdown is running. It decides whether the end
     * button recreates the same kind of game or goes back to the create page.
     */
    private var canOneMore = false
    /**
     * Game currently shown, replaced only through setGameInfo; every page and role check reads it.
     */
    private var gameInfo: GameInfoBase? = null

    /**
     * Ten-second countdown on the result page's "one more" button.
     */
    private var oneMoreTimer: CountDownTimer? = null
    private var winAnimation: Animation? = null
    /**
     * Creator-only auto-start countdown. It is cancelled on navigation, manual start, host cancel
     * and release.
     */
    private var startTimer: CountDownTimer? = null
    private var taskRewardView: View? = null
    /**
     * Built on first need and reused, so later prompts only change its text and listener.
     */
    private var seatDialog: TakeMicDialog? = null

    init {
        // Copies the bet that matches the starting index; an index outside the array leaves the
        // 200 default.
        if (goldIndex < goldOptions.size) {
            selectedGold = goldOptions[goldIndex]
        }
    }

    /** Current game info  */
    fun getGameInfo(): GameInfoBase? = gameInfo

    /**
     * Update the game countdown on start button
     */
    private fun updateStartCountdown() {
        // Only the creator runs the auto-start. A null game passes this check but returns on the
        // next line.
        val game = gameInfo
        if (game != null && !GameInfoHelper.isCreator(game)) {
            return
        }
        val gameInfo: GameInfoBase = gameInfo ?: return
        // Counts down only when the room is exactly full, e.g. joinNumber 4 with 4 valid members.
        // Any other count restores the plain label and stops a running countdown.
        if (gameInfo.joinNumber == GameInfoHelper.countValidMembers(gameInfo)) {
            // Cancelling first stops repeated member updates from stacking parallel timers on the
            // same button.
            startTimer?.cancel()
            joinStartButton?.setText(AppUtils.getStringById(R.string.start) + "(10)")
            // Each tick shows remaining milliseconds divided by 1000 and truncated, so about 9500
            // ms left displays 9.
            startTimer = object : CountDownTimer(10500L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    joinStartButton?.setText(
                        (AppUtils.getStringById(R.string.start) +
                                "(" + (millisUntilFinished / 1000).toInt() + ")")
                    )
                }

                override fun onFinish() {
                    // Checked again at finish because members may leave or the game may start
                    // during the ten seconds. This reads the game object captured when the
                    // countdown began, not any object stored later by setGameInfo.
                    if (gameInfo.joinNumber == GameInfoHelper.countValidMembers(gameInfo)
                        && gameInfo.status == 0
                    ) {
                        startGame2(gameInfo.getGameId())
                    }
                }
            }
            startTimer?.start()
        } else {
            joinStartButton?.setText(R.string.start)
            startTimer?.cancel()
        }
    }

    /**
     * If user is not on seat, ask them to take mic
     */
    private fun requireSeatThen(messageResId: Int, onPassed: (() -> Unit)?) {
        // A user who already has a seat goes straight to the action; anyone else gets the take-mic
        // prompt first.
        if (ChatRoomManager.getInstance().isSeatOccupied(AppUtils.getUserId())) {
            onPassed?.invoke()
            return
        }
        if (seatDialog == null) {
            seatDialog = TakeMicDialog(context)
            seatDialog?.setSubmitText(R.string.sure)
        }
        // A message id of 0 selects the generic seat hint.
        seatDialog?.setTipsText(
            if (messageResId == 0) R.string.chat_room_please_in_seat_hint else messageResId
        )
        // The listener is replaced on every call, so only the latest onPassed can run, and only
        // when the dialog reports exactly true.
        seatDialog?.setResultListener { isConfirmed ->
            if (isConfirmed == true) {
                onPassed?.invoke()
            }
        }
        seatDialog?.show()
    }

    /**
     * Change bet gold index
     */
    private fun changeGoldIndex(add: Boolean) {
        // Enable states follow the bounds: leaving index 0 enables minus, and reaching the last
        // index disables plus. Example with 5 options: index 3 plus one gives 4 and disables plus.
        // The method does not clamp, so the disabled buttons are what keep the index within 0 to
        // size-1.
        if (add) {
            if (goldIndex == 0) {
                startLessButton?.isEnabled = true
            }
            goldIndex++
            if (goldIndex == goldOptions.size - 1) {
                startAddButton?.isEnabled = false
            }
        } else {
            if (goldIndex == goldOptions.size - 1) {
                startAddButton?.isEnabled = true
            }
            goldIndex--
            if (goldIndex == 0) {
                startLessButton?.isEnabled = false
            }
        }
        // Stores the new index under this key, replacing the previous value.
        MmkvStore.getLazyInstance().putInt("social_game_gold_index", goldIndex)
        selectedGold = goldOptions[goldIndex]
        startGoldText?.text = selectedGold.toString()
    }

    /**
     * Used by both the manual start button and the countdown. It does nothing unless the join
     * adapter counts more than one joined player.
     */
    private fun startGame2(gameId: String) {
        if ((joinMemberAdapter?.getJoinedCount() ?: 0) > 1) {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Start_Click")
            presenter?.startGame(ChatRoomManager.getInstance().roomId, gameId)
        }
    }

    /**
     * Only stores the reference and refreshes no view; callers follow it with one of the show
     * methods.
     */
    fun setGameInfo(info: GameInfoBase?) {
        this.gameInfo = info
    }

    override fun getBaseView(): BaseView<*> = this

    /**
     * Inflates into the picker dialog's content container and caches each view in a nullable field
     * that later code reaches through safe calls.
     */
    override fun initContentView() {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.view_domino_dialog, contentContainer)

        taskRewardView = contentView.findViewById(R.id.task_reward)
        ruleView = contentView.findViewById(R.id.rule)
        shareContainer = contentView.findViewById(R.id.view_base)
        logoView = contentView.findViewById(R.id.logo)
        dismissImage = contentView.findViewById(R.id.dismiss)
        cancelImage = contentView.findViewById(R.id.cancel)
        rankEntranceView = contentView.findViewById(R.id.rank_entrance)
        joinOtherView = contentView.findViewById(R.id.join_other)
        startLessButton = contentView.findViewById(R.id.start_less)
        startAddButton = contentView.findViewById(R.id.start_add)
        createButton = contentView.findViewById(R.id.start_create)
        startGoldText = contentView.findViewById(R.id.start_gold)
        createView = contentView.findViewById(R.id.view_create)
        goldSelectView = contentView.findViewById(R.id.ll_start_gold_select)
        twoPlayerRadio = contentView.findViewById(R.id.rb_num2)
        fourPlayerRadio = contentView.findViewById(R.id.rb_num4)
        joinView = contentView.findViewById(R.id.view_join)
        joinGoldText = contentView.findViewById(R.id.tv_join_gold)
        joinModeText = contentView.findViewById(R.id.join_tv_mode)
        joinStartButton = contentView.findViewById(R.id.join_start)
        joinMemberRecycler = contentView.findViewById(R.id.join_member_recycler)
        joinGoldView = contentView.findViewById(R.id.ll_join_gold)
        inviteView = contentView.findViewById(R.id.join_invite)
        // Both member strips scroll horizontally with 17 dp spacing items.
        joinMemberRecycler?.addItemDecoration(
            SpacingItemDecoration(
                context,
                R.color.transparent,
                0,
                DisplayUtils.dpToPx(17.0f)
            )
        )
        joinMemberRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        endView = contentView.findViewById(R.id.view_end)
        endWinnerAvatar = contentView.findViewById(R.id.end_winner)
        endWinGoldText = contentView.findViewById(R.id.end_tv_win_gold)
        endOneMoreButton = contentView.findViewById(R.id.end_one_more)
        endBgView = contentView.findViewById(R.id.end_bg1)
        endMemberRecycler = contentView.findViewById(R.id.end_member_recycler)
        winnerNameText = contentView.findViewById(R.id.winner_name)
        shareView = contentView.findViewById(R.id.share)
        punishHintText = contentView.findViewById(R.id.tv_punish_hint)
        endMemberRecycler?.addItemDecoration(
            SpacingItemDecoration(
                context,
                R.color.transparent,
                0,
                DisplayUtils.dpToPx(17.0f)
            )
        )
        endMemberRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        progressBar = contentView.findViewById(R.id.progress_bar)
        playingView = contentView.findViewById(R.id.view_playing)
        gameWebView = contentView.findViewById(R.id.playing_web)
    }

    /**
     * Wires handlers that do not depend on the visible page; page-specific handlers are set in the
     * show methods.
     */
    override fun initDataBinding() {
        taskRewardView?.setOnClickListener {
            WebViewActivity.start(context, H5constant.INSTANCE.getURL_CHAT_ROOM_GAME_TASK())
        }
        // Restores the last player-count choice: a stored flag checks four players, and no flag
        // checks two.
        if (AppUtils.getBoolean("domino_game_member_num4", false)) {
            fourPlayerRadio?.isChecked = true
        } else {
            twoPlayerRadio?.isChecked = true
        }
        // The same value 2 is passed to ranking, invite and the join member adapter.
        presenter?.setMGameType(2)
        ruleView?.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_GAMES(), "")
        }
        punishHintText?.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_GAMES(), "")
        }
        // Hides the dialog without touching the game, then logs whichever section was visible.
        dismissImage?.setOnClickListener {
            dismiss()
            if (createView?.visibility == View.VISIBLE) {
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Create_Page_Hide")
            }
            if (joinView?.visibility == View.VISIBLE) {
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Wait_Page_Hide")
            }
            if (playingView?.visibility == View.VISIBLE) {
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Started_Page_Hide")
            }
        }
        cancelImage?.setOnClickListener {
            if (createView?.visibility == View.VISIBLE) {
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Create_Page_Close")
            }
            if (joinView?.visibility == View.VISIBLE) {
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Wait_Page_Close")
            }
            if (playingView?.visibility == View.VISIBLE) {
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Started_Page_Close")
            }
            val game = gameInfo
            val status: Int? = game?.status
            // Any status other than 0, including no game, lands here. In play, players ask the
            // presenter for forfeit terms, which come back through getForfeitInfo, while
            // spectators just close. Other statuses are marked -1 locally before closing.
            if (status != 0) {
                if (game != null && status == 1) {
                    if (isPlayer()) {
                        presenter?.getForfeitInfo(game.getGameId())
                    } else {
                        dismiss()
                    }
                } else {
                    game?.status = -1
                    dismiss()
                }
            } else if (isHost()) {
                DialogUtils.showInputDialog(
                    context,
                    context.getString(R.string.ludo_cancel_game_hint)
                ) {
                    startTimer?.cancel()
                    if (game != null) {
                        presenter?.cancelGame(
                            ChatRoomManager.getInstance().roomId,
                            game.getGameId(),
                            true
                        )
                    }
                }
            } else if (isPlayer()) {
                DialogUtils.showInputDialog(
                    context,
                    context.getString(R.string.ludo_exit_game_hint)
                ) {
                    presenter?.let { imp: ChatRoomGamePresenterImp ->
                        if (game != null) {
                            imp.cancelGame(
                                ChatRoomManager.getInstance().roomId,
                                game.getGameId(),
                                true
                            )
                        }
                    }
                }
            } else {
                // Spectators of a waiting game just close the dialog.
                dismiss()
            }
        }
        rankEntranceView?.setOnClickListener {
            GameRankingActivity.start(context, 2)
            if (joinView?.visibility == View.VISIBLE) {
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Wait_Rank_Click")
            } else if (endView?.visibility == View.VISIBLE) {
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Result_Rank_Click")
            }
        }
        joinOtherView?.setOnClickListener { GameRankingActivity.start(context, 2) }
        inviteView?.setOnClickListener {
            // No presenter counts as zero invites left.
            val inviteTimes: Int = presenter?.inviteTimes ?: 0
            if (inviteTimes > 0) {
                DialogUtils.showInputDialog(
                    context,
                    AppUtils.getStringById(R.string.game_invite_hint) +
                            ResourceFormatter.formatResource(
                                R.string.times_remain_hint,
                                (presenter?.inviteTimes ?: 1).toString()
                            )
                ) {
                    // Invites for game type 2, with an empty id if no game is set.
                    presenter?.gatherUsersToGame(
                        2,
                        gameInfo?.getGameId() ?: "",
                        ChatRoomManager.getInstance().roomId
                    )
                }
            } else {
                // With no invites left, the message depends on the presenter's game count: below
                // 100 shows the limit text filled with "100", otherwise a server error string.
                val gameCount: Int = presenter?.gameCount ?: 0
                if (gameCount < 100) {
                    ToastUtils.showToast(
                        context,
                        ResourceFormatter.formatResource(R.string.game_gather_limit, "100")
                    )
                } else {
                    ToastUtils.showToast(context, R.string.server_error_code461)
                }
            }
        }
    }

    /**
     * False when no game is set, so callers need no null check of their own.
     */
    fun isHost(): Boolean {
        val game = gameInfo
        return game != null && GameInfoHelper.isCreator(game)
    }

    fun isPlayer(): Boolean {
        val game = gameInfo
        return game != null && GameInfoHelper.isMember(game)
    }

    /** Go to creation page  */
    fun showCreatePage() {
        // Like every page switch, this sets each section's visibility so only the create section
        // shows. It also re-registers the button listeners on every call.
        taskRewardView?.visibility = View.GONE
        startTimer?.cancel()
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Create_Page_Show")
        // INVISIBLE rather than GONE keeps the picker's space in the layout when betting is
        // unavailable.
        goldSelectView?.visibility = if (goldSelectable) View.VISIBLE else View.INVISIBLE
        rankEntranceView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        logoView?.visibility = View.VISIBLE
        joinView?.visibility = View.GONE
        createView?.visibility = View.VISIBLE
        endView?.visibility = View.GONE
        endBgView?.clearAnimation()
        playingView?.visibility = View.GONE
        startAddButton?.setOnClickListener { changeGoldIndex(true) }
        startLessButton?.setOnClickListener { changeGoldIndex(false) }
        // Button states come from the current index, e.g. index 0 disables minus.
        startLessButton?.isEnabled = goldIndex > 0
        startAddButton?.isEnabled = goldIndex < goldOptions.size - 1
        selectedGold = goldOptions[goldIndex]
        startGoldText?.text = selectedGold.toString()
        createButton?.setOnClickListener {
            AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Create_Click")
            requireSeatThen(R.string.ludo_create_take_mic_hint) {
                // A user the room manager flags as tourist gets the membership prompt and no game
                // is created.
                if (ChatRoomManager.getInstance().isTourist) {
                    val act = context as? FragmentActivity
                    if (act != null) {
                        ToMemberHintDialog(act).show()
                    }
                    return@requireSeatThen
                }
                val memberCount: Int
                // Remembers the choice that initDataBinding restores next time.
                if (fourPlayerRadio?.isChecked == true) {
                    AppUtils.putBoolean("domino_game_member_num4", true)
                    memberCount = 4
                } else {
                    AppUtils.removePref("domino_game_member_num4")
                    memberCount = 2
                }
                if (memberCount < 2) {
                    return@requireSeatThen
                }
                // Sends room, bet, player count and two fixed values.
                presenter?.create(
                    ChatRoomManager.getInstance().roomId,
                    selectedGold,
                    memberCount,
                    1,
                    1
                )
                // Blocks repeated creates while the request runs; the next showCreatePage call
                // restores the button.
                createButton?.isEnabled = false
                createButton?.setText(R.string.loading)
            }
        }
        // Resets any loading state left from an earlier tap.
        createButton?.setText(R.string.create)
        createButton?.isEnabled = true
    }

    /**
     * Go to members waiting page
     */
    fun showWaitingPage() {
        // Only the join section shows afterwards.
        taskRewardView?.visibility = View.GONE
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Wait_Page_Show")
        rankEntranceView?.visibility = View.GONE
        logoView?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        endView?.visibility = View.GONE
        joinView?.visibility = View.VISIBLE
        playingView?.visibility = View.GONE
        val info = gameInfo
        // With no game only the sections switch; the member list, gold row and start button keep
        // what they showed before.
        if (info == null) {
            return
        }
        // A free game (gold 0 or less) hides the gold row.
        if (info.gold > 0) {
            joinGoldView?.visibility = View.VISIBLE
            joinGoldText?.text = info.gold.toString()
            joinModeText?.setText(R.string.gold)
        } else {
            joinGoldView?.visibility = View.GONE
        }
        // Created once and reused; later calls only replace its data and creator.
        if (joinMemberAdapter == null) {
            joinMemberAdapter = LudoJoinMemberAdapter(context, 2)
            joinMemberRecycler?.adapter = joinMemberAdapter
        }
        joinMemberAdapter?.setCreatorId(info.creator)
        val memberAdapter = joinMemberAdapter
        if (memberAdapter != null) {
            memberAdapter.setNewInstance(info.members)
            // Click rules: a filled seat opens a profile or menu, an empty seat for someone
            // already playing posts a share event, and an empty seat for anyone else starts a
            // join.
            memberAdapter.setOnItemClickListener { _, _, position ->
                val bean: Player = memberAdapter.getItem(position)
                if (!TextUtils.isEmpty(bean.userId) || isPlayer()) {
                    if (TextUtils.isEmpty(bean.userId)) {
                        EventBus.getDefault().post(
                            ChatRoomEntry(ChatRoomOperation.SHARE)
                        )
                        return@setOnItemClickListener
                    }
                    // The host or room owner tapping another user gets a menu with profile and
                    // kick. Tapping one's own seat, or a non-privileged tap, opens the profile
                    // directly.
                    if ((isHost() || ChatRoomManager.getInstance().isRoomOwner)
                        && bean.userId != AppUtils.getUserId()
                    ) {
                        UserActionMenu(context).showMultiChoice(
                            { _, choice ->
                                when (choice) {
                                    R.string.user_info -> {
                                        AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Wait_Action_Profile")
                                        ChatRoomManager.getInstance().permissionHelper
                                            ?.onUserClick(
                                                ChatRoomUser(
                                                    bean.userId,
                                                    bean.nickname,
                                                    bean.avatar
                                                )
                                            )
                                    }
                                    R.string.kick_out -> {
                                        AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Wait_Action_Kick")
                                        presenter?.killOutUser(
                                            ChatRoomManager.getInstance().roomId,
                                            info.getGameId(),
                                            bean.userId
                                        )
                                    }
                                    else -> AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Wait_Action_Cancel")
                                }
                            },
                            R.string.user_info,
                            R.string.kick_out
                        )
                    } else {
                        AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Wait_Profile")
                        ChatRoomManager.getInstance().permissionHelper
                            ?.onUserClick(ChatRoomUser(bean.userId, bean.nickname, bean.avatar))
                    }
                    return@setOnItemClickListener
                }
                // Paid games ask for confirmation showing the gold amount before joining; free
                // games join at once.
                if (info.gold != 0) {
                    DialogUtils.showInputDialog(
                        context,
                        ResourceFormatter.formatResource(R.string.ludo_join_hint, info.gold)
                    ) {
                        presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.getGameId())
                    }
                } else {
                    presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.getGameId())
                }
            }
        }
        val button = joinStartButton
        if (button != null) {
            // For the creator, invite shows only above level 6, and start needs at least two valid
            // members. Everyone else sees a disabled waiting label.
            if (GameInfoHelper.isCreator(info)) {
                inviteView?.visibility =
                    if (LevelUtils.isAboveAnyLevel(6)) View.VISIBLE else View.GONE
                button.isEnabled = GameInfoHelper.countValidMembers(info) > 1
                button.setText(R.string.start)
                // A manual start also stops the auto-start countdown.
                button.setOnClickListener {
                    startGame2(info.getGameId())
                    startTimer?.cancel()
                }
            } else {
                inviteView?.visibility = View.GONE
                button.isEnabled = false
                button.setText(R.string.ludo_wait_start)
            }
        }
    }

    /**
     * Start playing the game by opening webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun showPlayingPage() {
        // Shows the progress bar but not the playing section; that becomes visible only when
        // showPlayingWeb runs after the page loads.
        taskRewardView?.visibility = View.GONE
        startTimer?.cancel()
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Started_Loading")
        rankEntranceView?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.GONE
        // The settings, client and bridge handlers are applied only while webInitialized is false.
        if (!webInitialized) {
            gameWebView?.settings?.run {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                @Suppress("DEPRECATION")
                databaseEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            val bridgeView = gameWebView
            if (bridgeView != null) {
                // This also fires for the about:blank load in resetWebView. loadGameInfoToWeb then
                // acts only while the game status is 1.
                bridgeView.webViewClient = object : BridgeClient(bridgeView) {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        loadGameInfoToWeb()
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // Load errors that have a description are uploaded with a timestamp and
                        // the flag false; errors reported by the page use true.
                        val descStr: String? = error?.description?.toString()
                        if (!TextUtils.isEmpty(descStr)) {
                            presenter?.uploadGameLog(
                                "[Domino-Web][" +
                                        DateUtils.formatNow("yyyy-MM-dd HH:mm:ss") +
                                        "]  " +
                                        error?.description?.toString(),
                                false
                            )
                        }
                    }
                }
                bridgeView.setDefaultHandler(ec.DefaultHandler())
                // The page sends JSON with a user_id field; a non-empty id opens that user's
                // profile with blank name and avatar. Malformed JSON is caught and only printed.
                bridgeView.registerHandler("userDetails") { data, _ ->
                    try {
                        val userId = JSONObject(data).optString("user_id")
                        if (!TextUtils.isEmpty(userId)) {
                            ChatRoomManager.getInstance().permissionHelper?.onUserClick(
                                ChatRoomUser(userId, "", "")
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The page reports errors as JSON; a non-empty message is uploaded with a
                // timestamp, while empty messages and unparsable data are not uploaded.
                bridgeView.registerHandler("onGameError") { data, _ ->
                    try {
                        val json = JSONObject(data)
                        @Suppress("UNUSED_VARIABLE") val type: Int = json.optInt("type")
                        val msg = json.optString("message", "")
                        if (!TextUtils.isEmpty(msg)) {
                            presenter?.uploadGameLog(
                                "[Domino][" +
                                        DateUtils.formatNow("yyyy-MM-dd HH:mm:ss") +
                                        "]  " +
                                        msg,
                                true
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Transparent background and zero drawable alpha let the dialog show through while
                // the page loads.
                bridgeView.setBackgroundColor(Color.TRANSPARENT)
                val backgroundDrawable: Drawable? = bridgeView.background
                backgroundDrawable?.alpha = 0
            }
        }
        // The URL is loaded on every call, even when setup is skipped.
        gameWebView?.loadUrl(ChatRoomGameContract.dominoH5Url)
    }

    /**
     * Used when showing results: stops the game page and loads a blank one but keeps the view
     * usable, unlike releaseWebView.
     */
    private fun resetWebView() {
        gameWebView?.let { webView ->
            webView.stopLoading()
            webView.clearCache(false)
            webView.clearHistory()
            webView.loadUrl("about:blank")
        }
    }

    /**
     * Final teardown: unbinds the presenter, stops both timers, then removes handlers and stops
     * loading before destroy. After this the web view cannot be shown again.
     */
    fun releaseWebView() {
        unbindPresenter()
        oneMoreTimer?.cancel()
        startTimer?.cancel()
        val webView = gameWebView ?: return
        webView.unregisterHandler("userDetails")
        webView.unregisterHandler("onGameError")
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.removeAllViews()
        webView.webChromeClient = null
        webView.destroy()
    }

    /**
     * Send the game info to the web page, with nicknames Base64 encoded
     */
    private fun loadGameInfoToWeb() {
        // Logged on every page finish, before the status check.
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Started_Playing")
        val info = gameInfo
        if (info != null && info.status == 1) {
            val gson = Gson()
            val current = gameInfo
            // Changes the shared Player objects in place: each nickname moves into base64Nickname
            // and is blanked, e.g. "abc" becomes "YWJj". The trim removes the line break that
            // Base64.DEFAULT appends. Players already handled have empty nicknames and are
            // skipped, so a repeat call does not encode twice.
            current?.members?.forEach { player ->
                if (!TextUtils.isEmpty(player.nickname)) {
                    val encoded = Base64.encode(player.nickname.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                    player.base64Nickname = AppUtils.formatEncodedText(String(encoded, Charsets.UTF_8).trim())
                    player.nickname = ""
                }
            }
            // Serialises the whole game object, including the members just changed.
            val json = gson.toJson(current)
            val ctx = context
            // Posts to the UI thread only when the context is an Activity; with any other context
            // the JSON is never sent.
            if (ctx is Activity) {
                ctx.runOnUiThread { showPlayingWeb(json) }
            }
        }
    }

    private fun showPlayingWeb(jsonParam: String) {
        progressBar?.visibility = View.GONE
        playingView?.visibility = View.VISIBLE
        // JSONObject.quote turns the JSON into a JavaScript string literal, so the page receives
        // text, e.g. loadGameInfo("{\"gold\":0}").
        gameWebView?.evaluateJavascript("loadGameInfo(" + JSONObject.quote(jsonParam) + ")", null)
    }

    /**
     * Also stops the result background animation started by showResultPage.
     */
    override fun dismiss() {
        super.dismiss()
        endBgView?.clearAnimation()
    }

    /**
     * Presenter callback; it switches to the playing page only when the game is in play.
     */
    override fun gameLoadIn() {
        val info = gameInfo
        if (info != null && info.status == 1) {
            showPlayingPage()
        }
    }

    /**
     * Ignored while the dialog is hidden. An empty message falls back to the default forfeit text,
     * and confirming cancels with the game id, or "" without a game.
     */
    override fun getForfeitInfo(str: String) {
        if (!isShowing) {
            return
        }
        DialogUtils.showInputDialog(
            context,
            if (TextUtils.isEmpty(str)) AppUtils.getStringById(R.string.game_exit_forfeit_hint) else str
        ) {
            presenter?.cancelGame(
                ChatRoomManager.getInstance().roomId,
                gameInfo?.getGameId() ?: "",
                true
            )
        }
    }

    /**
     * Loads at once when web setup is already done. Otherwise it hides the join section and
     * fetches the game list when the URL or cached games list is empty; with both present it goes
     * through gameLoadIn.
     */
    fun startLoadingGame() {
        if (webInitialized) {
            showPlayingPage()
        } else {
            progressBar?.visibility = View.VISIBLE
            if (joinView?.visibility == View.VISIBLE) {
                joinView?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(ChatRoomGameContract.dominoH5Url)) {
                presenter?.getH5GamesList()
            } else {
                val games = CacheManager.getInstance().games
                if (games == null || games.isEmpty()) {
                    presenter?.getH5GamesList()
                } else {
                    gameLoadIn()
                }
            }
        }
    }

    /**
     * Outside taps do not cancel and the dialog has no animation. keepPresenter is set here, and
     * unbindPresenter is called only in releaseWebView.
     */
    override fun initOptions() {
        mPickerOptions.outsideCancelable = false
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal
        mPickerOptions.textColor = ColorUtils.getColor(R.color.transparent)
        mPickerOptions.animEnabled = false
        mPickerOptions.touchOutside = true
        mPickerOptions.decorViewId = R.id.dialog_decor_games
        keepPresenter = true
    }

    /**
     * Errors show only while the dialog is visible; a null message shows as empty text, and
     * confirming does nothing more.
     */
    override fun showErrorWithStatus(msg: String?) {
        if (isShowing) {
            DialogUtils.showCustomConfirm(
                context,
                context.getString(R.string.sure),
                msg ?: "",
                false
            ) {
            }
        }
    }

    /**
     * Returns silently with no game, when the user already plays, or when the room is full.
     */
    fun joinGame2() {
        val info = gameInfo
        if (info == null || isPlayer() || info.joinNumber == GameInfoHelper.countValidMembers(info)) {
            return
        }
        if (info.gold == 0) {
            presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.getGameId())
        } else {
            DialogUtils.showInputDialog(
                context,
                ResourceFormatter.formatResource(R.string.ludo_join_hint, info.gold)
            ) {
                presenter?.joinGame(ChatRoomManager.getInstance().roomId, info.getGameId())
            }
        }
    }

    /**
     * A negative index skips the item refresh but still updates the start button. The host's
     * button follows the adapter's joined count, which is then checked for auto-start.
     */
    fun refreshMemberState(index: Int) {
        val adapter = joinMemberAdapter ?: return
        if (index >= 0) {
            adapter.notifyItemChanged(index)
        }
        if (isHost()) {
            joinStartButton?.isEnabled = adapter.getJoinedCount() > 1
            updateStartCountdown()
        } else {
            joinStartButton?.isEnabled = false
        }
    }

    /**
     * Shows only the result section and blanks the game page. It treats the first member as the
     * winner.
     */
    fun showResultPage() {
        taskRewardView?.visibility = View.VISIBLE
        AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Result_Page_Show")
        canOneMore = false
        rankEntranceView?.visibility = View.GONE
        playingView?.visibility = View.GONE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.VISIBLE
        resetWebView()
        // Default share text; it becomes the winning variant only if the current user is the
        // winner and won gold.
        var shareHint: String = ResourceFormatter.formatResource(
            R.string.share_post_hint_game,
            AppUtils.getStringById(R.string.domino)
        )
        if (endMemberAdapter == null) {
            endMemberAdapter = DominoEndMemberAdapter(context)
            endMemberRecycler?.adapter = endMemberAdapter
        }
        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        // Set and started on every call; dismiss and showCreatePage clear it.
        endBgView?.animation = winAnimation
        endBgView?.animation?.start()

        val info = gameInfo
        if (info != null) {
            val members = info.members
            if (members != null) {
                if (members.size > 0) {
                    winnerNameText?.text = members[0].nickname
                    if (members[0].golds > 0) {
                        endWinGoldText?.visibility = View.VISIBLE
                        endWinGoldText?.text = members[0].golds.toString()
                        if (AppUtils.getUserId() == members[0].userId) {
                            shareHint = ResourceFormatter.formatResource(
                                R.string.share_post_hint_game2,
                                AppUtils.getStringById(R.string.domino),
                                members[0].golds.toString()
                            )
                        }
                    } else {
                        endWinGoldText?.visibility = View.INVISIBLE
                    }
                    endWinnerAvatar?.let { avatarView ->
                        glideRequests
                            .load(ImageUrlUtils.getUrl(members[0].avatar))
                            .apply(defaultAvatar)
                            .into(avatarView)
                    }
                    endMemberAdapter?.setNewInstance(members)
                }
                // The penalty hint shows if any member is managed or escaped.
                var hasPenalty = false
                for (member in members) {
                    if (member.isManaged() || member.isEscaped()) {
                        hasPenalty = true
                        break
                    }
                }
                punishHintText?.visibility = if (hasPenalty) View.VISIBLE else View.GONE
            }
        }
        // Only participants get the ten-second "one more" option; spectators see the new-game
        // label at once.
        if (isPlayer()) {
            canOneMore = true
        }
        if (canOneMore) {
            endOneMoreButton?.text = ResourceFormatter.formatResource(R.string.ludo_one_more, 10)
            oneMoreTimer?.cancel()
            oneMoreTimer = object : CountDownTimer(10000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    endOneMoreButton?.text = ResourceFormatter.formatResource(
                        R.string.ludo_one_more,
                        (millisUntilFinished / 1000).toInt()
                    )
                }

                override fun onFinish() {
                    canOneMore = false
                    endOneMoreButton?.text = AppUtils.getStringById(R.string.game_new)
                }
            }.start()
        } else {
            endOneMoreButton?.setText(R.string.game_new)
        }
        // Any tap stops the countdown, whichever branch runs.
        endOneMoreButton?.setOnClickListener {
            oneMoreTimer?.cancel()
            if (canOneMore) {
                // Play once more!
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Result_Once_More")
                val info = gameInfo
                if (info != null) {
                    var gold: Int
                    // The bet reuses the last game's gold, or the picker's bet if that game was
                    // free; it is 0 without bet selection. It is then capped at the largest
                    // option, e.g. 5000 becomes 2000 if 2000 is the top option.
                    if (goldSelectable) {
                        gold = if (info.gold == 0) {
                            selectedGold
                        } else {
                            info.gold
                        }
                    } else {
                        gold = 0
                    }
                    val maxIndex: Int = ChatRoomGameContract.gameGoldArray.size - 1
                    val maxBean: Int = ChatRoomGameContract.gameGoldArray[maxIndex]
                    if (gold > maxBean) {
                        gold = maxBean
                    }
                    // The player count is at least 2: joinNumber 4 stays 4, while 0 or 1 becomes
                    // 2.
                    presenter?.create(
                        ChatRoomManager.getInstance().roomId,
                        gold,
                        if (info.joinNumber >= 2) info.joinNumber else 2,
                        1,
                        1
                    )
                }
            } else {
                // Play a new game!
                AnalyticsTracker.getInstance().logEvent2("SC_Game_Domino_Result_Return")
                val info = gameInfo
                // Marks the finished game abandoned locally before returning to the create page.
                info?.status = -1
                showCreatePage()
            }
        }
        // A val copy lets the click listener capture the final text.
        val finalShareHint = shareHint
        shareView?.setOnClickListener {
            PostCreateActivity.share(
                context,
                finalShareHint,
                shareContainer,
                presenter?.disposable
            )
        }
    }

    /**
     * Implemented as a no-op.
     */
    override fun requestResult(result: Int, state: Int) {
    }
}
