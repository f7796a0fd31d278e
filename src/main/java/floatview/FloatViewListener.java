package floatview;

/** Events of a floating window; every method has an empty default. */
public interface FloatViewListener {
    /** The close button of the window was tapped. */
    default void onCloseClick() {}

    /** The window itself was tapped. */
    default void onClick() {}

    default void onDragStart() {}

    default void onDragEnd() {}

    /** A drag ended (same as {@link #onDragEnd()} unless overridden). */
    default void onDragFinished() {
        onDragEnd();
    }

    /** A pinch/resize of the window ended. */
    default void onResizeFinished() {}
}
