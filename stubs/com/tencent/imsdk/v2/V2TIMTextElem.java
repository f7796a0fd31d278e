// Stand-in for Tencent IM's V2TIMTextElem (remote IM service, not available here): text of a message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem extends V2TIMElem {
    private String text;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
