// Stand-in for Tencent TUIKit's MaxWidthFrameLayout (IM UI kit of a remote service, not available here): a plain
// FrameLayout.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxWidthFrameLayout extends FrameLayout {
    public MaxWidthFrameLayout(Context context) { super(context); }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
