/*
 * Holds two ints assigned in a static block, so neither is a compile-time constant.
 */
package app.res;

public final class ResIdHolderTwo {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = 2131099694;
        secondResId = 2131101169;
    }
}
