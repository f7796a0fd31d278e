/*
 * Clips an image view's drawing to a rounded rectangle or, when the circle flag is set, to the
 * largest centred circle. It can also force the height to a fixed ratio of the width. onMeasure
 * records the size, applies the ratio and rebuilds the clip geometry through updateRadii. onDraw
 * turns that geometry into a path and clips the canvas before the image is drawn. A single radius
 * above zero takes precedence over the four per-corner radii.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorvofen.liaoba.R

class RoundRectImageView : AppCompatImageView {

    /**
     * Size from the last measure, used by onDraw and updateRadii; both stay zero until the first
     * measure.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    // 高度与宽度比例
    private var ratio = 0f

    // 圆角半径
    private var imageRadius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    private val path = Path()
    /**
     * Created in updateRadii. onDraw sets its bounds from the current size and padding on every
     * draw.
     */
    private var rect: RectF? = null
    /**
     * Eight values, an x and a y radius per corner, in Path order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private var radii: FloatArray? = null
    // 是否绘制成圆形
    private var isCircle = false
    private var circleCenterX = 0f
    private var circleCenterY = 0f
    private var circleRadius = 0f

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    /**
     * The base constructor reads no attributes, so this radius is the only shape setting. It takes
     * effect at the next measure.
     */
    constructor(context: Context, imageRadius: Float) : this(context) {
        this.imageRadius = imageRadius
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // With a ratio, height is width times ratio, rounded. Width 1080 and ratio 0.5625 give
        // 607.5 + 0.5, which truncates to 608; this is passed on as an exact spec so the image
        // view measures to it.
        viewHeight = if (ratio == 0f) MeasureSpec.getSize(heightMeasureSpec)
        else (viewWidth * ratio + 0.5f).toInt()
        super.onMeasure(widthMeasureSpec,
            if (ratio == 0f) heightMeasureSpec else MeasureSpec.makeMeasureSpec(
                viewHeight,
                MeasureSpec.EXACTLY
            )
        )
        // Radii and the circle geometry are rebuilt on every measure; setImageRadius rebuilds the
        // radii itself.
        updateRadii()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        //CCW 逆时针
        if (isCircle) {
            path.addCircle(
                circleCenterX,
                circleCenterY,
                circleRadius,
                Path.Direction.CCW
            )
        } else {
            //圆角矩形
            rect?.let {
                // Bounds are refreshed on every draw, so size or padding changes since the last
                // measure are picked up. The rounded rectangle sits inside the padding.
                it.left = paddingLeft.toFloat()
                it.right =  (viewWidth - paddingRight).toFloat()
                it.top = paddingTop.toFloat()
                it.bottom = (viewHeight - paddingBottom).toFloat()
                path.addRoundRect(it, radii ?: return, Path.Direction.CCW)
            }
        }
        // Clipping comes before super.onDraw, so the image and everything the image view draws is
        // cut to the path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.apply {
            // Attributes are read only when XML supplied them. Otherwise every shape value stays
            // zero and the circle flag stays false.
            val typedArray = context.obtainStyledAttributes(
                this,
                R.styleable.H2
            )
            ratio = typedArray.getFloat(6, 0f)
            imageRadius = typedArray.getDimension(1, 0f)
            topLeftRadius = typedArray.getDimension(4, 0f)
            topRightRadius = typedArray.getDimension(5, 0f)
            bottomLeftRadius = typedArray.getDimension(2, 0f)
            bottomRightRadius = typedArray.getDimension(3, 0f)
            isCircle = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }
    }

    private fun updateRadii() {
        if (isCircle) {
            circleCenterX = viewWidth / 2f
            circleCenterY = viewHeight / 2f
            // For a 200x100 view, the centre is (100, 50) and the radius is the smaller half, 50,
            // so the circle touches the top and bottom edges.
            circleRadius = circleCenterX.coerceAtMost(circleCenterY)
        } else {
            rect = RectF()
            // A positive single radius rounds all corners equally. Otherwise each corner takes its
            // own value, and a zero leaves that corner square.
            radii = if (imageRadius > 0f){
                floatArrayOf(
                imageRadius,
                imageRadius,
                imageRadius,
                imageRadius,
                imageRadius,
                imageRadius,
                imageRadius,
                imageRadius
            )
            } else {
                floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            )
            }
        }
    }

    /**
     * Rebuilds the radii and redraws, so the new radius shows without waiting for a layout.
     */
    fun setImageRadius(imageRadius: Float) {
        this.imageRadius = imageRadius
        updateRadii()
        postInvalidate()
    }

    /**
     * requestLayout leads to onMeasure, which recomputes the height from the new ratio. A ratio of
     * zero uses the given height spec instead.
     */
    fun setRatio(ratio: Float) {
        this.ratio = ratio
        requestLayout()
    }
}
