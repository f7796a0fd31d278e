/*
 * Dismisses the winning dialog on click, and drops any repeat click that comes within interval
 * milliseconds of the last accepted one, which it tracks through the view's lastClickTime.
 */
package lormenex

import android.view.View
import click.lastClickTime

class LormeNexWinningCloseListener(
    private val clickView: View,
    private val interval: Long = 800L, // 可以自己设置点击间隔
    private val dialog: LormeNexWinningDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - clickView.lastClickTime > interval) {
            dialog.dismiss()
            clickView.lastClickTime = currentTimeMillis
        }
    }
}
