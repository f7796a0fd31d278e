package com.lorvofen.feature.live

import java.util.Locale

/**
 * Number formats of the live room screen.
 */
object FormatConversionUtil {

    /**
     * Shortens a count for display: below 1000 as is, then with one decimal and a K (thousands)
     * or M (millions) suffix, e.g. 1250 -> "1.2K", 3400000 -> "3.4M". A trailing ".0" is dropped.
     */
    fun getKMMultiple(num: Int): String {
        val (value, suffix) = when {
            num >= 1_000_000 -> num / 1_000_000.0 to "M"
            num >= 1_000 -> num / 1_000.0 to "K"
            else -> return num.toString()
        }
        // Rounded down so 999999 never shows as "1000.0K".
        val text = String.format(Locale.ENGLISH, "%.1f", Math.floor(value * 10) / 10)
        return text.removeSuffix(".0") + suffix
    }
}
