package sb;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in start order (weakly), so code without a screen of its own can
 * reach the top one (to show a dialog, start the login screen, send a broadcast). Registered on the
 * Application when the base module loads ({@link com.lorvofen.base.BaseModuleApp#onLoad}).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker instance = new ActivityTracker();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> resumed;
    private Application registeredOn;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return instance;
    }

    public static ActivityTracker get() {
        return instance;
    }

    /** Starts tracking (once per application). */
    public synchronized void register(Application application) {
        if (application == null || registeredOn == application) return;
        if (registeredOn != null) registeredOn.unregisterActivityLifecycleCallbacks(this);
        registeredOn = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The most recently resumed activity if still alive, else the last created one not finishing; null when none. */
    public synchronized Activity getTopActivity() {
        Activity r = resumed == null ? null : resumed.get();
        if (r != null && !r.isFinishing()) return r;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) return a;
        }
        return null;
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    /** All live activities, oldest first. */
    public synchronized List<Activity> getActivities() {
        List<Activity> out = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            Activity a = ref.get();
            if (a != null) out.add(a);
        }
        return out;
    }

    /**
     * Finishes every tracked activity but the newest, the screen calling this while it opens (the
     * login choice screen when the session ends); the finished ones drop out as they are destroyed.
     */
    public void clear() {
        List<Activity> all = getActivities();
        for (Activity a : all.subList(0, Math.max(0, all.size() - 1))) {
            if (!a.isFinishing()) a.finish();
        }
    }

    private void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) activities.remove(i);
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        remove(activity);
        if (resumed != null && resumed.get() == activity) resumed = null;
    }
}
