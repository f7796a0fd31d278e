// Stand-in for Tencent TUIKit's OfflineMessageBean (IM UI kit of a remote service, not available here): the push
// payload the app fills (serialised with Gson).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    public int version = 1;
    public int chatType = 1;
    public int action = 1;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";
    public long sendTime;
}
