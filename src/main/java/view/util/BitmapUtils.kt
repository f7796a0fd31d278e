/*
 * Makes ARGB_8888 bitmaps: either a 16x16 fully transparent placeholder, or one sized by a
 * TextBitmapSpec with its text drawn centered and shrunk until it fits the width.
 */
package view.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import view.model.TextBitmapSpec

internal object BitmapUtils {

    fun createBlankBitmap(): Bitmap {
        return Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.TRANSPARENT)
        }
    }

    fun createTextBitmap(src: TextBitmapSpec): Bitmap {
        val width = src.width
        val height = src.height
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        val drawRect = Rect(0, 0, width, height)
        val textRect = Rect()
        val pt = TextPaint().apply {
            var size = 0.8f
            textSize = height * size
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            isAntiAlias = true
            if (src.style == TextBitmapSpec.Style.BOLD) {
                typeface = Typeface.create(Typeface.DEFAULT, 1)
            }
            color = src.color
            val text = src.text
            // Shrinks the text in steps of a tenth of the height, starting at 0.8, until it fits
            // the width or the factor reaches about 0.1; e.g. height 50 gives 40px, then 35px,
            // then 30px. Text still too wide is clipped at the edges.
            while (size > 0.1f) {
                getTextBounds(text, 0, text.length, textRect)
                if (textRect.width() > drawRect.width()) {
                    size -= 0.1f
                    textSize = height * size
                    continue
                }
                break
            }
            val fontMetrics = fontMetricsInt
            // Centers the glyph box vertically because top is negative; e.g. centerY 50, top -40
            // and bottom 10 give a baseline of 50 + 20 - 5 = 65.
            val baseline = drawRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
            canvas.drawText(text, drawRect.centerX().toFloat(), baseline.toFloat(), this)
        }
        return bmp
    }
}
