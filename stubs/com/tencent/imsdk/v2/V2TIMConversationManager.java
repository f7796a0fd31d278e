// Stand-in for Tencent IM's V2TIMConversationManager (remote IM service, not available here): the conversations
// made in memory by sent and inserted messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {}

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !V2TIMStore.conversationListeners.contains(listener)) V2TIMStore.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMStore.conversationListeners.remove(listener);
    }

    /** Pages through the conversations, pinned first, then newest first; nextSeq is the index to go on from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all;
        synchronized (V2TIMStore.LOCK) {
            all = new ArrayList<>(V2TIMStore.conversations.values());
        }
        Collections.sort(all, (a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            return Long.compare(b.getOrderKey(), a.getOrderKey());
        });
        // nextSeq is used as a plain list index here: with 5 conversations, nextSeq 3 and count
        // 10, the page holds items 3 and 4, and 5 comes back as the next nextSeq with finished
        // true.
        int from = (int) Math.max(0, Math.min(nextSeq, all.size()));
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        V2TIMStore.ok(callback, new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMStore.ok(callback, V2TIMStore.totalUnread());
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation c;
        synchronized (V2TIMStore.LOCK) {
            c = V2TIMStore.conversation(conversationID, true);
        }
        V2TIMStore.ok(callback, c);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            V2TIMConversation c = V2TIMStore.conversations.remove(conversationID);
            if (c != null) V2TIMStore.removeMessages(c.getUserID(), c.getGroupID());
        }
        V2TIMStore.ok(callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation c;
        synchronized (V2TIMStore.LOCK) {
            c = V2TIMStore.conversations.get(conversationID);
            if (c != null) c.pinned = isPinned;
        }
        V2TIMStore.changed(c);
        V2TIMStore.ok(callback);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        V2TIMConversation c;
        synchronized (V2TIMStore.LOCK) {
            c = V2TIMStore.conversation(conversationID, draftText != null);
            if (c != null) {
                c.draftText = draftText;
                c.draftTimestamp = draftText == null ? 0 : System.currentTimeMillis() / 1000;
            }
        }
        V2TIMStore.ok(callback);
    }

    /** Sets or clears a mark on each named conversation that exists. */
    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
                                 V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        if (conversationIDList != null) {
            for (String id : conversationIDList) {
                V2TIMConversation c;
                synchronized (V2TIMStore.LOCK) {
                    c = V2TIMStore.conversations.get(id);
                    if (c != null) {
                        c.markList.remove(Long.valueOf(markType));
                        if (enableMark) c.markList.add(markType);
                    }
                }
                results.add(new V2TIMConversationOperationResult(id, c == null ? 6017 : 0));
                V2TIMStore.changed(c);
            }
        }
        V2TIMStore.ok(callback, results);
    }
}
