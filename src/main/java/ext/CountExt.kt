package ext

import android.view.View
import java.util.Locale

/** Short count text: 999, 1.2K, 3.4M, 1.1B (one decimal, trailing ".0" dropped). */
fun Number.formatCount(locale: Locale = Locale.getDefault()): String {
    val v = toDouble()
    fun fmt(x: Double, unit: String): String {
        val s = String.format(locale, "%.1f", x)
        return (if (s.endsWith(".0") || s.endsWith(",0")) s.dropLast(2) else s) + unit
    }
    return when {
        v >= 999_950_000 -> fmt(v / 1_000_000_000, "B")
        v >= 999_950 -> fmt(v / 1_000_000, "M")
        v >= 1_000 -> fmt(v / 1_000, "K")
        else -> toLong().toString()
    }
}

/** A short press-and-release scale pulse. */
fun View.animateClick() {
    animate().cancel()
    animate().scaleX(0.85f).scaleY(0.85f).setDuration(100).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(100).start()
    }.start()
}
