/*
 * Draws a horizontal bar split into a pink part and a blue part, where pink takes the fraction
 * ratio of the width, clipped to a rounded shape inside the padding. onMeasure records the spec
 * sizes and has layoutBars fix the outer edges of both rectangles. onDraw then places the shared
 * edge from the current ratio, so measuring must come before drawing. In right-to-left layouts the
 * sides swap and pink sits on the right.
 */
package com.lorvofen.liaoba.view.group.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.util.AppHelper

/**
 * @description : 房间里男女占比
 */
class GroupSexRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /**
     * 占比多少
     */
    var ratio: Float = 0.5f
        set(value) {
            field = value
            postInvalidate()
        }

    private val path = Path()
    private var clipRect = RectF()
    private var pinkRect = RectF()
    private var blueRect = RectF()


    /**
     * Both stops in each array are the same color, so the gradients fill each part with one flat
     * tint.
     */
    private val pinkColors = arrayOf(
        Color.parseColor("#1Af26166"),
        Color.parseColor("#1Af26166")
    )
    private val blueColors = arrayOf(
        Color.parseColor("#1A5492ff"),
        Color.parseColor("#1A5492ff")
    )

    private val cornerRadius = 100f

    private val pinkPaint = Paint()
    private val bluePaint = Paint()

    /**
     * Read once at construction, so a later direction change is not picked up.
     */
    private val isRtl = AppHelper.isRtl

    /**
     * Eight values give an x and a y radius for each of the four corners.
     */
    private val cornerRadii = floatArrayOf(
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius
    )

    /**
     * Sets only the edges that do not depend on ratio. Tops stay 0 from the RectF constructor.
     */
    private fun layoutBars() {
        pinkPaint.style = Paint.Style.FILL
        bluePaint.style = Paint.Style.FILL

        if (isRtl) {
            pinkRect.right = viewWidth.toFloat()
            pinkRect.bottom = viewHeight.toFloat()
            blueRect.left = 0f
            blueRect.bottom = viewHeight.toFloat()
        } else {
            blueRect.right = viewWidth.toFloat()
            blueRect.bottom = viewHeight.toFloat()
            pinkRect.bottom = viewHeight.toFloat()
            pinkRect.left = 0f
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        clipRect.left = paddingLeft.toFloat()
        clipRect.right = (viewWidth - paddingRight).toFloat()
        clipRect.top = paddingTop.toFloat()
        clipRect.bottom = (viewHeight - paddingBottom).toFloat()
        path.reset()
        path.addRoundRect(clipRect, cornerRadii, Path.Direction.CCW)
        canvas.clipPath(path)
        // Widths use the full view width, while padding only shrinks the clip. For example, width
        // 200 and ratio 0.3 give pink 60 and blue 140: left to right, pink spans 0 to 60 and blue
        // 60 to 200; in RTL, blue spans 0 to 140 and pink 140 to 200.
        val pinkWidth: Float = viewWidth * ratio
        val blueWidth: Float = viewWidth - pinkWidth
        if (isRtl) {
            pinkRect.left = blueWidth
            blueRect.left = 0f
            blueRect.right = blueWidth
        } else {
            pinkRect.right = pinkWidth
            blueRect.right = viewWidth.toFloat()
            blueRect.left = pinkWidth
        }

        // In RTL the color order is reversed, so each gradient mirrors the left-to-right case.
        val pinkShader = if (isRtl) {
            LinearGradient(
                blueWidth, 0f, pinkRect.right,
                0f, pinkColors[1], pinkColors[0], Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f,
                0f,
                pinkWidth,
                0f,
                pinkColors[0],
                pinkColors[1],
                Shader.TileMode.CLAMP
            )
        }
        pinkPaint.shader = pinkShader

        val blueShader = if (isRtl) {
            LinearGradient(
                0f, 0f, blueRect.right,
                0f, blueColors[1], blueColors[0], Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                pinkWidth,
                0f,
                blueRect.right,
                0f,
                blueColors[0],
                blueColors[1],
                Shader.TileMode.CLAMP
            )
        }
        bluePaint.shader = blueShader

        canvas.drawRect(pinkRect, pinkPaint)
        canvas.drawRect(blueRect, bluePaint)

        canvas.restore()
        super.onDraw(canvas)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getSize returns the spec size whatever the mode, so an unspecified spec can give 0 and
        // an empty bar.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        layoutBars()
    }

}
