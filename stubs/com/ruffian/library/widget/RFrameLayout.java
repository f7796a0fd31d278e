// Stand-in for RWidgetHelper's RFrameLayout (library not served): a plain FrameLayout whose getHelper() changes
// its background (colour, gradient, corners, border). Layout attributes are ignored.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RFrameLayout extends FrameLayout {
    private final RBaseHelper<RFrameLayout> helper = new RBaseHelper<>(this);

    public RFrameLayout(Context context) { super(context); }

    public RFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public RFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public RBaseHelper<RFrameLayout> getHelper() { return helper; }
}
