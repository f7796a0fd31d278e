package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Font resources, loaded once and kept by id. A font that cannot be loaded gives the default
 * typeface.
 */
object FontLoader {
    private val cache = HashMap<Int, Typeface>()

    @JvmStatic
    fun getFont(context: Context, @FontRes fontRes: Int): Typeface {
        synchronized(cache) {
            cache[fontRes]?.let { return it }
            val font = try {
                ResourcesCompat.getFont(context, fontRes)
            } catch (e: Exception) {
                null
            } ?: Typeface.DEFAULT
            cache[fontRes] = font
            return font
        }
    }
}
