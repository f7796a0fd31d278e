// Stand-in for RWidgetHelper's RConstraintLayout (library not served): a plain ConstraintLayout whose getHelper() changes
// its background (colour, gradient, corners, border). Layout attributes are ignored.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RConstraintLayout extends ConstraintLayout {
    private final RBaseHelper<RConstraintLayout> helper = new RBaseHelper<>(this);

    public RConstraintLayout(Context context) { super(context); }

    public RConstraintLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public RBaseHelper<RConstraintLayout> getHelper() { return helper; }
}
