// Stand-in for Tencent TUIKit's MessageContentHolder (IM UI kit of a remote service, not available here): a message
// row with the sender's name and a content frame (msgContentFrame), aligned right for the user's own messages;
// app message holders fill it in layoutVariableViews.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    public FrameLayout msgContentFrame;
    public TextView usernameText;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = contentFrame;
        usernameText = new TextView(itemView.getContext());
        if (itemView instanceof LinearLayout && contentFrame.getParent() == itemView) {
            ((LinearLayout) itemView).addView(usernameText, 1,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        if (msg == null) return;
        boolean self = msg.isSelf();
        String name = msg.getNickName() != null ? msg.getNickName() : msg.getSender();
        usernameText.setText(name);
        usernameText.setGravity(self ? Gravity.END : Gravity.START);
        usernameText.setVisibility(self ? properties.rightNameVisibility : View.VISIBLE);
        if (msgContentFrame.getChildCount() > 0) {
            View child = msgContentFrame.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = self ? Gravity.END : Gravity.START;
                child.setLayoutParams(lp);
            }
        }
        if (self ? properties.rightBubble != null : properties.leftBubble != null) {
            msgContentFrame.setBackground(self ? properties.rightBubble : properties.leftBubble);
        }
        usernameText.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, msg);
        });
        usernameText.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconLongClick(v, position, msg);
            return true;
        });
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, msg);
            return true;
        });
        layoutVariableViews(msg, position);
    }
}
