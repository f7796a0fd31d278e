/*
 * Forwards an adapter item click to the optional callback only when at least intervalMillis have
 * passed since the last accepted click.
 */
package app.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ThrottledItemClickListener(
    private val callback: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)?,
    private val intervalMillis: Long
) : OnItemClickListener {

    private var lastClickTime: Long = 0

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (System.currentTimeMillis() - lastClickTime >= intervalMillis) {
            // The time is recorded before the callback runs, so an accepted click restarts the
            // interval even when the callback is null.
            lastClickTime = System.currentTimeMillis()
            callback?.invoke(adapter, view, position)
        }
    }
}
