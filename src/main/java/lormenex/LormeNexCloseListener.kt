/*
 * Dismisses the dialog on click. It ignores any click that comes within interval milliseconds of
 * the last accepted one, which it tracks through the view's lastClickTime.
 */
package lormenex

import android.view.View
import click.lastClickTime

class LormeNexCloseListener(
    private val clickView: View,
    private val interval: Long = 800L, // 可以自己设置点击间隔
    private val dialog: LormeNexDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - clickView.lastClickTime > interval) {
            dialog.dismiss()
            clickView.lastClickTime = currentTimeMillis
        }
    }
}
