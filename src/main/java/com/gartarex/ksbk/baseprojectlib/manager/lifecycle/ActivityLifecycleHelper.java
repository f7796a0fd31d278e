package com.gartarex.ksbk.baseprojectlib.manager.lifecycle;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

/**
 * Reports when a {@link HasLifecycle} screen comes to the front (onResume, with its tag) and leaves
 * it (onPause, with the time it was shown).
 */
public class ActivityLifecycleHelper {
    private static final String TAG = "ActivityLifecycle";

    private final String activityName;
    private String tag;
    private long resumedAt;

    public ActivityLifecycleHelper(Activity activity) {
        this.activityName = activity.getClass().getSimpleName();
    }

    public void onResume(String tag) {
        this.tag = tag;
        this.resumedAt = SystemClock.elapsedRealtime();
        Log.d(TAG, "resume " + activityName + " [" + tag + "]");
    }

    /** Does nothing unless onResume came first. */
    public void onPause() {
        if (resumedAt == 0) {
            return;
        }
        long shownMs = SystemClock.elapsedRealtime() - resumedAt;
        resumedAt = 0;
        Log.d(TAG, "pause " + activityName + " [" + tag + "] after " + shownMs + " ms");
    }
}
