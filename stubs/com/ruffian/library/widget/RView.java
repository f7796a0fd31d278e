// Stand-in for RWidgetHelper's RView (library not served): a plain View whose getHelper() changes
// its background (colour, gradient, corners, border). Layout attributes are ignored.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RView extends View {
    private final RBaseHelper<RView> helper = new RBaseHelper<>(this);

    public RView(Context context) { super(context); }

    public RView(Context context, AttributeSet attrs) { super(context, attrs); }

    public RView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public RBaseHelper<RView> getHelper() { return helper; }
}
