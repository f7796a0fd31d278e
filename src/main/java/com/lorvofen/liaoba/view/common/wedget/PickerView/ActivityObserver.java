/*
 * Lifecycle observer with two callbacks, each given the LifecycleOwner, for when the host stops or
 * is destroyed.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ActivityObserver extends LifecycleObserver {

    void onActivityDestroy(LifecycleOwner owner);

    void onActivityStop(LifecycleOwner owner);
}
