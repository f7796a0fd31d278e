package app.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

/** Small view helpers of the list screens. */
object ViewUtils {
    /**
     * Sets one compound drawable of [view] and clears the other three; [resId] 0 clears them all.
     * [position]: 0 start, 1 top, 2 end, 3 bottom (anything else counts as start).
     */
    @JvmStatic
    fun setCompoundDrawable(view: TextView, @DrawableRes resId: Int, position: Int) {
        val start = if (resId != 0 && position !in 1..3) resId else 0
        val top = if (resId != 0 && position == 1) resId else 0
        val end = if (resId != 0 && position == 2) resId else 0
        val bottom = if (resId != 0 && position == 3) resId else 0
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }

    /**
     * Gives [view] a fresh mutable copy of the background its layout gave it (kept under the tag
     * [tagKey] at the first call), so a colour set for one row is not left on a recycled one.
     * Returns the background now set.
     */
    @JvmStatic
    fun restoreLayoutBackground(view: View, tagKey: Int): Drawable? {
        var state = view.getTag(tagKey) as Drawable.ConstantState?
        if (state == null && view.background != null) {
            state = view.background.constantState
            view.setTag(tagKey, state)
        }
        if (state != null) view.background = state.newDrawable(view.resources).mutate()
        return view.background
    }
}
