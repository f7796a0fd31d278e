package utils

import app.util.ImageLoader2
import com.bumptech.glide.request.RequestOptions

/** Glide option presets (see [ImageLoader2]). */
object RequestOptionUtils {
    @JvmStatic fun placeholderOptions(res: Int): RequestOptions = ImageLoader2.placeholderOptions(res)
}
