package app.charset;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small text helpers shared by {@link MatchPattern}.
 */
public class RegexBase {

    private static final Pattern FIRST_INT = Pattern.compile("-?\\d+");

    /** The first whole number in {@code text}, e.g. "LV12" gives 12; 0 when there is none or it is out of range. */
    public static int firstInt(String text) {
        if (text == null) return 0;
        Matcher matcher = FIRST_INT.matcher(text);
        if (!matcher.find()) return 0;
        try {
            return Integer.parseInt(matcher.group());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** {@code text} without leading and trailing whitespace; null gives "". */
    public static CharSequence trimText(CharSequence text) {
        if (text == null) return "";
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }
}
