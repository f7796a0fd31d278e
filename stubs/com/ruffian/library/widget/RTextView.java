// Stand-in for RWidgetHelper's RTextView (library not served): a plain AppCompatTextView whose getHelper() changes
// its background (colour, gradient, corners, border). Layout attributes are ignored.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RTextView extends AppCompatTextView {
    private final RBaseHelper<RTextView> helper = new RBaseHelper<>(this);

    public RTextView(Context context) { super(context); }

    public RTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public RBaseHelper<RTextView> getHelper() { return helper; }
}
