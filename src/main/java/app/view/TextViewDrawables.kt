package app.view

import android.graphics.drawable.Drawable
import android.widget.TextView

private fun Drawable?.sized(): Drawable? = this?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

/** Sets all four compound drawables (start/top/end/bottom, at their own size); omitted ones are cleared. */
fun TextView.setDrawables(left: Drawable?, top: Drawable? = null, right: Drawable? = null, bottom: Drawable? = null) {
    setCompoundDrawablesRelative(left.sized(), top.sized(), right.sized(), bottom.sized())
}

/** Start drawable only; null clears it. */
fun TextView.setLeftDrawable(drawable: Drawable?) = setDrawables(drawable)
