package util

import android.graphics.drawable.Drawable
import app.util.AppHelper
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import com.bumptech.glide.request.RequestOptions

/** Drawable of a drawable resource (themed by the application). */
fun getDrawable(drawableRes: Int): Drawable? = ResourceUtils.getDrawable(drawableRes)

@JvmName("getDrawableOf")
fun Int.getDrawable(): Drawable? = ResourceUtils.getDrawable(this)

/** Text of a string resource in the app's language. */
fun getStringById(resId: Int): String = AppHelper.getStringById(resId)

@JvmName("getStringByIdOf")
fun Int.getStringById(): String = AppHelper.getStringById(this)

/** 150x150 webp thumbnail URL. */
fun String?.appendThumbnail150Webp(): String? = ImageUrls.appendThumbnail150Webp(this)

/** Glide options showing [res] while loading and on error. */
fun placeholderOptions(res: Int): RequestOptions = ImageLoader2.placeholderOptions(res)

/** Id of the signed-in user ("" when signed out). */
val userId: String
    get() = AppHelper.getUserId()
