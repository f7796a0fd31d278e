package app.charset;

class CharsKt extends CharDigits {
    public static boolean isHighSurrogate(char c) {
        // The range covers U+D800 to U+DBFF, so low surrogates return false.
        return '\ud800' <= c && c < '\udc00';
    }

    /**
     * Returns a Decimal value of this character: 0, 1, 2, 3 ... 9. Throws [IllegalArgumentException] if this character is not a decimal digit.
     */
    public static int decimalDigitOf(char c) {
        int digit = 10;
        // Radix 10. A negative index means c is not a digit in that radix.
        int index = CharDigits.digitOf(c, digit);
        if (index < 0) throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
        return index;
    }

    public static final boolean charEqualsIgnoreCase(char c, char other, boolean ignoreCase) {
        // Identical chars match even when ignoreCase is false.
        if ((int) c == (int) other) {
            return true;
        }

        if (!ignoreCase) {
            return false;
        }

        char upper1 = Character.toUpperCase(c);
        char upper2 = Character.toUpperCase(other);

        if ((int) upper1 == (int) upper2) {
            return true;
        }

        // Comparing lower case after upper case catches pairs whose uppercase forms differ but
        // whose lowercase forms agree.
        char lower1 = Character.toLowerCase(upper1);
        char lower2 = Character.toLowerCase(upper2);

        if ((int) lower1 == (int) lower2) {
            return true;
        }

        return false;
    }
}
