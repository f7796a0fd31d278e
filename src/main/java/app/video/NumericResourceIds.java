/*
 * Holds one public integer constant, assigned once in the static initializer.
 */
package app.video;

public final class NumericResourceIds {

    public static final int resId;

    static {
        resId = 2131099753;
    }
}
