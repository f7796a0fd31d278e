/*
 * Draws a ring centred in the padded area: a full faint track, with a round-capped arc on top
 * whose sweep is progress/max of 360 degrees. Setting max or progress redraws at once. The ring's
 * size follows the smaller padded side of the view.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Round progress indicator: a faint full ring with an arc over it, clockwise from 12 o'clock, for
 * [progress] out of [max] (0..100 by default). Used by the network test screen.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            // Zero or negative values are raised to 1, so the division in onDraw never divides by
            // zero.
            field = if (value > 0) value else 1
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Clamped against max as it stands at the time of setting, so set max first: with max
            // 10, setting 50 stores 10.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val strokeWidth = 6f * density
    /**
     * 96dp size that onMeasure's resolveSize uses when the spec is UNSPECIFIED, or that it caps to
     * the spec size under AT_MOST.
     */
    private val defaultSize = (96f * density).toInt()
    private val arcBounds = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = Color.parseColor("#1F000000")
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF7B5CFF")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(defaultSize, widthMeasureSpec),
            resolveSize(defaultSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke straddles its path, so the bounds are inset by half the stroke width to keep
        // the ring inside the square.
        val half = strokeWidth / 2f
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // Nothing is drawn when the square is no larger than the stroke.
        if (size <= strokeWidth) return
        // Centres the square along the longer side: in a 200x120 view with no padding, size is 120
        // and left is 40.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        arcBounds.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(arcBounds, 0f, 360f, false, trackPaint)
        // -90 degrees starts at 12 o'clock, and the sweep is computed in float: progress 25 of 100
        // gives 90 degrees.
        canvas.drawArc(arcBounds, -90f, 360f * progress / max, false, progressPaint)
    }
}
