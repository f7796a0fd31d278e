package app.number

/**
 * Parses a server number string as a Long without throwing: null, blank or non-numeric text gives 0;
 * a decimal such as "12.7" is truncated to 12.
 */
fun String?.toLongSafe(): Long {
    val text = this?.trim()
    if (text.isNullOrEmpty()) return 0L
    return text.toLongOrNull() ?: text.toDoubleOrNull()?.toLong() ?: 0L
}

/**
 * Parses a server number string as a Float without throwing: null, blank or non-numeric text gives 0.
 */
fun String?.toFloatSafe(): Float = this?.trim()?.toFloatOrNull() ?: 0f
