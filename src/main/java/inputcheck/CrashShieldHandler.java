package inputcheck;

import android.util.Log;

/**
 * Crash guard of InputValidator: a check whose object has already thrown is skipped from then on
 * (it answers false), and a Throwable caught in a check is logged and marks its object.
 */
final class CrashShieldHandler {
    private static final java.util.Set<Object> crashing =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    private CrashShieldHandler() {
    }

    static boolean isObjectCrashing(Object o) {
        synchronized (crashing) {
            return crashing.contains(o);
        }
    }

    static void handleThrowable(Throwable e, Object o) {
        Log.w("InputValidator", "check failed", e);
        synchronized (crashing) {
            crashing.add(o);
        }
    }
}
