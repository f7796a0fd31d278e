/*
 * Draws a pill-shaped badge: a filled rounded rectangle whose corner radius is half its height,
 * with the level number centred in white in the user_level font. The background colour is chosen
 * once from the level; compact badges use smaller text and a smaller intrinsic size, both in sp.
 */
package app.level

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.font.FontLoader
import com.lorvofen.feature.live.utils.getSp
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.starvoice.R

/**
 * 财富等级徽章: a rounded badge with the level number, sized like the charm and level badges.
 */
class WealthBadgeDrawable(
    private var wealth: Int,
    private val compact: Boolean
) : Drawable() {
    private val background = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paint = Paint()
    private val rect = RectF()
    private val text = wealth.toString()

    init {
        // Higher levels get a deeper colour, one step per 50 levels.
        background.color = when {
            // For example, 49 gets the lightest colour, 50 and 99 the second, and 150 and above
            // the deepest; negative levels also get the lightest.
            wealth < 50 -> Color.parseColor("#F5B93C")
            wealth < 100 -> Color.parseColor("#F08A24")
            wealth < 150 -> Color.parseColor("#E0561F")
            else -> Color.parseColor("#C72B2B")
        }
        paint.color = Color.WHITE
        paint.textSize = getSp(if (compact) 9f else 12f)
        paint.typeface = FontLoader.getFont(BaseApplication.appContext, R.font.user_level)
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, background)
        // Subtracting half of descent plus ascent moves the baseline so the glyphs sit centred
        // vertically in the rect, since ascent is negative.
        canvas.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
    }

    override fun setAlpha(alpha: Int) {
        background.alpha = alpha
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the background takes the filter; the number keeps its white.
        background.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = (getSp(if (compact) 30f else 40f)).toInt()

    override fun getIntrinsicHeight(): Int = (getSp(if (compact) 13f else 17f)).toInt()
}
