package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.util.DisplayUtils

/**
 * A tab button that shows a small red dot at its top right corner while its page has unread
 * items.
 */
class UnReadRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private var haveUnRead = false
    private val dotRadius = DisplayUtils.dpToPx(3f).toFloat()
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF3B30")
        style = Paint.Style.FILL
    }

    fun setHaveUnRead(haveUnRead: Boolean) {
        if (this.haveUnRead != haveUnRead) {
            this.haveUnRead = haveUnRead
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (haveUnRead) {
            // Just right of the text, level with its top.
            val textWidth = paint.measureText(text?.toString() ?: "")
            val cx = ((width + textWidth) / 2f + dotRadius).coerceAtMost(width - dotRadius)
            val cy = (paddingTop + dotRadius * 2).coerceAtLeast(dotRadius)
            canvas.drawCircle(cx, cy, dotRadius, dotPaint)
        }
    }
}
