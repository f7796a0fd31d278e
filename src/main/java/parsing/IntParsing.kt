package parsing

/**
 * This text as an Int: surrounding spaces are ignored and anything that is not a whole number
 * (e.g. "", "abc") gives 0.
 */
fun String.parseToInt(): Int = trim().toIntOrNull() ?: 0
