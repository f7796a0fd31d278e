package app.util

import android.graphics.drawable.Drawable

/**
 * Kotlin forms of the resource and format helpers ([DisplayUtils], [ResourceUtils], [StringFormats],
 * [ImageUrls]) that screens call as plain functions or extensions.
 */

/** [dp] density-independent pixels in px. */
fun dpToPx(dp: Float): Int = DisplayUtils.dpToPx(dp)

@JvmName("dpToPxOf")
fun Float.dpToPx(): Int = DisplayUtils.dpToPx(this)

@JvmName("dpToPxOfInt")
fun Int.dpToPx(): Int = DisplayUtils.dpToPx(this.toFloat())

/** Colour value of a colour resource. */
fun getColor2(colorRes: Int): Int = ResourceUtils.getColor2(colorRes)

fun Int.asColor(): Int = ResourceUtils.getColor2(this)

fun getDrawableById(drawableRes: Int): Drawable? = ResourceUtils.getDrawable(drawableRes)

/** String.format in the app's language (a bad pattern gives the pattern back). */
fun formatString(format: String, vararg args: Any?): String = StringFormats.formatString(format, *args)

/** The string resource formatted with [args]. */
fun formatResource(resId: Int, vararg args: Any?): String = StringFormats.formatResource(resId, *args)

@JvmName("formatResourceOf")
fun Int.formatResource(vararg args: Any?): String = StringFormats.formatResource(this, *args)

/** Width-[size] webp URL (see [ImageUrls.appendWidthWebp]). */
fun appendWidthWebp(url: String?, size: Int): String? = ImageUrls.appendWidthWebp(url, size)

@JvmName("appendWidthWebpOf")
fun String?.appendWidthWebp(size: Int): String? = ImageUrls.appendWidthWebp(this, size)
