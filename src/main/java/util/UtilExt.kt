package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.util.AppHelper
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.RoomBadgeUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.lorvofen.starvoice.R

/** Small helpers of single screens, over the shared ones (AppHelper, ImageLoader3, ImageUrls, RoomBadgeUtils). */

/** RTC uid of a user id ("123" -> 123); 0 when it is not a number. */
fun String?.toUid(): Int = this?.trim()?.toLongOrNull()?.toInt() ?: 0

/** Text of a string resource. */
fun str(resId: Int): String = AppHelper.getStringById(resId)

/** [sp] scale-independent pixels in px. */
fun spToPx(sp: Float): Int = app.util.DisplayUtils.spToPx(sp)

/** Element at [index], null when out of range. */
fun <T> List<T>?.safeGet(index: Int): T? = if (this != null && index in indices) this[index] else null

fun roundedCornerOptions(radiusPx: Int): RequestOptions = ImageLoader2.roundedCorners(radiusPx)

/** Loads [url] into this request (any resource type). */
fun <T> RequestBuilder<T>.loadUrl(url: String?): RequestBuilder<T> = load(url)

/** Picture with rounded corners (10 px) and the "other" placeholder. */
fun RequestManager.loadRounded(url: String?): RequestBuilder<Drawable> = ImageLoader3.loadTransformedImage(this, url)

/** Avatar cut to a circle. */
fun RequestManager.loadRoundAvatar(url: String?): RequestBuilder<Drawable> = ImageLoader3.loadCircleAvatar(this, url)

fun RequestManager.loadRoomAvatar(url: String?): RequestBuilder<Drawable> = ImageLoader3.loadRoomAvatar(this, url)

fun RequestManager.load3(url: String?): RequestBuilder<Drawable> = ImageLoader3.loadAvatar(this, url)

fun loadCountryFlag(rm: RequestManager, url: String?): RequestBuilder<Drawable> = ImageLoader3.loadDefaultImage(rm, url)

fun loadAvatarWithDefault(rm: RequestManager, url: String?): RequestBuilder<Drawable> = ImageLoader3.loadAvatar(rm, url, R.drawable.default_avatar)

fun getWealthLevel(value: Double): Int = RoomBadgeUtils.getWealthLevel(value)

fun getCharmLevel(value: Double): Int = RoomBadgeUtils.getCharmLevel(value)

fun getRichLevel(value: Double): Int = RoomBadgeUtils.getRichLevel(value)

fun getSexIcon(sex: Int): Drawable? = AppHelper.getSexIcon(sex)

fun getLanguageCode(): String = AppHelper.getLanguageCode()

fun getColorForContext(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** Family of the signed-in user ("" when none). */
val familyId: String
    get() = AppHelper.getFamilyId()

/** A server time (seconds, or ms when above 10^11; String or number) formatted with [pattern]. */
fun formatTimestamp(time: Any?, pattern: String): String =
    com.lorvofen.liaoba.common.utils.DateUtils.format(time, pattern)

fun Any?.formatTimestampString(pattern: String): String = formatTimestamp(this, pattern)

fun dateFormatString(time: Any?, pattern: String): String = formatTimestamp(time, pattern)

fun copyToClipboard(context: Context?, text: String?) = AppHelper.copyToClipboard(context, text)

/** [this] URL with [params] ("a=1&b=2") appended after "?" or "&". */
fun String?.buildUrlWithParams(params: String?): String = AppHelper.buildUrlWithParams(this, params)

fun appendCircleAvatarWebp(url: String?): String? = ImageUrls.appendCircleAvatarWebp(url)

/** Round 150 px avatar URL (webp). */
fun String?.appendCircleAvatar150(): String? = ImageUrls.appendCircleAvatarWebp(this)
