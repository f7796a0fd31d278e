package app.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * 通用 Drawable 工具类
 * 提供动态创建 GradientDrawable 的快捷方法
 */
object DrawableUtils {

    /** The drawable resource [resId] (same as ResourceUtils.getDrawable). */
    @JvmStatic
    fun getDrawable(resId: Int): android.graphics.drawable.Drawable? = ResourceUtils.getDrawable(resId)

    /**
     * 创建一个只有圆角属性的带背景色的 Drawable
     * @param radius 圆角半径
     * @param color 颜色值 int
     */
    fun createRoundedDrawable(radius: Float, color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.cornerRadius = radius
        return drawable
    }

    /**
     * 使用颜色字符串创建圆角背景，颜色解析失败时返回 null
     */
    fun createRoundedDrawableFromColor(radius: Float, colorStr: String): GradientDrawable? {
        return try {
            createRoundedDrawable(radius, Color.parseColor(colorStr))
        } catch (e: Exception) {
            null
        }
    }

    /** Same with a radius in px as Int; a colour that cannot be parsed gives a transparent drawable. */
    fun createRoundedDrawableFromColor(radius: Int, colorStr: String): GradientDrawable =
        createRoundedDrawableFromColor(radius.toFloat(), colorStr) ?: createRoundedDrawable(radius.toFloat(), Color.TRANSPARENT)
}
