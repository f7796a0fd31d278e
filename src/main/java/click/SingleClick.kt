package click

import android.view.View

/** Click listener that ignores a second tap within [interval] ms. */
fun <T : View> T.singleClick(interval: Long = ViewClickUtils.DEFAULT_INTERVAL, action: (T) -> Unit) {
    setOnClickListener {
        @Suppress("UNCHECKED_CAST")
        if (ViewClickUtils.isClickAllowed(this, interval)) action(it as T)
    }
}

/** Older name of the last-click-time helpers (same store as [ViewClickUtils]). */
object ClickUtils {
    @JvmStatic
    fun getLastClickTime(view: View?): Long = ViewClickUtils.getLastClickTime(view)

    @JvmStatic
    fun setLastClickTime(view: View?, time: Long) = ViewClickUtils.setLastClickTime(view, time)
}
