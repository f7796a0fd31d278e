// Stand-in for Tencent TUIKit's message look settings (IM UI kit of a remote service, not available here): values
// the message list and its view holders read.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.drawable.Drawable;

public class MessageProperties {
    public Drawable tipsMessageBubble;
    public int tipsMessageFontColor;
    public int tipsMessageFontSize;
    public Drawable leftBubble;
    public Drawable rightBubble;
    public int avatar;
    public int avatarRadius;
    public int rightNameVisibility = android.view.View.VISIBLE;

    public Drawable getTipsMessageBubble() { return tipsMessageBubble; }

    public int getTipsMessageFontColor() { return tipsMessageFontColor; }

    public int getTipsMessageFontSize() { return tipsMessageFontSize; }
}
