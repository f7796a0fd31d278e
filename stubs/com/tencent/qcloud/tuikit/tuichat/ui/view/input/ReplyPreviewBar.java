// Stand-in for Tencent TUIKit's ReplyPreviewBar (IM UI kit of a remote service, not available here): an empty bar,
// hidden.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ReplyPreviewBar extends LinearLayout {
    public ReplyPreviewBar(Context context) { this(context, null); }

    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
