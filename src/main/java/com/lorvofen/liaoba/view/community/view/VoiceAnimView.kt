/*
 * Draws a row of rounded bars whose heights swing along a sine wave, each bar offset by its own
 * phase. Attributes set the bar count, size, gap, padding, colour and direction once at
 * construction. onMeasure derives the swing amplitude from the height, and onDraw places every bar
 * from that amplitude. While started, each onDraw shifts the shared phase, and the phase's
 * observer posts another invalidate, so frames keep coming until setStartAnimation(false).
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.DisplayUtils
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.starvoice.R
import kotlin.math.sin
import kotlin.properties.Delegates

class VoiceAnimView : View {
    private var started = false
    private var barCount = 0
    private var reverse = false
    private var padding = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private var barWidth = 0f
    private var barGap = 0f
    private var amplitude = 0f
    /**
     * Current wave phase in radians; every change posts an invalidate, and this drives the frame
     * loop that onDraw keeps going.
     */
    private var displacement by Delegates.observable(0.0) { property, oldValue, newValue -> postInvalidate() }
    private var barColor = Color.WHITE
    private val barRect = RectF()
    private lateinit var counts: DoubleArray

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        val ty = context!!.obtainStyledAttributes(attrs!!, R.styleable.VoiceAnimView)
        // Phase offsets of the bars, reused every 7 bars
        counts = doubleArrayOf(
            0.0,
            2 * Math.PI / 3,
            Math.PI / 6,
            Math.PI,
            Math.PI / 3,
            Math.PI * 5 / 6,
            Math.PI / 2
        )
        try {
            // Styleable values are read by index: 0 count, 1 colour, 2 gap, 3 width, 4 reverse, 5
            // padding; the gap falls back to the bar width.
            barCount = ty.getInt(0, 4)
            barWidth =
                ty.getDimension(3, DisplayUtils.dpToPx(context, 4.0f).toFloat())
            padding =
                ty.getDimension(5, DisplayUtils.dpToPx(context, 1.0f).toFloat())
            barGap = ty.getDimension(2, barWidth)
            reverse = ty.getBoolean(4, false)
            barColor = ty.getColor(1, context.resources.getColor(R.color.text_theme))
            mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
            }
            mPaint.color = barColor
        } catch (e : Exception) {
            e.printStackTrace()
        }finally {
            ty.recycle()
        }
    }

    fun isStarted(): Boolean {
        return started
    }

    fun setCount(count: Int) {
        setCountAndRefresh(count, false)
    }

    fun setCountAndRefresh(count: Int, refresh: Boolean) {
        barCount = count
        // Any count of 8 or less becomes 8, so setCount(3) still draws eight bars.
        if (count <= 8) {
            barCount = 8
        }
        // Passing refresh=true re-measures the view, which matters when it wraps its width,
        // because that width is computed from barCount.
        if (refresh) {
            requestLayout()
        } else postInvalidate()
    }

    fun setStartAnimation(start: Boolean) {
        started = start
        postInvalidate()
    }

    private lateinit var mPaint: Paint

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        for (i in 0 until barCount) {
            // Bars start one barWidth in from the left and step by barWidth + barGap; with width 4
            // and gap 4, bar 2 spans 20 to 24.
            barRect.left = i * (barWidth + barGap) + barWidth
            barRect.right = barRect.left + barWidth
            // Top and bottom move together by amplitude*sin, so height = viewHeight - 2a(1+sin).
            // With height 40 and padding 1, a = 9: sin 0 gives 22, sin 1 gives 4 (which is 4 x
            // padding), and sin -1 fills all 40.
            barRect.top = (amplitude * sin(displacement + counts[i % 7])).toFloat() + amplitude
            barRect.bottom =
                viewHeight - amplitude - (amplitude * sin(displacement + counts[i % 7])).toFloat()
            canvas.drawRoundRect(barRect, barWidth / 2, barWidth / 2, mPaint)
        }
        // Stepping 0.1 rad per frame takes about 63 frames per full cycle; the observable setter
        // schedules the next frame.
        if (started) {
            if (reverse) {
                displacement += 0.1
            } else {
                displacement -= 0.1
            }
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Amplitude is a quarter of the height minus padding, so the shortest bar is 4 x padding
        // tall.
        amplitude = viewHeight / 4.0f - padding

        // When the width wraps content, it fits every bar plus a leading barWidth: 8 bars of width
        // 4 and gap 4 give 8*8+4 = 68 px. Height is always the spec size, whatever its mode.
        if (widthModel == MeasureSpec.AT_MOST && heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(
                (barCount * (barWidth + barGap) + barWidth).toInt(),
                viewHeight
            )
        } else if (widthModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(
                (barCount * (barWidth + barGap) + barWidth).toInt(),
                viewHeight
            )
        } else if (heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(viewWidth, viewHeight)
        } else {
            setMeasuredDimension(viewWidth, viewHeight)
        }
    }
}
