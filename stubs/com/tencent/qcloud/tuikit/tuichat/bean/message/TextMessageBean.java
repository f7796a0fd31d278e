// Stand-in for Tencent TUIKit's TextMessageBean (IM UI kit of a remote service, not available here): a text message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TextMessageBean extends TUIMessageBean {
    private String text;
    private String selectText;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        if (message != null && message.getTextElem() != null) text = message.getTextElem().getText();
        setExtra(text == null ? "" : text);
    }

    @Override
    public String onGetDisplayString() { return text == null ? getExtra() : text; }

    public String getText() { return text; }

    public void setText(String text) {
        this.text = text;
        setExtra(text == null ? "" : text);
    }

    public String getSelectText() { return selectText == null ? text : selectText; }

    public void setSelectText(String selectText) { this.selectText = selectText; }
}
