// Stand-in for Tencent IM's V2TIMConversation (remote IM service, not available here): one conversation, made in
// memory when a message is sent or inserted.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * For a group not joined through this stub's joinGroup, getGroupType gives null, because it reads
 * only the in-memory joined groups; the real SDK reports the group's type.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    V2TIMMessage lastMessage;
    int unreadCount;
    boolean pinned;
    int recvOpt;
    String draftText;
    long draftTimestamp;
    final List<Long> markList = new ArrayList<>();

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getConversationID() { return conversationID; }

    public int getType() { return conversationID.startsWith("group_") ? V2TIM_GROUP : V2TIM_C2C; }

    public String getUserID() { return getType() == V2TIM_C2C ? conversationID.substring(4) : null; }

    public String getGroupID() { return getType() == V2TIM_GROUP ? conversationID.substring(6) : null; }

    public String getGroupType() {
        V2TIMGroupInfo g = V2TIMStore.groups.get(getGroupID());
        return g == null ? null : g.getGroupType();
    }

    public String getShowName() {
        if (getType() == V2TIM_GROUP) {
            V2TIMGroupInfo g = V2TIMAccounts.group(getGroupID());
            return g != null && g.getGroupName() != null ? g.getGroupName() : getGroupID();
        }
        V2TIMFriendInfo f = V2TIMStore.friends.get(getUserID());
        if (f != null && f.getFriendRemark() != null && !f.getFriendRemark().isEmpty()) return f.getFriendRemark();
        V2TIMUserFullInfo u = V2TIMAccounts.profile(getUserID());
        return u != null && u.getNickname() != null ? u.getNickname() : getUserID();
    }

    public String getFaceUrl() {
        if (getType() == V2TIM_GROUP) {
            V2TIMGroupInfo g = V2TIMAccounts.group(getGroupID());
            return g == null ? null : g.getFaceUrl();
        }
        V2TIMUserFullInfo u = V2TIMAccounts.profile(getUserID());
        return u == null ? null : u.getFaceUrl();
    }

    public int getUnreadCount() { return unreadCount; }

    public V2TIMMessage getLastMessage() { return lastMessage; }

    public boolean isPinned() { return pinned; }

    public int getRecvOpt() { return recvOpt; }

    public String getDraftText() { return draftText; }

    public long getDraftTimestamp() { return draftTimestamp; }

    public List<Long> getMarkList() { return markList; }

    public long getOrderKey() { return lastMessage == null ? 0 : lastMessage.getSeq(); }
}
