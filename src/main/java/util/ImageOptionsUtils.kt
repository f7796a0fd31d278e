/*
 * Hands out Glide RequestOptions presets by forwarding to ImageLoader2; all three one-argument
 * methods return the same ImageLoader2.placeholderOptions result for res.
 */
package util

import app.util.ImageLoader2
import com.bumptech.glide.request.RequestOptions

/** Glide option presets (see [ImageLoader2]). */
object ImageOptionsUtils {
    @JvmStatic fun placeholderOptions(res: Int): RequestOptions = ImageLoader2.placeholderOptions(res)
    @JvmStatic fun createDefaultOptions(res: Int): RequestOptions = ImageLoader2.placeholderOptions(res)
    @JvmStatic fun createOptions(res: Int): RequestOptions = ImageLoader2.placeholderOptions(res)
    /**
     * Passes size and res on to ImageLoader2.createPlaceholder, not to placeholderOptions.
     */
    @JvmStatic fun createOptions(size: Int, res: Int): RequestOptions = ImageLoader2.createPlaceholder(size, res)
    /** Corners of [radius] px with placeholder [res]. */
    @JvmStatic fun roundedPlaceholderOptions(radius: Int, res: Int): RequestOptions = ImageLoader2.roundedOptions(radius, res)
}
