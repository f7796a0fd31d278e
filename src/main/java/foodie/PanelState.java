/*
 * Four constants with no fields or methods; ordinals follow the listed order.
 */
package foodie;

public enum PanelState {
    NO_DATA,
    NORMAL,
    OPENING,
    RESULT
}
