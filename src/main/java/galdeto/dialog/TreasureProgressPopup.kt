/*
 * Builds a small popup showing three treasure thresholds and a progress bar. The constructor
 * formats the first three thresholds, paints all three markers in the dark colour, then calls
 * calculateProgressLevel. That call sets the bar value and repaints every marker whose threshold
 * totalTreasure has reached in the highlight colour. The content view is attached only after that.
 */
package galdeto.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.databinding.PopupWindowTreasureBinding
import com.lorvofen.starvoice.R
import app.util.ResourceUtils
import app.catalog.NumberFormatter

/**
 * @Description: 宝箱进度弹窗
 */
class TreasureProgressPopup(context: Context, worldTreasureNumList: List<Long>?, totalTreasure: Long) :
    PopupWindow() {

    init {
        width = 233.dp
        height = 69.dp
        isOutsideTouchable = true
        setBackgroundDrawable(
            ColorDrawable(
                ResourceUtils.getColor(
                    R.color.transparent
                )
            )
        )
        val bindingTreasure = PopupWindowTreasureBinding.inflate(LayoutInflater.from(context))
        // Missing list entries are passed to the formatter as null.
        bindingTreasure.textPoint1.text = NumberFormatter.formatCompact(worldTreasureNumList?.getOrNull(0))
        bindingTreasure.textPoint2.text = NumberFormatter.formatCompact(worldTreasureNumList?.getOrNull(1))
        bindingTreasure.textPoint3.text = NumberFormatter.formatCompact(worldTreasureNumList?.getOrNull(2))

        // One drawable is shared by all three markers; reached markers get their own highlight
        // drawable later.
        val drawable1 = GradientDrawable().apply {
            setColor(ResourceUtils.getColor(R.color.color_8d0002))
            cornerRadius = 6f.dp
        }
        bindingTreasure.viewPoint1.background = drawable1
        bindingTreasure.viewPoint2.background = drawable1
        bindingTreasure.viewPoint3.background = drawable1
        // This runs after the default backgrounds are set, so the highlight backgrounds it assigns
        // replace them.
        bindingTreasure.progress.currentProgress = calculateProgressLevel(bindingTreasure, worldTreasureNumList, totalTreasure)

        contentView = bindingTreasure.root
    }


    /**
     * Returns a value from 0 to 100 and, as a side effect, repaints the reached markers on
     * viewTreasureTip. It returns 0 with no repaint unless the list has exactly three entries and
     * totalTreasure is not 0.
     */
    fun calculateProgressLevel(
        viewTreasureTip: PopupWindowTreasureBinding,
        treasureReachNum: List<Long>?,
        totalTreasure: Long
    ): Int {
        val drawableSelect = GradientDrawable().apply {
            setColor(ResourceUtils.getColor(R.color.color_ffec41))
            cornerRadius = 6f.dp
        }
        if (treasureReachNum.isNullOrEmpty() || treasureReachNum.size != 3 || totalTreasure == 0L) return 0

        val a = treasureReachNum.getOrNull(0) ?: 0L
        val b = treasureReachNum.getOrNull(1) ?: 0L
        val c = treasureReachNum.getOrNull(2) ?: 0L

        // Branches are tested in order, so each later band sees only totals above the previous
        // threshold, measured from that threshold. With thresholds 100, 300 and 600 and a total of
        // 150, the second band has range 200 and value 50. 50 is not below 40 or 50 but is below
        // 66.7, so the result is 29 and marker 1 is highlighted.
        return when {
            totalTreasure <= a -> {
                when {
                    // The comparisons are strict, so with a = 100 a total of 20 gives 1, and
                    // exactly 25 gives 2.
                    totalTreasure < a / 4f -> 1
                    totalTreasure < a / 3f -> 2
                    totalTreasure < a / 2f -> 3
                    totalTreasure < a -> 4
                    else -> {
                        viewTreasureTip.viewPoint1.background = drawableSelect
                        7
                    }
                }
            }
            totalTreasure <= b -> {
                viewTreasureTip.viewPoint1.background = drawableSelect
                val range = b - a
                val value = totalTreasure - a
                when {
                    value < range / 5f -> 13
                    value < range / 4f -> 21
                    value < range / 3f -> 29
                    value < range / 2f -> 37
                    value < range -> 45
                    else -> {
                        viewTreasureTip.viewPoint2.background = drawableSelect
                        51
                    }
                }
            }
            totalTreasure <= c -> {
                viewTreasureTip.viewPoint1.background = drawableSelect
                viewTreasureTip.viewPoint2.background = drawableSelect
                val range = c - b
                val value = totalTreasure - b
                when {
                    value < range / 5f -> 59
                    value < range / 4f -> 66
                    value < range / 3f -> 73
                    value < range / 2f -> 80
                    value < range -> 89
                    else -> {
                        viewTreasureTip.viewPoint1.background = drawableSelect
                        viewTreasureTip.viewPoint2.background = drawableSelect
                        viewTreasureTip.viewPoint3.background = drawableSelect
                        100
                    }
                }
            }
            else -> {
                // Totals above the third threshold are capped at 100.
                viewTreasureTip.viewPoint1.background = drawableSelect
                viewTreasureTip.viewPoint2.background = drawableSelect
                viewTreasureTip.viewPoint3.background = drawableSelect
                100
            }
        }
    }
}
