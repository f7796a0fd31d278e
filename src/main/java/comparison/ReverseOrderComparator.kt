/*
 * A singleton comparator that swaps the operands of compareTo; reversed() returns the
 * natural-order singleton, so reversing twice creates no objects.
 */
package comparison

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
