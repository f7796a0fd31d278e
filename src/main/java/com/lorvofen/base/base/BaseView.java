package com.lorvofen.base.base;

/**
 * View side of an MVP contract. T is the presenter type the view talks to (mostly Object).
 */
public interface BaseView<T> {

    /**
     * Shows a failure message to the user (a toast by default in the screens).
     */
    void showErrorWithStatus(String msg);
}
