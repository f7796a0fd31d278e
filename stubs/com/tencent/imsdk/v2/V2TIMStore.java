// Part of the stand-in for Tencent IM (remote IM service, not available here): the in-memory state behind
// V2TIMManager and its managers. Messages the app sends are kept here and handed to the app's own listeners;
// nothing reaches a network. Callbacks run on the main looper.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class V2TIMStore {
    private V2TIMStore() {}

    static final Object LOCK = new Object();
    static String loginUser;
    static final List<V2TIMMessage> messages = new ArrayList<>();
    static final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    static final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    static final Map<String, V2TIMFriendInfo> friends = new LinkedHashMap<>();
    static final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private static long seq;
    private static long ids;
    private static Handler main;

    static void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    static void ok(final V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static <T> void ok(final V2TIMValueCallback<T> cb, final T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static void failLater(final V2TIMValueCallback<?> cb) {
        if (cb != null) post(() -> cb.onError(6014, "not available offline"));
    }

    static void failLater(final V2TIMDownloadCallback cb) {
        if (cb != null) post(() -> cb.onError(6014, "not available offline"));
    }

    static String newMsgID() {
        synchronized (LOCK) {
            return "local-" + (++ids) + "-" + System.currentTimeMillis();
        }
    }

    static String conversationIdOf(V2TIMMessage m) {
        if (m.groupID != null && !m.groupID.isEmpty()) return "group_" + m.groupID;
        return "c2c_" + m.userID;
    }

    static boolean inConversation(V2TIMMessage m, String userID, String groupID) {
        if (groupID != null && !groupID.isEmpty()) return groupID.equals(m.groupID);
        return userID != null && userID.equals(m.userID) && (m.groupID == null || m.groupID.isEmpty());
    }

    /** Returns the conversation of this id, making it when asked. Call under LOCK. */
    static V2TIMConversation conversation(String conversationID, boolean create) {
        V2TIMConversation c = conversations.get(conversationID);
        if (c == null && create) {
            c = new V2TIMConversation(conversationID);
            conversations.put(conversationID, c);
        }
        return c;
    }

    /** Keeps a message (sent or inserted), updates its conversation and tells the listeners. */
    static void keep(final V2TIMMessage m, String receiver, String groupID, String sender, boolean notifyReceive) {
        final V2TIMConversation c;
        final boolean isNew;
        // the profile is looked up before LOCK is taken: the server that answers it reads this store under its own lock
        V2TIMUserFullInfo me = V2TIMAccounts.profile(sender != null ? sender : loginUser);
        synchronized (LOCK) {
            if (m.msgID == null) m.msgID = newMsgID();
            m.sender = sender != null ? sender : loginUser;
            m.self = m.sender != null && m.sender.equals(loginUser);
            m.userID = (groupID == null || groupID.isEmpty()) ? receiver : null;
            m.groupID = (groupID == null || groupID.isEmpty()) ? null : groupID;
            m.timestamp = System.currentTimeMillis() / 1000;
            m.seq = ++seq;
            m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            m.read = true;
            if (me != null) {
                if (m.nickName == null) m.nickName = me.getNickname();
                if (m.faceUrl == null) m.faceUrl = me.getFaceUrl();
            }
            messages.remove(m);
            messages.add(m);
            String id = conversationIdOf(m);
            isNew = !conversations.containsKey(id);
            c = conversation(id, true);
            c.lastMessage = m;
            if (!m.self) c.unreadCount++;
        }
        final List<V2TIMConversation> changed = new ArrayList<>();
        changed.add(c);
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                if (isNew) l.onNewConversation(changed); else l.onConversationChanged(changed);
                l.onTotalUnreadMessageCountChanged(totalUnread());
            }
            if (notifyReceive) {
                // onRecvNewMessage fires here even for messages the user sent, unlike the real
                // SDK, where it reports messages that arrive from others.
                for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(m);
            }
        });
    }

    static void changed(final V2TIMConversation c) {
        if (c == null) return;
        final List<V2TIMConversation> list = new ArrayList<>();
        list.add(c);
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                l.onConversationChanged(list);
                l.onTotalUnreadMessageCountChanged(totalUnread());
            }
        });
    }

    /** The unread messages of all conversations. */
    static long totalUnread() {
        long total = 0;
        synchronized (LOCK) {
            for (V2TIMConversation c : conversations.values()) total += c.unreadCount;
        }
        return total;
    }

    static void removeMessages(String userID, String groupID) {
        synchronized (LOCK) {
            for (Iterator<V2TIMMessage> it = messages.iterator(); it.hasNext(); ) {
                if (inConversation(it.next(), userID, groupID)) it.remove();
            }
            String id = (groupID != null && !groupID.isEmpty()) ? "group_" + groupID : "c2c_" + userID;
            V2TIMConversation c = conversations.get(id);
            if (c != null) {
                c.lastMessage = null;
                c.unreadCount = 0;
            }
        }
    }
}
