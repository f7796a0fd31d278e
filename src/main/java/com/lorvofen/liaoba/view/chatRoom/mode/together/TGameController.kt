/*
 * Runs the chat room's "together game" mode: it inflates its own layout with a seat list, a value
 * panel grid, an online-avatar strip and a WebView that hosts the game page, and animates gold
 * coins flying to the value panel when bets arrive. The shared view model feeds it through three
 * channels: resourceCache delivers the local game folder that loadGame opens, seatCount refreshes
 * the seat list, and resultState refreshes totals and the top list. computePositions must run
 * after layout before onGameBet animates anything, and the page calls back through the "urlAgent"
 * bridge into handleUrl. release tears down animators, flows, sounds and the WebView.
 */
package com.lorvofen.liaoba.view.chatRoom.mode.together

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.media.SoundPool
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bridge.BridgeCallback
import chatroom2.ChatRoomManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonParser
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.bean.chatRoom.games.TGameBet
import com.lorvofen.liaoba.bean.chatRoom.games.TGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.TGameResult
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.databinding.LayoutTogetherGameBinding
import com.lorvofen.liaoba.view.chatRoom.view.seat.EmojiSVGAView
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DialogUtils
import com.bumptech.glide.Glide
import app.catalog.AppNavigator
import app.catalog.NumberFormatter
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.sqrt
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import chatroom.mode.BaseModeController
import app.chatroom.tgame.TGameViewModel
import toast.ToastUtils
import util.DateUtil

/**
 * Builds its own binding and hands binding.root to the base controller through sendModeEvent(2,
 * ...) in bindGame.
 */
class TGameController(activity: AppCompatActivity) : BaseModeController(activity) {

    /**
     * Read once at construction; it mirrors the start and end x positions and flips the bend of
     * the coin arc.
     */
    private val isRtl = AppHelper.isRtlLayout()
    /**
     * Stays false until the posted computePositions runs, and onGameBet drops every bet until
     * then.
     */
    private var positionsReady = false
    /**
     * Holds the panel flip that is currently running so a later flip or release can strip its
     * listeners.
     */
    private var flipSet: AnimatorSet? = null
    /**
     * The first half of the current flip; its end listener swaps the panel content while the panel
     * is edge-on.
     */
    private var flipStep: Animator? = null
    /**
     * The parallel flip of the value grid started by flipToBetPanel, kept only so release can
     * cancel it.
     */
    private var extraSet: AnimatorSet? = null
    /**
     * Start point for coins from users who are not in the seat list; it sits at the vertical
     * centre of the online strip.
     */
    private var onlinePosition: FloatArray? = null
    /**
     * Coin animators in flight; each removes itself on end or cancel, and release cancels whatever
     * remains.
     */
    private val animators = mutableListOf<Animator>()

    //记录一个座位座位是否已经有人飞走了
    private val playedFlags = mutableMapOf<Int, Boolean>()

    //座位飞向 值面板 的位置
    private val leftPositions = mutableMapOf<Int, FloatArray>()

    //值面板的位置（座位飞向的终点）
    private val rightPositions = mutableMapOf<Int, FloatArray>()

    /**
     * Up to 11 sounds can overlap; both clips load at construction and are played by id later.
     */
    private var soundPool = SoundPool.Builder().setMaxStreams(11).build()
    private val flipSoundId = soundPool.load(activity, R.raw.together_game_value_panel_flip, 1)
    private val spendSoundId = soundPool.load(activity, R.raw.together_game_spend_gold, 1)

    /**
     * Shared by the total text and the value panel adapter so both format numbers the same way.
     */
    private val decimalFormat = NumberFormatter.createFormat("#.##", null)

    /**
     * Fetched under the "TGame" key from the activity's store, so every caller using that key in
     * this activity gets the same instance.
     */
    private val viewModel = ViewModelProvider(activity).get("TGame",TGameViewModel::class.java)

    /**
     * Inflated with no parent; it is shown only once bindGame passes its root to sendModeEvent.
     */
    private val binding = LayoutTogetherGameBinding.inflate(LayoutInflater.from(activity))
    private val seatAdapter = TGameSeatAdapter(activity)
    private val valuePanelAdapter = TGameValuePanelAdapter(activity, decimalFormat)
    private val glide = Glide.with(activity)

    /**
     * Every assignment rewrites the online text, including the decrement in onOnlineCountUpdate;
     * the initial 0 does not trigger it.
     */
    private var onlineUser: Int by Delegates.observable(0) { prop, old, new ->
        binding.textGameOnline.text = "$new"
    }

    /**
     * Kept as a field so release can remove this exact observer instance.
     */
    private val resourceObserver = Observer<String> { loadGame(it) }
    private var seatJob: Job? = null
    private var resultJob: Job? = null

    init {
        // Each new folder path from the view model reloads the game page.
        viewModel.resourceCache.observe(activity, resourceObserver)

        // The emitted count itself is ignored; the seat list is re-read from ChatRoomManager and
        // copied so the adapter diff works on its own list.
        seatJob = viewModel.viewModelScope.launch {
            viewModel.seatCount.collect {
                seatAdapter.setDiffNewData(ArrayList(ChatRoomManager.instance.seatList))
            }
        }
        // A null top list leaves the grid unchanged, while the total is always replaced.
        resultJob = viewModel.viewModelScope.launch {
            viewModel.resultState.collect {
                binding.textValuePanel.text =
                    NumberFormatter.formatWith(decimalFormat, it.totalGolds)
                it.gameTopList?.let { valuePanelAdapter.setDiffNewData(ArrayList(it)) }
            }
        }

        // Posted so the views are measured first; run directly, it would read zero widths and
        // heights.
        binding.groupContent.post { computePositions() }

        setupWebView()
    }

    /**
     * Runs at the end or cancel of each coin. The tag holds seat * 1000 + coin index, so 3009
     * gives seat 3, index 9. Only the tenth coin (index 9) clears the seat's flag, which lets that
     * seat fly again.
     */
    private fun hideSeatIcon(view: View) {
        view.visibility = View.GONE
        if (view.parent is ViewGroup) {
            (view.parent as ViewGroup).removeView(view)
        }
        val value = DateUtil.parseInt(view.tag?.toString())
        val seat = value / 1000
        val index = value % 1000
        if (index == 9) {
            playedFlags[seat] = false
        }
    }

    /**
     * Returns a quadratic curve whose control point is the midpoint pushed 50dp along the
     * perpendicular of the line. For example, start (0,0) and end (100,0) give the perpendicular
     * (0,100), the unit vector (0,1) and the control point (50, 50dp), so the arc bows downward on
     * screen. RTL negates the y component.
     */
    private fun buildArcPath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
        val midX = (startX + endX) / 2
        val midY = (startY + endY) / 2
        val dx = -(endY - startY)
        val dy = (endX - startX) * if (isRtl) -1 else 1
        val dist = sqrt(dx * dx + dy * dy)
        val unitX = dx / (dist + 0f)
        val unitY = dy / (dist + 0f)
        //控制点为中点沿垂直方向偏移
        val offset = getDp(50)
        val markX = midX + offset * unitX
        val markY = midY + offset * unitY
        return Path().apply {
            moveTo(startX, startY)
            quadTo(markX, markY, endX, endY)
        }
    }

    /**
     * Only the data string is used; the bridge callback is never answered.
     */
    private fun onUrlAgent(data: String, function: BridgeCallback) {
        handleUrl(data)
    }

    //从 layoutOnline 中移除该用户的头像
    private fun removeRecentBet(userId: String) {
        // Matches the strip's children by a tag equal to the user id, the same tag addRecentBet
        // sets.
        viewModel.viewModelScope.launch {
            synchronized(binding.layoutOnline) {
                val view = binding.layoutOnline.children.firstOrNull { it.tag == userId }
                if (view != null) {
                    binding.layoutOnline.removeView(view)
                }
            }
        }
    }

    /**
     * Called when the exit confirmation dialog reports back; it asks the view model to startGame
     * for the current room.
     */
    private fun onExitConfirmed(confirmed: Boolean) {
        viewModel.startGame(ChatRoomManager.instance.roomId)
    }

    /**
     * Opens the cached local game folder as a file URL and passes the language, user, token,
     * client version, room and release flag as query parameters for the page.
     */
    private fun loadGame(folderUrl: String) {
        val fromUrl = "file://$folderUrl?language=${AppHelper.languageCode}" +
                "&user_id=${AppHelper.userId}" +
                "&token=${AppHelper.token}" +
                "&client_version=83805" +
                "&current_room_id=${ChatRoomManager.instance.roomId}" +
                "&release=true"
        binding.webView.loadUrl(fromUrl)

        // The loading overlay is hidden right after loadUrl is issued, without waiting for the
        // page to finish.
        binding.groupLoading.visibility = View.GONE
        binding.svgaLoad.stopAnimation()
    }

    /**
     * Splits the seat list into ten rows and centres row i at (2i+1)*h/2 minus 9dp for the coin.
     * For example, a height of 500 gives h = 50, so row 3 sits at 175 minus 9dp. The targets use
     * groupWeb's tenth minus 6dp plus a 30dp top offset.
     */
    private fun computePositions() {
        //seat用户座位 在 值面板(左)
        val leftX =
            if (isRtl) binding.recyclerSeat.x + binding.recyclerSeat.width - getDp(20) else binding.recyclerSeat.x + getDp(
                20
            )
        // Ten rows matches the ten-entry loop below and the fixed index 9 used as the target for
        // off-seat bets.
        val itemHeight = binding.recyclerSeat.height / 10f
        //值面板 在 seat用户座位(右)
        val rightX =
            if (isRtl) binding.groupGame.x + getDp(40) else binding.groupGame.x + binding.groupGame.width - getDp(
                40
            )
        val itemHeight2 = binding.groupWeb.height / 10f - getDp(6)

        val top = getDp(30)
        for (i in 0 until 10) {
            leftPositions[i] = floatArrayOf(
                leftX, (i * 2 + 1) * itemHeight / 2f - getDp(9)
            )
            rightPositions[i] = floatArrayOf(
                rightX, top + (i * 2 + 1) * itemHeight2 / 2f - getDp(9)
            )
        }
        onlinePosition = floatArrayOf(
            leftX,
            binding.groupOnline.y + binding.groupOnline.height / 2f - getDp(5f)
        )
        //初始赋值位置信息
        positionsReady = true
    }

    //新增一个头像到 layoutOnline 的最前面
    private fun addRecentBet(bet: TGameBet) {
        viewModel.viewModelScope.launch {
            synchronized(binding.layoutOnline) {
                val view = binding.layoutOnline.children.firstOrNull { it.tag == bet.userId }
                if (view != null) {
                    binding.layoutOnline.removeView(view)
                } else if (binding.layoutOnline.childCount > 2) {
                    //移除最后一个元素
                    binding.layoutOnline.removeViewAt(2)
                }
            }
            val imageView = ShapeableImageView(activity)
            imageView.tag = bet.userId
            // A 9dp radius on a 19dp square makes the avatar nearly round.
            imageView.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(getDp(9f)).build()
            val layoutParams = LinearLayout.LayoutParams(getDp(19), getDp(19))
            layoutParams.marginStart = getDp(2)
            imageView.layoutParams = layoutParams

            glide.load(bet.avatar).into(imageView)

            binding.layoutOnline.addView(imageView, 0)
        }
    }

    /**
     * Drives translationX and translationY along the arc for one second. The view stays GONE until
     * the animation starts, and it is removed and cleaned up on end or cancel.
     */
    private fun animateAlongPath(view: View, leftX: Float, leftY: Float, rightX: Float, rightY: Float) {
        val path = buildArcPath(leftX, leftY, rightX, rightY)
        val animator = ObjectAnimator.ofFloat(
            view, "translationX", "translationY", path
        )
        animators.add(animator)
        animator.duration = 1000
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                animators.remove(animator)
                hideSeatIcon(view)
            }

            override fun onAnimationCancel(animation: Animator) {
                animators.remove(animator)
                hideSeatIcon(view)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * Expects JSON with a "url" field and routes on the path alone; scheme and host are ignored,
     * and an unmatched path does nothing.
     */
    private fun handleUrl(data: String) {
        val obj = JsonParser.parseString(data).asJsonObject
        val url = obj.get("url").asString
        val uri = Uri.parse(url)
        try {
            when (uri.path) {
                //我的钱包
                "/wallet" -> {
                    AppNavigator.openAccountDetail(activity)
                }
                //超级会员
                "/svip/privileges" -> {
                    // A positive jump_type opens that specific privilege page; anything else opens
                    // the general SVIP page.
                    val type = DateUtil.parseInt(uri.getQueryParameter("jump_type"))
                    if (type > 0) {
                        SVIPPrivilegeDetailActivity.start(activity, type)
                    } else {
                        SVIPDetailActivity.start(activity)
                    }
                }
                //退出游戏
                "/game/exit" -> {
                    // Only the room owner or an admin may close the game; anyone else gets a toast
                    // and no dialog.
                    if (!ChatRoomManager.instance.isRoomOwner() && !ChatRoomManager.instance.isAdmin()) {
                        ToastUtils.showToast(activity, R.string.only_creator_and_admin_close)
                        return
                    }
                    DialogUtils.showConfirmFragment(
                        true,
                        true,
                        activity.getString(R.string.confirm_exit_together_game),
                        activity.supportFragmentManager,
                        { onExitConfirmed(it) })
                }
                //个人详情
                "/user/person" -> {
                    UserDetailActivity.start(activity, uri.getQueryParameter("externalId"))
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Wires both lists, seeds the panel and the online count, and requests the game resource; the
     * page then loads when resourceCache emits.
     */
    fun bindGame(gameInfo: TGameInfo) {
        // Scrolling is disabled so the ten rows stay where computePositions expects them.
        binding.recyclerSeat.layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerSeat.adapter = seatAdapter
        seatAdapter.setList(ArrayList(ChatRoomManager.instance.seatList))

        // The large camera distance keeps the 3D flips from stretching the panel toward the
        // viewer.
        binding.recyclerValuePanel.cameraDistance = 1000000f
        binding.groupValuePanel.cameraDistance = 1000000f

        binding.recyclerValuePanel.layoutManager = object : GridLayoutManager(activity, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerValuePanel.adapter = valuePanelAdapter

        // Stored on the view model so later bet updates work against the same list that the
        // adapter shows.
        viewModel.gameBets = viewModel.buildFixedBets(gameInfo.gameTopList)

        valuePanelAdapter.setList(viewModel.gameBets)

        binding.textValuePanel.text =
            NumberFormatter.formatWith(decimalFormat, gameInfo.totalGolds)

        onlineUser = ChatRoomManager.instance.onlineMembers.size

        //首次进入时展示不在座位上的在线用户头像，最多三个
        binding.layoutOnline.postDelayed({
            if (!activity.isDestroyed && !activity.isFinishing) {
                val list = ArrayList(ChatRoomManager.instance.onlineMembers)
                for (member in list) {
                    if (ChatRoomManager.instance.isSeatOccupied(member.id)) continue
                    addRecentBet(TGameBet(avatar = member.avatar, userId = member.id))
                    if (binding.layoutOnline.childCount >= 3) break
                }
            }
        }, 1500)

        // Its result arrives through resourceCache and reaches loadGame.
        viewModel.checkResource(gameInfo.gameType, gameInfo.gameUrl)
        //显示游戏模式布局
        sendModeEvent(2, binding.root)
    }

    /**
     * File access is enabled because loadGame opens a file URL. The "urlAgent" name must match
     * what the page calls and what release unregisters.
     */
    fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.defaultTextEncodingName = "UTF-8"
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.setSupportMultipleWindows(false)
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.allowFileAccessFromFileURLs = true
        binding.webView.settings.allowContentAccess = true

        binding.webView.webViewClient = BridgeWebViewClient(binding.webView)

        binding.webView.webChromeClient = object : WebChromeClient() {

        }
        binding.webView.registerHandler("urlAgent") { data: String, function: BridgeCallback ->
            onUrlAgent(
                data, function
            )
        }
    }


    /**
     * Each valid bet updates the panel data, then sends ten coins 80ms apart from the bettor's
     * seat, or from the online strip for off-seat users, to that row's target. The last coin
     * starts at 720ms and lands near 1720ms.
     */
    fun onGameBet(bet: TGameBet?) {
        if (!positionsReady) return
        if (bet == null || bet.userId.isNullOrEmpty()) return

        viewModel.postValuePanelUpdate(bet)

        val member = seatAdapter.data.find { it.user_id == bet.userId }
        // The member's position is used as the row index; any index with no stored position falls
        // back to 0f coordinates.
        val index = member?.position ?: -1

        // Off-seat bettors are pushed to the front of the avatar strip.
        if (index < 0) {
            addRecentBet(bet)
        }

        viewModel.viewModelScope.launch {
            var startX: Float = 0f
            var startY: Float = 0f
            var endX: Float = 0f
            var endY: Float = 0f
            var imageMap = index
            if (index >= 0) {
                startX = leftPositions[index]?.get(0) ?: 0f
                startY = leftPositions[index]?.get(1) ?: 0f
                endX = rightPositions[index]?.get(0) ?: 0f
                endY = rightPositions[index]?.get(1) ?: 0f
            } else {
                startX = onlinePosition?.get(0) ?: 0f
                startY = onlinePosition?.get(1) ?: 0f
                endX = rightPositions[9]?.get(0) ?: 0f
                endY = rightPositions[9]?.get(1) ?: 0f
                // Key 100 groups all off-seat bettors, so only one off-seat burst runs at a time.
                imageMap = 100
            }
            // The check and set happen before the first suspension on the main thread, so rapid
            // bets from one seat yield a single burst until its tenth coin finishes.
            if (playedFlags[imageMap] == true) return@launch
            playedFlags[imageMap] = true

            soundPool.play(
                spendSoundId, 1f, 1f, 5, // 优先级（数字越大，优先级越高）
                0, // 0表示不循环，-1表示无限循环
                1f
            )

            for (i in 0 until 10) {
                val imageView = ImageView(activity)
                imageView.setImageResource(R.drawable.icon_gold)
                imageView.layoutParams = ViewGroup.LayoutParams(getDp(18), getDp(18))
                imageView.visibility = View.GONE
                // Encodes the flag key and coin index for hideSeatIcon; seat 4, coin 9 gives 4009.
                imageView.tag = imageMap * 1000 + i
                binding.groupContent.addView(imageView)
                animateAlongPath(imageView, startX, startY, endX, endY)
                delay(80) // 间隔模拟飞出效果
            }
        }
    }

    //值面板翻转到用户下注面板
    fun flipToBetPanel() {
        // Only the listeners of the previous flip are removed, so its content swap cannot fire
        // after this flip starts.
        flipSet?.removeAllListeners()
        flipStep?.removeAllListeners()

        // Rotating to 90 degrees leaves the panel edge-on, and at that moment the end listener
        // swaps the title, total and grid to an empty betting state.
        flipStep = ObjectAnimator.ofFloat(binding.groupValuePanel, "rotationX", 0f, 90f)
        flipStep?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()

                binding.groupValuePanel.isSelected = false
                binding.textValuePanelTitle.isSelected = false
                binding.textValuePanel.isSelected = false

                binding.textValuePanelTitle.setText(R.string.bet)
                binding.textValuePanel.text =
                    NumberFormatter.formatWith(decimalFormat, 0)

                viewModel.gameBets = viewModel.buildFixedBets()
                valuePanelAdapter.setList(viewModel.gameBets)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        val step2 = ObjectAnimator.ofFloat(binding.groupValuePanel, "rotationX", -90f, 0f)

        flipSet = AnimatorSet()
        // An AnimatorSet duration applies to each child, so each half takes 400ms and the full
        // flip takes 800ms.
        flipSet?.duration = 400
        flipSet?.playSequentially(flipStep!!, step2)

        val flipExtraSet1 = ObjectAnimator.ofFloat(binding.recyclerValuePanel, "rotationX", 0f, 90f)
        val flipExtraSet2 =
            ObjectAnimator.ofFloat(binding.recyclerValuePanel, "rotationX", -90f, 0f)
        val extraFlipSet = AnimatorSet()
        extraFlipSet.duration = 400
        extraFlipSet.playSequentially(flipExtraSet1, flipExtraSet2)
        extraSet = extraFlipSet

        // Priority 1 is below the spend sound's 5, so the coin sound wins if streams run out.
        soundPool.play(flipSoundId, 1f, 1f, 1, 0, 1f)
        flipSet?.start()
        extraFlipSet.start()
    }

    //值面板翻转到游戏结果
    fun showGameResult(result: TGameResult?) {
        // A null result leaves the panel as it is.
        if (result == null) return

        flipSet?.removeAllListeners()
        flipStep?.removeAllListeners()

        // 第一阶段：0° → 990°
        val flip1 = ObjectAnimator.ofFloat(binding.groupValuePanel, "rotationY", 0f, 990f).apply {
            duration = 550
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animation.removeAllListeners()
                    binding.textValuePanel.text =
                        NumberFormatter.formatWith(decimalFormat, result.totalGolds)

                    binding.textValuePanelTitle.setText(R.string.chat_room_sound_effect_win)

                    binding.groupValuePanel.isSelected = true
                    binding.textValuePanelTitle.isSelected = true
                    binding.textValuePanel.isSelected = true

                    valuePanelAdapter.setList(viewModel.buildFixedBets(result.gameTopList))
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        flipStep = flip1

        // 第二阶段：990° → 1080°
        val step2 = ObjectAnimator.ofFloat(binding.groupValuePanel, "rotationY", 990f, 1080f).apply {
            duration = 50
        }

        // 顺序执行两个阶段动画
        flipSet = AnimatorSet().apply {
            // A linear interpolator on the set is applied to both children, keeping the spin speed
            // even across the 550ms and 50ms phases.
            interpolator = LinearInterpolator()
            playSequentially(flip1, step2)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    animation.removeAllListeners()
                    // Starts only after both phases finish, so the celebration plays on the panel
                    // once it faces front.
                    binding.svgaValuePanel.startAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        flipSet?.start()
    }

    //SEAT 数据变化
    fun onSeatChanged(index: Int) {
        viewModel.postSeatUpdate()

        //删除下注记录
        val member = ChatRoomManager.instance.seatList.getOrNull(index)
        member?.user_id?.let {
            removeRecentBet(it)
        }
    }

    //更新用户在线数量
    fun onOnlineCountUpdate(isSet: Boolean, data: Any?) {
        if (isSet) {
            onlineUser = DateUtil.parseInt(data?.toString())
        } else {
            val leaveId = data?.toString().orEmpty()
            removeRecentBet(leaveId)
            onlineUser -= 1
        }
    }

    /**
     * Listeners are removed before each cancel, so hideSeatIcon, the panel swaps and
     * animators.remove do not run during teardown or while animators is being iterated. The sound
     * pool is released and not rebuilt, so the controller is not meant to be used afterwards.
     */
    fun release() {
        flipStep?.removeAllListeners()
        flipStep?.cancel()
        flipStep = null
        flipSet?.removeAllListeners()
        flipSet?.cancel()
        flipSet = null
        extraSet?.removeAllListeners()
        extraSet?.cancel()
        extraSet = null
        animators.onEach {
            it.removeAllListeners()
            it.cancel()
        }
        animators.clear()
        soundPool.release()
        seatJob?.cancel()
        seatJob = null
        resultJob?.cancel()
        resultJob = null
        viewModel.resourceCache.removeObserver(resourceObserver)

        // 停止网页加载
        binding.webView.unregisterHandler("urlAgent")
        binding.webView.stopLoading()
        binding.webView.destroy()
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
    }

    //显示loading
    fun showLoading(gameInfo: TGameInfo) {
        binding.groupLoading.visibility = View.VISIBLE
        binding.svgaLoad.startAnimation()

        viewModel.checkResource(gameInfo.gameType, gameInfo.gameUrl)
    }

    //显示SEAT动画
    fun playSeatEmoji(index: Int, emojiMessage: ChatRoomSeatOperationMessage, userId: String?) {
        val member = seatAdapter.getItemOrNull(index)
        if (member?.user_id == userId) {
            seatAdapter.getViewByPosition(index, R.id.image_emoji)?.also {
                if (it is EmojiSVGAView) {
                    it.setLoops(1)
                    if (!emojiMessage.emoji_svga.isNullOrEmpty()) {
                        it.playSvga(emojiMessage.emoji_svga)
                    } else {
                        emojiMessage.emoji_type.let { type ->
                            if (type > 0) {
                                val bgBmp = DynamicEmoji.getLocalSvga(type)
                                val dynamicFactory =
                                    DynamicEmoji.getLocalEmojiSvgaDynamic(type, emojiMessage.num_result)
                                it.playSvgaWithMessage(bgBmp, dynamicFactory, emojiMessage.chatRoomMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    //播放座位上的麦克风动画
    fun updateSeatVolume(index: Int, volume: Int) {
        seatAdapter.getViewByPosition(index, R.id.lottie_mic)?.also { child ->
            if (child is LottieAnimationView) {
                child.visibility = View.VISIBLE
                if (child.isAnimating) {
                    child.pauseAnimation()
                    if (child.progress >= 0.5f) {
                        child.setMinAndMaxProgress(1f - child.progress, 1f)
                        child.playAnimation()
                    } else {
                        child.resumeAnimation()
                    }
                } else {
                    child.playAnimation()
                }
            }
        }
    }
}
