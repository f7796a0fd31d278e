package com.lorvofen.feature.live.bean;

import android.view.View;

import com.lorvofen.feature.live.message.MessageBean;

/**
 * A plain text line of a live room's chat: typed by the user (with its mentions) before it is
 * sent, or a local system hint (hintName set) shown without a sender.
 */
public class TextMessageBean extends MessageBean {

    private CharSequence content;

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    @Override
    public CharSequence buildTitle(View view) {
        return "";
    }

    @Override
    public CharSequence buildMessage(View view) {
        return content == null ? "" : content;
    }

    @Override
    public boolean isSelf(String selfUserId) {
        return getUserId().equals(selfUserId);
    }
}
