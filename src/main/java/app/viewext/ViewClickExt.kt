package app.viewext

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import click.ViewClickUtils
import com.airbnb.lottie.LottieAnimationView

/** Time of the view's last accepted click (ms), 0 if none; shared with [ViewClickUtils]. */
fun View.getLastClickTime(): Long = ViewClickUtils.getLastClickTime(this)

/** Same as [View.getLastClickTime], called with the view as argument. */
@JvmName("getLastClickTimeOf")
fun getLastClickTime(view: View?): Long = ViewClickUtils.getLastClickTime(view)

/** Records [time] as the view's last accepted click. */
fun markLastClickTime(view: View?, time: Long) = ViewClickUtils.setLastClickTime(view, time)

/** Icon at the start of the text (others cleared); null removes it. */
fun TextView.setIconDrawable(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawablesRelative(drawable, null, null, null)
}

/** Tints the Lottie layer [layerName] with the colour resource [colorRes]; returns the view for chaining. */
fun LottieAnimationView.applyLottieColor(layerName: String, colorRes: Int): LottieAnimationView =
    ViewClickUtils.setLottieColor(this, layerName, colorRes)
