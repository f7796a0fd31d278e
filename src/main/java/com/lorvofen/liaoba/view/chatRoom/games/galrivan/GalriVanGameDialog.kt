/*
 * Runs a bottom-sheet betting dialog for a chat-room round game with eight bet targets. The view
 * model supplies a full round snapshot and later phase changes, and the dialog turns them into
 * countdowns, selections, balances and a result panel. A full snapshot goes through applyGameInfo,
 * while later changes arrive through onGameInfoUpdated: type 1 means betting is open and type 2
 * means a result is known. A tap on a target passes through placeBetOnTarget and an optional
 * confirmation to placeBet, which animates a coin from the checked chip and asks the view model to
 * bet. The fields placedIds, betAmounts, balance and gameInfo are shared by the bet, repeat-bet
 * and settlement paths, and two stored flags remember whether confirmations are skipped.
 */
package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RadioButton
import androidx.collection.ArraySet
import androidx.core.graphics.toColorInt
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanBean
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.starvoice.R
import app.catalog.ViewAnimUtils
import app.catalog.NumberFormatter
import click.singleClick
import callback.ResultCallback
import app.dialog2.CommonTipsDialog
import flows.prepareFlow
import core.network.utils.startIn
import foodie.FruitPlaceConfirmDialog
import lormenex.AwardManager
import lormenex.LormeNexDialog
import chatroom.games.BetRepeatConfirmDialog
import glide.ext.GlideHelper
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import galrivan.GalriVanViewModel
import network.parseDoubleSafe
import network.parseLongSafe
import network.toSafeNumber
import toast.ToastUtils
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.ImageLoader3
import app.util.MmkvStore
import app.util.SpannableUtils
import app.util.StringFormats
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Returns the host activity as its view-model owner. It dismisses itself on pause and releases the
 * bet adapter and the award manager when its view is destroyed.
 */
class GalriVanGameDialog : BaseDialogFragment<ViewChatRoomGameGalriVanBinding, GalriVanViewModel>() {

    // region views
    private var betAdapter: GalriVanBetAdapter? = null
    /**
     * Holds past result ids with the newest first; the result listener caps it at 30 entries.
     */
    private var resultAdapter: GalriVanResultAdapter? = null
    /**
     * Latest round state. placeBet, settlement and repeat bets do nothing while it is null.
     */
    private var gameInfo: GalriVanGameInfo? = null
    /**
     * Centre of the checked gold chip in the coordinates of rgGold's parent, set once rgGold is
     * laid out; each flying coin starts here.
     */
    private var targetX = 0f
    private var targetY = 0f
    // endregion

    // region data
    private var balance = 0.0
    /**
     * Today's winnings, kept floored to a whole number by setWinToday.
     */
    private var winToday = 0.0
    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null
    /**
     * Read once when the dialog is created; the confirmation dialog can set both this field and
     * the stored flag so later single bets skip confirmation.
     */
    private var skipConfirm = MmkvStore.getInstance().getBoolean("lucky_fruit_not_confirm", false)
    /**
     * Same pattern for the repeat-bet confirmation, set from BetRepeatConfirmDialog's callback.
     */
    private var skipRepeatConfirm = MmkvStore.getInstance().getBoolean("lucky_fruit_repeat_not_confirm", false)
    /**
     * Ids of targets that hold a bet this round. The set is cleared when a new round starts and
     * capped at six distinct ids by placeBetOnTarget, and whether it is empty drives the repeat
     * button in updateRound and in the progress observer.
     */
    private val placedIds = ArraySet<String>()
    // 索引0为上一局投注总额, 索引1为本局投注总额
    private val betAmounts = doubleArrayOf(0.0, 0.0)
    // endregion

    private var isClickRepeat by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            // Passing true disables btnBetRepeat and false enables it; the repeat group is only
            // hidden or shown when last round's total is above zero, so with no previous bet its
            // visibility is left alone.
            binding.btnBetRepeat.isEnabled = !new
            if(betAmounts[0] > 0.0){
                binding.groupBetRepeat.visibility = if (new) View.GONE else View.VISIBLE
            }
        }
    }
    /**
     * True marks the repeat as taken and disables the button through the observable above; false
     * enables it again.
     */
    private fun setRepeatEnabled(enable: Boolean) {
        isClickRepeat = enable
    }

    /**
     * Stores the round id and shows it with the number highlighted, then sets the repeat button.
     * The button ends up enabled only when no target has a bet, the adapter is in the betting
     * phase (type 1) and the round saved by startGameWith differs from this one. For example,
     * after a repeat in round 42 the saved value is 42, so a refresh of round 42 keeps the button
     * disabled.
     */
    private fun updateRound(round: String?) {
        viewModel.round = round.orEmpty()
        binding.tvRoundCount.text = StringFormats.formatResource(R.string.lucky_fruit_round_count, round)
        SpannableUtils.highlightText(
            binding.tvRoundCount, round,
            R.color.chat_room_lucky_fruit_round_text,
            R.color.chat_room_lucky_fruit_round_num
        )
        var repeatEnabled = true
        if (placedIds.isEmpty() && betAdapter?.getGameType() == 1) {
            if (MmkvStore.getInstance().getString("lucky_fruit_round", "") != viewModel.round) {
                repeatEnabled = false
            }
        }
        setRepeatEnabled(repeatEnabled)
    }

    /**
     * 播放结果动画
     */
    private fun playResultAnimation() {
        // Loads the slide-in once and reuses it; fillAfter keeps the panel at its end position
        // after the animation.
        if (slideInAnimation == null) {
            slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom)
            slideInAnimation?.fillAfter = true
        }
        binding.viewResult.viewResultContent.animation = slideInAnimation
        slideInAnimation?.start()

        // 播放高亮动画
        binding.viewResult.resultBgLight.animation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        // The glow animation is loaded anew on each call and is cancelled when the countdown in
        // refreshResultView reaches zero.
        binding.viewResult.resultBgLight.animation?.start()
    }

    /**
     * 游戏结算结果
     */
    private fun settleResult(resultId: String) {
        // Settles only in the result phase (type 2); without game info nothing happens.
        val info = gameInfo ?: return
        if (info.type == 2) {
            var bean = betAdapter?.findBet(resultId)
            // Only a target with gold on it pays out. The win is stake times rate: 10000 gold on a
            // rate-5 target gives 50000, which is added to today's winnings and to the balance.
            if (bean != null && bean.gold > 0) {
                val win = bean.gold * bean.rate //中奖
                info.myGold = win
                setWinToday(win)
                setBalance(balance + win)
            }
            // The panel is shown for every type 2 settlement, including rounds with no winning
            // bet; in that case myGold keeps the value the round info carried.
            refreshResultView(info)
        }
    }

    /**
     * 更新结果信息
     */
    private fun refreshResultView(info: GalriVanGameInfo) {
        // Fills the result panel from info, then runs a six-step countdown that shows the panel
        // and later hides it.
        binding.viewResult.resultImage.setImageDrawable(getResultDrawable(info.resultId.orEmpty()))
        binding.viewResult.resultTvRound.text = StringFormats.formatResource(R.string.lucky_fruit_round_count, info.round)
        SpannableUtils.highlightText(
            binding.viewResult.resultTvRound, info.round,
            R.color.chat_room_lucky_fruit_round_result_text,
            R.color.chat_room_lucky_fruit_round_result_num
        )
        // With winnings, the gold line is shown. Otherwise the hint depends on whether the
        // adapter's hasLastBet reports true.
        if (info.myGold > 0) {
            binding.viewResult.resultTvHint.setText(R.string.lucky_fruit_result_text_getting_gold)
            binding.viewResult.resultTvGold.apply {
                visibility = View.VISIBLE
                text = "${info.myGold}";
            }
        } else {
            if (betAdapter?.hasLastBet() == true) {
                binding.viewResult.resultTvHint.setText(R.string.lucky_fruit_result_hint2)
            } else {
                binding.viewResult.resultTvHint.setText(R.string.lucky_fruit_result_hint1)
            }
            binding.viewResult.resultTvGold.visibility = View.GONE
        }

        //获取中奖玩家信息
        binding.viewResult.resultUserView1.visibility = View.GONE
        binding.viewResult.resultUserView2.visibility = View.GONE
        binding.viewResult.resultUserView3.visibility = View.GONE
        info.resultUserList?.let { data ->
            if (data.size > 0) {
                binding.viewResult.resultUserView1.visibility = View.VISIBLE
                ImageLoader3.loadAvatar(
                    GlideHelper.with(binding.viewResult.resultAvatar1),
                    data[0].avatar
                ).into(binding.viewResult.resultAvatar1)
                binding.viewResult.resultName1.text = data[0].nickName
                binding.viewResult.resultUserGold1.text = data[0].winGold
                binding.viewResult.resultTvHint2.visibility = View.GONE
            } else {
                binding.viewResult.resultTvHint2.visibility = View.VISIBLE
            }
            if (data.size > 1) {
                binding.viewResult.resultUserView2.visibility = View.VISIBLE
                ImageLoader3.loadAvatar(
                    GlideHelper.with(binding.viewResult.resultAvatar2),
                    data[1].avatar
                ).into(binding.viewResult.resultAvatar2)
                binding.viewResult.resultName2.text = data[1].nickName
                binding.viewResult.resultUserGold2.text = data[1].winGold
            }
            if (data.size > 2) {
                binding.viewResult.resultUserView3.visibility = View.VISIBLE
                ImageLoader3.loadAvatar(
                    GlideHelper.with(binding.viewResult.resultAvatar3),
                    data[2].avatar
                ).into(binding.viewResult.resultAvatar3)
                binding.viewResult.resultName3.text = data[2].nickName
                binding.viewResult.resultUserGold3.text = data[2].winGold
            }
        }
        // 每秒倒数一次, 从5到0
        var countDown = 5
        // Emits 5, 4, 3, 2, 1, 0, each after a one-second delay, so the panel appears about one
        // second after settlement and starts sliding out about six seconds after it.
        flow {
            while (countDown >= 0) {
                delay(1000)
                emit(countDown--)
            }
        }.prepareFlow()
            .onEach {
                when {
                    // The first value makes the panel visible and slides it in.
                    it == 5 -> {
                        binding.viewResult.viewResultBase.visibility = View.VISIBLE
                        playResultAnimation()
                    }
                }
                binding.viewResult.resultTvTime.text =  StringFormats.formatString("%ds",it)
                // Values above zero only update the seconds label; zero stops the glow and slides
                // the panel out.
                if (it>0){
                    return@onEach
                }
                binding.viewResult.resultBgLight.animation?.cancel()
                // The slide-out is built once. Its listener hides the whole panel when the
                // animation ends, so the base view is GONE again before the next result.
                if (slideOutAnimation == null) {
                    slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom)
                    slideOutAnimation?.fillAfter = true
                    slideOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {
                            binding.viewResult.viewResultBase.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                    })
                }
                binding.viewResult.viewResultContent.startAnimation(slideOutAnimation)
            }.startIn(lifecycleScope)

    }


    /**
     * 更新游戏状态
     */
    fun onGameInfoUpdated(data: GalriVanGameInfo) {
        // Handles a live phase change. The adapter's game type is set first; then type 1 starts a
        // betting round and type 2 delivers the result.
        this.gameInfo = data
        betAdapter?.setGameType(data.type)
        when (data.type) {
            1 -> {
                // When a betting round opens, this round's total becomes the repeat amount: a
                // 110000 total becomes the amount on the repeat button and the running total
                // resets to 0. With nothing bet, the previous repeat amount stays.
                if (betAmounts[1] > 0.0) {
                    betAmounts[0] = betAmounts[1]
                    betAmounts[1] = 0.0
                    binding.groupBetRepeat.visibility = View.VISIBLE
                    // 更新按钮状态
                    binding.textBetRepeat.tag = betAmounts[0].toString()
                    binding.textBetRepeat.text = NumberFormatter.formatShort(betAmounts[0].toString())
                }
                // placedIds is cleared before updateRound so the repeat check sees an empty
                // selection for the new round.
                placedIds.clear()
                updateRound(data.round)
                // The countdown length is endTime minus nowTime, truncated to Int.
                betAdapter?.startCountdown(data.gameId.orEmpty(), (data.endTime - data.nowTime).toInt())
            }

            2 -> {
                // The result goes to the adapter only when it belongs to the adapter's current
                // game; the room message is sent either way.
                if (data.gameId == betAdapter?.getGameId()) {
                    betAdapter?.setResultId(data.resultId.orEmpty())
                }
                viewModel.sendRoomMessage(data)
                ToastUtils.logDebug("FruitGame","中奖结果= ${data.resultId}")
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // region initViews
    ///////////////////////////////////////////////////////////////////////////
    override fun getViewModelKey() = "FoodieGameDialog"

    /**
     * Builds both lists, the eight bet targets and the chip picker, restores the last chosen chip
     * and binds the award view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        resultAdapter = GalriVanResultAdapter()
        binding.resultRecycler.apply {
            layoutManager = LinearLayoutManager(this@GalriVanGameDialog.context, RecyclerView.HORIZONTAL, false)
            adapter = resultAdapter
        }
        binding.btnBetRepeat.background?.setAutoMirrored(true)
        // The eight targets use ids "1" to "8", the same ids getResultDrawable maps. The rates
        // here are defaults that applyGameInfo overwrites through setRate when the snapshot
        // carries betRate.
        val datas = ArrayList<GalriVanBean>()
        val bean1 = GalriVanBean()
        bean1.mId = "1"
        bean1.rate = 5
        bean1.textColor = "#d2fffa"
        datas.add(bean1)
        val bean2 = GalriVanBean()
        bean2.mId = "2"
        bean2.rate = 5
        bean2.textColor = "#f7ffe3"
        datas.add(bean2)
        val bean3 = GalriVanBean()
        bean3.mId = "3"
        bean3.rate = 5
        bean3.textColor = "#f2e7ff"
        datas.add(bean3)
        val bean4 = GalriVanBean()
        bean4.mId = "4"
        bean4.rate = 5
        bean4.textColor = "#cdffc6"
        datas.add(bean4)
        val bean5 = GalriVanBean()
        bean5.mId = "5"
        bean5.rate = 10
        bean5.textColor = "#ffcccc"
        datas.add(bean5)
        val bean6 = GalriVanBean()
        bean6.mId = "6"
        bean6.rate = 15
        bean6.textColor = "#ffd7cc"
        datas.add(bean6)
        val bean7 = GalriVanBean()
        bean7.mId = "7"
        bean7.rate = 25
        bean7.textColor = "#fffedd"
        datas.add(bean7)
        val bean8 = GalriVanBean()
        bean8.mId = "8"
        bean8.rate = 45
        bean8.textColor = "#d8d1ff"
        datas.add(bean8)
        betAdapter = GalriVanBetAdapter(requireContext()).apply {
            setItems(datas)
            // A tap bets the amount of the chip checked at that moment.
            setOnItemClickListener { _, pos, item ->
                placeBetOnTarget(pos, item.getId(), getSelectedBetGoldAmount())
            }
            // Runs when the adapter reports a result id: the id is added to the history strip,
            // then the round is settled.
            setOnResultListener { resultId ->
                ToastUtils.logDebug("FruitGame", resultId)
                resultAdapter?.let {
                    // 最多保留30条结果记录
                    if (it.data.size >= 30) {
                        // With 30 entries, the oldest one at the end is dropped before the new id
                        // goes to the front, so the list stays at 30. The first two rows are then
                        // rebound, covering the new entry and the one it pushed down.
                        it.remove(it.data.size - 1)
                    }
                    it.addData(0, resultId)
                    if (it.data.size > 1) {
                        it.notifyItemRangeChanged(0, 2)
                        binding.resultRecycler.scrollToPosition(0)
                    }
                }
                settleResult(resultId)
            }
            // Type 2 from the adapter marks the repeat as taken and closes any open repeat
            // confirmation, found by the tag used when it is shown.
            setOnRepeatDialogDismiss { type ->
                if (type == 2) {
                    setRepeatEnabled(true)
                    (childFragmentManager.findFragmentByTag("GameBetRepeatDialog") as? DialogFragment)
                        ?.dismissAllowingStateLoss()
                }
            }
        }
        // The adapter is attached in a post, after luckyView has been laid out.
        binding.luckyView.post { binding.luckyView.adapter = betAdapter }
        // Chip positions are computed after layout, when rgGold has a width. The group is split
        // into five equal slots of width / 5 pixels (integer division), and targetX is a slot's
        // left edge plus half a slot. For example, width 1000 puts the third chip's centre at x +
        // 400 + 100.
        binding.rgGold.post {
            val width = binding.rgGold.width
            // In right-to-left layouts the slots are mirrored, so the first chip sits in the
            // rightmost slot and the default target starts at slot 4.
            if (AppHelper.isRtl){
                targetX = binding.rgGold.x + width / 5 * 4 + width / 5 / 2
                targetY = binding.rgGold.y + binding.rgGold.height / 2
                // Every chip change also saves its index, which is read back below on the next
                // opening.
                binding.rgGold.setOnCheckedChangeListener { _, checkedId ->
                    targetX = when (checkedId) {
                        R.id.rb_gold1 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 0)
                            binding.rgGold.x + width / 5 * 4
                        }
                        R.id.rb_gold10 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 1)
                            binding.rgGold.x + width / 5 * 3
                        }
                        R.id.rb_gold100 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 2)
                            binding.rgGold.x + width / 5 * 2
                        }
                        R.id.rb_gold1000 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 3)
                            binding.rgGold.x + width / 5
                        }
                        R.id.rb_gold10000 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 4)
                            binding.rgGold.x
                        }
                        else -> { MmkvStore.getInstance().putInt("lucky_fruit_game_index", 0)
                            binding.rgGold.x + width / 5 * 4}
                    } + width / 5 / 2
                }
            }else{
                // In left-to-right layouts chip i sits in slot i, so the default target is the
                // centre of the first slot.
                targetX = binding.rgGold.x + width / 5 / 2
                targetY = binding.rgGold.y + binding.rgGold.height / 2
                binding.rgGold.setOnCheckedChangeListener { _, checkedId ->
                    targetX = when (checkedId) {
                        R.id.rb_gold1 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 0)
                            binding.rgGold.x
                        }
                        R.id.rb_gold10 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 1)
                            binding.rgGold.x + width / 5
                        }
                        R.id.rb_gold100 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 2)
                            binding.rgGold.x + width / 5 * 2
                        }
                        R.id.rb_gold1000 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 3)
                            binding.rgGold.x + width / 5 * 3
                        }
                        R.id.rb_gold10000 -> {
                            MmkvStore.getInstance().putInt("lucky_fruit_game_index", 4)
                            binding.rgGold.x + width / 5 * 4
                        }
                        else -> { MmkvStore.getInstance().putInt("lucky_fruit_game_index", 0)
                            binding.rgGold.x}
                    } + width / 5 / 2
                }
            }
            // RadioGroup.check ignores an id that is already checked. Clearing the group and
            // checking the id again makes the listener above fire once, which sets targetX for the
            // restored chip.
            val checkedId = binding.rgGold.checkedRadioButtonId
            if (checkedId != View.NO_ID) {
                binding.rgGold.check(View.NO_ID)
                binding.rgGold.check(checkedId)
            }
        }
        // The saved chip index is clamped to the child count. It is checked before the posted
        // runnable above runs, so that runnable re-applies it once the change listener is attached.
        var index = MmkvStore.getInstance().getInt("lucky_fruit_game_index", 0)
        if (index < 0 || index >= binding.rgGold.childCount) {
            index = 0
        }
        val childView = binding.rgGold.getChildAt(index)
        // If the saved slot does not hold a RadioButton, initView stops here and the award view
        // stays unbound.
        if (childView is RadioButton) {
            childView.isChecked = true
        } else {
            return
        }

        // The award view is bound to the shared manager, which onDestroyView releases. Tapping it
        // opens LormeNexDialog in the activity's fragment manager.
        AwardManager.instance.bind(binding.awardView)
        binding.awardView.root.singleClick {
            activity?.let {
                LormeNexDialog().show(it.supportFragmentManager, LormeNexDialog::class.java.simpleName)
            }
        }
    }
    // endregion

    // region data and layout
    override fun getViewModelOwner() = requireActivity()

    /**
     * Only requests the game info; the observer in observeErrors then applies it through
     * applyGameInfo.
     */
    override fun initData() {
        viewModel.fetchFruitInfo()

    }
    // endregion

    // region observers
    override fun observeErrors() {
        super.observeErrors()
        // A null game info is ignored; each non-null value is applied as a full snapshot.
        viewModel.gameInfo.observe(viewLifecycleOwner) { data -> data?.let { applyGameInfo(it) } }
        // The bet result is a triple of game id, target id and amount. The target's gold is added
        // only when the game id still matches the current round, but the balance and this round's
        // total are updated in every case.
        viewModel.betResult.observe(viewLifecycleOwner) { t1 ->
            val betAmount = t1.third
            gameInfo?.takeIf { it.gameId == t1.first }?.let { info ->
                betAdapter?.addBetGold(t1.second, betAmount)
            }
            setBalance(balance - betAmount)
            addWinGold(betAmount)

        }
        // The progress value is a target position. That target is deselected and its id dropped
        // from placedIds, and when no target is left the repeat button is enabled again.
        viewModel.progress.observe(viewLifecycleOwner) {
            betAdapter?.setSelected(it, false)
            val betId = betAdapter?.getItem(it)?.getId()
            placedIds.remove(betId)
            if (placedIds.isEmpty()) {
                setRepeatEnabled(false)
            }
        }

        // The tag check keeps a second limit dialog from stacking on one already open; confirming
        // opens the SVIP detail page.
        viewModel.betMessage.observe(viewLifecycleOwner) { message ->
            val tag = "placeBetLimit"
            if (childFragmentManager.findFragmentByTag(tag) != null) return@observe
            CommonTipsDialog.create(
                StringFormats.formatResourceMessage(R.string.lucky_fruit_gold_place_limit_hint, message, "2"),
                showCancel = false
            )?.apply {
                callback = ResultCallback { context?.let { SVIPDetailActivity.start(it) } }
                show(childFragmentManager, tag)
            }
        }
        // Handles a list of bets. Totals and ids are recorded at once, while coins, target gold
        // and balance follow one bet at a time, 200 ms apart.
        viewModel.betList.observe(viewLifecycleOwner) { list ->
            list.forEach { bet ->
                addWinGold(bet.gold.parseLongSafe())
                placedIds.add(bet.type)
            }
            flow {
                list.forEachIndexed { index, bean ->
                    if (index != 0) {
                        delay(200)
                    }
                    // Each bet's type is matched to an adapter position by id. A type with no
                    // matching target emits nothing and is skipped, though its gold was already
                    // counted above.
                    val items = betAdapter?.getItems() ?: ArrayList()
                    var position = 0
                    for (item in items) {
                        if (item.getId() == bean.type) {
                            emit(position to bean)
                            break
                        }
                        position++
                    }
                }
            }.onEach { pair->
                val index = pair.first
                val bean = pair.second
                val itemView = betAdapter?.getItemView(index)
                // Holds the target's centre in luckyView coordinates, or null when the adapter
                // gives no view, in which case no coin is animated.
                val ltv = itemView?.run { floatArrayOf(x + width / 2f, y + height / 2f) }
                animateGoldToTarget(index, ltv)
                val value = bean.gold.parseLongSafe()
                betAdapter?.addBetGold(bean.type, value)
                setBalance(balance - value)
            }.startIn(lifecycleScope)
        }
        binding.close.singleClick { dismiss() }
        binding.rule.singleClick {
            GalriVanDetailDialog.newInstance(0).show(childFragmentManager, "LUCKY_FRUIT_DETAIL_TYPE_RULE")
        }
        binding.record.singleClick {
            GalriVanDetailDialog.newInstance(2).show(childFragmentManager, "LUCKY_FRUIT_DETAIL_TYPE_RECORD")
        }
        binding.fruitActivity.singleClick {
            // Opens the activity page only when a URL has been stored.
            val url = MmkvStore.getInstance().getString("chat_room_fruit_active_url", "")
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.startWithTitle(context, url, "")
            }
        }
        binding.rank.singleClick {
            GalriVanDetailDialog.newInstance(1).show(childFragmentManager, "LUCKY_FRUIT_DETAIL_TYPE_RANKING")
        }
        // Repeat bets run only while the adapter reports betting enabled. The amount comes from
        // the tag holding last round's total. Zero shows a toast, more than the balance sends the
        // low-credit broadcast limited to this app's package, and otherwise the bet goes through
        // the confirmation unless that was skipped.
        binding.btnBetRepeat.singleClick {
            gameInfo?.let { info ->
                if (betAdapter?.isEnabled() == true) {
                    // A missing tag gives 0.0, which lands in the toast branch.
                    val gold = binding.textBetRepeat.tag?.toString()?.parseDoubleSafe() ?: 0.0
                    if (gold <= 0.0) {
                        viewModel.showToast(R.string.not_played_game)
                    } else if (gold > balance) {
                        // 余额不足
                        context?.let {
                            val intent = Intent("credit_is_running_low")
                            intent.setPackage(BaseApplication.getInstance().packageName)
                            intent.putExtra("error_code", 411)
                            it.sendBroadcast(intent)
                        }
                    } else if (!skipRepeatConfirm) {
                        val dialog = BetRepeatConfirmDialog.newInstance(getString(R.string.bet_repeat_hint), gold)
                        dialog.confirmCallback = { skip ->
                            if (skip) {
                                skipRepeatConfirm = true
                                MmkvStore.getInstance().putBoolean("lucky_fruit_repeat_not_confirm", true)
                            }
                            dialog.dismiss()
                            startGameWith(info)
                        }
                        dialog.show(childFragmentManager, "GameBetRepeatDialog")
                    } else {
                        startGameWith(info)
                    }
                }
            }
        }
    }

    /**
     * The dialog closes whenever the fragment pauses, such as when the SVIP page or the web page
     * is started on top of it.
     */
    override fun onPause() {
        super.onPause()
        //隐藏弹窗
        dismiss()
    }
    // endregion
    // region logic functions
    private fun addWinGold(gold: Long) {
        // Adds to this round's total (index 1), which onGameInfoUpdated moves to the repeat amount
        // when the next round opens.
        betAmounts[1] += gold
    }

    private fun setBalance(balance: Double) {
        // A negative value is ignored, leaving the balance and its label unchanged. Otherwise the
        // value is floored to whole gold, so 1234.9 shows as 1234.
        if (balance < 0) return
        val setScale = BigDecimal.valueOf(balance).setScale(0, RoundingMode.FLOOR)
        this.balance = setScale.toDouble()
        binding.tvBalance.text = setScale.toPlainString()
    }

    private fun setWinToday(gold: Long) {
        // Adds gold to today's winnings and floors the sum. applyGameInfo calls this with 0 only
        // to floor and show the snapshot value, so 120.7 shows as 120.
        var winTotal = BigDecimal.valueOf(winToday).add(BigDecimal(gold))
        winTotal = winTotal.setScale(0, RoundingMode.FLOOR)
        winToday = winTotal.toDouble()
        binding.tvWinToday.text = winTotal.toPlainString()
    }

    private fun getSelectedBetGoldAmount(): Long {
        // Each chip maps to a fixed bet; with no chip checked the smallest amount, 100, is used.
        return when (binding.rgGold.checkedRadioButtonId) {
            R.id.rb_gold1 -> 100L
            R.id.rb_gold10 -> 10000L
            R.id.rb_gold100 -> 100000L
            R.id.rb_gold1000 -> 1000000L
            R.id.rb_gold10000 -> 5000000L
            else -> 100L
        }
    }

    private fun placeBetOnTarget(index: Int, betId: String, amount: Long) {
        // At most six distinct targets may hold bets in a round; more gold on a target already
        // chosen is always allowed.
        if (placedIds.size >= 6 && !placedIds.contains(betId)) {
            ToastUtils.showToast(context, R.string.lucky_fruit_select_limit_toast)
            return
        }
        placedIds.add(betId)
        val itemView = betAdapter?.getItemView(index)
        // The tapped target's centre is captured now and reused after confirmation for the coin
        // path.
        val ltv = itemView?.run { floatArrayOf(x + width / 2f, y + height / 2f) }

        if (skipConfirm) {
            placeBet(index, betId, amount, ltv)
            return
        }
        // The message uses the chip checked when the dialog opens, while the bet itself uses the
        // amount captured at tap time.
        val msg = StringFormats.formatResource(R.string.lucky_fruit_place_confirm_hint1, getSelectedBetGoldAmount())
        val dialog = FruitPlaceConfirmDialog.newInstance(msg)
        dialog.callback = { skip ->
            if (skip) {
                skipConfirm = true
                MmkvStore.getInstance().putBoolean("lucky_fruit_not_confirm", true)
            }
            dialog.dismiss()
            placeBet(index, betId, amount, ltv)
        }
        dialog.show(childFragmentManager, "GameBetConfigDialog")
    }

    private fun placeBet(index: Int, betId: String, amount: Long, ltv: FloatArray?) {
        // Without game info no bet is sent. Otherwise the repeat button is disabled, the target is
        // shown selected and a coin is animated before the request goes out; the progress observer
        // is what later deselects a target.
        val info = gameInfo ?: return
        setRepeatEnabled(true)
        betAdapter?.setSelected(index, true)
        animateGoldToTarget(index, ltv)
        viewModel.placeBet(info.gameId, betId, amount, index)
    }

    /**
     * Applies a full snapshot in this order: rates, balance, today's winnings, result history and
     * last round's total; then the phase; then the bets already placed this round; and last the
     * round label and repeat state.
     */
    private fun applyGameInfo(info: GalriVanGameInfo) {
        info.betRate?.forEach { betAdapter?.setRate(it.type, it.rate) }
        setBalance(info.credit)
        winToday = info.winToday.parseDoubleSafe()
        setWinToday(0L)
        betAdapter?.setGameId(info.gameId.orEmpty())
        resultAdapter?.setList(info.resultList)
        binding.resultRecycler.scrollToPosition(0)
        val lastGold = info.lastTotalGold
        //更新上局投注额
        if(lastGold >0.0){
            binding.groupBetRepeat.visibility = View.VISIBLE
            val textGold = lastGold.toString()
            binding.textBetRepeat.tag = textGold
            binding.textBetRepeat.text = NumberFormatter.formatShort(textGold)

        }
        betAmounts[0] = lastGold
        // Betting is still open when the end time has not passed and toSafeNumber gives no result
        // id above zero. For example, nowTime 100, endTime 120 and result 0 take the countdown
        // branch.
        val isCountDown = info.nowTime <= info.endTime && info.resultId.toSafeNumber() <= 0
        if (isCountDown) {

            // The phase is set on the snapshot itself, and this round's total is rebuilt from
            // betInfo so a later round change still carries it to the repeat button. Only this
            // branch stores info as gameInfo.
            info.type = 1
            betAmounts[1] = info.betInfo?.sumOf { it.gold }?.toDouble() ?: 0.0
            gameInfo = info
            betAdapter?.setGameType(info.type)
            // Cleared here and refilled from betInfo below.
            placedIds.clear()
            betAdapter?.startCountdown(info.gameId.orEmpty(), (info.endTime - info.nowTime).toInt())
        } else {
            info.type = 2
            // The result countdown runs for ten units after endTime. For example, 3 units after
            // the end leaves 7, and at 10 or more no result countdown is shown.
            val remainTime = (10 - (info.nowTime - info.endTime)).toInt()
            if (remainTime > 0) {
                betAdapter?.showResultCountdown(info.resultId, remainTime)
            }
            if (info.gameId == betAdapter?.getGameId()) {
                betAdapter?.setResultId(info.resultId.orEmpty())
            }
            viewModel.sendRoomMessage(info)
        }
        // Bets already placed are added to the targets and to placedIds in both phases, so
        // updateRound sees them.
        info.betInfo?.forEach {
            val betId = it.type.orEmpty()
            betAdapter?.addBetGold(betId, it.gold)
            placedIds.add(betId)
        }
        updateRound(info.round)
    }

    private fun animateGoldToTarget(index: Int, ltv: FloatArray?) {
        // Nothing animates without a start point. The coin is a 20 dp image, centred on the
        // checked chip and added to mGameViewContainer.
        if (ltv == null) return
        val width = 20.dp
        val height = 20.dp
        val itemView = betAdapter?.getItem(index)
        if (itemView != null) {
            val goldView = ImageView(context)
            goldView.layoutParams = ViewGroup.MarginLayoutParams(width, height)
            goldView.x = targetX - width / 2
            goldView.y = targetY - height / 2
            goldView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_gold))
            binding.mGameViewContainer.addView(goldView, goldView.layoutParams)

            // The end point is the target's centre, shifted by luckyView's position into the
            // container's coordinates, less half the coin's width and height.
            val xDistance: Float = binding.luckyView.x + ltv[0] - goldView.width / 2
            val yDistance: Float= binding.luckyView.y + ltv[1] - goldView.height / 2
            val animatorX = ObjectAnimator.ofFloat(goldView, "x", goldView.x, xDistance)
            val animatorY = ObjectAnimator.ofFloat(goldView, "y", goldView.y, yDistance)
            val goldScaleX = ObjectAnimator.ofFloat(goldView, "scaleX", 1f, 2f)
            val goldScaleY = ObjectAnimator.ofFloat(goldView, "scaleY", 1f, 2f)
            // The move and a 1x-to-2x scale run together for 500 ms. The coin is removed both on
            // end and on cancel, so no coin view stays in the container.
            val animation = AnimatorSet().apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.mGameViewContainer.removeView(goldView)
                    }
                    override fun onAnimationCancel(animation: Animator) {
                        binding.mGameViewContainer.removeView(goldView)
                    }
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            animation.playTogether(animatorX, animatorY, goldScaleX, goldScaleY)
            animation.start()
        }
        // The checked chip bounces on every call that has a start point, even when the adapter has
        // no item at index.
        binding.mGameViewContainer.findViewById<View>(binding.rgGold.checkedRadioButtonId)?.let {
            ViewAnimUtils.bounceView(it)
        }
    }

    /**
     * Marks the repeat as taken and saves the round for ten minutes (600000 ms), so updateRound
     * keeps the button disabled for the rest of this round; then it asks for the repeat bet.
     */
    private fun startGameWith(info: GalriVanGameInfo) {
        setRepeatEnabled(true)
        MmkvStore.getInstance().putStringWithExpire("lucky_fruit_round", info.round, 10 * 60 * 1000)
        viewModel.placeBetRepeat(info.gameId)
    }
    // endregion

    // region companions & dialogs & adapters & rates
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        // Shows the dialog at full width at the bottom, with a transparent backdrop.
        val config = super.createConfig()
        config.fullWidth = true
        config.transparentBackdrop = true
        config.gravity = Gravity.BOTTOM
        return config
    }


    companion object {
        /**
         * Maps target ids "1" to "8" to result images; any other id gives null.
         */
        fun getResultDrawable(resultId: String): Drawable? = when (resultId) {
            "1" -> ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result1)
            "2" -> ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result2)
            "3" -> ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result3)
            "4" -> ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result4)
            "5" -> ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result5)
            "6" -> ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result6)
            "7" -> ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result7)
            "8" -> ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result8)
            else -> null
        }
    }

    /**
     * Releases the adapter and the shared award manager bound in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        betAdapter?.release()
        AwardManager.instance.release()
    }
    // endregion
}
