package render;

/**
 * An event of the frame source reported through FrameCallback.onFrameEvent: its type code and
 * when it happened (System.nanoTime).
 */
public final class FrameEvent {
    private final int type;
    private final long timestampNanos;

    public FrameEvent(int type, long timestampNanos) {
        this.type = type;
        this.timestampNanos = timestampNanos;
    }

    public int getType() {
        return type;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }
}
