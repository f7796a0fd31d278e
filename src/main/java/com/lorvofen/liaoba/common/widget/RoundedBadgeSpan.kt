package com.lorvofen.liaoba.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws the spanned text on a badge [background] (e.g. a rounded role label): the badge is the text
 * plus [paddingHorizontal] px on each side and [paddingVertical] px above and below the glyphs,
 * centred on the text; the line height is not changed.
 */
class RoundedBadgeSpan(
    private val background: Drawable,
    private val paddingHorizontal: Int,
    private val paddingVertical: Int
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        return (paint.measureText(text, start, end) + 2 * paddingHorizontal).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) return
        val textWidth = paint.measureText(text, start, end)
        val metrics = paint.fontMetricsInt
        val badgeTop = y + metrics.ascent - paddingVertical
        val badgeBottom = y + metrics.descent + paddingVertical
        background.setBounds(x.roundToInt(), badgeTop, (x + textWidth + 2 * paddingHorizontal).roundToInt(), badgeBottom)
        background.draw(canvas)
        canvas.drawText(text, start, end, x + paddingHorizontal, y.toFloat(), paint)
    }
}
