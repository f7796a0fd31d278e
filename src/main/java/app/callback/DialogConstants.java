package app.callback;

/**
 * Variable ids (BR) of the game module's data-binding layouts, as its mapper names them:
 * 1 "controller", 2 "model".
 */
public final class DialogConstants {
    /** The controller variable. */
    public static final int FIRST_VALUE = 1;
    /** The model variable. */
    public static final int SECOND_VALUE = 2;

    private DialogConstants() {}
}
