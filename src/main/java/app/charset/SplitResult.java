/*
 * Describes a split as an index range, a CharList of groups and a list of string parts.
 */
package app.charset;

import java.util.List;

public interface SplitResult {

    kotlin.ranges.IntRange range();

    CharList groups();

    List<String> parts();
}
