// Stand-in for Tencent TUIKit's ConversationIconView (IM UI kit of a remote service, not available here): a
// conversation avatar, an image view the conversation list loads the face into.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ConversationIconView extends AppCompatImageView {
    public ConversationIconView(Context context) { super(context); }

    public ConversationIconView(Context context, AttributeSet attrs) { super(context, attrs); }
}
