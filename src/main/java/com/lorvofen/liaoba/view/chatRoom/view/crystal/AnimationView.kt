/*
 * Draws two filled waves that rise to a water level given as a percentage and scroll sideways
 * without end. Each onDraw builds both paths four view-widths long, shifts them left by
 * displacement, then advances displacement by speed. Because displacement calls invalidate on
 * every change, each frame schedules the next one. The back wave swaps the front wave's crest and
 * trough control points.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.lorvofen.liaoba.R
import kotlin.properties.Delegates

/**
 * 一层浪符合正弦函数形态，二层浪相较一层浪右移一个半波长
 */
class AnimationView : View {
    private var width = 0 //view宽度
    private var height = 0 //view高度
    private var defaultWidth = 0 //自定义宽度
    private var defaultHeight = 0 //自定义高度
    private var waveHeight = 0f //波浪高度
    private lateinit var mPaint1: Paint //画笔1
    private lateinit var mPaint2: Paint //画笔2
    private var percent = 0 //当前水位百分比
    private var speed = 0f //速度
    private val frontPath = Path() //画第一道水波的Path
    private val backPath = Path() //第二道水波的Path
    /**
     * Any assignment, including the one inside onDraw, triggers a redraw, which keeps the
     * animation going without a separate animator.
     */
    private var displacement: Float by Delegates.observable(0.0f) { _, _, _ ->
        invalidate()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    /**
     * 初始化AttributeSet
     */
    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        // Reads indices 0, 1 and 2 of the styleable as wave height, percent and speed. Both
        // constructors need a non-null context and attrs.
        val typedArray = context!!.obtainStyledAttributes(attrs!!, R.styleable.AnimationView)
        waveHeight = typedArray.getDimension(0, 150f)
        percent = typedArray.getInt(1, 0)
        speed = typedArray.getFloat(2, 1f)
        try {
            mPaint1 = Paint(Paint.ANTI_ALIAS_FLAG)
            mPaint1.color = Color.parseColor("#80FFFFFF")
            mPaint1.style = Paint.Style.FILL
            mPaint2 = Paint(Paint.ANTI_ALIAS_FLAG)
            mPaint2.color = Color.parseColor("#E6FFFFFF")
            mPaint2.style = Paint.Style.FILL
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally releases the array even if paint setup throws.
            typedArray.recycle()
        }
    }

    /**
     * 主要逻辑方法
     *
     *
     * 绘制后半部分和前半部分时指定点不一样;减去元素范围实现平移，达到动画效果。
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // At 0, nothing is drawn and displacement stops advancing, so the redraw loop halts until
        // setPercent calls invalidate.
        if (percent == 0) {
            return
        }
        // For height 200, percent 40 and the default wave height 150: top is 120 and startY is 45.
        // The trough control topB is 270 and the crest control topF is -105.
        val top = height * (100 - percent) / 100f
        val deltaHeight = waveHeight / 2
        val startY = top - deltaHeight
        val topB = top + waveHeight
        val topF = top - waveHeight * 3 / 2
        canvas.save()
        frontPath.reset()
        frontPath.moveTo(width * 4f - displacement, height * 1f) //起点
        frontPath.lineTo(width * 4f - displacement, height * 1f) //右边界
        frontPath.lineTo(0f - displacement, height * 1f) //下边界
        frontPath.lineTo(0f - displacement, startY) //左边界
        // The segments alternate control points below and above, so one full wave is two widths
        // long.
        frontPath.quadTo(width * 1f / 2 - displacement, topB, width * 1f - displacement, startY)
        frontPath.quadTo(width * 3f / 2 - displacement, topF, width * 2f - displacement, startY)
        frontPath.quadTo(width * 5f / 2 - displacement, topB, width * 3f - displacement, startY)
        frontPath.quadTo(width * 7f / 2 - displacement, topF, width * 4f - displacement, startY)
        frontPath.close()
        canvas.drawPath(frontPath, mPaint1)
        backPath.reset()
        backPath.moveTo(width * 4f - displacement, height * 1f) //起点
        backPath.lineTo(width * 4f - displacement, height * 1f) //右边界
        backPath.lineTo(0f - displacement, height * 1f) //下边界
        backPath.lineTo(0f - displacement, startY) //左边界
        backPath.quadTo(width * 1f / 2 - displacement, topF, width / 1f - displacement, startY)
        backPath.quadTo(width * 3f / 2 - displacement, topB, width * 2f - displacement, startY)
        backPath.quadTo(width * 5f / 2 - displacement, topF, width * 3f - displacement, startY)
        backPath.quadTo(width * 7f / 2 - displacement, topB, width * 4f - displacement, startY)
        backPath.close()
        canvas.drawPath(backPath, mPaint2)
        // Resetting after two widths, one full wave, puts the shape back where it started, so the
        // wrap is seamless. The 4-width path still covers the view.
        displacement += speed
        if (displacement >= width * 2) {
            displacement = 0f
        }
        canvas.restore()
    }

    /**
     * 确定view大小
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        // Under AT_MOST, that side uses defaultWidth or defaultHeight. The fields width and height
        // keep the raw spec sizes, and onDraw uses those.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, defaultHeight)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, height)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width, defaultHeight)
        } else {
            setMeasuredDimension(width, height)
        }
    }

    fun setPercent(percent: Int) {
        // Out-of-range values become 0, which onDraw treats as nothing to draw.
        if (percent > 100 || percent < 0) {
            this.percent = 0
        } else {
            this.percent = percent
        }
        invalidate()
    }

    fun setWaveColor(color: Int) {
        mPaint1.color = color
        mPaint2.color = color
        // Alpha is set after color because setting the color replaces the alpha as well. No
        // invalidate is called here, so the change shows on the next frame.
        mPaint1.alpha = 223
        mPaint2.alpha = 128
    }
}
