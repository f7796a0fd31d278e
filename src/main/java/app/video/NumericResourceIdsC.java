/*
 * Holds one public integer constant, assigned once in the static initializer.
 */
package app.video;

public final class NumericResourceIdsC {

    public static final int resId;

    static {
        resId = 2132018524;
    }
}
