// Stand-in for Tencent TUIKit's ChatInfo (IM UI kit of a remote service, not available here): which chat a screen
// shows (type 1 = one-to-one, 2 = group; id = peer user id or group id).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private int type = TYPE_C2C;
    private String id;
    private String chatName;
    private DraftInfo draft;
    private boolean topChat;

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getChatName() { return chatName; }

    public void setChatName(String chatName) { this.chatName = chatName; }

    public DraftInfo getDraft() { return draft; }

    public void setDraft(DraftInfo draft) { this.draft = draft; }

    public boolean isTopChat() { return topChat; }

    public void setTopChat(boolean topChat) { this.topChat = topChat; }
}
