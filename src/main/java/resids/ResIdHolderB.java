/*
 * Holds one int constant, which javac inlines at each use.
 */
package resids;

public final class ResIdHolderB {
    public static final int resId = 2131099688;
}
