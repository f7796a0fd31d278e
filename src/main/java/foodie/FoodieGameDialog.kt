/*
 * Runs a bottom-anchored food-wheel betting dialog that shares a view model with the host
 * activity. It builds a five-chip picker and a result strip, then renders the view model's
 * LiveData (game info, panel state, single and batch bets, win positions, payouts, rank and limit
 * errors) onto the wheel view and labels. A tapped wheel item goes through a balance check and an
 * optional confirm dialog before reaching the view model; repeat-last-round has its own confirm
 * dialog and a stored round marker. The balance and revenue fields hold the shown totals, changed
 * locally by bets and payouts, and new game info resets the balance. Pushed messages arrive
 * through handleMessage, which may refetch data, request results or update hot items.
 */
package foodie

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.bean.chatRoom.games.Bet
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieItem
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieJettonBean
import com.lorvofen.liaoba.bean.chatRoom.games.HomeGameRank
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ViewAwardFloatBinding
import com.lorvofen.liaoba.databinding.ViewFoodieDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieJettonAdapter
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieResultAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.starvoice.R
import app.catalog.AppNavigator
import app.catalog.NumberFormatter
import app.util.AppHelper
import app.util.ImageLoader3
import app.util.MmkvStore
import app.util.StringFormats
import app.dialog2.CommonTipsDialog
import chatroom.games.BetRepeatConfirmDialog
import lormenex.AwardManager
import lormenex.LormeNexDialog
import glide.ext.GlideHelper
import numberext.toDoubleSafe
import numberext.toIntSafe
import click.lastClickTime
import callback.ResultCallback
import core.network.utils.startIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates
import java.util.Locale

class FoodieGameDialog : BaseDialogFragment<ViewFoodieDialogBinding, FoodieViewModel>() {
    /**
     * Mirrors the stored "key_dont_show_next_time" flag; when true, confirmBetThen runs the bet at
     * once with no dialog, and once the dialog sets it true nothing here sets it back.
     */
    private var skipBetConfirm: Boolean = false

    private var jettonAdapter: FoodieJettonAdapter? = null

    private var resultAdapter: FoodieResultAdapter? = null

    /**
     * Index into the five-entry chip list, restored from and saved to
     * "key_foodie_previous_jetton"; it picks both the bet amount and the chip view that
     * moveBetAnimation flies gold from.
     */
    private var selectedJettonIndex: Int = 0

    /**
     * Shown coin balance; it changes only through updateBalance, which ignores negative values.
     */
    private var balance = 0.0
    /**
     * Sum of payouts received while the dialog is open, added to and shown by addRevenue.
     */
    private var revenue = 0.0

    /**
     * Created in initView against gameView, so bet animations need initView to have run first.
     */
    private lateinit var mBetAnimHelper: GoldFlyAnimator

    /**
     * Read once when the dialog is created; when true, the repeat button starts the round without
     * BetRepeatConfirmDialog.
     */
    private var repeatNotConfirm = MmkvStore.getInstance().getBoolean("foodie_repeat_not_confirm", false)

    /**
     * True means repeat is used up for now: the button is disabled and, only when the last round
     * had gold, the repeat group is hidden. Views are touched only on a real change, so a null
     * gameInfo or zero lastTotalGold leaves the visibility set by applyGameInfo alone.
     */
    private var isClickRepeat: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding.btnBetRepeat.isEnabled = !newValue
            val gameInfo = viewModel.gameInfo
            if ((gameInfo?.lastTotalGold ?: 0.0) > 0) {
                binding.groupBetRepeat.isVisible = !newValue
            }
        }
    }

    /**
     * Hands the activity, not this dialog, to the base class as the view model owner, paired with
     * the key below.
     */
    override fun getViewModelOwner(): androidx.fragment.app.FragmentActivity {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return "FoodieGameDialog"
    }

    override fun initData() {
        loadInitialData()
    }

    /**
     * The wheel is stopped, cleared and released in that order, then the view model is stopped and
     * the AwardManager binding made in initView is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (binding.foodieWheel as FoodieWheelView).stop()
        (binding.foodieWheel as FoodieWheelView).clear()
        (binding.foodieWheel as FoodieWheelView).release()
        viewModel.stop()
        AwardManager.instance.release()
    }

    override fun onPause() {
        super.onPause()
        // Any pause closes the game, so opening account detail, a web page or backgrounding the
        // app ends the dialog.
        dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBetAnimHelper = GoldFlyAnimator(requireContext(), binding.gameView)

        skipBetConfirm = AppHelper.getBoolean("key_dont_show_next_time", false)
        // Auto-mirroring flips these drawables in right-to-left layouts.
        binding.btnBetRepeat.background?.isAutoMirrored = true
        binding.ivRankArrow.drawable.isAutoMirrored = true
        binding.ivHistoryArrowRight.drawable.isAutoMirrored = true

        (binding.vegetableRewardView as FoodieRewardView).setType(FoodType.VEGETABLE)
        (binding.meatRewardView as FoodieRewardView).setType(FoodType.MEAT)
        jettonAdapter = FoodieJettonAdapter()

        binding.rvJetton.addItemDecoration(
            GridSpacingItemDecoration2(
                0, 11.dp
            )
        )
        // Five columns match the five chips, so they sit on one row.
        binding.rvJetton.layoutManager = GridLayoutManager(context, 5)
        binding.rvJetton.adapter = jettonAdapter

        // Each bean's first value equals its list index; gold amounts run from 100 up to
        // 5,000,000.
        val jettons = listOf(
            FoodieJettonBean(0, 100),
            FoodieJettonBean(1, 10000),
            FoodieJettonBean(2, 100000),
            FoodieJettonBean(3, 1000000),
            FoodieJettonBean(4, 5000000),
        )

        jettonAdapter?.setList(jettons)

        selectedJettonIndex = AppHelper.getInt("key_foodie_previous_jetton", 0)
        jettonAdapter?.setSelectedPosition(selectedJettonIndex)

        // Each tap both updates the highlighted chip and persists the index, so the next dialog
        // opens on the same chip.
        jettonAdapter?.setOnItemClickListener { _, _, position ->
            jettonAdapter?.setSelectedPosition(position)
            selectedJettonIndex = position
            AppHelper.putInt("key_foodie_previous_jetton", position)
        }
        resultAdapter = FoodieResultAdapter()
        binding.rvResult.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvResult.addItemDecoration(
            LineItemDecoration(requireContext(), R.color.transparent, 0, 4.dp)
        )
        binding.rvResult.adapter = resultAdapter

        val ctx = requireContext()
        viewModel.initHelper(ctx)
        val isReady = viewModel.isReady
        // The icon starts from isReady and is then set from isEnabled's return after each tap; a
        // true value shows the close icon.
        binding.ivMusic.setImageResource(if (isReady) R.drawable.ic_foodie_music_close else R.drawable.ic_foodie_music_open)
        binding.ivMusic.setOnClickListener {
            val enabled = viewModel.isEnabled()
            binding.ivMusic.setImageResource(if (enabled) R.drawable.ic_foodie_music_close else R.drawable.ic_foodie_music_open)
        }
        (binding.foodieWheel as FoodieWheelView).prepare()

        // This binding is released in onDestroyView.
        AwardManager.instance.bind(ViewAwardFloatBinding.bind(binding.awardView))

        val root = binding.awardView
        root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Taps count only if more than 800 ms passed since the last accepted tap on this view;
            // opening LormeNexDialog also closes this dialog.
            if (currentTimeMillis - root.lastClickTime > 800L) {
                activity?.let {
                    LormeNexDialog.newInstance(15).show(
                        it.supportFragmentManager,
                        LormeNexDialog::class.java.simpleName
                    )
                    dismiss()
                }
                root.lastClickTime = currentTimeMillis
            }
        }
    }

    /**
     * Wires click handlers and LiveData observers. Every click handler uses the same throttle: a
     * tap is accepted only when more than 800 ms have passed since the last accepted tap on that
     * view, and only accepted taps move the timestamp; taps at 0, 500 and 900 ms give accepted,
     * ignored (500 ≤ 800), accepted (900 > 800).
     */
    override fun observeErrors() {
        super.observeErrors()
        // 800ms 内的重复点击忽略
        val rlRanking = binding.rlRanking
        rlRanking.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rlRanking.lastClickTime > 800L) {
                (binding.foodieWheel as FoodieWheelView).pause()
                FoodieRankDialog().show(childFragmentManager, "FoodieRankDialog")
                rlRanking.lastClickTime = currentTimeMillis
            }
        }

        val ivRule = binding.ivRule
        ivRule.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivRule.lastClickTime > 800L) {
                (binding.foodieWheel as FoodieWheelView).pause()
                FoodieDialogFragment.newInstance(2)
                    .show(childFragmentManager, "FoodieContentDialog_rule")
                ivRule.lastClickTime = currentTimeMillis
            }
        }

        val clHistory = binding.clHistory
        clHistory.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - clHistory.lastClickTime > 800L) {
                (binding.foodieWheel as FoodieWheelView).pause()
                val bundle = Bundle()
                // A game id is passed to the history page only while the panel is OPENING; in
                // other states it gets null.
                bundle.putString(
                    "game_id",
                    if (viewModel.state == PanelState.OPENING) viewModel.gameInfo?.gameId else null
                )
                FoodieDialogFragment.newInstance(3, bundle).show(childFragmentManager, "FoodieContentDialog_rule")
                clHistory.lastClickTime = currentTimeMillis
            }
        }

        val clBalance = binding.clBalance
        clBalance.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - clBalance.lastClickTime > 800L) {
                AppNavigator.openAccountDetail(clBalance.context)
                clBalance.lastClickTime = currentTimeMillis
            }
        }

        val vegetableRewardView = binding.vegetableRewardView
        vegetableRewardView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - vegetableRewardView.lastClickTime > 800L) {
                // While the reward view is animating the tap is dropped but still counts for the
                // throttle.
                if (!(binding.vegetableRewardView as FoodieRewardView).isAnimating) {
                    val bundle = Bundle()
                    bundle.putInt("type", FoodType.VEGETABLE.ordinal)
                    FoodieDialogFragment.newInstance(1, bundle).show(childFragmentManager, "FoodieContentDialog_VEGETABLE")
                }
                vegetableRewardView.lastClickTime = currentTimeMillis
            }
        }

        val meatRewardView = binding.meatRewardView
        meatRewardView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - meatRewardView.lastClickTime > 800L) {
                if (!(binding.meatRewardView as FoodieRewardView).isAnimating) {
                    val bundle = Bundle()
                    bundle.putInt("type", FoodType.MEAT.ordinal)
                    FoodieDialogFragment.newInstance(1, bundle).show(childFragmentManager, "FoodieContentDialog_MEAT")
                }
                meatRewardView.lastClickTime = currentTimeMillis
            }
        }

        val flBonus = binding.flBonus
        flBonus.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - flBonus.lastClickTime > 800L) {
                // Nothing opens when url is null; applyGameInfo also hides this view when url is
                // null or empty.
                viewModel.gameInfo?.url?.let { url ->
                    WebViewActivity.start(flBonus.context, url)
                }
                flBonus.lastClickTime = currentTimeMillis
            }
        }

        val btnBetRepeat = binding.btnBetRepeat
        btnBetRepeat.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnBetRepeat.lastClickTime > 800L) {
                val gameInfo = viewModel.gameInfo
                if (gameInfo != null) {
                    // Repeat acts only in NORMAL state. The amount comes from the tag
                    // applyGameInfo stores as lastTotalGold's string: zero or below shows a toast,
                    // more than the balance sends the low-credit broadcast to this package (e.g.
                    // tag "3000.0" with balance 2500), otherwise the round starts directly or
                    // after confirmation.
                    when (viewModel.state) {
                        PanelState.NORMAL -> {
                            val totalGold = binding.textBetRepeat.tag?.toString()?.toDoubleSafe() ?: 0.0
                            if (totalGold <= 0) {
                                viewModel.showToast(R.string.not_played_game)
                            } else if (totalGold > balance) {
                                context?.let { ctx ->
                                    val intent = Intent("credit_is_running_low")
                                    intent.setPackage(BaseApplication.getInstance().packageName)
                                    intent.putExtra("error_code", 411)
                                    ctx.sendBroadcast(intent)
                                }
                            } else if (repeatNotConfirm) {
                                beginRound(gameInfo)
                            } else {
                                val confirmMessage = getString(R.string.bet_repeat_hint)
                                val dialog = BetRepeatConfirmDialog.newInstance(
                                    confirmMessage,
                                    totalGold
                                )
                                // Any callback starts the round; a true result also persists the
                                // skip so later repeats go straight to beginRound.
                                dialog.confirmCallback = { result ->
                                    if (result) {
                                        repeatNotConfirm = true
                                        MmkvStore.getInstance()
                                            .putBoolean("foodie_repeat_not_confirm", true)
                                    }
                                    dialog.dismiss()
                                    beginRound(gameInfo)
                                }
                                dialog.show(childFragmentManager, "GameBetRepeatDialog")
                            }
                        }
                        else -> {

                        }
                    }
                }
                btnBetRepeat.lastClickTime = currentTimeMillis
            }
        }

        binding.ivBack.setOnClickListener {
            onCloseClicked(it)
        }


        // All observers use viewLifecycleOwner, so they stop with the view rather than the
        // fragment.
        viewModel.gameInfoLiveData.observe(viewLifecycleOwner) { info ->
            onGameInfoChanged(info)
        }
        viewModel.selectedItem.observe(viewLifecycleOwner) { item ->
            onJettonClicked(item)
        }
        viewModel.outsideRank.observe(viewLifecycleOwner) { rank ->
            onRankChanged(rank)
        }
        viewModel.betResultLiveData.observe(viewLifecycleOwner) { result ->
            onWheelResult(result)
        }
        viewModel.timerSeconds.observe(viewLifecycleOwner) { i ->
            onRevenueAdded(i)
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            onGameStateChanged(state)
        }
        viewModel.winPositionsLiveData.observe(viewLifecycleOwner) { positions ->
            collectWheelPositions(positions)
        }
        viewModel.betList.observe(viewLifecycleOwner) { bets ->
            collectBets(bets)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showBetLimit(it)
        }
    }

    /**
     * Anchors the dialog at the bottom, full width, with a transparent backdrop.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        val config = super.createConfig()
        config.gravity = Gravity.BOTTOM
        config.fullWidth = true
        config.transparentBackdrop = true
        return config
    }

    /* 重复上一局的下注 */
    private fun beginRound(gameInfo: FoodieGameInfo) {
        // The button is disabled before the request goes out, so quick second taps cannot repeat
        // twice.
        isClickRepeat = true
        // The round is stored for 10 minutes (600,000 ms); applyGameInfo compares it with the
        // current round to keep repeat locked after reopening.
        MmkvStore.getInstance().putStringWithExpire("foodie_round", gameInfo.round, 10 * 60 * 1000)
        viewModel.placeBetRepeat(gameInfo.gameId)
    }

    private fun addRevenue(i: Int) {
        revenue += i
        // Shown in short form, while the balance label uses grouped digits.
        binding.tvRevenue.text = NumberFormatter.formatShort(revenue)
    }

    /* 下注前先弹确认弹窗 */
    private fun confirmBetThen(value: Int, action: () -> Unit) {
        if (skipBetConfirm) {
            action()
            return
        }
        // While a confirm dialog is already showing, a further bet is dropped, not queued.
        if (childFragmentManager.findFragmentByTag("GameBetConfigDialog") != null) return

        // Locale.ENGLISH fixes how the amount is formatted regardless of device language.
        val message = StringFormats.formatResourceWithLocale(
            R.string.lucky_fruit_place_confirm_hint1, Locale.ENGLISH, value
        )
        val content = FruitPlaceConfirmDialog.newInstance(message)
        content.callback = { confirmed -> onBetConfigConfirmed(action, content, confirmed) }
        content.show(childFragmentManager, "GameBetConfigDialog")
    }

    /* 处理确认弹窗的“不再提醒”并执行真正下注逻辑 */
    private fun onBetConfigConfirmed(action: () -> Unit, content: FruitPlaceConfirmDialog, isSelected: Boolean) {
        // Ticking the box persists the skip for later bets; the bet runs before the dialog is
        // dismissed.
        if (isSelected) {
            AppHelper.putBoolean("key_dont_show_next_time", true)
            skipBetConfirm = true
        }
        action()
        content.dismiss()
    }

    /* 关闭按钮点击 */
    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /* 游戏信息刷新 */
    private fun onGameInfoChanged(info: FoodieGameInfo) {
        applyGameInfo(info)
    }

    /* 格子被点击：校验余额 → 弹确认 → 下注 */
    private fun onJettonClicked(item: FoodieItem) {
        //判断余额是否充足
        val jetton = jettonAdapter?.data?.get(selectedJettonIndex)
        // Falls back to 0 when the adapter is null.
        val goldValue = jetton?.gold ?: 0

        // A chip of 10000 against a balance of 9000 sends the low-credit broadcast and returns
        // without any dialog or bet.
        if (goldValue > balance) {
            context?.let { ctx ->
                val intent = Intent("credit_is_running_low")
                intent.setPackage(BaseApplication.getInstance().packageName)
                intent.putExtra("error_code", 411)
                ctx.sendBroadcast(intent)
            }
            return
        }
        // The flying gold starts before the request and the balance is not touched here; it drops
        // when betResultLiveData reports the bet.
        confirmBetThen(goldValue) {
            moveBetAnimation(item.view)
            viewModel.placeBet(viewModel.gameInfo?.gameId ?: "0",
                type = item.type,
                money = goldValue.toString(),
                item = item)
            // A manual bet also locks repeat for the rest of the round.
            isClickRepeat = true
        }
    }

    /* 排行刷新 */
    private fun onRankChanged(rank: List<HomeGameRank>) {
        // Only the first entry is shown; an empty list keeps whatever rank is already displayed.
        if (rank.isEmpty()) return
        showRank(rank.first())
    }

    /* 单次下注结果：更新余额与转盘提示 */
    private fun onWheelResult(result: Pair<Int, FoodieItem>) {
        val gold = result.first
        // The local balance drops by the bet's gold; if that would go below zero, updateBalance
        // keeps the old value.
        updateBalance(balance - gold)
        // Marks the tapped card as picked and shows the chip on the wheel for that food type.
        result.second.view.setState(CardState.PICKED)
        (binding.foodieWheel as FoodieWheelView).showBet(gold, result.second.type)
    }

    /* 收益到账：累加盈利并更新余额 */
    private fun onRevenueAdded(i: Int) {
        // A payout raises both the balance and the session revenue.
        updateBalance(balance + i)
        addRevenue(i)
    }

    /* 游戏状态切换：控制结算蒙层与遮罩 */
    private fun onGameStateChanged(state: PanelState) {
        // RESULT and OPENING lock repeat, close any pending repeat confirmation and shade both
        // reward views; every other state removes the shade but leaves isClickRepeat as it is, so
        // applyGameInfo decides when repeat unlocks.
        when (state) {
            PanelState.RESULT,
            PanelState.OPENING -> {
                isClickRepeat = true

                // dismissAllowingStateLoss lets this run even after the state has been saved.
                if (childFragmentManager.findFragmentByTag("GameBetRepeatDialog") is DialogFragment) {
                    (childFragmentManager.findFragmentByTag("GameBetRepeatDialog") as DialogFragment).dismissAllowingStateLoss()
                }

                (binding.meatRewardView as FoodieRewardView).setShadow(true)
                (binding.vegetableRewardView as FoodieRewardView).setShadow(true)
            }
            else -> {
                (binding.meatRewardView as FoodieRewardView).setShadow(false)
                (binding.vegetableRewardView as FoodieRewardView).setShadow(false)
            }
        }
    }

    /* 结果下发后：异步查询中奖格子坐标 → 隐藏遮罩 → 指引弹窗 → 结果弹窗 */
    private fun collectWheelPositions(positions: List<Int>) {
        // Screen positions of the winning views are read on the main thread, since
        // getLocationOnScreen needs the laid-out views.
        flow {
            val list = mutableListOf<IntArray>()
            (binding.foodieWheel as FoodieWheelView).getViewsAt(positions).forEach {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                list.add(location)
            }
            emit(list)
        }.flowOn(Dispatchers.Main).onEach {
            val fragments = childFragmentManager.fragments
            // When more than one child fragment is attached, such as an open rule or rank dialog,
            // the overlay stays and neither guide nor result dialog is shown.
            if (fragments.size > 1) {
                return@onEach
            }
            (binding.foodieWheel as FoodieWheelView).hideOverlay()

            // The guide gets the winning positions plus an offset of 23 + 15 = 38 dp; the result
            // dialog is shown right after it.
            FoodieGuideDialog.newInstance(it, (23 + 15).dp.toFloat()).show(childFragmentManager, "GuideDialogFragment")

            FoodieResultDialog().show(childFragmentManager, "FoodieResultDialog")
        }.startIn(lifecycleScope)
    }

    /* 批量下注：节流逐条展示筹码与飞金 */
    private fun collectBets(bets: List<Bet>) {
        // Bets are spaced 200 ms apart with the first immediate, so three bets play at 0, 200 and
        // 400 ms.
        flow {
            bets.forEachIndexed { index, bet ->
                if (index != 0) delay(200)
                emit(bet)
            }
        }.onEach {
            // Type and gold arrive as strings and are converted with the safe parsers before each
            // one lowers the balance, highlights its item, flies gold and shows the chip.
            val type = it.type.toIntSafe()
            val gold = it.gold.toIntSafe()
            updateBalance(balance - gold)
            (binding.foodieWheel as FoodieWheelView).highlight(type)
            moveBetAnimation((binding.foodieWheel as FoodieWheelView).getItemView(type))
            (binding.foodieWheel as FoodieWheelView).showBet(gold, type)
        }.startIn(lifecycleScope)
    }

    /* 超出额度提示：弹窗引导查看 SVIP */
    private fun showBetLimit(it: String) {
        // The tag check keeps a second limit message from stacking another dialog.
        if (childFragmentManager.findFragmentByTag("placeBetLimit") != null) return
        val content = StringFormats.formatResourceMessage(R.string.lucky_fruit_gold_place_limit_hint, it, "2")
        val purchaseCredit = CommonTipsDialog.create(
            tips = content,
            showCancel = true,
            isDark = true
        )
        if (purchaseCredit != null) {
            // The callback opens SVIP details whatever result it is given.
            purchaseCredit.callback = ResultCallback { _ ->
                purchaseCredit.context?.let { SVIPDetailActivity.start(it) }
            }
            purchaseCredit.show(childFragmentManager, "placeBetLimit")
        }
    }

    /* 初始化拉取：游戏信息 + 外部排行 */
    private fun loadInitialData() {
        // Game info and outside rank are requested together, and their replies arrive through the
        // observers.
        viewModel.requestFoodieGameInfo()
        viewModel.requestOutSideRank()
    }

    /* 将后端游戏信息映射到 UI */
    private fun applyGameInfo(info: FoodieGameInfo) {
        // Set on every info update before the UI is refilled.
        viewModel.reloadRequested = true
        // The server credit replaces the locally adjusted balance, so drift from local subtraction
        // is corrected here.
        updateBalance(info.credit1)
        resultAdapter?.setList(info.resultList)
        binding.tvRevenue.text = NumberFormatter.formatShort(info.winToday.toDoubleSafe())
        // The repeat group shows only for a positive last total; the tag keeps the raw string the
        // repeat button parses, while the text shows the short form.
        binding.groupBetRepeat.isVisible = info.lastTotalGold > 0
        val totalGold = info.lastTotalGold.toString()
        binding.textBetRepeat.tag = totalGold
        binding.textBetRepeat.text = NumberFormatter.formatShort(totalGold)
        (binding.foodieWheel as FoodieWheelView).setDataAndStart(info)
        binding.tvTodayRound.text = StringFormats.formatResource(R.string.lucky_fruit_round_count, info.round ?: "")
        ImageLoader3.loadAvatar(
            GlideHelper.withFragment(this@FoodieGameDialog),
            AppHelper.getAvatar()
        ).into(binding.ivAvatar)
        binding.tvName.text = AppHelper.getUserName()

        if (info.url.isNullOrEmpty()) {
            binding.flBonus.visibility = View.GONE
        } else {
            binding.flBonus.visibility = View.VISIBLE
        }
        // In NORMAL with no bets placed, repeat stays locked only if the stored round equals the
        // current one (stored "120", current "120" gives locked; "119" gives unlocked); any other
        // state keeps it locked.
        isClickRepeat = if (viewModel.state == PanelState.NORMAL && viewModel.betTypes.isEmpty()) {
            MmkvStore.getInstance().getString("foodie_round", "") == viewModel.gameInfo?.round
        } else {
            true
        }
    }


    /* 更新游戏币余额显示 */
    private fun updateBalance(i: Double) {
        // A negative value is ignored, leaving the balance unchanged.
        if (i < 0) return
        balance = i
        binding.tvBalance.text = NumberFormatter.formatGrouped(balance)
    }

    private fun showRank(it: HomeGameRank) {
        binding.llRankValue.visibility = View.VISIBLE
        ImageLoader3.loadAvatar(
            GlideHelper.withFragment(this@FoodieGameDialog),
            it.avatar
        ).into(binding.ivRankFirstAvatar)
        binding.tvRankFirstName.text = it.nickName
        // Only the first-place user's avatar, name and value are shown.
        binding.tvRankValue.text = NumberFormatter.formatGrouped(it.value)
    }

    /* 点击下注后的飞金动画到面板中的目标格子 */
    private fun moveBetAnimation(view: View?) {
        if (view == null) return

        // The gold flies from the selected chip's ivGold view; if that chip's view is not bound,
        // no animation runs.
        val fromView = jettonAdapter?.getViewByPosition(selectedJettonIndex, R.id.ivGold) ?: return
        mBetAnimHelper.flyGold(fromView, view)
    }

    /* 处理推送的转盘消息 */
    fun handleMessage(bean: FoodieHandleBean) {
        // Message type 3 replaces the hot items, type 1 refetches on a round change, type 2
        // requests the result, and any other type is ignored.
        when (bean.messageType) {
            3 -> {
                // 更新热门区域（当前面板未叠加其它弹窗时才应用）
                if (childFragmentManager.fragments.size <= 1) {
                    (binding.foodieWheel as FoodieWheelView).setHotItem(bean.list)
                }
            }
            1 -> {
                // 轮次与本地不一致时重新拉取游戏信息
                val gameInfo = viewModel.gameInfo
                // With no game info the local round counts as "0", so any pushed round other than
                // 0 triggers a reload.
                val round: String = gameInfo?.round ?: "0"
                if (round != bean.round.toString()) {
                    loadInitialData()
                }
            }
            2 -> viewModel.requestFoodieResult()
            else -> {}
        }
    }

    companion object
}
