package ui

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import click.ViewClickUtils
import com.airbnb.lottie.LottieAnimationView

/** Bold text (names in lists). */
fun TextView.setupTextStyle() = ViewClickUtils.applyTextStyle(this)

/** Dims the view while pressed. */
fun View.applyClickStyle() = ViewClickUtils.applyClickEffect(this)

/** Tints the Lottie layer [layerName] with colour resource [colorRes]; returns the view for chaining. */
fun LottieAnimationView.setLottieColor(layerName: String, colorRes: Int): LottieAnimationView =
    ViewClickUtils.setLottieColor(this, layerName, colorRes)

fun LottieAnimationView.setLayerColor(layerName: String, colorRes: Int): LottieAnimationView =
    ViewClickUtils.setLottieColor(this, layerName, colorRes)

/** The start compound drawable (set at its own size; the others are kept). */
var TextView.drawableLeft: Drawable?
    get() = compoundDrawablesRelative[0]
    set(value) {
        value?.setBounds(0, 0, value.intrinsicWidth, value.intrinsicHeight)
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(value, d[1], d[2], d[3])
    }
