package app.widget

import android.view.View
import click.ViewClickUtils

/** Dims the view while it is pressed (names and small links that open a profile). */
fun View.applyClickEffect() = ViewClickUtils.applyClickEffect(this)
