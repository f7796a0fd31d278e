// Stand-in for the Facebook SDK's FacebookSdk (remote Facebook services, not available here): the
// initialization flags the app sets and reads; no network is used.
package com.facebook;

public final class FacebookSdk {
    private static volatile boolean initialized;
    private static volatile boolean autoInitEnabled;
    private static volatile boolean autoLogAppEventsEnabled;

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void fullyInitialize() {
        initialized = true;
    }

    public static void setAutoInitEnabled(boolean flag) {
        autoInitEnabled = flag;
    }

    public static void setAutoLogAppEventsEnabled(boolean flag) {
        autoLogAppEventsEnabled = flag;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}
