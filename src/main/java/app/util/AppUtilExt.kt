package app.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions

/** Kotlin shorthands of the shared helpers used by single screens (see AppHelper, RoomBadgeUtils, StringFormats). */

/** The SVIP level while [vipTime] (seconds) has not passed, else 0. */
fun Int.toVip(vipTime: Long): Int = RoomBadgeUtils.getSvipLevelEffective(this, vipTime)

fun String?.toLongOrZero(): Long = this?.trim()?.toLongOrNull() ?: this?.trim()?.toDoubleOrNull()?.toLong() ?: 0L

fun String?.parseIntSafe(): Int = this?.trim()?.toIntOrNull() ?: this?.trim()?.toDoubleOrNull()?.toInt() ?: 0

/** Wealth / charm / active level badge of a value (hidden when the level is 0). */
fun showWealthLevel(view: ImageView, value: Double) = view.setCachedRoomImageByDouble(value)

fun showCharmLevel(view: ImageView, value: Double) = view.setCachedAvatarByDouble(value)

fun showActiveLevel(view: ImageView, value: Double) = view.setCachedImageByDouble(value)

/** Confirm dialog: [ok] button text, [tips] message; [callback] gets the confirm result. */
fun showCustomConfirm(activity: Activity?, ok: String, tips: String, canCancel: Boolean, callback: (String?) -> Unit) {
    activity ?: return
    DialogUtils.showCustomConfirm(activity, ok, tips, canCancel) { callback(it) }
}

fun secondsUntilMidnight(): Int = DateUtils.secondsUntilMidnight()

fun isRtlLayout(): Boolean = AppHelper.isRtlLayout()

/** Name colour of an SVIP level while it lasts, else [defaultColorRes]'s colour. */
fun getVipColorByTime(vip: Int, vipTime: Long, defaultColorRes: Int): Int =
    RoomBadgeUtils.getActiveSvipColor(vip, vipTime, defaultColorRes)

fun getUserId(): String = AppHelper.getUserId()

fun getTimedMedalDrawable(level: Int, expireTime: Long): Drawable? = RoomBadgeUtils.getTimedMedalDrawable(level, expireTime)

fun getStringRes(resId: Int): String = AppHelper.getStringById(resId)

fun formatResourceMessage(resId: Int, vararg args: Any?): String = StringFormats.formatResourceMessage(resId, *args)

/** The string resource formatted with [args]. */
fun Int.format(vararg args: Any?): String = StringFormats.formatResource(this, *args)

/** `String.format(pattern, args)` in the app's language (kept available where [Int.format] is imported). */
fun String.Companion.format(pattern: String, vararg args: Any?): String = StringFormats.formatString(pattern, *args)

/** Couple-level medal icon. */
fun Int.cpIcon(): Drawable? = RoomBadgeUtils.getCoupleMedalIcon(this)

/** Placeholder [res], decoded at [size] px. */
fun buildRequestOptions(size: Int, res: Int): RequestOptions = ImageLoader2.createPlaceholder(size, res)

fun Int.asString(): String = AppHelper.getStringById(this)

fun String.asFormat(vararg args: Any?): String = String.format(this, *args)

fun Int.asDrawable(): Drawable? = ResourceUtils.getDrawable(this)
