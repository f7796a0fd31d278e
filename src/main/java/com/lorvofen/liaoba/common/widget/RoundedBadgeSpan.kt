package com.lorvofen.liaoba.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws the spanned text as a badge: [background] (usually a rounded shape) behind the text,
 * [paddingHorizontal] pixels wider than the text on each side and [paddingVertical] pixels taller
 * than the font above and below. The text keeps the paint's colour and size.
 */
class RoundedBadgeSpan(
    private val background: Drawable,
    private val paddingHorizontal: Int,
    private val paddingVertical: Int
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null) {
            val metrics = paint.fontMetricsInt
            fm.ascent = metrics.ascent - paddingVertical
            fm.top = metrics.top - paddingVertical
            fm.descent = metrics.descent + paddingVertical
            fm.bottom = metrics.bottom + paddingVertical
        }
        return paint.measureText(text ?: "", start, end).roundToInt() + paddingHorizontal * 2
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
        val content = text ?: return
        val metrics = paint.fontMetricsInt
        val width = paint.measureText(content, start, end).roundToInt() + paddingHorizontal * 2
        background.setBounds(
            x.roundToInt(),
            y + metrics.ascent - paddingVertical,
            x.roundToInt() + width,
            y + metrics.descent + paddingVertical
        )
        background.draw(canvas)
        canvas.drawText(content, start, end, x + paddingHorizontal, y.toFloat(), paint)
    }
}
