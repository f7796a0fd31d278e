package app.util

/** Gift-count artwork ("x66", "x520" …) shown beside a gift. */
object GiftNumberUtils {
    /** The drawable for [number] gifts; counts without their own artwork show the x1 image. */
    @JvmStatic
    fun getGiftResource(number: Int): Int = SpannableUtils.getGiftResource(number)
}
