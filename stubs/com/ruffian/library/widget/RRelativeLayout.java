// Stand-in for RWidgetHelper's RRelativeLayout (library not served): a plain RelativeLayout whose getHelper() changes
// its background (colour, gradient, corners, border). Layout attributes are ignored.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RRelativeLayout extends RelativeLayout {
    private final RBaseHelper<RRelativeLayout> helper = new RBaseHelper<>(this);

    public RRelativeLayout(Context context) { super(context); }

    public RRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public RRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public RBaseHelper<RRelativeLayout> getHelper() { return helper; }
}
