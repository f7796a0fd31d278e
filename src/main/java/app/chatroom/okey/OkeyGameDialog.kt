/*
 * Runs the chat-room Okey game dialog through four panels: create, waiting to join, playing in a
 * bridged WebView, and game over. Each show*State method chooses which panels are visible and
 * binds their buttons again. The panels share gameInfo, which setGameInfo stores; its status
 * decides which back-button flow runs and whether the web game may load. The presenter reports
 * back through the ChatRoomGameContract.View overrides, such as gameLoadIn and getForfeitInfo.
 * While playing, setLandscape turns the card 90 degrees, and the other states turn it back.
 */
package app.chatroom.okey

import app.chatroom2.ChatRoomOperation
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatroom.event.ChatRoomEntry
import com.google.gson.Gson
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.games.domino.DominoEndMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomController
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import dialog.menu.UserActionMenu
import ec.DefaultHandler
import org.greenrobot.eventbus.EventBus
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.ResourceUtils
import app.util.StringFormats
import gamestate.GameInfoHelper.countValidMembers
import gamestate.GameInfoHelper.isCreator
import gamestate.GameInfoHelper.isMember
import cache.H5GameCache
import org.json.JSONObject
import com.bumptech.glide.request.RequestOptions
import chatroom2.ChatRoomManager

/**
 * Okey 游戏弹窗：创建、等待加入、游戏中(H5)与游戏结束几种状态
 */
class OkeyGameDialog(context: Context) : MvpPickerDialog<ChatRoomGameLogic, ChatRoomGamePresenterImp>(context),
    ChatRoomGameContract.View {

    private var cardView: CardView? = null
    private var contentView: View? = null
    private var baseLayout: View? = null
    private var baseLayout2: View? = null
    private var dismissButton: ImageView? = null
    private var cancelButton: ImageView? = null
    private var rankingView: View? = null
    private var ruleButton: ImageView? = null
    private var shareView: View? = null


    private var createView: View? = null
    private var startLessButton: ImageButton? = null
    private var startAddButton: ImageButton? = null
    private var startGoldText: TextView? = null
    private var startCreateButton:AppCompatButton? = null
    private var startGoldSelectLayout:View? = null
    private var playerNumText:TextView? = null
    /**
     * Kept at 200 only when the default index falls outside goldOptions; otherwise the init block
     * replaces it.
     */
    private var selectedGold: Int = 200
    private val goldOptions: Array<Int>
    /**
     * Index into goldOptions. The less/add buttons move it through changeGoldIndex and keep it in
     * range by disabling themselves at either end.
     */
    private var goldIndex = 0
    /**
     * True only above wealth level 5. Without it the index is forced to 0, the selector is hidden
     * and a rematch is created with 0 gold.
     */
    private val canChooseGold:Boolean
    private var joinOtherView:View? = null

    private var joinView: View? = null
    private var joinGoldText:TextView? = null
    private var joinGoldLayout:View? = null
    private var joinModeText:TextView? = null
    private var joinStartButton:ProgressButton? = null
    private var joinMemberRecycler: RecyclerView? = null
    /**
     * Created lazily on the first showJoinState call and reused after that.
     */
    private var joinMemberAdapter: LudoJoinMemberAdapter? = null

    private var endView: View? = null
    private var endBackgroundView: View? = null
    private var endWinnerAvatar:CircleImageView? = null
    private var endWinGoldText: TextView? = null
    private var endOneMoreButton:AppCompatButton? = null
    private var winnerNameText:TextView? = null
    private var endMemberRecycler: RecyclerView? = null
    private var endMemberAdapter: DominoEndMemberAdapter? = null
    private var punishHintText:TextView? = null

    private var playingView: View? = null
    private var playingWeb: BridgeWebView? = null
    private var progressBar:ProgressBar? = null
    private var logoView: View? = null

    /**
     * Ten-second countdown on the end screen; while it runs, the rematch button creates a new game
     * instead of going back to the create panel.
     */
    private var oneMoreTimer:CountDownTimer? = null
    /**
     * Auto-start countdown that only the creator runs, once the seats reach joinNumber. Every
     * state change that leaves the waiting panel cancels it.
     */
    private var startTimer:CountDownTimer? = null
    private var gameInfo: GameInfoBase? = null
    /**
     * Set only for members in showEndState, and cleared when oneMoreTimer finishes.
     */
    private var oneMoreAllowed = false
    private var winAnimation:Animation? = null

    /**
     * False when gameInfo is null, otherwise whatever GameInfoHelper.isCreator reports. It grants
     * the kick menu, the cancel-game confirmation and the start-button checks in onMemberChanged.
     */
    val isCountableGame: Boolean
        get() = gameInfo?.run {
            isCreator(gameInfo?:return@run false)
        } ?: false

    /**
     * Same pattern as isCountableGame but uses isMember. It decides the exit confirmation, the
     * forfeit request during play and whether a rematch is offered.
     */
    val isForfeitableGame:Boolean
        get() = gameInfo?.run {
            isMember(gameInfo?:return@run false)
        } ?: false

    /**
     * Built once in requireSeat and reused; its tip text and result listener are replaced on every
     * call.
     */
    private var sureDialog: TakeMicDialog? = null
    /**
     * Inflates the layout into contentContainer and caches every child view. The show*State
     * methods only toggle visibility, so all panels must exist before any of them runs.
     */
    override fun initContentView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_game_okey_dialog, contentContainer)
        cardView = view.findViewById(R.id.view_base)
        contentView = view.findViewById(R.id.cl_view)
        baseLayout=view.findViewById(R.id.ll_base)
        baseLayout2=view.findViewById(R.id.ll_base2)
        logoView = view.findViewById(R.id.logo)
        dismissButton = view.findViewById(R.id.dismiss)
        cancelButton = view.findViewById(R.id.cancel)
        ruleButton = view.findViewById(R.id.rule)
        joinOtherView = view.findViewById(R.id.join_other)

        startLessButton = view.findViewById(R.id.start_less)
        startAddButton = view.findViewById(R.id.start_add)
        startCreateButton = view.findViewById(R.id.start_create)
        startGoldText = view.findViewById(R.id.start_gold)
        playerNumText = view.findViewById(R.id.tv_start_num)
        createView = view.findViewById(R.id.view_create)
        startGoldSelectLayout = view.findViewById(R.id.ll_start_gold_select)

        joinView = view.findViewById(R.id.view_join)
        joinGoldText = view.findViewById(R.id.tv_join_gold)
        joinModeText = view.findViewById(R.id.join_tv_mode)
        joinStartButton = view.findViewById(R.id.join_start)
        joinGoldLayout = view.findViewById(R.id.ll_join_gold)
        joinMemberRecycler = view.findViewById(R.id.join_member_recycler)
        // Both member lists are horizontal, with 17dp of transparent spacing between avatars.
        joinMemberRecycler?.addItemDecoration(LineItemDecoration(mContext, R.color.transparent, 0, DisplayUtils.dpToPx(17f)))
        joinMemberRecycler?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        endView =  view.findViewById(R.id.view_end)
        endWinnerAvatar = view.findViewById(R.id.end_winner)
        endWinGoldText = view.findViewById(R.id.end_tv_win_gold)
        endOneMoreButton = view.findViewById(R.id.end_one_more)
        endBackgroundView = view.findViewById(R.id.end_bg1)
        winnerNameText = view.findViewById(R.id.winner_name)
        shareView = view.findViewById(R.id.share)
        punishHintText = view.findViewById(R.id.tv_punish_hint)
        endMemberRecycler = view.findViewById(R.id.end_member_recycler)
        endMemberRecycler?.addItemDecoration(LineItemDecoration(mContext, R.color.transparent, 0, DisplayUtils.dpToPx(17f)))
        endMemberRecycler?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // Card width is the full screen width and its height is 1.228 times that, with a floor of
        // 442dp. At 640px wide and density 2, 1.228×640 is 785px, below 884px (442dp), so 884px is
        // used.
        val screenWidth = DisplayUtils.getScreenWidth(mContext)
        val minHeight = DisplayUtils.dpToPx(442f)
        cardView?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = screenWidth
            var ncHeight = (screenWidth*1.228).toInt()
            if (ncHeight < minHeight) {
                ncHeight = minHeight
            }
            layoutParams.height = ncHeight
            it.layoutParams = layoutParams
        }

        progressBar = view.findViewById(R.id.progress_bar)
        playingView = view.findViewById(R.id.view_playing)
        playingWeb = view.findViewById(R.id.playing_web)
    }

    override fun initDataBinding() {
        // Game type 3 is the same code passed to GameRankingActivity and the member adapters.
        presenter?.setMGameType(3)
        ruleButton?.setOnClickListener {
            WebViewActivity.startWithTitle(mContext, H5constant.INSTANCE.getURL_RULE_GAMES_OKEY(), "")
        }
        punishHintText?.setOnClickListener {
            WebViewActivity.startWithTitle(mContext, H5constant.INSTANCE.getURL_RULE_GAMES_OKEY(), "")
        }
        // The dismiss icon only closes the dialog; the cancel icon goes through handleBackAction,
        // which may cancel or forfeit the game first.
        dismissButton?.setOnClickListener { closeDialog() }
        cancelButton?.setOnClickListener { handleBackAction() }
        rankingView?.setOnClickListener {
            GameRankingActivity.start(mContext, 3)
            if (joinView?.visibility == View.VISIBLE) {
            } else if (endView?.visibility == View.VISIBLE) {
            }
        }

        joinOtherView?.setOnClickListener {
            GameRankingActivity.start(mContext, 3)
        }
    }

    /**
     * 2.游戏中
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun showGameWebView() {

        // Sends -1 when play begins; dismiss and showEndState send 1 to reverse it.
        LiveRoomController.broadcastSeatChange(-1)
        // Stops the auto-start countdown so it cannot call startGame again once play has begun.
        startTimer?.cancel()
        setLandscape(true)
        rankingView?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.GONE
        ruleButton?.visibility = View.GONE
        cancelButton?.visibility = View.GONE
        // Every close control is hidden while playing, so the page can only leave through the
        // onGameClose and onGameHide handlers.
        dismissButton?.visibility = View.GONE

        // The settings, client and JS handlers are set up once per WebView; later calls skip to
        // loadUrl.
        if (!isInitWeb) {
            isInitWeb = true
            val webSettings = playingWeb?.settings
            webSettings?.run {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true // 是否自动打开新窗口
                domStorageEnabled = true // 设置是否支持DOM存储
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                databaseEnabled = true // 开启数据库存储
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }

            playingWeb?.let {

                it.webViewClient = object : BridgeWebViewClient(it) {
                    // Every finished page load, including reloads, pushes the current gameInfo
                    // into the page.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        pushGameInfoToWeb()
                    }
                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // Page load errors are uploaded with a timestamp and the flag false;
                        // errors reported by the game itself pass true.
                        val error = error?.description?.toString()
                        if (!TextUtils.isEmpty(error)) {
                            presenter?.uploadGameLog("[OKey-Web][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  ${error.toString()}",false)
                        }
                    }
                }


                it.setDefaultHandler(DefaultHandler())
                // The page sends JSON with a user_id field. A profile opens with an empty nickname
                // and avatar; malformed JSON is caught and only printed.
                it.registerHandler("userDetails") { data, _ ->
                    try {
                        val userId = JSONObject(data).optString("user_id")
                        if (!TextUtils.isEmpty(userId)) {
                            ChatRoomManager.getInstance().getPermissionHelper()?.onUserClick(
                                ChatRoomUser(userId, "", "")
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                it.registerHandler("onGameError") { data, _ ->
                    try {
                        val json = JSONObject(data)
                        json.optInt("type")
                        val message = json.optString("message","")
                        if (!TextUtils.isEmpty(message)) {
                            presenter?.uploadGameLog("[OKey][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  ${message}",true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Closing from inside the game follows the same path as the cancel icon.
                it.registerHandler("onGameClose") { _, _ ->
                    handleBackAction()
                }
                it.registerHandler("onGameInfo") { _, _ ->
                    WebViewActivity.startWithTitle(mContext, H5constant.INSTANCE.getURL_RULE_GAMES_OKEY(), "")
                }
                // Hiding only dismisses the dialog; gameInfo and the running game are left as they
                // are.
                it.registerHandler("onGameHide") { _, _ ->
                    closeDialog()
                }

                it.setBackgroundColor(0) // 设置背景色
                it.background?.alpha = 0 // 设置填充透明度 范围：0-255
            }
        }
        // Runs on every call, so entering the game again reloads the page and pushes gameInfo once
        // more.
        playingWeb?.loadUrl(ChatRoomGameContract.oKeyH5Url)
    }

    /**
     * Final teardown: unbinds the presenter first, stops both timers, removes the five bridge
     * handlers registered in showGameWebView and destroys the WebView.
     */
    fun releaseWebView() {
        unbindPresenter()
        oneMoreTimer?.cancel()
        startTimer?.cancel()
        playingWeb?.run {
            unregisterHandler("userDetails")
            unregisterHandler("onGameError")
            unregisterHandler("onGameClose")
            unregisterHandler("onGameInfo")
            unregisterHandler("onGameHide")
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            webChromeClient = null;
            destroy()
        }
    }

    /**
     * 3.公共方法
     */
    fun setGameInfo(gameInfo: GameInfoBase?) {
        // Only stores the value; a show*State method or loadGame must be called afterwards to
        // display it.
        this.gameInfo = gameInfo
    }

    /**
     *页面退出
     */
    override fun dismiss() {
        super.dismiss()
        // Only sends the restoring broadcast when the playing layout was active. isLandscape stays
        // set, so show sends -1 again if the dialog is reopened.
        if (isLandscape) {
            LiveRoomController.broadcastSeatChange(1)
        }
        endBackgroundView?.clearAnimation()
    }

    /**
     * 已加载过 H5 时直接进入游戏，否则在游戏列表就绪后进入，列表未就绪时先请求列表
     */
    fun loadGame() {
        if (isInitWeb) {
            showGameWebView()
            return
        }
        // Shows the spinner and hides the waiting panel while the game page is prepared.
        progressBar?.visibility = View.VISIBLE
        if (joinView?.visibility == View.VISIBLE) {
            joinView?.visibility = View.GONE
        }
        // When the game URL is set and H5GameCache already holds games, it goes straight to
        // gameLoadIn; otherwise the presenter asks for the H5 game list.
        if (!TextUtils.isEmpty(ChatRoomGameContract.oKeyH5Url)) {
            val games = H5GameCache.getInstance().games
            if (!games.isNullOrEmpty()) {
                gameLoadIn()
                return
            }
        }
        presenter?.getH5GamesList()
    }

    /**
     * 1.等待中
     */
    fun showJoinState() {
        setLandscape(false)
        rankingView?.visibility=View.VISIBLE
        logoView?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        endView?.visibility = View.GONE
        joinView?.visibility = View.VISIBLE
        playingView?.visibility = View.GONE

        // Every binding below reads the current gameInfo; with null gameInfo the panel is shown
        // but its contents are left as they were.
        gameInfo?.run {
            // Gold is shown only when positive; a 0-gold game hides the gold row.
            if (gold > 0) {
                joinGoldLayout?.visibility = View.VISIBLE
                joinGoldText?.text = "$gold"
                joinModeText?.setText(R.string.gold)
            } else {
                joinGoldLayout?.visibility = View.GONE
            }

            if (joinMemberAdapter == null) {
                joinMemberAdapter = LudoJoinMemberAdapter(mContext, 3)
                joinMemberRecycler?.adapter = joinMemberAdapter
            }
            // The item listener is set again on every call, so it always reads the latest gold and
            // creator.
            joinMemberAdapter?.setCreatorId(creator)
            joinMemberAdapter?.let { memberAdapter ->
                memberAdapter.setNewInstance(members)
                memberAdapter.setOnItemClickListener { _, _, p ->
                    val member = memberAdapter.getItem(p)
                    // Tapping an empty seat while the current user is not listed joins the game,
                    // asking first when the game costs gold.
                    if (TextUtils.isEmpty(member.userId) && !memberAdapter.containsSelf())
                    {
                        //点击加入游戏
                        if (gold !=0){
                            DialogUtils.showSimpleConfirm(
                                this@OkeyGameDialog.mContext,
                                StringFormats.formatResource(R.string.ludo_join_hint, gold)
                            ) {
                                presenter?.joinGame(ChatRoomManager.getInstance().getRoomId(), getGameId())
                            }
                        }else{
                            presenter?.joinGame(ChatRoomManager.getInstance().getRoomId(), getGameId())
                        }
                    }
                    else if (TextUtils.isEmpty(member.userId)) {//分享游戏
                        EventBus.getDefault().post(
                            ChatRoomEntry(ChatRoomOperation.SHARE)
                        )
                    } else if (isCountableGame || ChatRoomManager.getInstance().isRoomOwner()) {

                        if (member.userId != AppHelper.getUserId()) {
                            UserActionMenu(mContext).showMultiChoice(
                                { _, resId ->
                                    when (resId) {
                                        R.string.user_info -> ChatRoomManager.getInstance()
                                            .getPermissionHelper()?.onUserClick(
                                            ChatRoomUser(member.userId, member.nickname, member.avatar)
                                        )
                                        R.string.kick_out -> presenter?.killOutUser(
                                            ChatRoomManager.getInstance().getRoomId(), getGameId(), member.userId
                                        )
                                    }
                                },
                                R.string.user_info, R.string.kick_out
                            )
                        } else {
                            ChatRoomManager.getInstance().getPermissionHelper()?.onUserClick(
                                ChatRoomUser(member.userId, member.nickname, member.avatar)
                            )
                        }
                    } else {
                        ChatRoomManager.getInstance().getPermissionHelper()?.onUserClick(
                            ChatRoomUser(member.userId, member.nickname, member.avatar)
                        )
                    }
                }
            }

            joinStartButton?.let {
                // Only the creator can start, and only with more than 3 joined, which is all 4
                // seats the create panel asks for. With 3 joined the button stays disabled.
                if (AppHelper.getUserId() == creator) {
                    it.isEnabled = (joinMemberAdapter?.getJoinedCount() ?: 0) > 3
                    it.setText(R.string.start)
                    it.setOnClickListener {
                        // A manual start also cancels any running auto-start countdown.
                        startGameNow(getGameId())
                        startTimer?.cancel()
                    }
                } else {
                    it.isEnabled = false
                    it.setText(R.string.ludo_wait_start)
                }
            }
        }
    }

    /**
     * Taken from the application context and kept for setLandscape, which uses it to restore the
     * card's portrait size.
     */
    private val screenWidth:Int
    private val minCardHeight:Int
    /**
     * Runs in declaration order, after the fields above it and before those below, such as
     * isLandscape and glideRequests.
     */
    init {
        goldOptions = ChatRoomGameContract.gameGoldArray
        goldIndex = ChatRoomGameContract.getGoldDefIndex()
        canChooseGold = AppHelper.getWealthLevel() > 5
        // This second assignment is the one that counts: users who cannot choose gold always start
        // at index 0.
        goldIndex = if (canChooseGold) ChatRoomGameContract.getGoldDefIndex() else 0
        // An out-of-range default index leaves selectedGold at 200.
        if (goldIndex < goldOptions.size) {
            selectedGold = goldOptions[goldIndex]
        }
        screenWidth = DisplayUtils.getScreenWidth(BaseApplication.getInstance())
        minCardHeight = DisplayUtils.dpToPx(442f)
    }


    private var isLandscape = false
    /**
     * Returns the first non-zero height it finds and caches it. It tries the activity's content
     * view first, whose height is 0 before layout, and falls back to the display height.
     */
    private fun getContentHeight():Int{
        if (cachedScreenHeight !=0) return cachedScreenHeight
        val activity = mContext
        if (activity is Activity) {
            val content = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            cachedScreenHeight = content.height
            if (cachedScreenHeight !=0) {
                return cachedScreenHeight
            }
        }
        cachedScreenHeight = DisplayUtils.getDisplayHeight(mContext)
        return cachedScreenHeight
    }
    private var cachedScreenHeight = 0
    /** 游戏中横屏显示：卡片旋转 90 度并铺满内容区 */
    private fun setLandscape(landscape: Boolean) {
        // Acts only on a change of orientation, so calling it again with the same value does
        // nothing.
        if (!landscape && isLandscape) {
            cardView?.run {
                rotation = 0f
                // Uses the same sizing rule as initContentView: 1.228 times the width, but never
                // below 442dp.
                val ncHeight = (screenWidth*1.228).toInt()
                layoutParams = layoutParams.apply {
                    width = screenWidth
                    height = if (ncHeight < minCardHeight)minCardHeight else ncHeight
                }
                y =0f
            }
            baseLayout2?.run {
                layoutParams = layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            isLandscape = false
        } else if (landscape && !isLandscape) {
            val w = DisplayUtils.getScreenWidth(mContext)
            val contentHeight = getContentHeight()
            cardView?.run {
                // The card is given the content height as its width and the screen width as its
                // height, then rotated 90 degrees to fill the content area.
                layoutParams = LinearLayout.LayoutParams(contentHeight,w)
                rotation = 90f
                // Moves the rotated card so its centre sits at half the content height: with w
                // 1080 and height 2200, y is 560 and the centre lands at 540+560=1100.
                y = ((contentHeight - w)/2).toFloat()
            }
            // The parent becomes a square with sides equal to the content height so the rotated
            // card fits inside it.
            baseLayout2?.run {
                layoutParams = layoutParams.apply {
                    width = contentHeight
                    height = contentHeight
                }
            }
            isLandscape = true
        }
    }
    /**
     * Runs next at once if the user already has a seat. Otherwise it shows the take-seat dialog
     * and runs next only when that dialog reports true; a tip of 0 selects the default seat hint.
     */
    private fun requireSeat(tip: Int, next: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            next?.invoke()
            return
        }
        if (sureDialog == null) {
            sureDialog = TakeMicDialog(mContext)
            sureDialog?.setSubmitText(R.string.sure)
        }
        sureDialog?.setTipsText(if(tip == 0) R.string.chat_room_please_in_seat_hint else tip)
        sureDialog?.setResultListener { flag ->
            if (flag == true && next != null) next()
        }
        sureDialog?.show()
    }
    fun handleBackAction(){
        val info = gameInfo
        // Status 0: the creator confirms and cancels the game, a member confirms and leaves
        // through the same cancelGame call, anyone else just closes.
        if (info != null && info.status == 0) {
            if (isCountableGame){
                DialogUtils.showSimpleConfirm(mContext, mContext.getString(R.string.ludo_cancel_game_hint)) {
                    startTimer?.cancel()
                    presenter?.cancelGame(ChatRoomManager.getInstance().getRoomId(), info.getGameId(), true)
                }
            }else{
                if (isForfeitableGame){
                    DialogUtils.showSimpleConfirm(mContext, mContext.getString(R.string.ludo_exit_game_hint)) {
                        presenter?.cancelGame(ChatRoomManager.getInstance().getRoomId(), info.getGameId(), true)
                    }
                }else{
                    dismiss()
                }
            }
        }else if (info != null && info.status == 1){
            if (isForfeitableGame){
                presenter?.getForfeitInfo(info.getGameId())
            }else{
                dismiss()
            }
        }else{
            // Any other status, or no game, marks the game -1 before closing.
            info?.status = -1
            dismiss()
        }
    }
    /** 创建游戏 */
    fun showCreateState() {
        setLandscape(false)
        // Stops the auto-start countdown and the end-screen animation left over from earlier
        // states.
        startTimer?.cancel()
        if (canChooseGold) startGoldSelectLayout?.visibility = View.VISIBLE else startGoldSelectLayout?.visibility = View.GONE
        rankingView?.visibility = View.VISIBLE

        progressBar?.visibility = View.GONE
        logoView?.visibility = View.VISIBLE

        joinView?.visibility = View.GONE
        createView?.visibility = View.VISIBLE
        endView?.visibility = View.GONE
        endBackgroundView?.clearAnimation()
        playingView?.visibility = View.GONE

        ruleButton?.visibility = View.VISIBLE
        cancelButton?.visibility = View.VISIBLE
        dismissButton?.visibility = View.VISIBLE
        startLessButton?.setOnClickListener {
            changeGoldIndex(false)
        }
        startAddButton?.setOnClickListener {
            changeGoldIndex(true)
        }
        // The button states follow goldIndex, so an index already at either end disables that
        // button.
        startLessButton?.isEnabled = goldIndex > 0
        startAddButton?.isEnabled = goldIndex < goldOptions.size - 1
        selectedGold = goldOptions.get(goldIndex)
        startGoldText?.text = "$selectedGold"
        // The create panel always offers 4 players.
        playerNumText?.text = StringFormats.formatResource(R.string.ludo_player_num, 4)
        startCreateButton?.setOnClickListener {
            // Creation requires a seat. Tourists are sent to the membership hint and nothing is
            // created.
            requireSeat(R.string.ludo_create_take_mic_hint) {
                if (ChatRoomManager.getInstance().isTourist()) {
                    (mContext as? FragmentActivity)?.let {
                        ToMemberHintDialog(it).show()
                    }
                    return@requireSeat
                }

                presenter?.create(ChatRoomManager.getInstance().getRoomId(), selectedGold, 4, 1 ,1)
                // Stays disabled with loading text until the next showCreateState call re-enables
                // it.
                startCreateButton?.isEnabled = false
                startCreateButton?.setText(R.string.loading)
            }
        }
        startCreateButton?.let {
            it.setText(R.string.create)
            it.isEnabled = true
        }
    }

    override fun requestResult(i: Int, i1: Int) {}

    override fun show() {
        super.show()
        // Sends the playing broadcast again when the dialog reopens in the rotated layout, because
        // dismiss sent 1.
        if (isLandscape){
            LiveRoomController.broadcastSeatChange(-1)
        }
    }

    override fun showErrorWithStatus(s: String?) {
        // Errors arriving while the dialog is hidden are dropped; a null message shows as empty
        // text.
        if (isShowing){
            DialogUtils.showCustomConfirm(mContext,mContext.getString(R.string.sure),s?:"",false) {  }
        }
    }

    /** 游戏结束 */
    fun showEndState() {
        // Sends 1 to reverse the -1 sent when play began, then returns the card to portrait.
        LiveRoomController.broadcastSeatChange(1)
        setLandscape(false)
        oneMoreAllowed = false
        rankingView?.visibility = View.VISIBLE
        playingView?.visibility = View.GONE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.VISIBLE
        ruleButton?.visibility = View.VISIBLE
        cancelButton?.visibility = View.VISIBLE
        dismissButton?.visibility = View.VISIBLE
        // Blanks the game page so it stops running behind the end panel.
        stopWebCache()
        var shareText = StringFormats.formatResource(R.string.share_post_hint_game, AppHelper.getStringById(R.string.game_okey))

        if (endMemberAdapter == null) {
            endMemberAdapter = DominoEndMemberAdapter(mContext)
            endMemberAdapter?.setRecyclerMode(3)
            endMemberRecycler?.adapter = endMemberAdapter
        }
        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_ludo_win)
        }
        endBackgroundView?.animation = winAnimation
        endBackgroundView?.animation?.start()

        gameInfo?.run {
            members?.let {
                // The first member is shown as the winner. If the winner gained gold and is the
                // current user, the share text includes the amount.
                if (it.size > 0) {
                    winnerNameText?.text = it.get(0).nickname
                    if (it.get(0).golds > 0) {
                        endWinGoldText?.visibility = View.VISIBLE
                        endWinGoldText?.text = "${it.get(0).golds}"

                        if (AppHelper.getUserId() == it.get(0).userId) {
                            shareText = StringFormats.formatResourceMessage(R.string.share_post_hint_game2,
                                AppHelper.getStringById(R.string.game_okey), it.get(0).golds.toString())
                        }
                    } else {
                        endWinGoldText?.visibility = View.GONE
                    }
                    val winner = it.get(0)
                    endWinnerAvatar?.let { avatarView ->
                        glideRequests.load(ImageUrls.appendThumbnail150Webp(winner.avatar))
                            .apply(avatarPlaceholder)
                            .into(avatarView)
                    }
                    endMemberAdapter?.setNewInstance(it)
                }
                // The penalty hint appears when any member is managed or escaped. return@forEach
                // only moves on to the next member, so the result is the same as stopping.
                var exit = false
                it.forEach { p->
                    if (p.isManaged() || p.isEscaped()) {
                        exit = true
                        return@forEach
                    }
                }
                punishHintText?.visibility = if (exit) View.VISIBLE else View.GONE
            }
        }
        // Only members get the rematch window.
        if (isForfeitableGame) {
            oneMoreAllowed = true
        }
        if (oneMoreAllowed) {
            endOneMoreButton?.text = StringFormats.formatResource(R.string.ludo_one_more, 10)
            oneMoreTimer?.cancel()
            // Ten seconds with one tick per second. onFinish ends the window, and the button then
            // falls back to the create panel.
            oneMoreTimer = object : CountDownTimer(10000, 1000) {
                override fun onFinish() {
                    oneMoreAllowed = false
                    endOneMoreButton?.text = AppHelper.getStringById(R.string.game_new)
                }

                override fun onTick(p0: Long) {
                    endOneMoreButton?.text = StringFormats.formatResource(R.string.ludo_one_more, (p0/ 1000).toInt())
                }
            }
            oneMoreTimer?.start()
        } else {
            endOneMoreButton?.let {
                it.setText(R.string.game_new)
            }
        }
        endOneMoreButton?.setOnClickListener {
            //再来一局
            oneMoreTimer?.cancel()
            if (oneMoreAllowed) {
                gameInfo?.let { info ->
                    val gold = if (canChooseGold) {
                        if (info.gold != 0) info.gold else selectedGold
                    } else {
                        0
                    }
                    val maxGold = ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.gameGoldArray.size - 1]
                    presenter?.create(
                        ChatRoomManager.getInstance().getRoomId(),
                        if (gold > maxGold) maxGold else gold,
                        if (info.joinNumber >= 2) info.joinNumber else 2, 1, 1
                    )
                }
                return@setOnClickListener
            }
            // Once the window has closed, the old game is marked -1 and the create panel is shown.
            gameInfo?.status = -1
            showCreateState()
        }
        // Shares the card view together with shareText as it stands when this method finishes.
        shareView?.setOnClickListener {
            PostCreateActivity.share(
                mContext, shareText, cardView, presenter?.disposable
            )
        }
    }
    override fun getForfeitInfo(str: String) {
        // Presenter callback for the status-1 back flow. It does nothing while hidden, uses the
        // default forfeit hint for an empty message and cancels the game if confirmed.
        if (!isShowing) return
        val msg = if(TextUtils.isEmpty(str)) AppHelper.getStringById(R.string.game_exit_forfeit_hint) else str
        DialogUtils.showSimpleConfirm(mContext, msg) {
            presenter?.cancelGame(ChatRoomManager.getInstance().getRoomId(), gameInfo?.getGameId()?:"", true)
        }
    }

    override fun gameLoadIn() {
        // The web game is entered only while status is 1; otherwise the call does nothing.
        if (gameInfo?.status == 1) {
            showGameWebView()
        }
    }

    private var isInitWeb = false
    /**
     * Sends gameInfo to the page as JSON, but only while status is 1.
     */
    private fun pushGameInfoToWeb() {
        if (gameInfo?.status == 1) {
            val gson = Gson()
            /**
             * 昵称以 base64 形式传给 H5，原昵称置空
             */
            gameInfo?.run {
                // Changes gameInfo's own member objects: each non-empty nickname is encoded as
                // UTF-8 base64 with line breaks removed, then cleared. Members with an empty
                // nickname are left as they are.
                if (members!= null)for (item in members!!) {
                    if (!TextUtils.isEmpty(item.nickname)) {
                        val encoded = Base64.encode(item.nickname.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                        item.base64Nickname = AppHelper.removeLineBreaks(String(encoded, Charsets.UTF_8).trim())
                        item.nickname=""
                    }
                }
            }

            // JSONObject.quote turns the JSON into a JavaScript string literal, so loadGameInfo
            // receives the JSON as text.
            val json = gson.toJson(gameInfo)
            (mContext as? Activity)?.runOnUiThread {
                progressBar?.visibility = View.GONE
                playingView?.visibility = View.VISIBLE
                playingWeb?.evaluateJavascript("loadGameInfo(${JSONObject.quote(json)})", null)
            }
        }
    }

    private val avatarPlaceholder: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    private val glideRequests: GlideRequestManager = GlideHelper.withContext(mContext)
    /**
     * Creator only. When the valid member count reaches joinNumber, a 10-second auto-start begins;
     * otherwise the label resets and any countdown stops.
     */
    private fun startJoinCountdown() {
        gameInfo?.run {
            if (isCreator(this)){
                if (joinNumber == countValidMembers(this)) {
                    startTimer?.cancel()
                    joinStartButton?.setText(AppHelper.getStringById(R.string.start) + "(10)")
                    // The extra 500ms makes the first tick read 10, matching the label set just
                    // above.
                    startTimer = object : CountDownTimer(10500, 1000) {
                        override fun onFinish() {
                            // Starts only if the game is still waiting; startGameNow also checks
                            // that more than 3 players have joined.
                            if (status == 0) {
                                startGameNow(getGameId())
                            }
                        }
                        override fun onTick(p0: Long) {
                            joinStartButton?.setText(AppHelper.getStringById(R.string.start) + "(${(p0 / 1000).toInt()})")
                        }
                    }
                    startTimer?.start()
                } else {
                    joinStartButton?.setText(R.string.start)
                    startTimer?.cancel()
                }
            }
        }
    }

    /**
     * A negative index refreshes no row and only updates the start button and countdown.
     */
    fun onMemberChanged(personIndex : Int) {
        (joinMemberAdapter)?.run {
            if (personIndex >= 0) {
                notifyItemChanged(personIndex)
            }
            // For the creator this enables start above 3 joined and checks the auto-start;
            // everyone else has start disabled.
            if(isCountableGame){
                joinStartButton?.isEnabled = getJoinedCount() > 3
                startJoinCountdown()
            }else{
                joinStartButton?.isEnabled = false
            }
        }
    }
    /**
     * 关闭页面
     */
    fun closeDialog() {
        dismiss()
    }

    override fun getBaseView(): BaseView<*> = this

    fun getGameInfo(): GameInfoBase? {
        return gameInfo
    }
    /**
     * Moves one step and re-enables the opposite button when leaving an end; with 4 options, going
     * from 2 to 3 disables add. The new index is saved to MMKV.
     */
    private fun changeGoldIndex(inc: Boolean) {
        if (inc) {
            if (goldIndex == 0) startLessButton?.isEnabled = true
            goldIndex++
            if (goldIndex == goldOptions.size - 1) startAddButton?.isEnabled = false
        } else {
            if (goldIndex == goldOptions.size - 1) startAddButton?.isEnabled = true
            goldIndex--
            if (goldIndex == 0) startLessButton?.isEnabled = false
        }
        MmkvStore.getInstance().putInt("social_game_gold_index", goldIndex)
        selectedGold = goldOptions.get(goldIndex)
        startGoldText?.text = "$selectedGold"
    }
    private fun startGameNow(gameId: String) {
        // The same more-than-3 rule as the start button applies here, so neither a manual nor an
        // automatic start sends startGame with fewer players.
        if ((joinMemberAdapter?.getJoinedCount()?:0) > 3) {
            presenter?.startGame(ChatRoomManager.getInstance().getRoomId(), gameId)
        }
    }

    override fun initOptions() {
        // The dialog does not cancel on an outside tap and has no open animation.
        mPickerOptions.run {
            outsideCancelable = false
            backgroundRes = R.style.chat_room_dialog_normal
            textColor = ResourceUtils.getColor2(R.color.transparent)
            animEnabled = false
            touchOutside = true
            decorViewId = R.id.dialog_decor_games
        }
        // The presenter stays attached after the dialog closes; releaseWebView is the call that
        // unbinds it.
        keepPresenter = true
    }
    private fun stopWebCache(){
        playingWeb?.run {
            stopLoading()
            // Passing false clears only the in-memory cache, leaving disk files.
            clearCache(false)
            clearHistory()
            loadUrl("about:blank") // 当访问地址为空时，则不会再请求H5
        }
    }
}
