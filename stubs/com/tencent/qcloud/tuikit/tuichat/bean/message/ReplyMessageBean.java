// Stand-in for Tencent TUIKit's ReplyMessageBean (IM UI kit of a remote service, not available here): a reply to an
// earlier message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ReplyMessageBean extends TextMessageBean {
    private String originMsgId;
    private TUIMessageBean contentMessageBean;

    public String getOriginMsgId() { return originMsgId; }

    public void setOriginMsgId(String originMsgId) { this.originMsgId = originMsgId; }

    public TUIMessageBean getContentMessageBean() { return contentMessageBean; }

    public void setContentMessageBean(TUIMessageBean contentMessageBean) { this.contentMessageBean = contentMessageBean; }
}
