// Stand-in for Tencent TUIKit's NoticeLayout (IM UI kit of a remote service, not available here): an empty notice
// bar (hidden until the app shows it).
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NoticeLayout extends LinearLayout {
    public NoticeLayout(Context context) { this(context, null); }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
