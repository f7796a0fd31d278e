package app.charset;

/**
 * Digit lookup behind CharsKt.decimalDigitOf.
 */
class CharDigits {
    /** The value of {@code c} as a digit in {@code radix}, or -1 when it is not one. */
    static int digitOf(char c, int radix) {
        return Character.digit(c, radix);
    }
}
