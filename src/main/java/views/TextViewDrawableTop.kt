package views

import android.graphics.drawable.Drawable
import android.widget.TextView

/** The top compound drawable (set at its own size; the other three are kept). */
var TextView.drawableTop: Drawable?
    get() = compoundDrawablesRelative[1]
    set(value) {
        value?.setBounds(0, 0, value.intrinsicWidth, value.intrinsicHeight)
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], value, d[2], d[3])
    }
