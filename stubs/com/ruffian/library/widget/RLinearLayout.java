// Stand-in for RWidgetHelper's RLinearLayout (library not served): a plain LinearLayout whose getHelper() changes
// its background (colour, gradient, corners, border). Layout attributes are ignored.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {
    private final RBaseHelper<RLinearLayout> helper = new RBaseHelper<>(this);

    public RLinearLayout(Context context) { super(context); }

    public RLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public RBaseHelper<RLinearLayout> getHelper() { return helper; }
}
