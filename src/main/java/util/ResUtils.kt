/*
 * Looks up colours and drawables by resource id, through ResourceUtils when no Context is given,
 * otherwise with the caller's Context.
 */
package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.util.ResourceUtils

/** Colours and drawables of resources (see [ResourceUtils]). */
object ResUtils {
    @JvmStatic fun color(colorRes: Int): Int = ResourceUtils.getColor2(colorRes)
    @JvmStatic fun drawable(drawableRes: Int): Drawable? = ResourceUtils.getDrawable(drawableRes)
    @JvmStatic fun getDrawable(drawableRes: Int): Drawable? = ResourceUtils.getDrawable(drawableRes)
    /**
     * Unlike color, this resolves against the given Context through ContextCompat rather than
     * ResourceUtils.
     */
    @JvmStatic fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
    @JvmStatic fun getDrawable(context: Context?, drawableRes: Int): Drawable? = ResourceUtils.getDrawable(context, drawableRes)
}
