/*
 * Holds two int constants, which javac inlines at each use.
 */
package resids;

public final class ResIdHolderC {
    public static final int resIdFirst = 2131165272;
    public static final int resIdSecond = 2131165273;
}
