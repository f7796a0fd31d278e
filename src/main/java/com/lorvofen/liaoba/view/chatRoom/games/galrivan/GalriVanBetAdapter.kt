package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import app.catalog.NumberFormatter
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanBean
import com.lorvofen.starvoice.R

/**
 * The eight targets of the lucky fruit board. Each cell shows the target's image and either the
 * gold bet on it this round or its rate; the centre shows the countdown of the round, or the
 * result. A result is revealed by a light running round the ring that stops on the winner.
 */
class GalriVanBetAdapter(context: Context) :
    LuckyBaseGridAdapter<GalriVanBean>(context, R.layout.item_lucky_fruit_record_bet) {

    private var gameType = 0
    private var gameId = ""
    private val selected = HashSet<Int>()
    private var lightIndex = -1
    private var timer: CountDownTimer? = null
    private var running: Runnable? = null
    private var onResultListener: ((String) -> Unit)? = null
    private var onRepeatDialogDismiss: ((Int) -> Unit)? = null

    private val iconView = ImageView(context)
    private val timeView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 20f
        gravity = Gravity.CENTER
    }

    init {
        headerView = FrameLayout(context).apply {
            addView(iconView, FrameLayout.LayoutParams(-1, -1))
            addView(timeView, FrameLayout.LayoutParams(-1, -1))
        }
    }

    override fun getIconView(): ImageView = iconView

    override fun bindItemView(itemView: View, item: GalriVanBean) {
        val index = getItems().indexOf(item)
        itemView.findViewById<ImageView>(R.id.bet)
            ?.setImageDrawable(GalriVanGameDialog.getResultDrawable(item.getId()))
        itemView.findViewById<TextView>(R.id.bet_gold)?.apply {
            text = if (item.gold > 0) NumberFormatter.formatShort(item.gold) else "x${item.rate}"
            runCatching { item.textColor?.toColorInt() }.getOrNull()?.let { setTextColor(it) }
        }
        itemView.isSelected = index in selected || index == lightIndex
        itemView.alpha = if (lightIndex >= 0 && index != lightIndex) 0.5f else 1f
    }

    fun getGameType(): Int = gameType

    /** 1 is the betting countdown, 2 the result phase; the repeat dialog hears of every change. */
    fun setGameType(type: Int) {
        gameType = type
        isClickEnabled = type == 1
        onRepeatDialogDismiss?.invoke(type)
    }

    fun isEnabled(): Boolean = isClickEnabled

    fun getGameId(): String = gameId

    fun setGameId(id: String) {
        gameId = id
    }

    fun setRate(type: String?, rate: Number) {
        getItems().forEachIndexed { i, item ->
            if (item.getId() == type) {
                item.rate = rate.toInt()
                bindItem(i)
            }
        }
    }

    fun findBet(id: String?): GalriVanBean? = getItems().firstOrNull { it.getId() == id }

    fun hasLastBet(): Boolean = getItems().any { it.gold > 0 }

    fun addBetGold(id: String?, gold: Number) {
        getItems().forEachIndexed { i, item ->
            if (item.getId() == id) {
                item.gold += gold.toLong()
                bindItem(i)
            }
        }
    }

    fun setSelected(index: Int, select: Boolean) {
        if (select) selected.add(index) else selected.remove(index)
        bindItem(index)
    }

    fun setOnResultListener(listener: (String) -> Unit) {
        onResultListener = listener
    }

    fun setOnRepeatDialogDismiss(listener: (Int) -> Unit) {
        onRepeatDialogDismiss = listener
    }

    /** A new round: bets and highlights are cleared and the centre counts down [seconds]. */
    fun startCountdown(id: String, seconds: Int) {
        stopRunning()
        gameId = id
        selected.clear()
        lightIndex = -1
        getItems().forEach { it.gold = 0 }
        getItems().indices.forEach { bindItem(it) }
        iconView.setImageDrawable(null)
        countDown(seconds)
    }

    /** Shows the result [resultId] in the centre for the [seconds] left of the result phase. */
    fun showResultCountdown(resultId: String?, seconds: Int) {
        iconView.setImageDrawable(GalriVanGameDialog.getResultDrawable(resultId.orEmpty()))
        countDown(seconds)
    }

    /**
     * Runs the light round the ring (three laps, slowing down) until it stops on [resultId], then
     * reports the result.
     */
    fun setResultId(resultId: String) {
        val target = getItems().indexOfFirst { it.getId() == resultId }
        if (target < 0) {
            onResultListener?.invoke(resultId)
            return
        }
        stopRunning()
        isClickEnabled = false
        val count = getItems().size
        val steps = count * 3 + target
        var step = 0
        val runnable = object : Runnable {
            override fun run() {
                lightIndex = step % count
                getItems().indices.forEach { bindItem(it) }
                if (step >= steps) {
                    running = null
                    iconView.setImageDrawable(GalriVanGameDialog.getResultDrawable(resultId))
                    onResultListener?.invoke(resultId)
                    return
                }
                step++
                val delay = 50L + (if (steps - step < count) (count - (steps - step)) * 40L else 0L)
                timeView.postDelayed(this, delay)
            }
        }
        running = runnable
        timeView.post(runnable)
    }

    private fun countDown(seconds: Int) {
        timer?.cancel()
        timeView.text = if (seconds > 0) "$seconds" else ""
        if (seconds <= 0) return
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeView.text = "${(millisUntilFinished + 999) / 1000}"
            }

            override fun onFinish() {
                timeView.text = ""
            }
        }.start()
    }

    private fun stopRunning() {
        running?.let { timeView.removeCallbacks(it) }
        running = null
    }

    /** Stops the countdown and the running light. */
    fun release() {
        timer?.cancel()
        timer = null
        stopRunning()
        onResultListener = null
        onRepeatDialogDismiss = null
    }
}
