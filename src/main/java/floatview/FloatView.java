package floatview;

/** A floating window: its current position/size and the listener of its events. */
public interface FloatView {
    FloatViewParams getParams();

    void setFloatViewListener(FloatViewListener listener);
}
