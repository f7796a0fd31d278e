/*
 * Five constants with no fields or methods; ordinals follow the listed order.
 */
package foodie;

public enum CardState {
    NORMAL,
    PICKED,
    DRAWING_HIGHLIGHT,
    DRAWING_SHADOW,
    RESULT
}
