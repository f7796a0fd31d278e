package app.common;

import app.util.StringFormats;

/**
 * Number parsing for values the server sends as strings. Anything that is not a plain int
 * (null, empty, decimals, out of range) reads as 0.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static int toInt(String value) {
        return parseIntSafe(value);
    }

    public static int parseInt(String value) {
        return parseIntSafe(value);
    }

    public static int parseIntSafe(String value) {
        if (value == null) return 0;
        return StringFormats.parseIntSafe(value.trim());
    }
}
