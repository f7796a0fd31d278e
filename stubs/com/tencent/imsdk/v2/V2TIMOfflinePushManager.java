// Stand-in for Tencent IM's V2TIMOfflinePushManager (remote IM service, not available here): push settings are
// accepted and do nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {}

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMStore.ok(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMStore.ok(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMStore.ok(callback);
    }
}
