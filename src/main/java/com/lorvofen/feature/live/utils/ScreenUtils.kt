package com.lorvofen.feature.live.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * Screen sizes and dp/sp conversions with the system display metrics (the same for every
 * context of the app).
 */
object ScreenUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Same as dp2px(dp); the context is not needed (system metrics). */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /**
     * Pixels of a text size in sp (follows the user's font scale).
     */
    @JvmStatic
    fun dp2sp(sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

/** Pixels of this many dp. */
@JvmName("intGetDp")
fun Int.getDp(): Int = ScreenUtils.dp2px(this.toFloat())

@JvmName("floatGetDp")
fun Float.getDp(): Float = ScreenUtils.dpToPxFloat(this)

/** Pixels of [dp] dp, for callers that write getDp(9). */
@JvmName("getDpOf")
fun getDp(dp: Int): Int = ScreenUtils.dp2px(dp.toFloat())

/** Pixels of [dp] dp, for callers that write getDp(9f). */
@JvmName("getDpOfFloat")
fun getDp(dp: Float): Float = ScreenUtils.dpToPxFloat(dp)

/** Pixels of this many dp. */
val Int.dp: Int
    get() = ScreenUtils.dp2px(this.toFloat())

val Float.dp: Float
    get() = ScreenUtils.dpToPxFloat(this)

/** Pixels of a text size in sp. */
fun getSp(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
