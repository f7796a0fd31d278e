/*
 * Holds four public final integer constants, each assigned once in the static initializer and read
 * without creating an instance.
 */
package app.video;

public final class NumericResourceIdsB {

    public static final int firstResId;

    public static final int secondResId;

    public static final int thirdResId;

    public static final int fourthResId;

    static {
        firstResId = 2131954446;
        secondResId = 2131955944;
        thirdResId = 2131955945;
        fourthResId = 2131955946;
    }
}
