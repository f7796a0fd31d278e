/*
 * Draws a Drawable in place of a run of text and reserves a fixed width for it. getSize reports
 * that width to the text layout, and draw scales the drawable to it and centres it vertically
 * within the line.
 */
package com.lorvofen.liaoba.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

class DrawableSpan2(private var drawable: Drawable, private val width: Int) : ReplacementSpan() {

    /**
     * Bounds are recomputed on every call when width is positive; with width 0 or less, the
     * drawable keeps whatever bounds it already had.
     */
    fun getDrawable(): Drawable = drawable.apply {
        if (width > 0) {
            setBoundsByWidth(drawable, width)
        }
    }

    fun setBoundsByWidth(bmp: Drawable, width: Int) {
        // Height keeps the aspect ratio: width 40 with an intrinsic size of 20x10 gives bounds
        // 0,0,40,20.
        bmp.setBounds(0, 0, width, (width.toFloat() / bmp.intrinsicWidth * bmp.intrinsicHeight).toInt())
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
        // Nothing is drawn when there is no text for the span.
        if (text?.subSequence(start, end) == null) {
            return
        }

        val save = canvas.save()
        try {
            val d: Drawable = getDrawable()
            val rect = d.bounds
            // Zero-sized bounds mean nothing is drawn, while the width from getSize stays
            // reserved.
            if (rect.width() == 0 || rect.height() == 0) {
                return
            }
            val transY: Float = (bottom - top - rect.height()) / 2f
            canvas.translate(x, top + transY)
            d.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * Horizontal space comes only from the constructor width, never from the drawable or the
     * paint.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fontMetrics: Paint.FontMetricsInt?): Int {
        return width
    }
}
