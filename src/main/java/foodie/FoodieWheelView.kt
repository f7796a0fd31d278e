package foodie

import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHotBean
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieItem
import com.lorvofen.liaoba.databinding.ViewFoodieWheelBinding
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView

/**
 * The Foodie wheel: eight food cells (types 1 to 8 at positions 0 to 7; 1 to 4 are vegetables,
 * 5 to 8 meat) around a countdown. While betting (PanelState.NORMAL) a tap on a cell selects it in
 * FoodieViewModel. When the countdown ends the wheel asks for the draw result, runs the lights
 * until it arrives, marks the winning cells and posts their positions.
 *
 * It shares the activity-scoped FoodieViewModel under the key FoodieGameDialog uses.
 */
class FoodieWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFoodieWheelBinding.inflate(LayoutInflater.from(context), this, true)

    private val items: List<FoodieItemView> = listOf(
        binding.foodieItem0, binding.foodieItem1, binding.foodieItem2, binding.foodieItem3,
        binding.foodieItem4, binding.foodieItem5, binding.foodieItem6, binding.foodieItem7
    )

    /** Own total bet per food type in this round. */
    private val bets = mutableMapOf<Int, Long>()

    private var viewModel: FoodieViewModel? = null
    private var countDownTimer: CountDownTimer? = null
    private var drawAnimator: ValueAnimator? = null
    private var badgeWobbler: BadgeWobbler? = BadgeWobbler(this)
    private val pulseAnimator = ScalePulseAnimator()

    /** Sets up the cells and their taps. Call once the view is attached to its dialog. */
    fun prepare() {
        val vm = findActivity(context)?.let {
            ViewModelProvider(it).get("FoodieGameDialog", FoodieViewModel::class.java)
        }
        viewModel = vm
        items.forEachIndexed { position, view ->
            val type = position + 1
            view.setType(type)
            view.setOnClickListener {
                // Cells only take bets while the round is open.
                val model = viewModel ?: return@setOnClickListener
                if (model.state != PanelState.NORMAL) return@setOnClickListener
                model.selectItem(FoodieItem(position, type, view))
            }
        }
    }

    /** Shows the round of [info] (own bets, countdown) and starts its countdown. */
    fun setDataAndStart(info: FoodieGameInfo) {
        stop()
        clear()
        // a new round: only its own bets count as placed (repeat is offered while there are none)
        viewModel?.betTypes?.clear()
        info.betInfo?.forEach { bet ->
            val type = bet.type.toIntOrNull() ?: return@forEach
            if (bet.gold > 0) showBet(bet.gold, type)
            if (bet.gold > 0) viewModel?.betTypes?.add(type)
        }
        val remaining = info.endTime - info.nowTime
        if (remaining > 0) {
            viewModel?.state = PanelState.NORMAL
            viewModel?.switchMode(WheelStage.BACKGROUND)
            startCountDown(remaining * 1000L)
        } else {
            startDraw()
        }
    }

    private fun startCountDown(millis: Long) {
        binding.tvCountDownTime.visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountDownTime.text = (millisUntilFinished / 1000L).toString()
            }

            override fun onFinish() {
                binding.tvCountDownTime.text = "0"
                startDraw()
            }
        }.start()
    }

    /**
     * Betting is closed: the lights run over the cells until the view model holds the draw
     * result, then the winning cells are marked and their positions posted.
     */
    private fun startDraw() {
        val vm = viewModel ?: return
        vm.drawResult = null
        vm.winPositions = null
        vm.state = PanelState.OPENING
        vm.switchMode(WheelStage.WHEELING)
        vm.requestFoodieResult()
        var lit = -1
        drawAnimator = ValueAnimator.ofInt(0, items.size).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val index = (it.animatedValue as Int).coerceAtMost(items.size - 1)
                if (index == lit) return@addUpdateListener
                lit = index
                items.forEachIndexed { i, view ->
                    view.setState(if (i == index) CardState.DRAWING_HIGHLIGHT else CardState.DRAWING_SHADOW)
                }
                val positions = vm.winPositions
                // The result is only read once a full pass has shown every cell.
                if (vm.drawResult != null && positions != null && index == items.size - 1) {
                    showResult(vm, positions)
                }
            }
            start()
        }
    }

    private fun showResult(vm: FoodieViewModel, positions: List<Int>) {
        drawAnimator?.cancel()
        drawAnimator = null
        items.forEachIndexed { i, view ->
            view.setState(if (i in positions) CardState.RESULT else CardState.DRAWING_SHADOW)
        }
        vm.state = PanelState.RESULT
        vm.winPositionsLiveData.value = positions
    }

    /** Adds [gold] to the own bet shown on the cell of [type]. */
    fun showBet(gold: Int, type: Int) {
        val view = getItemView(type) ?: return
        val total = (bets[type] ?: 0L) + gold
        bets[type] = total
        if (gold > 0) viewModel?.betTypes?.add(type)
        view.setBet(total)
        pulseAnimator.pulse(view)
    }

    /** Marks the cell of [type] as bet on. */
    fun highlight(type: Int) {
        getItemView(type)?.setState(CardState.PICKED)
    }

    fun getItemView(type: Int): FoodieItemView? = items.getOrNull(type - 1)

    /** The cells at the given positions (0 to 7); positions out of range are skipped. */
    fun getViewsAt(positions: List<Int>): List<View> = positions.mapNotNull { items.getOrNull(it) }

    /** Lifts the shade from the cells that did not win. */
    fun hideOverlay() {
        items.forEach {
            if (it.getState() == CardState.DRAWING_SHADOW) it.setState(CardState.NORMAL)
        }
    }

    /** Puts the hot badge on the cell with the most heat; no heat removes it. */
    fun setHotItem(list: List<FoodieHotBean>?) {
        val hottest = list?.filter { it.hot > 0 }?.maxByOrNull { it.hot }
        val view = hottest?.let { getItemView(it.type) }
        if (hottest == null || view == null) {
            badgeWobbler?.removeBadge()
            return
        }
        badgeWobbler?.showBadge(hottest.type, view)
    }

    /** Stops the lights while another panel covers the wheel; the round itself keeps running. */
    fun pause() {
        drawAnimator?.pause()
    }

    /** Stops the countdown and the lights. */
    fun stop() {
        countDownTimer?.cancel()
        countDownTimer = null
        drawAnimator?.cancel()
        drawAnimator = null
    }

    /** Clears the bets and the cell states of the round. */
    fun clear() {
        bets.clear()
        items.forEach {
            it.setBet(0)
            it.setState(CardState.NORMAL)
        }
    }

    /** Drops the badge loop and the view model; the wheel is not used again after this. */
    fun release() {
        badgeWobbler?.stop()
        badgeWobbler?.removeBadge()
        badgeWobbler = null
        viewModel = null
    }

    private fun findActivity(context: Context?): FragmentActivity? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}
