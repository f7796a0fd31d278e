package widget

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Shows the sex icon after the text (end side, so it follows the text in RTL layouts too); a null
 * drawable removes it. Other compound drawables are cleared.
 */
fun TextView.setSexIconDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}
