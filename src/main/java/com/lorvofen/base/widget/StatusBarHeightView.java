package com.lorvofen.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * A horizontal bar placed under the (transparent) status bar: it adds the status bar height to its top
 * padding, so its children (title, back button, search box…) sit just below the status bar.
 */
public class StatusBarHeightView extends LinearLayout {
    private int statusBarHeight;
    private int basePaddingTop;

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER_VERTICAL);
        }
        basePaddingTop = getPaddingTop();
        statusBarHeight = readStatusBarHeight(context);
        applyPadding();
    }

    public static int readStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private void applyPadding() {
        super.setPadding(getPaddingLeft(), basePaddingTop + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    /**
     * Chooses how the bar makes room for the status bar. Type 0 adds the status bar height to the
     * top padding, which is the only mode this bar has, so 0 (re)applies that padding.
     */
    public void setUseType(int type) {
        if (type == 0) applyPadding();
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        basePaddingTop = top;
        super.setPadding(left, top + statusBarHeight, right, bottom);
    }
}
