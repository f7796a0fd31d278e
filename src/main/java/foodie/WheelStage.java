/*
 * Four constants, no fields or methods; ordinals follow declaration order.
 */
package foodie;

public enum WheelStage {
    BACKGROUND,
    BIG_REWARD,
    SMALL_REWARD,
    WHEELING
}
