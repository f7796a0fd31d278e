/*
 * Holds two fixed integer resource identifiers as constants.
 */
package app.res2;

/**
 * [资源索引名]
 */

public final class ResourceIds {
    public static final int resIdFirst = 2132018401;
    public static final int resIdSecond = 2132018402;
}
