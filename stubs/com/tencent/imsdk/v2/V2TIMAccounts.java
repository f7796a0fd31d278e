// Part of the stand-in for Tencent IM (remote IM service, not available here): the service's side of the accounts.
// The app's server imports each of its accounts into the IM service with its nickname and avatar, so every client
// sees an account's profile whether or not it ever signed in on that device; here the server (the backend
// stand-in) hands the IM stand-in where to read them, and likewise its groups' names and faces. The server also
// reads a group's messages (its history for the channels) and recalls one by its seq, as the service's server side
// lets it.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class V2TIMAccounts {
    private V2TIMAccounts() {}

    private static volatile Function<String, String[]> server;
    private static volatile Function<String, String[]> serverGroups;

    /** The server's accounts: an IM id to its {nickname, avatar}, or null for none. */
    public static void importFrom(Function<String, String[]> accounts) { server = accounts; }

    /** The server's groups: a group id to its {name, face}, or null for none. */
    public static void importGroupsFrom(Function<String, String[]> groups) { serverGroups = groups; }

    /** The profile of this group: the one known here with the server's name and face, else the one known here, else null. */
    static V2TIMGroupInfo group(String id) {
        Function<String, String[]> groups = serverGroups;
        // asked before LOCK is taken: the server answers under its own lock, and reads this store under it
        String[] found = groups == null || id == null ? null : groups.apply(id);
        synchronized (V2TIMStore.LOCK) {
            V2TIMGroupInfo g = V2TIMStore.groups.get(id);
            if (found == null) return g;
            if (g == null) {
                g = new V2TIMGroupInfo();
                g.setGroupID(id);
            }
            g.setGroupName(found[0]);
            g.setFaceUrl(found[1]);
            return g;
        }
    }

    /** The profile of this IM id: the server's account, else the one set on this device, else null. */
    static V2TIMUserFullInfo profile(String id) {
        Function<String, String[]> accounts = server;
        String[] found = accounts == null || id == null ? null : accounts.apply(id);
        if (found == null) {
            synchronized (V2TIMStore.LOCK) {
                return V2TIMStore.users.get(id);
            }
        }
        V2TIMUserFullInfo imported = new V2TIMUserFullInfo();
        imported.setUserID(id);
        imported.setNickname(found[0]);
        imported.setFaceUrl(found[1]);
        return imported;
    }

    /** The messages kept for this group, oldest first. */
    public static List<V2TIMMessage> groupMessages(String groupID) {
        List<V2TIMMessage> list = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (V2TIMMessage m : V2TIMStore.messages) if (V2TIMStore.inConversation(m, null, groupID)) list.add(m);
        }
        return list;
    }

    /**
     * Recalls the group's message of this seq: it leaves the group's history (and its conversation's last line), and
     * the message listeners are told of the revoke, as the service tells every member's client.
     */
    public static boolean recallGroupMessage(String groupID, long seq) {
        V2TIMMessage recalled = null;
        V2TIMConversation c;
        synchronized (V2TIMStore.LOCK) {
            for (V2TIMMessage m : V2TIMStore.messages) if (V2TIMStore.inConversation(m, null, groupID) && m.seq == seq) recalled = m;
            if (recalled == null) return false;
            V2TIMStore.messages.remove(recalled);
            c = V2TIMStore.conversations.get("group_" + groupID);
            List<V2TIMMessage> left = groupMessages(groupID);
            if (c != null && c.lastMessage != null && c.lastMessage.seq == seq) c.lastMessage = left.isEmpty() ? null : left.get(left.size() - 1);
        }
        String msgID = recalled.msgID;
        V2TIMStore.post(() -> {
            for (V2TIMAdvancedMsgListener l : V2TIMStore.msgListeners) l.onRecvMessageRevoked(msgID);
        });
        V2TIMStore.changed(c);
        return true;
    }
}
