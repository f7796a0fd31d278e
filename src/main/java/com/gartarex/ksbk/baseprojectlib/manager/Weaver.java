package com.gartarex.ksbk.baseprojectlib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are created and not yet destroyed (BaseActivity adds itself in onCreate
 * and removes itself in onDestroy), in the order they were created.
 */
public class Weaver {

    private static final Weaver INSTANCE = new Weaver();

    private final List<Activity> activities = new ArrayList<>();

    private Weaver() {
    }

    public static Weaver getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
