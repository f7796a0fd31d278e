/*
 * Paints the text with a horizontal linear gradient spanning the view's width, with three colour
 * stops at 0, 0.5 and 1. The shader is rebuilt whenever the size or the selection changes. onDraw
 * then installs the current shader on the text paint before normal drawing. The unselected colours
 * are used only when hasSelector is true and the view is not selected; otherwise the selected
 * colours apply.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

class GradientTextView : androidx.appcompat.widget.AppCompatTextView {

    private var selectedColors: IntArray = intArrayOf(
            Color.parseColor("#FFE09C"),
            Color.parseColor("#FFF8EF"),
            Color.parseColor("#F0BA7D")
    )

    private var unselectedColors: IntArray = intArrayOf(
            Color.parseColor("#80FFFFFF"),
            Color.parseColor("#80FFFFFF"),
            Color.parseColor("#80FFFFFF")
    )

    private val gradientPositions = floatArrayOf( 0f, 0.5f, 1.0f )

    private var gradient: LinearGradient? = null

    var hasSelector = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        // A null gradient, as before the first size change, clears the shader so the text draws in
        // its plain colour.
        paint.shader = gradient
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt here because the gradient end point is the view width, which is first known at
        // this point.
        if (hasSelector) {
            if (isSelected) {
                gradient = LinearGradient(
                        0f, 0f, width.toFloat(), 0f,
                        selectedColors, gradientPositions,
                        Shader.TileMode.CLAMP
                )
            } else {
                gradient = LinearGradient(
                        0f, 0f, width.toFloat(), 0f,
                        unselectedColors, gradientPositions,
                        Shader.TileMode.CLAMP
                )
            }
        } else {
            gradient = LinearGradient(
                    0f, 0f, width.toFloat(), 0f,
                    selectedColors, gradientPositions,
                    Shader.TileMode.CLAMP
            )
        }

    }

    override fun setSelected(selected: Boolean) {

        if (hasSelector) {
            if (selected) {
                // Before the first layout, width is 0 and the gradient has no span; onSizeChanged
                // replaces it once a real width is known.
                gradient = LinearGradient(
                        0f, 0f, width.toFloat(), 0f,
                        selectedColors, gradientPositions,
                        Shader.TileMode.CLAMP
                )
            } else {
                gradient = LinearGradient(
                        0f, 0f, width.toFloat(), 0f,
                        unselectedColors, gradientPositions,
                        Shader.TileMode.CLAMP
                )
            }
        }

        super.setSelected(selected)
    }
}
