// Stand-in for Tencent IM's internal TextElement (remote IM service, not available here): text of a raw message.
package com.tencent.imsdk.message;

public class TextElement extends MessageBaseElement {
    private String textContent;

    public String getTextContent() { return textContent; }

    public void setTextContent(String textContent) { this.textContent = textContent; }
}
