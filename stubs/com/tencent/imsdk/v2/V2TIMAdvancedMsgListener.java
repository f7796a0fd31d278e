// Stand-in for Tencent IM's V2TIMAdvancedMsgListener (remote IM service, not available here): told of each message
// kept (including the app's own sends) and of each message revoked.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {}

    public void onRecvMessageRevoked(String msgID) {}
}
