/*
 * Turns numbers of several types into display strings, mostly as amounts shortened with a B, M or
 * K suffix, using locale-aware DecimalFormat instances from createFormat. Each public formatter
 * first converts its input to a Double through getDoubleValue. It then picks a divisor from the
 * size of the value and cuts the quotient down to two decimals with FLOOR rounding before
 * formatting, so shown amounts are truncated and never rounded up. formatWith does the same with a
 * caller-supplied format, and scaleToPlain truncates a decimal string without going through
 * Double.
 */
package app.catalog

import util.DateUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormatter {

    /**
     * Strings go through DateUtil.parseDouble, the listed numeric types are widened, and any other
     * type yields 0.0.
     */
    private fun getDoubleValue(obj: Any?): Double {
        return when (obj) {
            is Double -> obj.toDouble()
            is Long -> obj.toDouble()
            is Int -> obj.toDouble()
            is Short -> obj.toDouble()
            is String -> DateUtil.parseDouble(obj)
            is Float -> obj.toDouble()
            else -> 0.0
        }
    }

    /**
     * Abbreviates with B/M/K, keeping fewer decimals the more integer digits there are.
     */
    fun formatCompact(obj: Any?, locale: Locale? = null): String {
        // Null gives an empty string, not "0", but non-numeric objects still format as 0.
        if (obj == null) return ""
        val doubleValue = getDoubleValue(obj)
        // Each suffix band keeps about three significant digits. For example, 12_345_678 matches
        // the 10_000_000 band: 12.345678 is cut to 12.34 and then to one decimal, giving "12.3M".
        // 1_234_567 gives "1.23M", and 123_456_789 gives "123M".
        return when {
            doubleValue >= 100_000_000_000 -> {
                val f = createFormat("#", locale)
                f.roundingMode = RoundingMode.FLOOR
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "B"
            }
            doubleValue >= 10_000_000_000 -> {
                val f = createFormat("#.0", locale)
                f.roundingMode = RoundingMode.FLOOR
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "B"
            }
            doubleValue >= 1_000_000_000 -> {
                val f = createFormat("#.00", locale)
                f.roundingMode = RoundingMode.FLOOR
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "B"
            }
            doubleValue >= 100_000_000 -> {
                val f = createFormat("#", locale)
                f.roundingMode = RoundingMode.FLOOR
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "M"
            }
            doubleValue >= 10_000_000 -> {
                val f = createFormat("#.0", locale)
                f.roundingMode = RoundingMode.FLOOR
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "M"
            }
            doubleValue >= 1_000_000 -> {
                val f = createFormat("#.00", locale)
                f.roundingMode = RoundingMode.FLOOR
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "M"
            }
            doubleValue >= 100_000 -> {
                val f = createFormat("#", locale)
                f.roundingMode = RoundingMode.FLOOR
                f.format(BigDecimal.valueOf(doubleValue / 1_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "K"
            }
            doubleValue >= 10_000 -> {
                val f = createFormat("#.0", locale)
                f.roundingMode = RoundingMode.FLOOR
                f.format(BigDecimal.valueOf(doubleValue / 1_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "K"
            }
            doubleValue >= 1_000 -> {
                val f = createFormat("#.00", locale)
                f.roundingMode = RoundingMode.FLOOR
                f.format(BigDecimal.valueOf(doubleValue / 1_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "K"
            }
            else -> {
                // Below 1,000, including every negative value, the number is printed whole with
                // DecimalFormat's default half-even rounding, because FLOOR is not set on this
                // branch.
                createFormat("#", locale).format(doubleValue)
            }
        }
    }

    @JvmStatic
    fun formatShort(obj: Any?, locale: Locale? = null): String {
        if (obj == null) return ""
        val doubleValue = getDoubleValue(obj)
        // "#.##" drops trailing zeros, so 1_500 becomes "1.5K" and 1_000 becomes "1K".
        val f = createFormat("#.##", locale)
        f.roundingMode = RoundingMode.FLOOR
        return when {
            doubleValue >= 1_000_000_000 ->
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "B"
            doubleValue >= 1_000_000 ->
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "M"
            doubleValue >= 1_000 ->
                f.format(BigDecimal.valueOf(doubleValue / 1_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "K"
            else -> f.format(doubleValue)
        }
    }

    @JvmStatic
    fun formatShortTenThousand(obj: Any?, locale: Locale? = null): String {
        if (obj == null) return ""
        val doubleValue = getDoubleValue(obj)
        val f = createFormat("#.##", locale)
        f.roundingMode = RoundingMode.FLOOR
        return when {
            doubleValue >= 1_000_000_000 ->
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "B"
            doubleValue >= 1_000_000 ->
                f.format(BigDecimal.valueOf(doubleValue / 1_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "M"
            // Unlike formatShort, K only starts at 10,000, so 9_999 prints as "9999".
            doubleValue >= 10_000 ->
                f.format(BigDecimal.valueOf(doubleValue / 1_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "K"
            else -> f.format(doubleValue)
        }
    }

    @JvmStatic
    fun formatGrouped(any: Any, locale: Locale? = null): String {
        val doubleValue = getDoubleValue(any)
        // Groups digits in threes with at most two decimals and no suffix. With US symbols,
        // 1234567.891 gives "1,234,567.89". There is no null guard here, since the parameter is
        // non-null.
        return createFormat(",###.##", locale).format(doubleValue)
    }

    fun createFormat(pattern: String, locale: Locale?): DecimalFormat {
        // With a null locale the JVM default locale's separators are used, so the output can
        // differ from device to device.
        val symbols = if (locale == null) DecimalFormatSymbols.getInstance() else DecimalFormatSymbols.getInstance(locale)
        return DecimalFormat(pattern, symbols)
    }

    fun scaleToPlain(value: String, scale: Int): String {
        return try {
            // FLOOR rounds toward negative infinity, so "1.239" at scale 2 gives "1.23" and
            // "-1.231" gives "-1.24". toPlainString prevents exponent output, so "1E+3" at scale 0
            // gives "1000". Any unparsable input returns "0".
            BigDecimal(value).setScale(scale, RoundingMode.FLOOR).toPlainString()
        } catch (e: Exception) {
            "0"
        }
    }

    fun formatWith(decimalFormat: DecimalFormat, obj: Any?): String {
        if (obj == null) return ""
        // Sets FLOOR on the caller's own instance, so the change stays after this call returns.
        decimalFormat.roundingMode = RoundingMode.FLOOR
        val value = getDoubleValue(obj)
        return when {
            value >= 1_000_000_000 -> decimalFormat.format(BigDecimal.valueOf(value / 1_000_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "B"
            value >= 1_000_000 -> decimalFormat.format(BigDecimal.valueOf(value / 1_000_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "M"
            value >= 1_000 -> decimalFormat.format(BigDecimal.valueOf(value / 1_000).setScale(2, RoundingMode.FLOOR).toDouble()) + "K"
            else -> decimalFormat.format(value)
        }
    }
}
