// Stand-in for the Facebook SDK's crash exception analyzer (SDK not served; the app's Facebook
// classes are stand-ins): nothing is analyzed or sent.
package l7;

public final class LiveControlDialog {
    private LiveControlDialog() {}

    /** Looks at a crash for SDK features to disable; a no-op here. */
    public static void analyze(Throwable e) {}
}
