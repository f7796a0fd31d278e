package com.lorvofen.liaoba.view.common.wedget.PickerView;

import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;

/**
 * MvpPickerDialog unbinds its presenter in onActivityDestroy.
 */
public interface ActivityObserver extends w_2 {

    void onActivityDestroy(x_2 owner);

    void onActivityStop(x_2 owner);
}
