/*
 * Each top-level function here forwards its arguments to the ImageView or RequestManager extension
 * of the same name. Java callers reach them under the name ending in "Of", for example
 * setDefaultImageOf(view, gender). Only the RequestManager.loadImage extension builds its own
 * request, with placeholder and error set to the same drawable.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.lorvofen.starvoice.R

/**
 * The image helpers of ImageLoader3.kt in call form (`setDefaultImage(view, sex)`,
 * `loadImage(requestManager, url)`), plus [loadImage] as an extension of the request manager.
 */

/** Any image, URL unchanged, with [placeholder] while loading and on error. */
fun RequestManager.loadImage(url: String?, @DrawableRes placeholder: Int = R.drawable.default_other): RequestBuilder<Drawable> =
    asDrawable().load(url).placeholder(placeholder).error(placeholder)

@JvmName("loadImageOf")
fun loadImage(requestManager: RequestManager, url: String?, @DrawableRes placeholder: Int = R.drawable.default_other): RequestBuilder<Drawable> =
    requestManager.loadImage(url, placeholder)

@JvmName("setDefaultImageOf")
fun setDefaultImage(view: ImageView, gender: Int) = view.setDefaultImage(gender)

@JvmName("setCachedImageByIdOf")
fun setCachedImageById(view: ImageView, id: Int) = view.setCachedImageById(id)

/**
 * The Double overloads forward to extensions that take a Double, and how the value picks an image
 * is decided there.
 */
@JvmName("setCachedImageByDoubleOf")
fun setCachedImageByDouble(view: ImageView, value: Double) = view.setCachedImageByDouble(value)

@JvmName("setCachedRoomImageByIdOf")
fun setCachedRoomImageById(view: ImageView, id: Int) = view.setCachedRoomImageById(id)

@JvmName("setCachedRoomImageByDoubleOf")
fun setCachedRoomImageByDouble(view: ImageView, value: Double) = view.setCachedRoomImageByDouble(value)

@JvmName("setCachedAvatarByIdOf")
fun setCachedAvatarById(view: ImageView, id: Int) = view.setCachedAvatarById(id)

@JvmName("setCachedAvatarByDoubleOf")
fun setCachedAvatarByDouble(view: ImageView, value: Double) = view.setCachedAvatarByDouble(value)

@JvmName("setCachedImageWithTimeOf")
fun setCachedImageWithTime(view: ImageView, medalId: Int, getTime: Long) = view.setCachedImageWithTime(medalId, getTime)
