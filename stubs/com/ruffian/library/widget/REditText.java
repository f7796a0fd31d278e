// Stand-in for RWidgetHelper's REditText (library not served): a plain AppCompatEditText whose getHelper() changes
// its background (colour, gradient, corners, border). Layout attributes are ignored.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

import com.ruffian.library.widget.helper.RBaseHelper;

public class REditText extends AppCompatEditText {
    private final RBaseHelper<REditText> helper = new RBaseHelper<>(this);

    public REditText(Context context) { super(context); }

    public REditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public REditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public RBaseHelper<REditText> getHelper() { return helper; }
}
