package math

/** The larger of the receiver and other. */
fun Int.max(other: Int): Int = Math.max(this, other)
