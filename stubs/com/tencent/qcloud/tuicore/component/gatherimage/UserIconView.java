// Stand-in for Tencent TUIKit's UserIconView (IM UI kit of a remote service, not available here): an avatar view
// showing a placeholder.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class UserIconView extends AppCompatImageView {
    public UserIconView(Context context) { super(context); }

    public UserIconView(Context context, AttributeSet attrs) { super(context, attrs); }

    public UserIconView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
