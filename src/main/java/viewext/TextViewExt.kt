package viewext

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import click.ViewClickUtils

/** Start drawable of the text (at its own size); null clears it. */
fun TextView.setTextDrawable(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawablesRelative(drawable, null, null, null)
}

/** Start drawable from a drawable resource. */
fun TextView.setDrawableRes(resId: Int) = setTextDrawable(if (resId == 0) null else ContextCompat.getDrawable(context, resId))

/** Time of the view's last accepted click. */
fun View.getClickTime(): Long = ViewClickUtils.getLastClickTime(this)

fun View.setClickTime(time: Long) = ViewClickUtils.setLastClickTime(this, time)
