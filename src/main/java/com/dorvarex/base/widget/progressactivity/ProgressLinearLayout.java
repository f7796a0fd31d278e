package com.dorvarex.base.widget.progressactivity;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same layout as {@link com.lorvofen.base.widget.progressactivity.ProgressLinearLayout},
 * under the class name some layouts use.
 */
public class ProgressLinearLayout extends com.lorvofen.base.widget.progressactivity.ProgressLinearLayout {

    public ProgressLinearLayout(Context context) {
        super(context);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
