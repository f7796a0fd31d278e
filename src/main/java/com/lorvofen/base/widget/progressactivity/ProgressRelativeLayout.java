/*
 * Holds the page content as RelativeLayout children and lets a ProgressStates helper replace them
 * with a loading, empty or error panel. Showing a state sets the content children to GONE and
 * shows the panel, which fills the layout; showContent reverses that. The state getters only read
 * the helper's current state string.
 */
package com.lorvofen.base.widget.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose children are the page content, with loading / empty / error states shown
 * in their place (showLoading, showEmpty, showError, showContent).
 */
public class ProgressRelativeLayout extends RelativeLayout {

    private final ProgressStates states = new ProgressStates(this);

    public ProgressRelativeLayout(Context context) {
        super(context);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every addView overload of ViewGroup routes through this one, so each child, including the
     * helper's own panel, is recorded after it has been added.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        states.onChildAdded(child);
    }

    public void showContent() {
        states.showContent();
    }

    public void showLoading() {
        states.showLoading();
    }

    /**
     * Shows the icon, title and description with no button; an icon of 0 or an empty text hides
     * that part.
     */
    public void showEmpty(int icon, String title, String description) {
        states.showMessage(ProgressStates.EMPTY, icon, title, description, null, null);
    }

    /**
     * The button appears only when a listener is given, and an empty buttonText shows as Retry.
     */
    public void showError(int icon, String title, String description, String buttonText, View.OnClickListener listener) {
        states.showMessage(ProgressStates.ERROR, icon, title, description, buttonText, listener);
    }

    public String getCurrentState() {
        return states.getState();
    }

    public boolean isContentCurrentState() {
        return ProgressStates.CONTENT.equals(states.getState());
    }

    public boolean isLoadingCurrentState() {
        return ProgressStates.LOADING.equals(states.getState());
    }

    public boolean isEmptyCurrentState() {
        return ProgressStates.EMPTY.equals(states.getState());
    }

    public boolean isErrorCurrentState() {
        return ProgressStates.ERROR.equals(states.getState());
    }
}
