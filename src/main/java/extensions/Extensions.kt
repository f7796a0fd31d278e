package extensions

import android.graphics.drawable.Drawable
import android.widget.TextView
import java.util.Locale

/** 1234567 -> "1,234,567". */
fun Number.formatNumber(): String = String.format(Locale.US, "%,d", this.toLong())

/** Shows icon before the text (null removes it). */
fun TextView.setTextIcon(icon: Drawable?) {
    icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    setCompoundDrawablesRelative(icon, null, null, null)
}

/** An id or count held as text, as an Int; blank or malformed text gives 0. */
fun String?.toDateInt(): Int = this?.trim()?.toIntOrNull() ?: 0
