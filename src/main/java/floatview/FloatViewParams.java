package floatview;

/**
 * Position and size of a floating window (the minimised room / PK window): where it is, how big it
 * is and the limits it is dragged and resized within.
 */
public class FloatViewParams {
    public int x;
    public int y;
    public int width;
    public int height;
    /** Width of the content inside the window. */
    public int contentWidth;
    /** Distance kept from the parent's edges. */
    public int edgeMargin;
    public int parentWidth;
    public int parentHeight;
    public int maxWidth;
    public int minWidth;
    /** height / width of the window while it is resized. */
    public float heightRatio = 1f;
}
