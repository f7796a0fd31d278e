// Stand-in for Tencent TUIKit's TitleBarLayout (IM UI kit of a remote service, not available here): a title row with
// one TextView.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView title;

    public TitleBarLayout(Context context) { this(context, null); }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        addView(title);
    }

    public TextView getMiddleTitle() { return title; }

    public void setTitle(String text) { title.setText(text); }
}
