/*
 * Receives the picked row position together with the picked value.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

/**
 * 选择变化回调
 */
public interface OnPickedListener<T> {

    void onPicked(int pos, T selcted);

}
