// Stand-in for Tencent IM's V2TIMMessageManager (remote IM service, not available here): messages are made,
// kept and queried in memory (V2TIMStore); sending hands them to the app's own listeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {}

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !V2TIMStore.msgListeners.contains(listener)) V2TIMStore.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { V2TIMStore.msgListeners.remove(listener); }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem();
        m.textElem.setText(text);
        m.self = true;
        m.sender = V2TIMStore.loginUser;
        return m;
    }

    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage m = createTextMessage(text);
        if (atUserList != null) m.getGroupAtUserList().addAll(atUserList);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.setData(data);
        m.customElem.setDescription(description);
        m.customElem.setExtension(extension);
        m.self = true;
        m.sender = V2TIMStore.loginUser;
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem();
        m.imageElem.setPath(imagePath);
        m.self = true;
        m.sender = V2TIMStore.loginUser;
        return m;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO;
        m.videoElem = new V2TIMVideoElem(videoFilePath, snapshotPath, duration);
        m.self = true;
        m.sender = V2TIMStore.loginUser;
        return m;
    }

    /** Keeps the message in memory and hands it to the advanced message and conversation listeners. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMValueCallback<V2TIMMessage> callback) {
        if (message == null || ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty()))) {
            if (callback != null) V2TIMStore.post(() -> callback.onError(6017, "no receiver"));
            return null;
        }
        // Priority, onlineUserOnly and offlinePushInfo are ignored, and progress jumps straight to
        // 100, whereas the real SDK sends the message through the server, uses these for delivery
        // and offline push, and reports upload progress as it goes.
        V2TIMStore.keep(message, receiver, groupID, null, true);
        if (callback instanceof V2TIMSendCallback) {
            V2TIMSendCallback<V2TIMMessage> send = (V2TIMSendCallback<V2TIMMessage>) callback;
            V2TIMStore.post(() -> send.onProgress(100));
        }
        V2TIMStore.ok(callback, message);
        return message.getMsgID();
    }

    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        if (message == null) return null;
        V2TIMStore.keep(message, userID, null, sender, false);
        V2TIMStore.ok(callback, message);
        return message.getMsgID();
    }

    public String insertGroupMessageToLocalStorage(V2TIMMessage message, String groupID, String sender,
                                                   V2TIMValueCallback<V2TIMMessage> callback) {
        if (message == null) return null;
        V2TIMStore.keep(message, null, groupID, sender, false);
        V2TIMStore.ok(callback, message);
        return message.getMsgID();
    }

    /** Answers from the messages held in memory, newest first, as the history query does. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        if (option != null) {
            // Cloud and local query types are answered alike, from memory only, unlike the real
            // SDK, which asks the server for the cloud types; odd types read older messages and
            // even types newer ones.
            boolean older = option.getGetType() % 2 == 1;
            V2TIMMessage last = option.getLastMsg();
            List<Integer> types = option.getMessageTypeList();
            int count = option.getCount() <= 0 ? Integer.MAX_VALUE : option.getCount();
            synchronized (V2TIMStore.LOCK) {
                List<V2TIMMessage> all = V2TIMStore.messages;
                for (int i = all.size() - 1; i >= 0; i--) {
                    V2TIMMessage m = all.get(i);
                    if (!V2TIMStore.inConversation(m, option.getUserID(), option.getGroupID())) continue;
                    if (types != null && !types.isEmpty() && !types.contains(m.getElemType())) continue;
                    if (last != null && (older ? m.getSeq() >= last.getSeq() : m.getSeq() <= last.getSeq())) continue;
                    result.add(m);
                }
            }
            if (!older) java.util.Collections.reverse(result);
            if (result.size() > count) result = new ArrayList<>(result.subList(0, count));
            if (!older) java.util.Collections.reverse(result);
        }
        V2TIMStore.ok(callback, result);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption o = new V2TIMMessageListGetOption();
        o.setUserID(userID);
        o.setCount(count);
        o.setLastMsg(lastMsg);
        getHistoryMessageList(o, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption o = new V2TIMMessageListGetOption();
        o.setGroupID(groupID);
        o.setCount(count);
        o.setLastMsg(lastMsg);
        getHistoryMessageList(o, callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            if (messages != null) V2TIMStore.messages.removeAll(messages);
        }
        V2TIMStore.ok(callback);
    }

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        // Only the local status changes and no revoke notice reaches any listener, whereas the
        // real SDK revokes the message on the server and the other members are told.
        if (message != null) message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        V2TIMStore.ok(callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        V2TIMStore.removeMessages(userID, null);
        V2TIMStore.ok(callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        V2TIMStore.removeMessages(null, groupID);
        V2TIMStore.ok(callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID);
        V2TIMStore.ok(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID);
        V2TIMStore.ok(callback);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        List<V2TIMConversation> all;
        synchronized (V2TIMStore.LOCK) {
            all = new ArrayList<>(V2TIMStore.conversations.values());
        }
        for (V2TIMConversation c : all) markRead(c.getConversationID());
        V2TIMStore.ok(callback);
    }

    private static void markRead(String conversationID) {
        V2TIMConversation c;
        synchronized (V2TIMStore.LOCK) {
            c = V2TIMStore.conversations.get(conversationID);
            if (c == null || c.unreadCount == 0) return;
            c.unreadCount = 0;
        }
        V2TIMStore.changed(c);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            V2TIMGroupInfo g = V2TIMStore.groups.get(groupID);
            if (g != null) g.setRecvOpt(opt);
            V2TIMConversation c = V2TIMStore.conversations.get("group_" + groupID);
            if (c != null) c.recvOpt = opt;
        }
        V2TIMStore.ok(callback);
    }
}
