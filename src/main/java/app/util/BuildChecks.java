package app.util;

import android.os.Build;

/** Platform checks: API level and device maker. */
public final class BuildChecks {
    private BuildChecks() {
    }

    /** true when the device runs API level {@code sdk} or newer. */
    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    /** true on Xiaomi / Redmi / POCO devices (their ROM needs extra permission handling). */
    public static boolean isXiaomiDevice() {
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT);
        String b = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(java.util.Locale.ROOT);
        return m.contains("xiaomi") || b.contains("xiaomi") || b.contains("redmi") || b.contains("poco");
    }
}
