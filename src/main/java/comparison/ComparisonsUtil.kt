package comparison

/**
 * Compares two nullable values; `null` is less than any other value.
 */
public fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    // Identity also covers two nulls, which compare equal.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Compares [a] and [b] by the values of [selectors] in turn; the first non-equal result wins.
 */
public fun <T> compareWithSelectors(a: T, b: T, vararg selectors: (T) -> Comparable<*>?): Int {
    // At least one selector is required; an empty list throws IllegalArgumentException.
    require(selectors.size > 0)
    return compareWithSelectorsImpl(a, b, selectors)
}

private fun <T> compareWithSelectorsImpl(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
    for (selector in selectors) {
        val diff = compareNullable(selector(a), selector(b))
        if (diff != 0) return diff
    }
    return 0
}

/**
 * The cast is unchecked; one shared instance serves every T.
 */
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    return NaturalOrderComparator as Comparator<T>
}
