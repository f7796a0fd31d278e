package app.charset;

import java.util.regex.MatchResult;

public final class RegexMatchKt  {
    private static final kotlin.ranges.IntRange matchRangeImpl(MatchResult result) {
        // start is inclusive and end is exclusive. For example, matching "ab" in "xaby" gives 1
        // and 3.
        return kotlin.ranges.RangesKt.until(result.start(), result.end());
    }

    private static final kotlin.ranges.IntRange groupRangeImpl(MatchResult result, int group) {
        // For a group that took no part in the match, start and end both return -1.
        return kotlin.ranges.RangesKt.until(result.start(group), result.end(group));
    }

    /**
     * Returns a range of indices in the original string where match was captured.
     */
    public static final kotlin.ranges.IntRange matchRange(MatchResult result) {
        return matchRangeImpl(result);
    }

    /**
     * Returns a range of indices in the original string where the specified group was captured.
     */
    public static final kotlin.ranges.IntRange groupRange(MatchResult result, int group) {
        return groupRangeImpl(result, group);
    }

}
