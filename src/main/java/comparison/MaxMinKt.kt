/*
 * Folds Math.max or Math.min over the receiver and the extra Floats; with no extras the receiver
 * is returned, and any NaN yields NaN.
 */
package comparison

public fun Float.max(vararg other: Float): Float {
    var result = this
    for (value in other) {
        result = Math.max(result, value)
    }
    return result
}

public fun Float.min(vararg other: Float): Float {
    var result = this
    for (value in other) {
        result = Math.min(result, value)
    }
    return result
}
