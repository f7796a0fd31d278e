/*
 * Draws a charm level badge: a background picture chosen by level band, with the level number in
 * white text over it. The constructor picks the picture and sets up the paint and the text offset
 * factor, so draw only lays things out. Alpha reaches both layers, while a color filter reaches
 * only the picture. Compact badges report three quarters of the picture's minimum size.
 */
package app.level

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.font.FontLoader
import com.lorvofen.feature.live.utils.getSp
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.starvoice.R

/**
 * 魅力等级徽章
 */
class CharmBadgeDrawable(
    private var charm: Int,
    private val compact: Boolean
) : Drawable() {
    private var drawable: Drawable? = null
    private val paint = Paint()
    private var scale = 1.0f
    private var text = ""

    init {
        text = charm.toString()
        loadCharmDrawable()
        setupPaint()
        // Horizontal factor for where the text starts, chosen by digit count. With bounds from 0
        // to 100, the text starts at 59.55 for one digit, 50 for two, and 42.45 for three or more.
        // Negative levels also take 0.849.
        scale = when {
            charm in 0..<10 -> 1.191f
            charm in 10..<100 -> 1.0f
            else -> 0.849f
        }
    }

    private fun loadCharmDrawable() {
        // Bands of ten with an inclusive upper end: 0 to 10 gives charm10, 11 to 20 gives charm20,
        // and so on. Anything above 190 or below 0 gets charm200.
        drawable = ContextCompat.getDrawable(
            BaseApplication.getInstance(), when (charm) {
                in 0..10 -> R.drawable.charm10
                in 11..20 -> R.drawable.charm20
                in 21..30 -> R.drawable.charm30
                in 31..40 -> R.drawable.charm40
                in 41..50 -> R.drawable.charm50
                in 51..60 -> R.drawable.charm60
                in 61..70 -> R.drawable.charm70
                in 71..80 -> R.drawable.charm80
                in 81..90 -> R.drawable.charm90
                in 91..100 -> R.drawable.charm100
                in 101..110 -> R.drawable.charm110
                in 111..120 -> R.drawable.charm120
                in 121..130 -> R.drawable.charm130
                in 131..140 -> R.drawable.charm140
                in 141..150 -> R.drawable.charm150
                in 151..160 -> R.drawable.charm160
                in 161..170 -> R.drawable.charm170
                in 171..180 -> R.drawable.charm180
                in 181..190 -> R.drawable.charm190
                else -> R.drawable.charm200
            }
        )
    }

    private fun setupPaint() {
        paint.color = Color.WHITE
        paint.textSize = getSp(if (compact) 9f else 12f)
        paint.typeface = FontLoader.getFont(BaseApplication.appContext,
            R.font.user_level
        )
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        drawable?.apply {
            bounds = this@CharmBadgeDrawable.bounds
            draw(canvas)
        }
        // Subtracting half of descent plus ascent centres the text vertically. With ascent -10 and
        // descent 3, the baseline sits 3.5 below centerY.
        canvas.drawText(text, bounds.centerX() * scale, bounds.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int {
        val w = drawable?.minimumWidth ?: 0
        return if (compact) (w * 0.75f).toInt() else w
    }

    override fun getIntrinsicHeight(): Int {
        val h = drawable?.minimumHeight ?: 0
        return if (compact) (h * 0.75f).toInt() else h
    }
}
