// Stand-in for Tencent TUIKit's ConversationInfo (IM UI kit of a remote service, not available here): one row of the
// conversation list, made from a V2TIMConversation.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationInfo implements Serializable {
    private String conversationId;
    private String id;
    private boolean group;
    private String title;
    private String iconUrl;
    private int unRead;
    private boolean top;
    private long lastMessageTime;
    private transient V2TIMMessage lastMessage;
    private DraftInfo draft;
    private final List<Object> groupAtInfoList = new ArrayList<>();

    public static ConversationInfo from(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        info.conversationId = c.getConversationID();
        info.group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.id = info.group ? c.getGroupID() : c.getUserID();
        info.title = c.getShowName();
        info.iconUrl = c.getFaceUrl();
        info.unRead = c.getUnreadCount();
        info.top = c.isPinned();
        info.lastMessage = c.getLastMessage();
        info.lastMessageTime = info.lastMessage == null ? 0 : info.lastMessage.getTimestamp();
        if (c.getDraftText() != null) {
            info.draft = new DraftInfo();
            info.draft.setDraftText(c.getDraftText());
            info.draft.setDraftTime(c.getDraftTimestamp());
        }
        return info;
    }

    public String getConversationId() { return conversationId; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public boolean isGroup() { return group; }

    public void setGroup(boolean group) { this.group = group; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getIconUrl() { return iconUrl; }

    public int getUnRead() { return unRead; }

    public void setUnRead(int unRead) { this.unRead = unRead; }

    public boolean isTop() { return top; }

    public void setTop(boolean top) { this.top = top; }

    public long getLastMessageTime() { return lastMessageTime; }

    public V2TIMMessage getLastMessage() { return lastMessage; }

    public DraftInfo getDraft() { return draft; }

    public void setDraft(DraftInfo draft) { this.draft = draft; }

    public List<Object> getGroupAtInfoList() { return groupAtInfoList; }
}
