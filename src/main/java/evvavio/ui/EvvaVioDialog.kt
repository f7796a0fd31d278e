/*
 * Runs a two-sided chat-room game in one dialog with four screens: creating a round, joining and
 * waiting, playing in an embedded web page, and showing the result. Every screen method shows its
 * own container and hides the others in the same inflated layout. All of them read the public
 * gameInfo field, so it has to be set before they are called. The presenter returns results
 * through the contract overrides, such as gameLoadIn, getForfeitInfo and showErrorWithStatus. The
 * WebView is configured once, guarded by webInit, gets gameInfo as JSON after every page load, and
 * is torn down by releaseWeb.
 */
package evvavio.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import app.chatroom2.ChatRoomOperation
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.MmkvStore
import app.util.ResourceUtils
import app.util.StringFormats
import ec.DefaultHandler
import cache.CacheManager
import chatroom.event.ChatRoomEntry
import gamestate.GameInfoHelper.countValidMembers
import gamestate.GameInfoHelper.isCreator
import gamestate.GameInfoHelper.isMember
import chatroom2.ChatRoomManager
import com.google.gson.Gson
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.games.drump.DrumMemAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import dialog.menu.UserActionMenu
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Extends the presenter-backed picker dialog and implements the game contract's view itself, so
 * getBaseView returns this and presenter callbacks arrive at the overrides below.
 */
class EvvaVioDialog(context: Context) : MvpPickerDialog<ChatRoomGameLogic, ChatRoomGamePresenterImp>(context), ChatRoomGameContract.View {

    // 等待开始视图
    private var logoView:View? = null
    private var progressBar: ProgressBar? = null

    // 游戏进行时视图
    private var playingView:View? = null
    private var joinGoldLayout: View? = null
    private var joinMemberRecycler: RecyclerView? = null
    private var joinMemberRecycler2: RecyclerView? = null
    private var playingWeb: BridgeWebView? = null
    /**
     * Becomes true once the WebView settings, client and JS handlers are installed. showGame uses
     * it to go straight to loading, and loadWebGame uses it so the handlers are registered only on
     * the first call.
     */
    private var webInit:Boolean =false

    // 游戏结束视图
    private var endView: View? = null
    private var oneMore:AppCompatButton? = null
    private var endMemberRecycler: RecyclerView? = null
    private var endMemberRecycler2: RecyclerView? = null
    private var endBlueView:View? = null
    private var endRedView:View? = null
    private var endWin1:View? = null
    private var endWin2:View? = null
    private var share:View? = null
    private var punishTips: TextView? = null

    /**
     * When this is null, isPlayer and isHost return false, getMyTeam returns 0, and the cancel
     * button falls to its else branch and just dismisses.
     */
    var gameInfo: GameInfoBase? = null

    // 创建局视图
    private var createView:View? = null
    private var rule:View? = null
    private var go_less:ImageButton? = null
    private var go_add:ImageButton? = null
    private var gold_cupboards:View? = null
    private var gold_text:TextView? = null
    private var create:AppCompatButton? = null
    private var setting_num:TextView? = null
    private var dismiss:ImageView? = null
    private var cancel:ImageView? = null
    private var joinOtherView:View? = null
    private var memberContainer: ViewGroup? = null
    /**
     * Created on the first call to ensureSeatThen and reused afterwards; its tips text and result
     * listener are replaced on every call.
     */
    private var confirmDialog:TakeMicDialog? = null
    private var rank_view:View? = null
    private var sound:ImageView? = null
    /**
     * Flipped by the sound button and passed to the page's changeVoiceStatus as 0 when true and 1
     * when false, both on toggle and after game info is sent.
     */
    private var soundClose:Boolean = false
    // 加入局视图
    private var joinView:View? = null
    private var joinGold:TextView? = null
    private var joinTvMode:TextView? = null
    private var joinStart:ProgressButton? = null
    /**
     * All four adapters are created the first time a screen needs them and then reused, so later
     * refreshes only replace their data.
     */
    private var joinCreatorAdapter: DrumMemAdapter? = null
    private var joinOtherAdapter: DrumMemAdapter? = null
    private var endCreatorAdapter: DrumMemAdapter? = null
    private var endOtherAdapter: DrumMemAdapter? = null
    // 金币数量控制
    private val goldL = ChatRoomGameContract.gameGoldArray
    private var goldIndex = ChatRoomGameContract.getGoldDefIndex()
    /**
     * Kept only when the starting index is not below the array size, since init otherwise
     * overwrites it with goldL[goldIndex].
     */
    private var gold = 200
    private val vip: Boolean
    /**
     * Users whose wealth level is above 5 start at the contract's default index and can pick a
     * stake. Everyone else is fixed at index 0. With a 6-entry array, an index of 6 or more leaves
     * gold at 200.
     */
    init {
        vip = AppHelper.getWealthLevel()>5
        goldIndex = if (vip) ChatRoomGameContract.getGoldDefIndex() else 0
        if (goldIndex<goldL.size){
            gold = goldL[goldIndex]
        }

    }
    override fun initOptions() {
        val mOptions = mPickerOptions
        mOptions.outsideCancelable = false
        mOptions.backgroundRes = R.style.chat_room_dialog_normal
        mOptions.textColor = ResourceUtils.getColor2(R.color.transparent)
        mOptions.animEnabled = false
        mOptions.touchOutside = true
        mOptions.layoutRes = R.id.dialog_decor_games
        keepPresenter = true
    }
    override fun getBaseView(): BaseView<*>? {
        return this
    }

    /**
     * Inflates one layout that holds every screen and caches its views. Screens are switched later
     * by visibility, never by inflating again.
     */
    override fun initContentView() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_drum_dialog, contentContainer)
        rule = contentView.findViewById(R.id.rule)
        sound = contentView.findViewById(R.id.sound)
        memberContainer = contentView.findViewById(R.id.view_base)
        logoView= contentView.findViewById(R.id.logo)
        dismiss = contentView.findViewById(R.id.dismiss)
        cancel = contentView.findViewById(R.id.cancel)
        joinOtherView= contentView.findViewById(R.id.join_other)//  join_other

        go_less = contentView.findViewById(R.id.start_less)
        go_add = contentView.findViewById(R.id.start_add)
        create = contentView.findViewById(R.id.start_create)
        gold_text = contentView.findViewById(R.id.start_gold)
        setting_num = contentView.findViewById(R.id.tv_start_num)

        createView= contentView.findViewById(R.id.view_create)
        gold_cupboards = contentView.findViewById(R.id.ll_start_gold_select)

        joinView= contentView.findViewById(R.id.view_join)
        joinGold = contentView.findViewById(R.id.tv_join_gold)
        joinTvMode = contentView.findViewById(R.id.join_tv_mode)
        joinStart = contentView.findViewById(R.id.join_start)
        joinGoldLayout = contentView.findViewById(R.id.ll_join_gold)
        joinMemberRecycler = contentView.findViewById(R.id.join_member_recycler)
        joinMemberRecycler?.apply {
            // Six columns, with the first two items taking three columns each and the rest two
            // each. A five-slot side therefore lays out as 2 items in the first row (3+3) and 3 in
            // the second (2+2+2). The three other grids below use the same lookup.
            val gridLayoutManager = GridLayoutManager(this@EvvaVioDialog.context, 6)
            gridLayoutManager.setSpanSizeLookup(object :GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return when(position){
                        0,1-> 3
                        else->2
                    }
                }
            })
            layoutManager = gridLayoutManager
        }
        joinMemberRecycler2 = contentView.findViewById(R.id.join_member_recycler2)
        joinMemberRecycler2?.apply {
            val gridLayoutManager = GridLayoutManager(this@EvvaVioDialog.context, 6)
            gridLayoutManager.setSpanSizeLookup(object :GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return when(position){
                        0,1-> 3
                        else->2
                    }
                }
            })
            layoutManager = gridLayoutManager
        }


        endView= contentView.findViewById(R.id.view_end)
        endBlueView = contentView.findViewById(R.id.end_view1)
        endRedView = contentView.findViewById(R.id.end_view2)
        endWin1 = contentView.findViewById(R.id.end_win1)
        endWin2 = contentView.findViewById(R.id.end_win2)
        oneMore = contentView.findViewById(R.id.end_one_more)
        share = contentView.findViewById(R.id.share)
        punishTips = contentView.findViewById(R.id.tv_punish_hint)
        endMemberRecycler = contentView.findViewById(R.id.end_member_recycler)
        endMemberRecycler?.apply {
            val gridLayoutManager = GridLayoutManager(this@EvvaVioDialog.context, 6)
            gridLayoutManager.setSpanSizeLookup(object :GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return when(position){
                        0,1-> 3
                        else->2
                    }
                }
            })
            layoutManager = gridLayoutManager
                }


        endMemberRecycler2 = contentView.findViewById(R.id.end_member_recycler2)
        endMemberRecycler2?.apply {
            val gridLayoutManager = GridLayoutManager(this@EvvaVioDialog.context, 6)
            gridLayoutManager.setSpanSizeLookup(object :GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return when(position){
                        0,1-> 3
                        else->2
                    }
                }
            })
            layoutManager = gridLayoutManager
        }


        progressBar = contentView.findViewById(R.id.progress_bar)
        playingView = contentView.findViewById(R.id.view_playing)
        playingWeb = contentView.findViewById(R.id.playing_web)
        // The player-count text is built by replacing the literal %d in the resource with a range
        // string, not by number formatting.
        setting_num?.setText(AppHelper.getStringById(R.string.ludo_player_num).replace("%d", "2-10"))
    }

    override fun initDataBinding() {
        // Game type 4 is set on the presenter here, and the same 4 is passed to the ranking screen
        // below.
        presenter?.setMGameType(4)
        rule?.setOnClickListener{
            WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_GAMES(),"")
        }
        punishTips?.setOnClickListener{
            WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_GAMES(),"")
        }
        dismiss?.setOnClickListener{
            dismiss()
        }
        cancel?.setOnClickListener{
            // Cancel depends on the round status. In status 1, a player first asks the presenter
            // for forfeit terms, which arrive in getForfeitInfo, while anyone else just closes. In
            // status 0, the creator or a player confirms before cancelEvvaVio is sent with their
            // team from getMyTeam. Any other status, or no round at all, sets status to -1 and
            // closes.
            val info = gameInfo
            when(info?.status){
                1->{
                    if (isPlayer()){
                        presenter?.getForfeitInfo(info!!.getGameId())
                    }else{
                        dismiss()
                    }
                }
                0->{
                    if (isHost()){
                        DialogUtils.showInputDialog(context, context.getString(R.string.ludo_cancel_game_hint)) {
                            presenter?.cancelEvvaVio(ChatRoomManager.getInstance().roomId, info!!.getGameId(),true,getMyTeam())
                        }
                    }else if (isPlayer()){
                        DialogUtils.showInputDialog(context, context.getString(R.string.ludo_exit_game_hint)) {
                            presenter?.cancelEvvaVio(ChatRoomManager.getInstance().roomId, info!!.getGameId(), true,getMyTeam())
                        }
                    }else{
                        dismiss()
                    }
                }
                else->{
                    info?.status=-1
                    dismiss()
                }
            }
        }
        rank_view?.setOnClickListener{
            GameRankingActivity.start (context, 4)
        }

        joinOtherView?.setOnClickListener{
            GameRankingActivity.start (context, 4)
        }
        sound?.setOnClickListener{
            soundClose = !soundClose
            if (soundClose){
                sound?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.drum_dialog_sound_mute))
            }else{
                sound?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.drum_dialog_sound_nor))
            }
            // The page learns the new sound state through the global JS function
            // changeVoiceStatus, called with 0 when muted and 1 otherwise.
            playingWeb?.loadUrl("javascript:changeVoiceStatus(" + (if (soundClose) 0 else 1) + ")")
        }
    }

    /**
     * Only vip users see the stake selector, so others create at goldL[0]. Both arrow states are
     * recomputed from goldIndex on every call. The create button is reset to enabled here because
     * a create click disables it and shows loading.
     */
    fun showCreateState() {
        gold_cupboards?.isVisible = vip
        rank_view?.isVisible = true
        progressBar?.isVisible = false
        logoView?.isVisible = true
        joinView?.isVisible = false
        createView?.isVisible = true
        endView?.isVisible = false
        playingView?.isVisible = false
        sound?.isVisible = false
        go_add?.setOnClickListener{
            changeGoldIndex(true)
        }
        go_less?.setOnClickListener{
            changeGoldIndex(false)
        }
        go_less?.isEnabled = goldIndex>0
        go_add?.isEnabled = goldIndex<goldL.size-1
        gold = goldL[goldIndex]
        gold_text?.text = gold.toString()
        create?.setOnClickListener {
            // Creating needs a mic seat first, through ensureSeatThen. Tourists get the member
            // hint instead of a create request. After a request the button stays disabled until
            // showCreateState runs again.
            ensureSeatThen( R.string.ludo_create_take_mic_hint) {
                if (ChatRoomManager.getInstance().isTourist()){
                    (context as? FragmentActivity)?.let { ToMemberHintDialog(it).show() }
                }else {
                    presenter?.create(
                        ChatRoomManager.getInstance().roomId,
                        gold,
                        10, 1,1
                    )
                    create?.isEnabled = false
                    create?.setText(R.string.loading)
                }
            }
        }
        create?.setText(R.string.create)
        create?.isEnabled = true
    }

    fun showGame() {
        // Once the WebView is set up, reloading the page is enough.
        if(webInit){
            loadWebGame()
            return
        }
        progressBar?.isVisible = true
        if (joinView?.isVisible==true){
            joinView?.isVisible = false
        }
        // 游戏地址存在且缓存不为空时直接加载游戏，否则先请求游戏列表
        if(!TextUtils.isEmpty(ChatRoomGameContract.drumH5Url)
            &&CacheManager.getInstance().h5Games?.isNotEmpty() == true){
            gameLoadIn()
        }else{
            presenter?.getH5GamesList()
        }
    }

    override fun gameLoadIn() {
        // Only status 1 loads the page, so a round that is no longer in status 1 by the time this
        // runs does not open the web game.
        if (gameInfo?.status == 1){
            loadWebGame()
        }
    }

    override fun requestResult(status: Int, type: Int) {
    }

    /**
     * Hides every other screen and shows the progress bar. The playing view stays hidden until
     * sendGameInfoToWeb runs after the page has finished. Settings, client and handlers are
     * installed only on the first call. Every call reloads the URL, which fires onPageFinished and
     * sends gameInfo again.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebGame() {
        rank_view?.isVisible = false
        progressBar?.isVisible = true
        createView?.isVisible = false
        joinView?.isVisible = false
        logoView?.isVisible = false
        endView?.isVisible = false


        if(!webInit){
            playingWeb?.settings?.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = false
                databaseEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Each finished load pushes the round data to the page. Load errors that have a
            // description are uploaded as a timestamped log line tagged Drum-Web, with the flag
            // false.
            playingWeb?.webViewClient = object :BridgeWebViewClient(playingWeb!!){
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    sendGameInfoToWeb()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if(!TextUtils.isEmpty(error?.description?.toString())&&presenter!=null){
                        presenter!!.uploadGameLog("[Drum-Web][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  "+error?.description?.toString(), false)
                    }
                }
            }
            playingWeb?.setDefaultHandler(DefaultHandler())
            // The page asks to show a user by sending JSON with user_id. An empty or missing id is
            // ignored. Malformed JSON is caught and printed, so the exception never reaches the
            // bridge.
            playingWeb?.registerHandler("userDetails") { data, _ ->
                try {
                    val jsonObject = JSONObject(data)
                    val userId = jsonObject.optString("user_id")
                    if(!TextUtils.isEmpty(userId)){
                        ChatRoomManager.getInstance().permissionHelper?.onUserClick(ChatRoomUser(userId, "", ""))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Error reports from the page are uploaded with the flag true, tagged Drum. An empty
            // message is not uploaded.
            playingWeb?.registerHandler("onGameError") { data, _ ->
                try {
                    val jsonObject = JSONObject(data)
                    jsonObject.optInt("type")
                    val message = jsonObject.optString("message","")

                    if(!TextUtils.isEmpty(message)&&presenter!=null){
                        presenter!!.uploadGameLog("[Drum][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  "+message, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The transparent background lets the dialog's own background show through around the
            // game.
            playingWeb?.setBackgroundColor(Color.TRANSPARENT)
            playingWeb?.background?.alpha = 0
            webInit = true
        }
        playingWeb?.loadUrl(ChatRoomGameContract.drumH5Url)
    }
    /**
     * Shows the join screen for gameInfo. A null members list is first replaced with an empty one.
     * Members with an empty userId are dropped, players with drumTag 2 go to the first grid and
     * all others to the second. Each side is then padded with empty Player slots up to five, so 3
     * tag-2 members become 3 players plus 2 empty slots.
     */
    fun refreshMember() {
        rank_view?.isVisible = true
        logoView?.isVisible = true
        createView?.isVisible = false
        endView?.isVisible = false
        joinView?.isVisible = true
        playingView?.isVisible = false
        sound?.isVisible = false
        gameInfo?.let { info ->
            if(info.gold>0){
                joinGoldLayout?.isVisible = true
                joinGold?.setText(info.gold.toString())
                joinTvMode?.setText(R.string.gold)
            }else{
                // isInvisible keeps the stake row's space in the layout, so the grids do not shift
                // when a round has no stake.
                joinGoldLayout?.isInvisible = true
            }
            if (joinCreatorAdapter == null) {
                joinCreatorAdapter = DrumMemAdapter(context, 0,2)
                joinMemberRecycler?.setAdapter(joinCreatorAdapter)
            }
            joinCreatorAdapter?.setCreatorId(info.creator)
            if (joinOtherAdapter==null){
                joinOtherAdapter = DrumMemAdapter(context, 0,1)
                joinMemberRecycler2?.setAdapter(joinOtherAdapter)
            }
            joinOtherAdapter?.setCreatorId(info.creator)

            val membersRed = mutableListOf<Player>()
            val membersBlue = mutableListOf<Player>()
            if (info.members==null){
                info.members = mutableListOf()
            }
            info.members?.apply{
                for (player in this.filter { !TextUtils.isEmpty(it.userId) }){
                    if (player.drumTag==2){
                        membersRed.add(player)
                    }else{
                        membersBlue.add(player)
                    }
                }
            }
            // 补足坑位
            if (membersBlue.size<5){
                for (i in 0 until 5-membersBlue.size){
                    membersBlue.add(Player())
                }
            }
            // 补足坑位
            if (membersRed.size<5){
                for (i in 0 until 5-membersRed.size){
                    membersRed.add(Player())
                }
            }
            // Blue
            joinCreatorAdapter?.apply {
                setNewInstance(membersRed)
                // Slot click rules. An empty slot lets a non-member join this side with tag 2,
                // confirming the stake first when gold is not 0. An empty slot tapped by a member
                // posts a share event. An occupied slot belonging to someone else, tapped by the
                // creator or room owner, offers user info or kick. Any other occupied slot goes to
                // permissionHelper.onUserClick.
                setOnItemClickListener{_, _, i ->

                    val player = getItem(i)
                    if(TextUtils.isEmpty(player.userId)&&!this@EvvaVioDialog.isPlayer()){
                        if(info.gold!=0){
                            DialogUtils.showInputDialog(this@EvvaVioDialog.context, StringFormats.formatResource(R.string.ludo_join_hint, info.gold)) {
                                presenter?.joinEvvaVio(ChatRoomManager.getInstance().roomId, info.getGameId(), 2)
                            }
                        }else{
                            presenter?.joinEvvaVio(ChatRoomManager.getInstance().roomId, info.getGameId(), 2) }
                    }else if(TextUtils.isEmpty(player.userId)){
                        EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.SHARE))
                    }else if((this@EvvaVioDialog.isHost() || ChatRoomManager.getInstance().isRoomOwner()) && AppHelper.getUserId() != player.userId){
                        UserActionMenu(this@EvvaVioDialog.context).showMultiChoice(
                            { _, actionName ->
                                // 系统成员管理
                                if (actionName != null && actionName == R.string.user_info) {
                                    val member1 =
                                        ChatRoomUser(player.userId, player.nickname, player.avatar)
                                    ChatRoomManager.getInstance().permissionHelper?.onUserClick(
                                        member1
                                    )
                                } else if (actionName != null && actionName == R.string.kick_out) {
                                    presenter?.killOutDrumUser(ChatRoomManager.getInstance().roomId, info.getGameId(), player.userId, player.drumTag)
                                }
                            },
                            R.string.user_info, R.string.kick_out
                        )
                    }else{
                        val member1 =
                            ChatRoomUser(player.userId, player.nickname, player.avatar)
                        ChatRoomManager.getInstance().permissionHelper?.onUserClick(
                            member1
                        )
                    }
                }
            }
            // Red
            joinOtherAdapter?.apply {
                setNewInstance(membersBlue)
                // Same rules as the first grid, except that joining from this grid sends side 1,
                // which matches how refreshMember split the members.
                setOnItemClickListener{_, _, i ->
                    val player = getItem(i)
                    if(TextUtils.isEmpty(player.userId)&&!this@EvvaVioDialog.isPlayer() ){
                        if(info.gold!=0){
                            DialogUtils.showInputDialog(this@EvvaVioDialog.context, StringFormats.formatResource(R.string.ludo_join_hint, info.gold)) {
                                presenter?.joinEvvaVio(ChatRoomManager.getInstance().roomId, info.getGameId(), 1)
                            }
                        }else{
                            presenter?.joinEvvaVio(ChatRoomManager.getInstance().roomId, info.getGameId(), 1) }
                    }else if(TextUtils.isEmpty(player.userId)){
                        EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.SHARE))
                    }else if((this@EvvaVioDialog.isHost() || ChatRoomManager.getInstance().isRoomOwner())&&AppHelper.getUserId() != player.userId){
                        UserActionMenu(this@EvvaVioDialog.context).showMultiChoice(
                            { _, actionName ->
                                // 系统成员管理
                                if (actionName != null && actionName == R.string.user_info) {
                                    val member1 =
                                        ChatRoomUser(player.userId, player.nickname, player.avatar)
                                    ChatRoomManager.getInstance().permissionHelper?.onUserClick(
                                        member1
                                    )
                                } else if (actionName != null && actionName == R.string.kick_out) {
                                    presenter?.killOutDrumUser(ChatRoomManager.getInstance().roomId, info.getGameId(), player.userId, player.drumTag)
                                }
                            },
                            R.string.user_info, R.string.kick_out
                        )
                    }else{
                        val member1 =
                            ChatRoomUser(player.userId, player.nickname, player.avatar)
                        ChatRoomManager.getInstance().permissionHelper?.onUserClick(
                            member1
                        )
                    }
                }
            }



            // 开始按钮一直存在，但根据是否是创建人确定是否可用和是等待开始还是真正开始
            joinStart?.apply{
                // Only the creator can start, and only with more than one valid member; a creator
                // alone counts 1 and the button stays disabled. The click handler counts again at
                // click time on the captured info before asking the presenter to start.
                if (AppHelper.getUserId() == info.creator){
                    this.isEnabled = countValidMembers(info) >1
                    this.setText(R.string.start)
                    this.setOnClickListener{
                        if(countValidMembers(info) >1)
                            presenter?.startGame(ChatRoomManager.getInstance().roomId,info.getGameId())
                    }
                }else{
                    this.isEnabled = false
                    this.setText(R.string.ludo_wait_start)
                }
            }
        }
    }

    /**
     * Shows the result and blanks the web page. The side of members[0] decides the layout. If that
     * member has drumTag 2, the first grid shows members marked as winners and the second shows
     * membersOther. Otherwise the lists swap and the second grid is marked as the winner. The
     * punish hint appears when anyone in either list is managed or escaped.
     */
    fun showEndState() {
        oneMoreShow = false
        rank_view?.isVisible = true
        playingView?.isVisible = false
        createView?.isVisible = false
        joinView?.isVisible = false
        logoView?.isVisible = true
        endView?.isVisible = true
        sound?.isVisible = false
        // Default share text. The share click replaces it when the current user has golds above 0.
        var shareL = StringFormats.formatResource( R.string.share_post_hint_game,AppHelper.getStringById(R.string.game_drum))
        clearWebView()
        if (endCreatorAdapter == null) {
            endCreatorAdapter = DrumMemAdapter(context, 1,2)
            endMemberRecycler?.setAdapter(endCreatorAdapter)
        }
        if (endOtherAdapter==null){
            endOtherAdapter = DrumMemAdapter(context, 1,1)
            endMemberRecycler2?.setAdapter(endOtherAdapter)
        }
        gameInfo?.apply {
            this.members?.apply {
                if (this.size>0&&this[0].drumTag==2){
                    endBlueView?.background = ResourceUtils.getDrawable(R.drawable.drum_dialog_end_blue)
                    endRedView?.background = ResourceUtils.getDrawable(R.drawable.drum_dialog_end_red_lose)
                    endWin1?.isVisible = true
                    endWin2?.isVisible = false
                    endCreatorAdapter?.setWinner(true)
                    endOtherAdapter?.setWinner(false)

                    endCreatorAdapter?.setNewInstance(this)
                    endOtherAdapter?.setNewInstance(gameInfo?.membersOther)
                } else{
                    endBlueView?.background = ResourceUtils.getDrawable(R.drawable.drum_dialog_end_blue_lose)
                    endRedView?.background = ResourceUtils.getDrawable(R.drawable.drum_dialog_end_red)
                    endWin1?.isVisible = false
                    endWin2?.isVisible = true
                    endCreatorAdapter?.setWinner(false)
                    endOtherAdapter?.setWinner(true)

                    endCreatorAdapter?.setNewInstance(this@EvvaVioDialog.gameInfo?.membersOther)
                    endOtherAdapter?.setNewInstance(this)
                }
                val punish = this.any{ it.isManaged() || it.isEscaped() } ||
                        this@EvvaVioDialog.gameInfo?.membersOther?.any{ it.isManaged() || it.isEscaped() } == true
                punishTips?.isVisible = punish
            }

        }
        // Only players get the timed rematch. Non-players, and players after the countdown ends,
        // see the new-game label, and clicking it goes back to the create screen.
        if(isPlayer()) {
            oneMoreShow = true
        }
        if(oneMoreShow){
            oneMore?.text= StringFormats.formatResource(R.string.ludo_one_more, 10)
            countDownTimer?.cancel()
            // The label is refreshed each second with the whole seconds left, so 6500 ms remaining
            // shows 6. When the timer finishes, oneMoreShow turns false and the button switches to
            // the new-game label.
            countDownTimer = object : CountDownTimer(10000, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    oneMore?.text= StringFormats.formatResource(R.string.ludo_one_more, (millisUntilFinished / 1000).toInt())
                }
                override fun onFinish() {
                    oneMoreShow = false
                    oneMore?.text= AppHelper.getStringById(R.string.game_new)
                }
            }.apply {
                start()
            }
        }else{
            oneMore?.setText(R.string.game_new)
        }
        oneMore?.setOnClickListener{
            // The timer is cancelled first so that onFinish cannot change the label or oneMoreShow
            // after the click.
            countDownTimer?.cancel()
            if (oneMoreShow){
                gameInfo?.apply {
                    // Vip users reuse the finished round's stake, or this dialog's selected gold
                    // when that stake was 0, capped at the array's last entry. Non-vip users
                    // always send 0. The player count is joinNumber, raised to at least 2, so a
                    // joinNumber of 1 becomes 2.
                    var g = if(vip) { if(this.gold!=0) this.gold else this@EvvaVioDialog.gold} else 0
                    val goldArray = ChatRoomGameContract.gameGoldArray
                    if (g>goldArray[goldArray.size-1]) g = goldArray[goldArray.size-1]
                    presenter?.create(ChatRoomManager.getInstance().roomId, g, if(this.joinNumber>=2) this.joinNumber else 2, 1,1)
                }
            } else{
                this.gameInfo?.status = -1
                this.showCreateState()
            }
        }
        share?.setOnClickListener{
            gameInfo?.apply {
                this.members?.apply {
                    // Only members is searched, not membersOther, for the current user with
                    // winnings above 0.
                    val me =
                        this.find { it.userId == AppHelper.getUserId() && it.golds > 0 }
                    if (me!=null){
                        shareL =StringFormats.formatResourceMessage( R.string.share_post_hint_game2,AppHelper.getStringById(R.string.game_drum),me.golds.toString())
                    }
                }
            }
            PostCreateActivity.share(context, shareL, memberContainer, presenter?.disposable)
        }
    }

    /**
     * The single rematch timer. It is cancelled before being replaced, on the rematch click and in
     * releaseWeb, so only one countdown updates the button.
     */
    private var countDownTimer: CountDownTimer? = null
    private var oneMoreShow:Boolean = false

    override fun getForfeitInfo(str: String) {
        // This is the answer to a player's cancel tap during a game and is dropped once the dialog
        // is closed. An empty string falls back to the generic forfeit hint. If gameInfo is gone,
        // confirming cancels with an empty id.
        if (!isShowing) return
        DialogUtils.showInputDialog(context, if(TextUtils.isEmpty(str)) AppHelper.getStringById( R.string.game_exit_forfeit_hint) else str) {
            presenter?.cancelEvvaVio(ChatRoomManager.getInstance().roomId, gameInfo?.getGameId() ?: "", true,getMyTeam())
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        // Ignored once the dialog is closed. A null message is shown as an empty string.
        if (!isShowing) return
        DialogUtils.showCustomConfirm(context, context.getString(R.string.sure), msg ?: "",
            false) {}
    }
    private fun clearWebView() {
        // Unlike releaseWeb, this keeps the settings and JS handlers, so webInit stays true and
        // loadWebGame can load the game again into the same view.
        if (playingWeb != null) {
            // 停止Web视图的加载
            playingWeb?.stopLoading();

            // 清除Web视图的缓存
            playingWeb?.clearCache(false);

            // 清除Web视图的历史记录
            playingWeb?.clearHistory();

            // 加载空白页面，清空内容
            playingWeb?.loadUrl("about:blank");
        }
    }

    fun  releaseWeb(){
        // Final teardown: unbinds the presenter, stops the countdown, removes both JS handlers and
        // destroys the WebView. By the Android WebView contract, a destroyed view must not be used
        // again.
        unbindPresenter()
        countDownTimer?.cancel()
        if (playingWeb != null) {
            // 移除注册的JS处理器
            playingWeb?.unregisterHandler("userDetails")
            playingWeb?.unregisterHandler("onGameError")
            // 停止加载任何 WebView 内容
            playingWeb?.stopLoading()

            // 禁用 Javascript
            playingWeb?.getSettings()?.setJavaScriptEnabled(false);

            playingWeb?.clearHistory();
            // 移除所有子视图
            playingWeb?.removeAllViews()

            // 设置空的 WebChromeClient
            playingWeb?.setWebChromeClient(null);

            // 销毁 WebView
            playingWeb?.destroy();
        }
    }
    private fun sendGameInfoToWeb() {
        // Nothing is sent unless the round is in status 1.
        if (gameInfo?.status == 1) {
            val jsonString = Gson().toJson(gameInfo?.apply {
            this.members?.apply {
                // Each non-empty nickname in both lists is moved into base64Nickname and the
                // original is blanked. Base64 with flag 0 breaks lines, and removeLineBreaks
                // strips those breaks, so the names add no quotes or newlines to the single-quoted
                // JS string built below. This changes the shared gameInfo objects, and a later
                // call skips players who are already blanked, so they keep their earlier
                // base64Nickname.
                for (player in this.filter { !TextUtils.isEmpty(it.nickname) }){
                    player.base64Nickname = AppHelper.removeLineBreaks(
                        Base64.encode(
                            player.nickname.toByteArray(Charsets.UTF_8),
                            0
                        )
                            .toString(Charsets.UTF_8).trim()
                    )
                    player.nickname =""
                }
            }
                    this.membersOther?.apply {
                        for (player in this.filter { !TextUtils.isEmpty(it.nickname) }){
                            player.base64Nickname = AppHelper.removeLineBreaks(
                                Base64.encode(
                                    player.nickname.toByteArray(Charsets.UTF_8),
                                    0
                                )
                                    .toString(Charsets.UTF_8).trim()
                            )
                            player.nickname = ""
                        }
                    }
                })
            // The screen switch and both JS calls happen only when the context is an Activity.
            // Otherwise the page gets no data and the progress bar stays visible.
            if (context is Activity) {
                (context as Activity).runOnUiThread {
                    progressBar?.isVisible = false
                    playingView?.isVisible = true
                    playingWeb?.loadUrl("javascript:loadGameInfo('${jsonString}')")
                    playingWeb?.loadUrl("javascript:changeVoiceStatus(" + (if (soundClose) 0 else 1) + ")")
                    sound?.isVisible = true
                }
            }
        }
    }

    private fun ensureSeatThen(hintId: Int, action: (() -> Unit)?) {
        // Runs the action at once when the user already holds a seat. Otherwise the mic dialog is
        // shown, a hintId of 0 picks the default seat hint, and the action runs only when the
        // dialog reports true.
        if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            action?.invoke()
        } else {
            if (confirmDialog == null) {
                confirmDialog = TakeMicDialog(context)
                confirmDialog?.setSubmitText(R.string.sure)
            }
            confirmDialog?.setTipsText(
                if (hintId == 0) R.string.chat_room_please_in_seat_hint
                else hintId
            )
            confirmDialog?.setResultListener {
                    if(it==true){
                        action?.invoke()
                    }
                }
            confirmDialog?.show()
        }
    }

    fun refreshMemberLists() {
        // Rebuilds both join grids from members, each padded to five slots, without touching the
        // click listeners set in refreshMember. Here the second grid takes only drumTag 1 players,
        // so members with any other tag are left out. A null members list leaves both grids
        // unchanged. Start is enabled only for the host, and only when getPlayerCount is above 0
        // on both sides.
        var all1Canjoin = false

        // 更新创建方列表
        gameInfo?.apply {
            members?.apply {
                // 过滤出属于创建方的成员
                val creatorMembers = mutableListOf<Player>()
                for (player in this.filter { it.drumTag == 2 && !TextUtils.isEmpty(it.userId) }) {
                    creatorMembers.add(player)
                }

                // 补足坑位
                if (creatorMembers.size < 5) {
                    repeat(5 - creatorMembers.size) {
                        creatorMembers.add(Player())
                    }
                }

                joinCreatorAdapter?.setNewInstance(creatorMembers)
            }
        }

        // 更新另一方列表
        gameInfo?.apply {
            members?.apply {
                // 过滤出属于另一方的成员
                val otherMembers = mutableListOf<Player>()
                for (player in this.filter { it.drumTag == 1 && !TextUtils.isEmpty(it.userId) }) {
                    otherMembers.add(player)
                }

                // 补足坑位
                if (otherMembers.size < 5) {
                    repeat(5 - otherMembers.size) {
                        otherMembers.add(Player())
                    }
                }

                joinOtherAdapter?.setNewInstance(otherMembers)
            }
        }
        if(isHost()){
            all1Canjoin =  (joinCreatorAdapter?.getPlayerCount() ?: 0)>0 && (joinOtherAdapter?.getPlayerCount() ?: 0)>0
        }
        joinStart?.apply {
            this.isEnabled = all1Canjoin
        }
    }

    fun isPlayer():Boolean{
        // Both checks delegate to GameInfoHelper and return false when gameInfo is null.
        return gameInfo?.let { isMember(it) } == true
    }
    fun isHost():Boolean{
        return gameInfo?.let { isCreator(it) } == true
    }
    /**
     * 获取自己目前所在的队伍
     * 未参与返回0
     * drumTag为2的队伍返回2，其余返回1
     */
    private fun getMyTeam(): Int{
        // members is searched before membersOther and the first match returns. A user found only
        // in membersOther with drumTag 2 still gets 2.
        gameInfo?.apply {
            for (member in this.members?.filter { !TextUtils.isEmpty(it.userId) } ?: mutableListOf()) {
                if (AppHelper.getUserId() == member.userId) {
                    return if(member.drumTag==2) 2 else 1
                }
            }
            for (member in this.membersOther?.filter { !TextUtils.isEmpty(it.userId) } ?: mutableListOf()) {
                if (AppHelper.getUserId() == member.userId) {
                    return if(member.drumTag==2) 2 else 1
                }
            }
        }


        return 0
    }
    /**
     * 切换设置时修改游戏金币数量
     */
    private fun changeGoldIndex(up:Boolean){
        // Does not clamp, so it relies on the caller only clicking an enabled arrow. Leaving
        // either end re-enables the opposite arrow, and reaching an end disables the arrow that
        // was used. With 4 entries, moving up from index 2 to 3 disables the plus button.
        if(up) {
            if (goldIndex==0){
                go_less?.isEnabled = true
            }
            goldIndex++
            if (goldIndex==goldL.size-1){
                go_add?.isEnabled = false
            }
        }else{
            if (goldIndex==goldL.size-1){
                go_add?.isEnabled = true
            }
            goldIndex--
            if (goldIndex==0){
                go_less?.isEnabled = false
            }
        }
        // The new index is saved under social_game_gold_index, and then gold and its label follow
        // it.
        MmkvStore.getInstance().putInt("social_game_gold_index",goldIndex)
        gold=goldL[goldIndex]
        gold_text?.text = gold.toString()

    }
}
