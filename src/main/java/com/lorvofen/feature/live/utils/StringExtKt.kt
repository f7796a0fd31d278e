/*
 * Provides string helpers: resource formatting with printf-style or MessageFormat patterns, and
 * seconds rendered as mm:ss. Both resource formatters swallow any exception and return the raw
 * resource text, or an empty string if the lookup itself failed.
 */
@file:JvmName("StringExtKt")

package com.lorvofen.feature.live.utils

import android.content.Context
import android.os.Build
import java.text.MessageFormat
import java.util.Locale

/** Formats a string resource with the configuration's locale. */
fun format(context: Context, resId: Int, vararg args: Any?): String {
    // Locale lists exist from API 24; older releases expose only the single deprecated locale
    // field.
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION") context.resources.configuration.locale
    }
    return format(context, resId, locale, *args)
}

fun messageFormat(context: Context, resId: Int, vararg args: Any): String {
    var str = ""
    try {
        str = context.resources.getString(resId)
        return MessageFormat.format(str, *args)
    } catch (e: Exception) {
        //ignore
    }
    return str
}

/**
 * 秒转分
 */
fun secondsToMinutes(seconds: Int): String {
    // For 125 seconds this gives 2 minutes and 5 seconds, so "02:05"; minutes are not capped, so
    // 6000 gives "100:00".
    val minutes = seconds / 60
    var minutesString = minutes.toString()
    if (minutes < 10) minutesString = "0$minutesString"
    val remainingSeconds = seconds % 60
    var remainingSecondsString = remainingSeconds.toString()
    if (remainingSeconds < 10) remainingSecondsString = "0$remainingSecondsString"
    return "$minutesString:$remainingSecondsString"
}

/** Formats a string resource with the given locale. */
fun format(context: Context, resId: Int, locale: Locale?, vararg args: Any?): String {
    var str = ""
    try {
        str = context.resources.getString(resId)
        return String.format(locale, str, *args)
    } catch (e: Exception) {
        //ignore
    }
    return str
}
