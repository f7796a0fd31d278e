package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.util.DisplayUtils

/**
 * A radio button (a tab of the gift panel) that can carry a small red dot telling the user that
 * something new waits behind it, e.g. new props in the bag.
 */
class MyRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3B30") }
    private var dotShown = false
    private var dotRadius = DisplayUtils.dpToPx(3f).toFloat()
    private var dotAtStart = false

    /**
     * Shows or hides the dot; radiusDp is its radius in dp; atStart puts it at the top of the
     * text's start side instead of its end side.
     */
    @JvmOverloads
    fun showRedDot(show: Boolean, radiusDp: Float = 3f, atStart: Boolean = false) {
        dotShown = show
        dotRadius = DisplayUtils.dpToPx(radiusDp).toFloat()
        dotAtStart = atStart
        invalidate()
    }

    /**
     * Whether the dot (something not yet looked at) stays shown; false once the user opened
     * the tab.
     */
    fun setIsRead(showDot: Boolean) {
        if (dotShown != showDot) {
            dotShown = showDot
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!dotShown) return
        val textWidth = paint.measureText(text?.toString() ?: "")
        val textStart = (width - textWidth) / 2f
        val x = if (dotAtStart) textStart - dotRadius else textStart + textWidth + dotRadius
        val y = paddingTop + dotRadius * 2
        canvas.drawCircle(x.coerceIn(dotRadius, width - dotRadius), y, dotRadius, dotPaint)
    }
}
