/*
 * Closed set of seven constants with no fields or methods.
 */
package foodie;

public enum AnimProperty {
    ALPHA,
    TranslationX,
    TranslationY,
    ScaleX,
    ScaleY,
    Rotation,
    RotationY
}
