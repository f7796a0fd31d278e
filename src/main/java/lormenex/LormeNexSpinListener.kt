/*
 * Handles the spin button with a debounce. Clicks are ignored while the wheel is turning. If
 * betGold is below the current level's target it shows a hint toast; otherwise it starts a draw in
 * the dialog's viewModelScope. Every click past the interval updates the timestamp, even when no
 * draw starts.
 */
package lormenex

import android.view.View
import androidx.lifecycle.viewModelScope
import click.lastClickTime
import com.lorvofen.starvoice.R
import toast.ToastUtils

class LormeNexSpinListener(
    private val clickView: View,
    private val interval: Long = 800L, // 可以自己设置点击间隔
    private val dialog: LormeNexDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - clickView.lastClickTime > interval) {
            if (!dialog.requireBinding().turnText.isTurning()) {
                AwardManager.instance.lormeNex?.apply {
                    // A missing level gives Int.MAX_VALUE as the target, so the check shows the
                    // hint instead of drawing.
                    val targetGold = levelInfo?.getOrNull(getCurrentLevel()) ?: Int.MAX_VALUE.toLong()
                    if (betGold < targetGold) {
                        ToastUtils.show(clickView.context, R.string.award_lottery_hint)
                    } else {
                        AwardManager.instance.lotteryLormeNex(dialog.requireViewModel().viewModelScope)
                    }
                }
            }
            clickView.lastClickTime = currentTimeMillis
        }
    }
}
