// Stand-in for the Facebook SDK's instrument report of a crash (SDK not served; the app's
// Facebook classes are stand-ins): reports are built but not stored or sent.
package l7;

public final class DataCallback {
    public enum Type { CrashShield }

    private final Throwable error;
    private final Type type;

    private DataCallback(Throwable error, Type type) {
        this.error = error;
        this.type = type;
    }

    /** Stores the report for a later upload; a no-op here. */
    public void save() {}

    public static final class Builder {
        private Builder() {}

        public static DataCallback build(Throwable e, Type type) {
            return new DataCallback(e, type);
        }
    }
}
