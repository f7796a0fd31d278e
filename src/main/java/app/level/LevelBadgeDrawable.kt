/*
 * Renders an activity level badge: a band picture for the level stretched over the bounds, then
 * the level number in white on top. All setup happens in the constructor, so draw only positions
 * things. setAlpha fades picture and text together, and setColorFilter tints just the picture. The
 * compact form reports 75% of the picture's minimum size, so 80 becomes 60.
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
 * 等级徽章
 */
class LevelBadgeDrawable(
    private var level: Int,
    private val compact: Boolean
) : Drawable() {
    private var drawable: Drawable? = null
    private val paint = Paint()
    private var scale = 1.0f
    private var text = ""

    init {
        text = level.toString()
        loadLevelDrawable()
        setupPaint()
        // Scales centerX to place the left edge of the text. One digit (0 to 9) moves it right by
        // 1.191, and two digits leave it unchanged. A level of 100 or more, or any negative level,
        // pulls it left by 0.849, so 50 becomes 42.45.
        scale = when {
            level in 0..<10 -> 1.191f
            level in 10..<100 -> 1.0f
            else -> 0.849f
        }
    }

    private fun loadLevelDrawable() {
        // Each band covers ten levels ending at its name, so level 10 uses active10 and level 11
        // uses active20. Levels above 190 and negative levels fall through to active200.
        drawable = ContextCompat.getDrawable(
            BaseApplication.getInstance(), when (level) {
                in 0..10 -> R.drawable.active10
                in 11..20 -> R.drawable.active20
                in 21..30 -> R.drawable.active30
                in 31..40 -> R.drawable.active40
                in 41..50 -> R.drawable.active50
                in 51..60 -> R.drawable.active60
                in 61..70 -> R.drawable.active70
                in 71..80 -> R.drawable.active80
                in 81..90 -> R.drawable.active90
                in 91..100 -> R.drawable.active100
                in 101..110 -> R.drawable.active110
                in 111..120 -> R.drawable.active120
                in 121..130 -> R.drawable.active130
                in 131..140 -> R.drawable.active140
                in 141..150 -> R.drawable.active150
                in 151..160 -> R.drawable.active160
                in 161..170 -> R.drawable.active170
                in 171..180 -> R.drawable.active180
                in 181..190 -> R.drawable.active190
                else -> R.drawable.active200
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
            bounds = this@LevelBadgeDrawable.bounds
            draw(canvas)
        }
        // The paint keeps its default left alignment, so x is where the text starts. Shifting y by
        // half of ascent plus descent centres the glyphs: ascent -12 and descent 4 put the
        // baseline 4 below centerY.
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
