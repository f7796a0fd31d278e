package util

/**
 * Lenient conversions of server values (String, Number or null) to numbers: levels, counts, sex codes,
 * amounts, times in seconds. Blank or malformed values give 0, except [toSeconds] which throws so the
 * caller can fall back to showing the server's message.
 */
object DateUtil {
    private fun text(value: Any?): String? = when (value) {
        null -> null
        is CharSequence -> value.toString().trim()
        else -> value.toString().trim()
    }

    private fun double(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        is Boolean -> if (value) 1.0 else 0.0
        else -> text(value)?.replace(",", "")?.toDoubleOrNull()?.takeIf { !it.isNaN() } ?: 0.0
    }

    private fun long(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        else -> {
            val s = text(value)?.replace(",", "")
            s?.toLongOrNull() ?: double(s).toLong()
        }
    }

    @JvmStatic fun toInt(value: Any?): Int = long(value).toInt()
    @JvmStatic fun parseInt(value: Any?): Int = toInt(value)
    @JvmStatic fun parseIntSafe(value: Any?): Int = toInt(value)
    @JvmStatic fun parseIntOrZero(value: Any?): Int = toInt(value)
    @JvmStatic fun parseNumber(value: Any?): Int = toInt(value)
    /** Levels (user, room, guild limits). */
    @JvmStatic fun parseLevel(value: Any?): Int = toInt(value)
    @JvmStatic fun toLevel(value: Any?): Int = toInt(value)
    @JvmStatic fun levelOf(value: Any?): Int = toInt(value)
    /** The level kept in the user's stored date field. */
    @JvmStatic fun parse(value: Any?): Int = toInt(value)
    /** A zero-based rank. */
    @JvmStatic fun parseRank(value: Any?): Int = toInt(value)
    /** Sex code: 1 male, 2 female, 0 unknown. */
    @JvmStatic fun getSex(value: Any?): Int = toInt(value)
    @JvmStatic fun parseSexCode(value: Any?): Int = toInt(value)
    @JvmStatic fun getSexIcon(value: Any?): Int = toInt(value)
    @JvmStatic fun sexIconRes(value: Any?): Int = toInt(value)
    /** 1 = on / approved. */
    @JvmStatic fun parseFlag(value: Any?): Int = toInt(value)
    @JvmStatic fun parseType(value: Any?): Int = toInt(value)
    /** Item count (items with a count of 0 or less are dropped by callers). */
    @JvmStatic fun isRegionCompatible(value: Any?): Int = toInt(value)
    /** Number of days of an effect. */
    @JvmStatic fun getAgeInYears(value: Any?): Int = toInt(value)
    /** "10" (minutes) -> 10. */
    @JvmStatic fun parseMinutes(value: Any?): Int = toInt(value)

    /** Strict: a value that is not a whole number throws [NumberFormatException]. */
    @JvmStatic
    fun toSeconds(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        else -> Integer.parseInt(text(value) ?: throw NumberFormatException("null"))
    }

    @JvmStatic fun toLong(value: Any?): Long = long(value)
    @JvmStatic fun parseLong(value: Any?): Long = long(value)
    /** Times in seconds since the epoch. */
    @JvmStatic fun parseTime(value: Any?): Long = long(value)
    @JvmStatic fun parseTimestamp(value: Any?): Long = long(value)
    @JvmStatic fun toTimestamp(value: Any?): Long = long(value)

    @JvmStatic fun toDouble(value: Any?): Double = double(value)
    @JvmStatic fun parseDouble(value: Any?): Double = double(value)
    @JvmStatic fun toDoubleValue(value: Any?): Double = double(value)
    /** Money amounts ("1,234.50" -> 1234.5). */
    @JvmStatic fun parseAmount(value: Any?): Double = double(value)
}
