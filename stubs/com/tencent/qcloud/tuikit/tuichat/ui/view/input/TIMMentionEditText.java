// Stand-in for Tencent TUIKit's TIMMentionEditText (IM UI kit of a remote service, not available here): the chat
// text field.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TIMMentionEditText extends AppCompatEditText {
    public TIMMentionEditText(Context context) { super(context); }

    public TIMMentionEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
