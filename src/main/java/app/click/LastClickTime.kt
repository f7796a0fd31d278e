package app.click

import android.view.View
import click.ViewClickUtils

/** Records [time] as the view's last accepted click (read back with getLastClickTime). */
fun View.setLastClickTime(time: Long) = ViewClickUtils.setLastClickTime(this, time)

/** Same as [View.setLastClickTime], called with the view as argument. */
@JvmName("setLastClickTimeOf")
fun setLastClickTime(view: View?, time: Long) = ViewClickUtils.setLastClickTime(view, time)
