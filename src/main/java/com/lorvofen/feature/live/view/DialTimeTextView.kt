package com.lorvofen.feature.live.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/** Shows a live call's running time as mm:ss (h:mm:ss from one hour on). */
class DialTimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Shows [time] without starting a timer: seconds when [inSeconds], otherwise milliseconds. A
     * null or negative time shows 00:00.
     */
    fun performDialNoTime(time: Number?, inSeconds: Boolean = false) {
        val raw = time?.toLong() ?: 0L
        text = formatDuration(if (inSeconds) raw else raw / 1000)
    }

    companion object {
        fun formatDuration(seconds: Long): String {
            val s = if (seconds < 0) 0 else seconds
            val h = s / 3600
            val m = s % 3600 / 60
            val sec = s % 60
            return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, sec)
            else String.format(Locale.US, "%02d:%02d", m, sec)
        }
    }
}
