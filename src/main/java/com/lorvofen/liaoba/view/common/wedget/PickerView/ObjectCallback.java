/*
 * Callback that hands one untyped value back to its caller.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

public interface ObjectCallback {
    void onValue(Object obj);
}
