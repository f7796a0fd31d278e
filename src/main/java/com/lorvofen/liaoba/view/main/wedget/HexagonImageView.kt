/*
 * Draws its image clipped to a hexagon with points at top and bottom, optionally under a stroked
 * hexagon border whose width and color come from styled attributes. Every image setter turns the
 * drawable into a Bitmap. updateShader then builds a BitmapShader scaled to cover a square
 * drawRect and centred in the view, and onDraw fills a hexagon path with it. Calls that arrive
 * before init() only set pendingUpdate, which init() replays after fixing the scale type at
 * CENTER_CROP.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.lorvofen.liaoba.R
import app.math.MathUtils
import app.util.ResourceUtils
import kotlin.math.cos
import kotlin.math.sin

class HexagonImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        private val DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    }

    /**
     * Bitmap of the current drawable; while it is null, onDraw draws nothing, not even the border.
     */
    private var bitmap: Bitmap? = null
    private var shader: BitmapShader? = null
    private var bitmapWidth = 0
    private var bitmapHeight = 0

    private var initialized = false
    private var pendingUpdate = false
    private val hexagonPath = Path()
    private val borderPath = Path()
    private val drawRect = RectF()
    private val shaderMatrix = Matrix()
    private val bitmapPaint = Paint()
    private val borderPaint = Paint()
    private var borderWidth: Int = 0
    private var borderColor: Int = 0

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.HexagonImageView, defStyleAttr, 0)
        // Styled attributes are read by index: 0 is the border width in pixels, default 0, and 1
        // is the border color, default transparent. If either is 0, onDraw skips the border.
        borderWidth = array.getDimensionPixelSize(0, 0)
        borderColor = array.getColor(1, Color.TRANSPARENT)
        array.recycle()

        init()
    }

    override fun getScaleType(): ScaleType {
        return DEFAULT_SCALE_TYPE
    }

    override fun onDraw(canvas: Canvas) {
        if (bitmap == null) {
            return
        }
        val radius30 = Math.toRadians(30.0)
        val cos = cos(radius30)
        val sin = sin(radius30)
        // draw border

        if (borderWidth > 0 && borderColor != 0) {
            // The border hexagon fits a circle whose diameter is width minus borderWidth, centred
            // in the view. With width 200 and borderWidth 10 the diameter is 190, so the top and
            // bottom points sit 95 px from the centre, and the side vertices sit 47.5 px above or
            // below it and about 82.3 px to each side. The height is not used.
            val radius = width - borderWidth
            val dCor = (radius * cos / 2f).toFloat()
            val rowCor = (radius * sin / 2f).toFloat()
            borderPath.reset()
            borderPath.moveTo(width / 2f, (height - radius) / 2f)
            borderPath.lineTo(width / 2f - dCor, height / 2f - rowCor)
            borderPath.lineTo(width / 2f - dCor, height / 2f - rowCor + (radius / 2))
            borderPath.lineTo(width / 2f, (height + radius) / 2f)
            borderPath.lineTo(width / 2f + dCor, height / 2f - rowCor + radius / 2)
            borderPath.lineTo(width / 2f + dCor, height / 2f - rowCor)
            borderPath.close()
            canvas.drawPath(borderPath, borderPaint)

        }
        // draw image
        val dCor: Float = (drawRect.width() * cos / 2f).toFloat()
        val rowCor = (drawRect.width() * sin / 2f).toFloat()
        hexagonPath.reset()
        hexagonPath.moveTo(width / 2f, (height - drawRect.width()) / 2f)
        hexagonPath.lineTo(width / 2f - dCor, height / 2f - rowCor)
        hexagonPath.lineTo(width / 2f - dCor, height / 2f - rowCor + drawRect.width() / 2)
        hexagonPath.lineTo(width / 2f, (height + drawRect.width()) / 2f)
        hexagonPath.lineTo(width / 2f + dCor, height / 2f - rowCor + drawRect.width() / 2)
        hexagonPath.lineTo(width / 2f + dCor, height / 2f - rowCor)
        hexagonPath.close()
        canvas.drawPath(hexagonPath, bitmapPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    /**
     * A value of true throws IllegalArgumentException; false is accepted but never passed to the
     * superclass.
     */
    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        require(!adjustViewBounds) { "adjustViewBounds not supported." }
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        updateBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBitmap()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        updateBitmap()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateShader()
    }

    fun setPaddingColor(color: Int) {
        borderColor = ResourceUtils.getColor2(color)
        borderPaint.color = borderColor
        postInvalidate()
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        updateShader()
    }

    override fun setScaleType(scaleType: ScaleType) {
        // Any scale type other than CENTER_CROP throws; CENTER_CROP itself is accepted but not
        // forwarded, since init() already set it.
        require(scaleType == DEFAULT_SCALE_TYPE) {
            String.format(
                "ScaleType %s not supported.",
                scaleType
            )
        }
    }

    private fun updateBitmap() {
        bitmap = toBitmap(drawable)
        updateShader()
    }

    /**
     * 六边形的边长和圆的半径一样，这里限制圆的直径为宽或者高里面的小值
     * */
    private fun calculateDrawRect(): RectF {
        // Centres the largest square in the area left after subtracting borderWidth once. A
        // 200x240 view with borderWidth 10 gives 190x230 content and the rect (0, 20, 190, 210).
        val contentWidth = width - borderWidth
        val contentHeight = height - borderWidth
        val smallerLength = MathUtils.min(contentWidth, contentHeight)
        val left = (contentWidth - smallerLength) / 2f
        val top = (contentHeight - smallerLength) / 2f
        val rectSize = smallerLength.toFloat()
        return RectF(left, top, rectSize + left, rectSize + top)
    }

    private fun updateShader() {
        if (!initialized) {
            pendingUpdate = true
            return
        }

        if (width == 0 && height == 0) {
            return
        }

        if (bitmap == null) {
            // Redraws so that a removed image disappears, because onDraw returns early when there
            // is no bitmap.
            invalidate()
            return
        }
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth.toFloat()
        borderPaint.color = borderColor
        // CLAMP repeats the edge pixels past the bitmap, so no gaps appear where the scaled image
        // falls short of the hexagon.
        shader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapPaint.isAntiAlias = true
        bitmapPaint.shader = shader
        bitmapHeight = bitmap!!.height
        bitmapWidth = bitmap!!.width
        drawRect.set(calculateDrawRect())
        updateShaderMatrix()
        invalidate()
    }

    private fun updateShaderMatrix() {
        var scale: Float
        shaderMatrix.set(null)
        // Compares aspect ratios by cross-multiplying and picks the scale that covers drawRect. A
        // 400x200 bitmap on a 190 square gives 400*190 > 190*200, so the scale is 0.95 and the
        // image becomes 380x190. The translation centres it on the view, where the hexagon is also
        // centred; in a 200x240 view the offset is (-90, 25).
        if (bitmapWidth * drawRect.height() > drawRect.width() * bitmapHeight) {
            // image more wide than canvas
            scale = drawRect.height() / bitmapHeight.toFloat()
        } else {
            // image little wide than canvas
            scale = drawRect.width() / bitmapWidth.toFloat()
        }
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate(
            (width - bitmapWidth * scale) / 2f,
            (height - bitmapHeight * scale) / 2f
        )
        shader?.setLocalMatrix(shaderMatrix)
    }

    private fun init() {
        super.setScaleType(DEFAULT_SCALE_TYPE)
        initialized = true
        if (pendingUpdate) {
            updateShader()
            pendingUpdate = false
        }
    }

    private fun toBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        if (drawable is BitmapDrawable) return drawable.bitmap
        var bitmap: Bitmap?
        try {
            bitmap = if (drawable is ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so it is drawn into a 2x2 bitmap that the
                // shader then stretches.
                Bitmap.createBitmap(2, 2, BITMAP_CONFIG)
            } else {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    BITMAP_CONFIG
                )
            }

            val canvas = Canvas(bitmap!!)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        } catch (e: Exception) {
            // Drawables without a positive intrinsic size make createBitmap throw; the result is
            // then null and nothing is drawn.
            bitmap = null
        }
        return bitmap
    }
}
