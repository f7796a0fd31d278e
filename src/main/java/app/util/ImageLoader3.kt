package app.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.lorvofen.liaoba.common.networks.traditional.GlobalGlideConfig
import com.lorvofen.starvoice.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.level.BadgeManager

/**
 * Extension functions for List - safe get operation
 */
fun <T> List<T>.getOrNull(index: Int): T? {
    // An index below 0 or at or past the end gives null instead of throwing, so any index on an
    // empty list gives null.
    return if (index in indices) get(index) else null
}

/**
 * Shows the [BadgeManager] image drawable for [imageId], or hides the view when there is none.
 */
fun ImageView.setCachedImageById(imageId: Int) {
    val drawable = BadgeManager.getInstance().createLevelDrawableIfPositive(imageId, true)
    // GONE rather than INVISIBLE, so a view with no drawable takes no layout space.
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        // Visibility is reset on every call, so a reused view hidden by an earlier call shows
        // again once a drawable is found.
        this.visibility = View.VISIBLE
        setImageDrawable(drawable)
    }
}

/**
 * Same rule as setCachedImageById, but the lookup is keyed by a Double value.
 */
fun ImageView.setCachedImageByDouble(iconId: Double) {
    val drawable = BadgeManager.getInstance().createLevelDrawableFromDouble(iconId, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        setImageDrawable(drawable)
    }
}

/**
 * Shows the [BadgeManager] room image drawable for [imageId], or hides the view when there is none.
 */
fun ImageView.setCachedRoomImageById(imageId: Int) {
    val drawable = BadgeManager.getInstance().createWealthDrawableIfPositive(imageId, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        setImageDrawable(drawable)
    }
}

/**
 * Same rule as setCachedRoomImageById, but the lookup is keyed by a Double value.
 */
fun ImageView.setCachedRoomImageByDouble(iconId: Double) {
    val drawable = BadgeManager.getInstance().createWealthDrawableFromDouble(iconId, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        setImageDrawable(drawable)
    }
}

/**
 * Shows the [BadgeManager] avatar drawable for [imageId], or hides the view when there is none.
 */
fun ImageView.setCachedAvatarById(imageId: Int) {
    val drawable = BadgeManager.getInstance().createCharmDrawableIfPositive(imageId, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        setImageDrawable(drawable)
    }
}

/**
 * Same rule as setCachedAvatarById, but the lookup is keyed by a Double value.
 */
fun ImageView.setCachedAvatarByDouble(iconId: Double) {
    val drawable = BadgeManager.getInstance().createCharmDrawableFromDouble(iconId, true)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        setImageDrawable(drawable)
    }
}

/**
 * Shows the medal drawable for [wearingMedalId] and [medalGetTime] from [RoomBadgeUtils],
 * or hides the view when there is none.
 */
fun ImageView.setCachedImageWithTime(wearingMedalId: Int, medalGetTime: Long) {
    // The drawable depends on both the medal id and the get time; a null result hides the view.
    val drawable = RoomBadgeUtils.getTimedMedalDrawable(wearingMedalId, medalGetTime)
    if (drawable == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        setImageDrawable(drawable)
    }
}

/**
 * Loads [url] as a drawable with a bitmap transformation built from [defaultImageId]
 *
 * @param url Image URL
 * @param defaultImageId Value passed to the bitmap transformation
 * @param mTransformMark Placeholder and error drawable resource ID
 */
fun RequestManager.loadTransformedImage(
    url: String?,
    defaultImageId: Int = 10,
    mTransformMark: Int = R.drawable.default_other
): RequestBuilder<Drawable> {
    // One resource serves as both placeholder and error, so a failed load keeps showing the
    // loading image.
    val width = RoundedCorners(defaultImageId)
    return asDrawable()
        .load(url)
        .apply(RequestOptions.bitmapTransform(width).placeholder(mTransformMark).error(mTransformMark))
}

/**
 * Loads [url] as a drawable with a bitmap transformation built from [defaultImageId],
 * the disk cache strategy of [GlobalGlideConfig] and the memory cache enabled
 *
 * @param url Image URL
 * @param defaultImageId Value passed to the bitmap transformation
 * @param mTransformMark Placeholder and error drawable resource ID (defaults to default_other)
 */
fun RequestManager.loadTransformedImageNoCache(
    url: String?,
    defaultImageId: Int,
    mTransformMark: Int = R.drawable.default_other
): RequestBuilder<Drawable> {
    // skipMemoryCache(false) is Glide's default, so this differs from loadTransformedImage only in
    // the transform source and the explicit disk cache strategy.
    val width = RoundedCorners(defaultImageId)
    return asDrawable()
        .load(url)
        .apply(
            RequestOptions.bitmapTransform(width)
                .diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy)
                .skipMemoryCache(false)
                .placeholder(mTransformMark)
                .error(mTransformMark)
        )
}

/**
 * Load image with default_other placeholder
 *
 * @param url Image URL
 * @return RequestBuilder with default_other placeholder
 */
fun RequestManager.loadDefaultImage(url: String?): RequestBuilder<Drawable> {
    // Same as loadWithPlaceholder called with its default resource.
    return asDrawable()
        .load(url)
        .placeholder(R.drawable.default_other)
        .error(R.drawable.default_other)
}

/**
 * Load image with custom default placeholder
 *
 * @param url Image URL
 * @param defaultImageRes Custom default image resource ID
 * @return RequestBuilder
 */
fun RequestManager.loadWithPlaceholder(
    url: String?,
    @DrawableRes defaultImageRes: Int = R.drawable.default_other
): RequestBuilder<Drawable> {
    return asDrawable()
        .load(url)
        .placeholder(defaultImageRes)
        .error(defaultImageRes)
}

/**
 * Load room thumbnail from the URL built by [ImageUrls.appendFillSquareWebp] with size 150
 *
 * @param url Room image URL
 * @param defaultImageRes Default placeholder image resource ID (defaults to default_room)
 * @return RequestBuilder
 */
fun RequestManager.loadThumbnail(
    url: String?,
    @DrawableRes defaultImageRes: Int = R.drawable.default_room
): RequestBuilder<Drawable> {
    // The URL is rewritten to a 150 square webp before loading. Glide keys its cache on this
    // rewritten URL, not on the url argument.
    return asDrawable()
        .load(ImageUrls.appendFillSquareWebp(url, 150))
        .placeholder(defaultImageRes)
        .error(defaultImageRes)
}

/**
 * Sets the sex icon for [gender]
 */
fun ImageView.setDefaultImage(gender: Int) {
    // Sets a local sex icon straight away; nothing is loaded from the network.
    val icon = AppHelper.getSexIcon(gender)
    setImageDrawable(icon)
}

/**
 * Loads the URL built by [ImageUrls.appendThumbnail150Webp] with a placeholder and error drawable
 *
 * @param url Avatar URL
 * @param defaultImageRes Default placeholder image resource ID (defaults to default_avatar)
 */
fun <T> RequestBuilder<T>.applyPlaceholder(
    url: String?,
    @DrawableRes defaultImageRes: Int = R.drawable.default_avatar
): RequestBuilder<T> {
    // Calling load() here replaces any model already set on this builder. Being generic over T, it
    // works on any builder type.
    return this
        .load(ImageUrls.appendThumbnail150Webp(url))
        .placeholder(defaultImageRes)
        .error(defaultImageRes)
}

/**
 * Load drawable image with default avatar placeholder through [applyPlaceholder]
 *
 * @param url Avatar/image URL
 * @param defaultImageRes Default placeholder image resource ID (defaults to default_avatar)
 * @return RequestBuilder<Drawable>
 */
fun RequestManager.loadDrawableWithPlaceholder(
    url: String?,
    @DrawableRes defaultImageRes: Int = R.drawable.default_avatar
): RequestBuilder<Drawable> {
    // The webp thumbnail URL differs from the one loadAvatar builds. The same avatar loaded
    // through both functions is cached under two keys.
    return asDrawable().applyPlaceholder(url, defaultImageRes)
}

/**
 * Load avatar image from the URL built by [ImageUrls.appendThumbnail150]
 *
 * @param url Avatar URL
 * @param defaultImageRes Default placeholder image resource ID (defaults to default_avatar)
 * @return RequestBuilder
 */
fun RequestManager.loadAvatar(
    url: String?,
    @DrawableRes defaultImageRes: Int = R.drawable.default_avatar
): RequestBuilder<Drawable> {
    return asDrawable()
        .load(ImageUrls.appendThumbnail150(url))
        .placeholder(defaultImageRes)
        .error(defaultImageRes)
}

/**
 * Static entry points for the loaders above (`ImageLoader3.loadAvatar(requestManager, url)` from Kotlin
 * and Java alike). Each returns the Glide request so the caller finishes it with `.into(view)`.
 */
object ImageLoader3 {
    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    @JvmStatic
    @JvmOverloads
    fun loadAvatar(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_avatar): RequestBuilder<Drawable> =
        rm.asDrawable().load(ImageUrls.appendThumbnail150(url)).placeholder(placeholder).error(placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadUserAvatar(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_avatar) = loadAvatar(rm, url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadAvatarImage(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_avatar) = loadAvatar(rm, url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadAvatarFallback(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_avatar) = loadAvatar(rm, url, placeholder)

    /** Avatar cut to a circle. */
    @JvmStatic
    @JvmOverloads
    fun loadCircleAvatar(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_avatar_circle): RequestBuilder<Drawable> =
        loadAvatar(rm, url, placeholder).apply(RequestOptions.circleCropTransform())

    @JvmStatic
    @JvmOverloads
    fun loadAvatarCircle(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_avatar_circle) = loadCircleAvatar(rm, url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadRoomAvatar(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_room) = loadThumbnail(rm, url, placeholder)

    /** Any image, unchanged URL, with the "other" placeholder. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_other): RequestBuilder<Drawable> =
        rm.asDrawable().load(url).placeholder(placeholder).error(placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadImageWithDefault(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_avatar) = loadImage(rm, url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadUrl(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_other) = loadImage(rm, url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadUrlImage(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_avatar) = loadImage(rm, url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadPosterImage(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_activity_poster) = loadImage(rm, url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadPropImage(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_other) = loadImage(rm, url, placeholder)

    /** Gift pictures: the transparent gift placeholder while loading. */
    @JvmStatic
    @JvmOverloads
    fun loadGiftImage(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.icon_gift_placeholder) = loadImage(rm, url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadThumbImage(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_other): RequestBuilder<Drawable> =
        loadImage(rm, ImageUrls.appendThumbnail150Webp(url), placeholder)

    @JvmStatic
    fun loadDefaultImage(rm: RequestManager, url: String?): RequestBuilder<Drawable> = rm.loadDefaultImage(url)

    @JvmStatic
    @JvmOverloads
    fun loadWithPlaceholder(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_other): RequestBuilder<Drawable> =
        rm.loadWithPlaceholder(url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadThumbnail(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_room): RequestBuilder<Drawable> =
        rm.loadThumbnail(url, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadDrawableWithPlaceholder(rm: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_avatar): RequestBuilder<Drawable> =
        rm.loadDrawableWithPlaceholder(url, placeholder)

    /** Rounded corners of [radius] px, [placeholder] while loading and on error. */
    @JvmStatic
    @JvmOverloads
    fun loadTransformedImage(rm: RequestManager, url: String?, radius: Int = 10, @DrawableRes placeholder: Int = R.drawable.default_other): RequestBuilder<Drawable> =
        rm.loadTransformedImage(url, radius, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadTransformedImageNoCache(rm: RequestManager, url: String?, radius: Int = 10, @DrawableRes placeholder: Int = R.drawable.default_other): RequestBuilder<Drawable> =
        rm.loadTransformedImageNoCache(url, radius, placeholder)

    @JvmStatic
    fun setDefaultImage(view: ImageView, gender: Int) = view.setDefaultImage(gender)

    @JvmStatic
    fun setCachedImageById(view: ImageView, id: Int) = view.setCachedImageById(id)

    @JvmStatic
    fun setCachedImageByDouble(view: ImageView, value: Double) = view.setCachedImageByDouble(value)

    @JvmStatic
    fun setCachedRoomImageById(view: ImageView, id: Int) = view.setCachedRoomImageById(id)

    @JvmStatic
    fun setCachedRoomImageByDouble(view: ImageView, value: Double) = view.setCachedRoomImageByDouble(value)

    @JvmStatic
    fun setCachedAvatarById(view: ImageView, id: Int) = view.setCachedAvatarById(id)

    @JvmStatic
    fun setCachedAvatarByDouble(view: ImageView, value: Double) = view.setCachedAvatarByDouble(value)

    @JvmStatic
    fun setCachedImageWithTime(view: ImageView, medalId: Int, getTime: Long) = view.setCachedImageWithTime(medalId, getTime)
}
