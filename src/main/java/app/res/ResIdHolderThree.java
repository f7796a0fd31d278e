/*
 * Holds one int; the static-block assignment keeps it from being a compile-time constant.
 */
package app.res;

public final class ResIdHolderThree {
    public static final int resId;

    static {
        resId = 2132017475;
    }
}
