package com.gartarex.ksbk.baseprojectlib.manager.lifecycle;

/**
 * Activities implementing this get an {@link ActivityLifecycleHelper} from BaseActivity, which
 * reports their resume and pause under {@link #getLifecycleTag()}.
 */
public interface HasLifecycle {
    /** The name the screen is reported under. */
    String getLifecycleTag();
}
