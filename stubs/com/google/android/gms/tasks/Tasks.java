// Stand-in for Google Play services' Tasks (Play services, not available here): finished tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(true, result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(false, null, e);
    }
}
