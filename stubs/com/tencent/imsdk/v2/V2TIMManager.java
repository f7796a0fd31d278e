// Stand-in for Tencent IM's V2TIMManager (remote IM service, not available here): login succeeds for the user id
// the app passes; messages, groups and profiles live in memory (V2TIMStore); nothing reaches a network.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDS = new V2TIMFriendshipManager();
    private static final V2TIMOfflinePushManager PUSH = new V2TIMOfflinePushManager();

    protected V2TIMManager() {}

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMMessageManager getMessageManager() { return MESSAGES; }

    public static V2TIMConversationManager getConversationManager() { return CONVERSATIONS; }

    public static V2TIMGroupManager getGroupManager() { return GROUPS; }

    public static V2TIMFriendshipManager getFriendshipManager() { return FRIENDS; }

    public static V2TIMOfflinePushManager getOfflinePushManager() { return PUSH; }

    /**
     * The arguments are ignored and the result is always true, while the real SDK initializes with
     * the app id and can report failure.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) { return true; }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null) V2TIMStore.sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) { V2TIMStore.sdkListeners.remove(listener); }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) V2TIMStore.post(() -> callback.onError(6017, "invalid user id"));
            return;
        }
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.loginUser = userID;
        }
        V2TIMStore.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.loginUser = null;
        }
        V2TIMStore.ok(callback);
    }

    public String getLoginUser() { return V2TIMStore.loginUser; }

    /**
     * LOGINING is never returned, because login sets the user at once instead of talking to a
     * server.
     */
    public int getLoginStatus() { return V2TIMStore.loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT; }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGES.createTextMessage(text);
        MESSAGES.sendMessage(m, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, callback);
        return m.getMsgID();
    }

    public String sendC2CCustomMessage(byte[] data, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGES.createCustomMessage(data);
        MESSAGES.sendMessage(m, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, callback);
        return m.getMsgID();
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGES.createTextMessage(text);
        MESSAGES.sendMessage(m, null, groupID, priority, false, null, callback);
        return m.getMsgID();
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null) V2TIMStore.groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) { V2TIMStore.groupListeners.remove(listener); }

    /** Joining makes the group known in memory and tells the group listeners that the local user entered. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (groupID == null || groupID.isEmpty()) {
            if (callback != null) V2TIMStore.post(() -> callback.onError(6017, "invalid group id"));
            return;
        }
        final V2TIMGroupMemberInfo me = new V2TIMGroupMemberInfo();
        synchronized (V2TIMStore.LOCK) {
            V2TIMGroupInfo g = V2TIMStore.groups.get(groupID);
            if (g == null) {
                g = new V2TIMGroupInfo();
                g.setGroupID(groupID);
                V2TIMStore.groups.put(groupID, g);
            }
            g.setMemberCount(g.getMemberCount() + 1);
            me.userID = V2TIMStore.loginUser;
        }
        V2TIMStore.ok(callback);
        final List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        list.add(me);
        V2TIMStore.post(() -> {
            for (V2TIMGroupListener l : V2TIMStore.groupListeners) l.onMemberEnter(groupID, list);
        });
    }

    /**
     * The quit succeeds even for a group that is unknown or not joined; only the member count of a
     * known group changes.
     */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        final V2TIMGroupMemberInfo me = new V2TIMGroupMemberInfo();
        synchronized (V2TIMStore.LOCK) {
            V2TIMGroupInfo g = V2TIMStore.groups.get(groupID);
            if (g != null && g.getMemberCount() > 0) g.setMemberCount(g.getMemberCount() - 1);
            me.userID = V2TIMStore.loginUser;
        }
        V2TIMStore.ok(callback);
        V2TIMStore.post(() -> {
            for (V2TIMGroupListener l : V2TIMStore.groupListeners) l.onMemberLeave(groupID, me);
        });
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.groups.remove(groupID);
        }
        V2TIMStore.ok(callback);
        V2TIMStore.post(() -> {
            for (V2TIMGroupListener l : V2TIMStore.groupListeners) l.onGroupDismissed(groupID, null);
        });
    }

    /** Answers the profiles held in memory or imported by the server; unknown users get a profile with only their id. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                V2TIMUserFullInfo u = V2TIMAccounts.profile(id);
                if (u == null) {
                    u = new V2TIMUserFullInfo();
                    u.setUserID(id);
                }
                result.add(u);
            }
        }
        V2TIMStore.ok(callback, result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            String me = V2TIMStore.loginUser;
            if (me != null && info != null) {
                V2TIMUserFullInfo u = V2TIMStore.users.get(me);
                if (u == null) {
                    u = new V2TIMUserFullInfo();
                    u.setUserID(me);
                    V2TIMStore.users.put(me, u);
                }
                if (info.getNickname() != null) u.setNickname(info.getNickname());
                if (info.getFaceUrl() != null) u.setFaceUrl(info.getFaceUrl());
            }
        }
        V2TIMStore.ok(callback);
    }

    static byte[] utf8(String s) { return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8); }
}
