package app.util

/** Gift-count artwork ("x66", "x520" …) shown beside a gift. */
object GiftNumberUtils {
    /** The drawable for [number] gifts; 0 for counts without their own artwork. */
    @JvmStatic
    fun getGiftResource(number: Int): Int = SpannableUtils.getGiftResource(number)
}
