/*
 * Every call except loadRoundedImage is handed to ImageLoader3 unchanged, so its result and
 * behaviour come from there; this object adds only default arguments. loadRoundedImage builds its
 * own Glide request and clamps the radius to at least 1, because Glide's RoundedCorners rejects a
 * radius of 0 or less; for example -3 and 0 both become 1.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorvofen.starvoice.R

/** The image loaders of [ImageLoader3] under the name some adapters use, plus a rounded-corner loader. */
object ImageLoadUtils {
    @JvmStatic
    @JvmOverloads
    fun loadImage(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_other): RequestBuilder<Drawable> =
        ImageLoader3.loadImage(rm, url, placeholder)

    @JvmStatic
    fun loadDefaultImage(rm: RequestManager, url: String?): RequestBuilder<Drawable> = ImageLoader3.loadDefaultImage(rm, url)

    /**
     * Java sees three forms: (rm, url) with radius 10 and default_other, (rm, url, radius) with
     * default_other, and all four arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun loadTransformedImage(rm: RequestManager, url: String?, radius: Int = 10, @DrawableRes placeholder: Int = R.drawable.default_other): RequestBuilder<Drawable> =
        ImageLoader3.loadTransformedImage(rm, url, radius, placeholder)

    /** [url] with corners of [radius] px and [placeholder] while loading / on error. */
    @JvmStatic
    fun loadRoundedImage(rm: RequestManager, url: String?, radius: Int, @DrawableRes placeholder: Int): RequestBuilder<Drawable> =
        rm.asDrawable().load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(maxOf(1, radius))))
            .placeholder(placeholder).error(placeholder)

    /**
     * The setters below return what the matching ImageLoader3 method returns, and gender, id,
     * medalId and getTime reach it unchanged.
     */
    @JvmStatic
    fun setDefaultImage(view: ImageView, gender: Int) = ImageLoader3.setDefaultImage(view, gender)

    @JvmStatic
    fun setCachedImageById(view: ImageView, id: Int) = ImageLoader3.setCachedImageById(view, id)

    @JvmStatic
    fun setCachedRoomImageById(view: ImageView, id: Int) = ImageLoader3.setCachedRoomImageById(view, id)

    @JvmStatic
    fun setCachedAvatarById(view: ImageView, id: Int) = ImageLoader3.setCachedAvatarById(view, id)

    @JvmStatic
    fun setCachedImageWithTime(view: ImageView, medalId: Int, getTime: Long) = ImageLoader3.setCachedImageWithTime(view, medalId, getTime)
}
