package app.math

/**
 * Small numeric helpers shared by screens and views.
 */
object MathUtils {

    /** The larger of two screen sides. */
    @JvmStatic
    fun getLongSide(a: Int, b: Int): Int = if (a >= b) a else b

    /** The smaller of two screen sides. */
    @JvmStatic
    fun getShortSide(a: Int, b: Int): Int = if (a <= b) a else b

    /** [value] limited to the range 0..[max], e.g. a percentage capped at 100. */
    @JvmStatic
    fun limitProgress(value: Float, max: Float): Float = value.coerceIn(0f, max)

    /** [value], or [minimum] when it is smaller. */
    @JvmStatic
    fun coerceAtLeast(value: Int, minimum: Int): Int = if (value < minimum) minimum else value

    @JvmStatic
    fun atLeast(value: Int, minimum: Int): Int = if (value < minimum) minimum else value

    @JvmStatic
    fun atMost(value: Int, maximum: Int): Int = if (value > maximum) maximum else value

    @JvmStatic
    fun max(a: Long, b: Long): Long = if (a >= b) a else b

    @JvmStatic
    fun max(a: Int, b: Int): Int = if (a >= b) a else b

    @JvmStatic
    fun min(a: Int, b: Int): Int = if (a <= b) a else b

    @JvmStatic
    fun min(a: Float, b: Float): Float = if (a <= b) a else b

    /**
     * One id for a pair of users that is the same whichever user comes first (their sum, as a
     * Long so large ids do not overflow).
     */
    @JvmStatic
    fun combineIds(first: Int, second: Int): Long = first.toLong() + second.toLong()
}
