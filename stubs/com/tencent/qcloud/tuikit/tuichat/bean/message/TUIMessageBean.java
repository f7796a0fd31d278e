// Stand-in for Tencent TUIKit's TUIMessageBean (IM UI kit of a remote service, not available here): the UI side of
// one V2TIMMessage; app message types extend it.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_DELETE = 4;
    public static final int MSG_STATUS_REVOKE = 6;

    private V2TIMMessage v2TIMMessage;
    private String id;
    private String extra = "";
    private boolean group;
    private int status;
    private long messageTime;

    /** Binds the bean to its message; called before onProcessMessage. */
    public void setCommonAttribute(V2TIMMessage message) {
        v2TIMMessage = message;
        if (message == null) return;
        id = message.getMsgID();
        group = message.getGroupID() != null && !message.getGroupID().isEmpty();
        status = message.getStatus();
        messageTime = message.getTimestamp();
    }

    public void onProcessMessage(V2TIMMessage message) {}

    /** The text shown for this message in lists and push; the extra text unless a type says otherwise. */
    public String onGetDisplayString() { return extra; }

    public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }

    public void setV2TIMMessage(V2TIMMessage message) { setCommonAttribute(message); }

    public String getId() { return v2TIMMessage != null && v2TIMMessage.getMsgID() != null ? v2TIMMessage.getMsgID() : id; }

    public void setId(String id) { this.id = id; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    public boolean isGroup() { return group; }

    public void setGroup(boolean group) { this.group = group; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public int getMsgType() { return v2TIMMessage == null ? V2TIMMessage.V2TIM_ELEM_TYPE_NONE : v2TIMMessage.getElemType(); }

    public boolean isSelf() {
        if (v2TIMMessage == null) return true;
        if (v2TIMMessage.isSelf()) return true;
        String me = V2TIMManager.getInstance().getLoginUser();
        return me != null && me.equals(v2TIMMessage.getSender());
    }

    public String getSender() { return v2TIMMessage == null ? V2TIMManager.getInstance().getLoginUser() : v2TIMMessage.getSender(); }

    public String getNickName() { return v2TIMMessage == null ? null : v2TIMMessage.getNickName(); }

    public String getNameCard() { return v2TIMMessage == null ? null : v2TIMMessage.getNameCard(); }

    public String getFriendRemark() { return v2TIMMessage == null ? null : v2TIMMessage.getFriendRemark(); }

    public String getFaceUrl() { return v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl(); }

    public String getUserId() { return v2TIMMessage == null ? null : v2TIMMessage.getUserID(); }

    public String getGroupId() { return v2TIMMessage == null ? null : v2TIMMessage.getGroupID(); }

    public long getMessageTime() { return messageTime; }

    public boolean isPeerRead() { return v2TIMMessage != null && v2TIMMessage.isPeerRead(); }
}
