package numbers

/**
 * This text as a Double: surrounding spaces are ignored and anything that is not a number
 * (e.g. "", "abc") gives 0.0.
 */
fun String.parseDouble(): Double = trim().toDoubleOrNull() ?: 0.0
