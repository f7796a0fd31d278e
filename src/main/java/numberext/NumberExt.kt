package numberext

/** Parses this text as a Double; null, blank or unparsable text gives 0.0. */
fun String?.toDoubleSafe(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

/** Parses this text as an Int, truncating a decimal value; null or unparsable text gives 0. */
fun String?.toIntSafe(): Int = this?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: 0
