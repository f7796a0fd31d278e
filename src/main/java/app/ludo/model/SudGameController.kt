/*
 * Drives a chat-room game panel by switching between a seat-picking prepare view, the running game
 * view and a small float view, and passes seat taps and button presses to gameController. The init
 * block subscribes four observers to gameController LiveData, using the activity as lifecycle
 * owner, and release removes them. refreshLayout and hide use the same test on room info,
 * membership, liveMode and isKeep before attaching a lazily inflated binding to gameHost's
 * container; otherwise they collapse through initView. initView and showGame set isKeep to true
 * and false. resetGameState drops the binding and cancels timers, so the next attach inflates a
 * new layout.
 */
package app.ludo.model

import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDialog
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.callback.DialogHost
import app.game.GameViewBase
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageUrls
import app.util.StringFormats
import toast.ToastUtils
import gamestate.GameInfoHelper.countValidMembers
import gamestate.GameInfoHelper.isCreator
import gamestate.GameInfoHelper.isMember
import chatroom2.ChatRoomManager
import chatroom2.RoomRole
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.game.adapter.PlayerSeatAdapter
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.game.databinding.LayoutGameUnoBinding
import com.lorvofen.game.view.GameButton
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.starvoice.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 游戏基类
 */
abstract class SudGameController constructor(
    private val gameType: Int,
    private val context: FragmentActivity,
    private val gameHost: DialogHost?,
    private val floatView: LudoChatRoomFloatView?
) : GameViewBase(context) {
    /**
     * Written by setGameId and returned by getGameName; no other code here reads it.
     */
    private var gameKey: String? = null
    /**
     * Coroutine started by intObserver to unlock the reload button; resetGameState cancels it so
     * the unlock cannot land on a later layout.
     */
    private var loadJob: Job? = null

    // 当前游戏界面是否隐藏
    private var keepState: Boolean? = null
    /**
     * Null until attachLayout inflates it, and set back to null by resetGameState, so every view
     * access goes through a null check.
     */
    private var gameBinding: LayoutGameUnoBinding? = null
    /**
     * adapterA feeds recyclerPlayer in both modes; adapterB is created only in fullScreen mode,
     * for recyclerPlayer2 (team B).
     */
    private var adapterA: PlayerSeatAdapter? = null
    private var adapterB: PlayerSeatAdapter? = null
    /**
     * Non-null only while the auto-start countdown runs; startCountDown treats null as "no
     * countdown running".
     */
    private var countDownTimer: CountDownTimer? = null

    //当游戏窗口初始化完成后
    private val viewObserver = Observer<View?> { v: View? ->
        if (gameBinding != null) {
            // A null view clears the panel. A view that already has a parent is skipped, so a
            // repeated emission of the same view does not call addView on an attached child, which
            // Android rejects.
            if (v == null) gameBinding!!.gameView.removeAllViews()
            else if (v.parent == null) gameBinding!!.gameView.addView(
                v,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    /**
     * Copies the sound state onto imageSound and keeps the Boolean in tag, which onSettingClick
     * reads to learn the current state.
     */
    private val boolObserver = Observer { isOn: Boolean ->
        gameBinding?.imageSound?.let { view ->
            view.visibility = View.VISIBLE
            view.isSelected = isOn
            view.tag = isOn
        }
    }
    /**
     * Runs only when the state becomes 0 for the game creator or a room ADMIN or above, while the
     * stored game status is at least 1; with no gameInfo the -1 default fails the test.
     */
    private val intObserver = Observer { status: Int ->
        if (status == 0 && (isOwner() || ChatRoomManager.instance.roleLevel >= RoomRole.ADMIN.level) && (gameInfo?.status
                ?: -1) >= 1) {
            // Each qualifying emission replaces loadJob, so only the newest job can be cancelled
            // by resetGameState.
            loadJob = context.lifecycleScope.launch {
                // 10s之后，解锁按钮
                delay(10000)
                withContext(Dispatchers.Main) {
                    // binding is read after the 10 s delay; if resetGameState has already dropped
                    // it, nothing is shown.
                    binding?.let { layout ->
                        layout.mReloadGameResult.post {
                            layout.mReloadGameResult.visibility = View.VISIBLE
                            layout.mReloadGameResult.setText(R.string.reload)
                            layout.mReloadGameResult.setLoading(false)
                        }
                    }
                }
            }
        }
    }
    /**
     * Each error message becomes a toast built on the application context.
     */
    private val errorObserver = Observer { msg: String -> ToastUtils.show(context.applicationContext, msg) }

    /**
     * Clearing isKeep and keepState lets refreshLayout and hide choose between the full
     * layout and the float view again. gameBinding is dropped after its views are removed, so the
     * next attachLayout inflates a fresh binding.
     */
    private fun resetGameState() {
        gameInfo?.isKeep = null
        keepState = null
        setFloatVisible(false)
        updateBackground(false)
        // Clears every child of the host container, not only this controller's root view.
        gameHost?.contentContainer?.removeAllViews()
        gameBinding = null
        gameHost?.resetState()
        loadJob?.cancel()
        // Both cancelling and nulling are needed: startCountDown creates a new timer only when the
        // field is null.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * A null player means an empty seat. A member who taps an empty seat leaves the game;
     * otherwise a free game (gold 0) takes the seat at once, and a paid one first asks for
     * confirmation with the gold amount. On an occupied seat of another user, the game creator or
     * room owner gets a two-item menu; everyone else opens that user's profile.
     */
    open fun onSeatSelected(player: Player?, seat: Int) {
        gameInfo?.let { info ->
            // 游戏未开始，允许加入
            if (player == null) {
                // 是否已加入
                if (isGameGathering()) {
                    gameController.exitGame()
                } else if (info.gold == 0) {
                    gameController.updateSeat(info.getGameId(), seat)
                } else {
                    val msg =
                        StringFormats.formatResource(R.string.ludo_join_hint, info.gold.toString())
                    DialogUtils.showInputDialog(context, msg) { gameController.updateSeat(info.getGameId(), seat) }
                }
            } else if ((isOwner() || ChatRoomManager.instance.isRoomOwner) && player.userId != AppHelper.getUserId()) {
                // 群主可以踢人
                MenuPickerDialog.showPickerForItemsArray(
                    context, { _, which ->
                        when (which) {
                            // Menu item 0 opens the same profile handling that ordinary users get.
                            0 -> {
                                ChatRoomManager.instance
                                    .permissionHelper?.onUserClick(
                                    ChatRoomUser(
                                        player.userId,
                                        player.nickname,
                                        player.avatar
                                    )
                                )
                            }
                            1 -> {
                                // Item 1 is the kick action and sends the game id and the seated
                                // player's id to the controller.
                                gameController.sendMessage(info.getGameId(), player.userId)
                            }
                        }
                    }, MenuItem(0, R.string.user_info), MenuItem(1, R.string.kick_out)
                )
            } else {
                // 普通用户
                ChatRoomManager.instance
                    .permissionHelper?.onUserClick(ChatRoomUser(player.userId, player.nickname, player.avatar))
            }
        }
    }

    /**
     * Only the creator runs this. With fewer valid members than joinNumber (4 when there is no
     * info), any running countdown is cancelled and the label reset. When every seat is filled, a
     * 10 s countdown starts after 300 ms and then presses start by itself. For example, joinNumber
     * 4 with 3 valid members cancels the countdown; 4 members start it.
     */
    protected fun startCountDown() {
        if (!isOwner()) return
        // 已加入玩家>=2人，可以点击开始
        val number = gameInfo?.let { countValidMembers(it) } ?: 0
        val max = gameInfo?.joinNumber ?: 4
        // Start needs at least two valid members, whether or not the seats are full.
        gameBinding?.start?.setEnabled(number > 1)
        context.lifecycleScope.launch {
            if (number < max) {
                countDownTimer?.let {
                    it.cancel()
                    binding?.start?.setText(R.string.start)
                }
                countDownTimer = null
            } else {
                delay(300)
                // The null check keeps repeated calls while the seats are full from restarting the
                // countdown.
                if (countDownTimer == null) {
                    countDownTimer = object : CountDownTimer(10000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            gameBinding?.start?.let {
                                // Integer division truncates, so 9800 ms left shows as 9.
                                val seconds = (millisUntilFinished / 1000).toInt()
                                val text = context.getString(R.string.start)
                                it.setText(String.format("%s(%s)", text, seconds.toString()))
                            }
                        }

                        override fun onFinish() {
                            // Runs the same path as a manual press of start, which asks the
                            // controller to begin the game.
                            gameBinding?.start?.let { onHelpClick(it) }
                        }
                    }
                    countDownTimer?.start()
                }
            }
        }
    }

    override fun start() {}
    /**
     * Collapses the game into the float view: isKeep and keepState become true, the room
     * background returns and the float avatars are shown.
     */
    override fun initView() {
        gameInfo?.isKeep = true
        keepState = true
        updateBackground(false)
        setFloatVisible(true)
        gameHost?.resetState()
    }

    /**
     * Joining works only while the game status is 1; the button keeps its loading spinner until
     * the controller's callback clears it.
     */
    override fun onPlayClick(v: View) {
        gameInfo?.let {
            if (it.status != 1) return
            val view = v as? GameButton
            view?.setLoading(true)
            gameController.requestJoin(gameInfo?.getGameId()) { view?.setLoading(false) }
        }
    }

    /**
     * tag == true means sound is on; the inverse goes to the controller and to soundStateLiveData,
     * so boolObserver redraws the icon.
     */
    override fun onSettingClick(v: View) {
        if (gameController.isGameStarted && v is ImageView) {
            val isSelect = v.tag == true
            gameController.setCommonSoundEnabled(!isSelect)
            gameController.soundStateLiveData.value = !isSelect
        }
    }

    /**
     * Works only while the status is 0. The start button and the countdown's onFinish both call
     * it.
     */
    override fun onHelpClick(v: View) {
        gameInfo?.let {
            if (it.status != 0) return
            val view = v as? GameButton
            view?.setLoading(true)
            gameController.verifyEntry(gameInfo?.getGameId()) { view?.setLoading(false) }
        }
    }

    /**
     * stop and pause both reset this view's state; stop then releases the controller, while pause
     * resets the game and closes any open picker dialog.
     */
    override fun stop() {
        resetGameState()
        gameController.release()
    }

    override fun pause() {
        resetGameState()
        gameController.resetGame()
        (createDecorator() as? PickerDialog)?.dismiss()
    }

    /**
     * Removes the observers added in init before releasing the controller, so they no longer hold
     * this controller.
     */
    override fun release() {
        gameController.gameHandler.liveData?.removeObserver(viewObserver)
        gameController.soundStateLiveData.removeObserver(boolObserver)
        gameController.gameStateLiveData.removeObserver(intObserver)
        gameController.onErrorAction.removeObserver(errorObserver)
        gameController.release()
    }

    protected val binding: LayoutGameUnoBinding?
        get() = gameBinding

    /**
     * The constructor's gameType, also passed to the float view in setFloatVisible.
     */
    override fun getState(): Int {
        return gameType
    }

    /**
     * Gold is posted, not set, so the gold text updates on the main thread some time after this
     * call returns.
     */
    override fun setGameInfo(gameInfo: GameInfoBase?) {
        setGameInfo2(gameInfo)
        gameInfo?.let {
            // Controllers other than ChatRoomGameViewModel have no gold text, so the rest of the
            // block is skipped.
            if (gameController !is ChatRoomGameViewModel) return
            (gameController as? ChatRoomGameViewModel)?.goldTextLiveData?.postValue(it.gold.toString())
        }
        setGameInfo2(gameInfo)
    }

    /**
     * True only when game info exists and the current user is its creator.
     */
    open fun isOwner(): Boolean {
        return gameInfo?.let { isCreator(it) } ?: false
    }

    override fun setGameId(key: String?) {
        gameKey = key
    }

    override fun getGameName(): String? {
        return gameKey
    }

    /**
     * While the game is still waiting (status 0) and the user holds a seat, a confirmation appears
     * instead: the creator is asked to cancel, others to leave, and confirming calls setRoomId
     * with the game id. Any other case releases the controller and collapses into the float view.
     */
    override fun onStart() {
        gameInfo?.let { info ->
            if (info.status == 0 && isMember(info)) {
                val msg =
                    if (isCreator(info)) AppHelper.getStringById(R.string.ludo_cancel_game_hint) else AppHelper.getStringById(
                        R.string.ludo_exit_game_hint
                    )
                DialogUtils.showInputDialog(context, msg) { gameController.setRoomId(info.getGameId()) }
                return
            }
            gameController.release()
            initView()
        }
    }

    protected val seatAdapterA: PlayerSeatAdapter?
        get() = adapterA
    protected val seatAdapterB: PlayerSeatAdapter?
        get() = adapterB

    /**
     * The full prepare layout appears when there is no room info, the user is a member, liveMode
     * is not positive, or isKeep already has a value; otherwise initView collapses the game. For
     * example, a viewer who is not a member, in liveMode 1 and with isKeep null, sees only the
     * float view.
     */
    open fun refreshLayout() {
        val info = ChatRoomManager.instance.roomInfo
        if (info == null || isGameGathering() || info.liveMode <= 0 || gameInfo?.isKeep != null) {
            setFloatVisible(false)
            updateBackground(true)
            attachLayout()
            gameInfo?.let {
                // Setting isKeep to false (non-null) makes later refreshes keep the full layout.
                it.isKeep = false
                keepState = false
                gameBinding?.let { binding ->
                    binding.gameView.visibility = View.GONE
                    binding.gamePrepareView.visibility = View.VISIBLE
                    binding.gameGold.text = it.gold.toString()
                    binding.llGold.visibility = if (it.gold > 0) View.VISIBLE else View.GONE
                    // fullScreen splits the seats into teams A and B, each in its own adapter;
                    // otherwise adapterA shows every member.
                    if (this.fullScreen) {
                        adapterA?.selfId = it.creator
                        adapterA?.setHighlightOthers(ChatRoomManager.instance.isRoomOwner || isCreator(it))
                        adapterB?.selfId = it.creator
                        adapterB?.setHighlightOthers(ChatRoomManager.instance.isRoomOwner || isCreator(it))
                        adapterA?.setNewInstance(it.membersA)
                        adapterB?.setNewInstance(it.membersB)
                    } else {
                        adapterA?.selfId = it.creator
                        adapterA?.setHighlightOthers(ChatRoomManager.instance.isRoomOwner || isCreator(it))
                        adapterA?.setNewInstance(it.members)
                    }
                    // Only the creator sees the gathering button and a start button that can be
                    // enabled; everyone else sees a disabled waiting label.
                    if (isCreator(it)) {
                        binding.gathering.visibility = View.VISIBLE
                        binding.start.setText(R.string.start)
                        binding.start
                            .isEnabled = countValidMembers(it) > 1
                        startCountDown()
                    } else {
                        binding.gathering.visibility = View.GONE
                        binding.start.setText(R.string.ludo_wait_start)
                        binding.start.isEnabled = false
                    }
                }
            }
            gameHost?.resetState()
        } else {
            initView()
        }
    }

    /**
     * Only adapterA is notified, even in fullScreen mode. The start-button state and the countdown
     * are then checked again for the new member count.
     */
    open fun onPlayerChanged(pos: Int) {
        adapterA?.notifyItemChanged(pos)
        if (isOwner()) {
            gameBinding?.start?.isEnabled = (gameInfo?.let { countValidMembers(it) } ?: 0) > 1
        }
        // 开始倒计时
        startCountDown()
    }

    /** Opened (status 0): the seats of the waiting game. */
    override fun reload() = refreshLayout()

    /** Started (status 1): the game itself, loaded into the game panel. */
    override fun hide() {
        // The test matches refreshLayout's, with one addition: keepState false also keeps the full
        // layout.
        val info = ChatRoomManager.instance.roomInfo
        if (info == null || isGameGathering() || info.liveMode <= 0 || gameInfo?.isKeep != null || keepState == false) {
            setFloatVisible(false)
            updateBackground(true)
            attachLayout()
            gameInfo?.let {
                it.isKeep = false
                keepState = false
                gameBinding?.let { binding ->
                    binding.gameView.visibility = View.VISIBLE
                    binding.gamePrepareView.visibility = View.GONE
                    // When rankGolds1 is positive, the gold label replaces the game icon;
                    // INVISIBLE keeps the icon's space in the layout.
                    val money: Int = it.rankGolds1
                    binding.textRankGold.text = money.toString() + ""
                    binding.gameIcon.visibility = if (money > 0) View.INVISIBLE else View.VISIBLE
                    binding.textRankGold.visibility = if (money > 0) View.VISIBLE else View.INVISIBLE
                    // The game is joined only while gameView is empty; the view that viewObserver
                    // adds stops later calls from joining again.
                    if (binding.gameView.childCount < 1) {
                        val roomId = ChatRoomManager.instance.roomId
                        gameController.hideGameUi()
                        // A positive sudGameId from the game info wins. Otherwise the id comes
                        // from layoutId, and any other layoutId returns from hide without
                        // joining and without calling gameHost?.resetState().
                        val gameId: Long = if (it.sudGameId > 0) it.sudGameId else when (getLayoutId()) {
                            1 -> 1472142559912517633L
                            2 -> 1468180338417074177L
                            3 -> 1664525565526667266L
                            4 -> 1759471374694019074L
                            5 -> 1777154372100497410L
                            6 -> 1848188045807976450L
                            7 -> 1925744787773059073L
                            else -> return
                        }
                        // roomId!! throws NullPointerException if the room has no id.
                        gameController.joinRoom(context, roomId!!, gameId)
                    }
                }
                gameHost?.resetState()
            }
        } else {
            initView()
        }
    }

    /**
     * Expands the game without attaching or filling the layout; the layout comes from
     * refreshLayout or hide.
     */
    override fun showGame() {
        gameInfo?.isKeep = false
        keepState = false

        updateBackground(true)
        setFloatVisible(false)
        gameHost?.resetState()

    }

    /** Only the game's creator may start it. */
    override fun isReady(): Boolean = isOwner()

    /** The seat encoding from the room (slot, slot + 100 for team B, or -1). */
    override fun setVolume(volume: Int) = onPlayerChanged(volume)

    /** Preview: the game panel in create mode. */
    override fun refresh() = createAdapter().refresh()

    /** The game has ended: the game panel in settlement mode. */
    override fun resume() {
        // Hides the float view and closes whatever createDecorator returns.
        setFloatVisible(false)
        createDecorator().dismiss2()
    }

    /**
     * Applies only to ChatRoomGameViewModel controllers. With a positive selectedIndex, a dialog
     * shows the remaining count and, on confirm, queries user status while the gathering button
     * shows loading. Otherwise the message goes to onErrorAction, which errorObserver shows as a
     * toast.
     */
    override fun onDestroy() {
        val controller = gameController as? ChatRoomGameViewModel? ?: return
        gameInfo?.let { info ->
            if (controller.selectedIndex > 0) {
                val hint = AppHelper.getStringById(R.string.game_invite_hint)
                val times = controller.selectedIndex.toString()
                val msg = "$hint\n${StringFormats.formatResource(R.string.times_remain_hint, times)}"
                DialogUtils.showInputDialog(context, msg) {
                    gameBinding?.gathering?.setLoading(true)
                    controller.queryUserStatus(info.getGameId()) { gameBinding?.gathering?.setLoading(false) }
                }
                return@let
            }
            if (controller.shareCount < 100) {
                // 邀请好友
                controller.onErrorAction.setValue(
                    StringFormats.formatResource(R.string.game_gather_limit, "100")
                )
                return@let
            } else {
                controller.onErrorAction.setValue(AppHelper.getStringById(R.string.server_error_code461))
            }
        }
    }

    /**
     * Being a member of the current game counts as gathering; with no info the answer is false.
     */
    open fun isGameGathering(): Boolean {
        return gameInfo?.let { isMember(it) } ?: false
    }

    /**
     * In game mode the background image is cropped to the screen width with height
     * screenHeight*1500/screenWidth, in integer arithmetic: a 1080x2340 screen gives 3250.
     * Otherwise the room's own background is shown.
     */
    open fun updateBackground(isGame: Boolean) {
        gameHost?.let {
            if (isGame) {
                // 图片背景
                val resId = getGameName2()
                val screenWidth = DisplayUtils.getScreenWidth()
                val screenHeight = DisplayUtils.getScreenHeight()
                val h: Int = screenHeight * 1500 / screenWidth
                val crop: String? = ImageUrls.appendCropHeightFill(resId, h, screenWidth)
                it.showMessage(crop, true)
            } else {
                // 显示聊天室
                val info = ChatRoomManager.instance.roomInfo
                it.showMessage(info?.background, false)
            }
        }
    }

    /**
     * Showing the float view needs both a float view and game info; hiding needs only the float
     * view.
     */
    open fun setFloatVisible(visible: Boolean) {
        if (visible) {
            // 悬浮窗口
            val roomInfo = gameInfo
            if (floatView != null && roomInfo != null) {
                floatView.setGameType(getState())
                floatView.updateAvatars(roomInfo.status, roomInfo.members)
                floatView.visibility = View.VISIBLE
            }
        } else {
            floatView?.visibility = View.GONE
        }
    }

    /**
     * Creates the binding on first use, and adds its root only while it is detached, clearing the
     * container first. The root fills the width and wraps its height.
     */
    private fun attachLayout() {
        if (gameBinding == null) gameBinding = createBinding()
        val group = gameHost?.contentContainer
        val binding = gameBinding
        if (group != null && binding != null && binding.getRoot().parent == null) {
            group.removeAllViews()
            group.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * fullScreen adds a second seat row for team B with wrap-content heights; otherwise team B is
     * hidden and both seat containers are fixed at 170 dp.
     */
    private fun createBinding(): LayoutGameUnoBinding {
        val binding = LayoutGameUnoBinding.inflate(LayoutInflater.from(context))
        // 座位
        if (fullScreen) {
            binding.imageFightTag.visibility = View.VISIBLE
            binding.recyclerPlayer2.visibility = View.VISIBLE
            binding.llSeat.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            binding.recyclerPlayer.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            binding.recyclerPlayer2.let {
                // Team B seats are numbered after team A: with joinNumber 4, position 1 becomes
                // seat 3.
                adapterB = PlayerSeatAdapter(getLayoutId(), it.context)
                adapterB?.setTargetUserId(AppHelper.getUserId())
                adapterB?.selfId = gameInfo?.creator ?: ""
                it.layoutManager = createLayoutManager()
                it.adapter = adapterB
                adapterB?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    if (adapter is PlayerSeatAdapter) {
                        val item: Player = adapter.getItem(position) as Player
                        // 加入座位
                        onSeatSelected(
                            if (TextUtils.isEmpty(item.userId)) null else item,
                            position + (gameInfo?.joinNumber ?: 0) / 2
                        )
                    }
                }
            }
        } else {
            binding.imageFightTag.visibility = View.GONE
            binding.recyclerPlayer2.visibility = View.GONE
            binding.llSeat.updateLayoutParams { height = 170.getDp() }
            binding.recyclerPlayer.updateLayoutParams { height = 170.getDp() }
        }
        // 数据绑定
        binding.setController(this)
        binding.setModel(gameController)

        // 适配
        binding.gameIcon.setImageResource(gameIcon.iconLogo)
        binding.imageExit.setImageResource(gameIcon.iconExit)
        binding.imageRule.setImageResource(gameIcon.iconRule)
        binding.imageSound.setImageResource(gameIcon.iconSound)
        binding.imageSmall.setImageResource(gameIcon.iconSmall)
        binding.textRankGold.setBackgroundResource(gameIcon.bgBetting)
        binding.llGold.setBackgroundResource(gameIcon.bgPrepareGold)

        // 适配分辨率
        binding.gameView.post {
            val params = binding.gameView.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.width = screenWidth
                params.dimensionRatio = "H,1:$scale"
            }
            binding.gameView.layoutParams = params
        }
        // 座位逻辑
        binding.recyclerPlayer.let {
            adapterA = PlayerSeatAdapter(getLayoutId(), it.context)
            adapterA?.setTargetUserId(AppHelper.getUserId())
            adapterA?.selfId = gameInfo?.creator ?: ""
            it.layoutManager = createLayoutManager()
            it.adapter = adapterA

            // In the first row the adapter position is the seat number itself.
            adapterA?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, v: Int ->
                if (adapter is PlayerSeatAdapter) {
                    val item: Player = adapter.getItem(v) as Player
                    // 加入座位
                    onSeatSelected(if (TextUtils.isEmpty(item.userId)) null else item, v)
                }
            }
        }
        return binding
    }

    /**
     * This init block comes after the observer fields, so all four are already set when it
     * subscribes them. Observing with the activity as owner also stops delivery once the activity
     * is destroyed.
     */
    init {
        gameController.gameHandler.liveData?.observe(context, viewObserver)
        gameController.soundStateLiveData.observe(context, boolObserver)
        gameController.gameStateLiveData.observe(context, intObserver)
        gameController.onErrorAction.observe(context, errorObserver)
    }
}
