// Stand-in for Tencent TUIKit's OfflineMessageContainerBean (IM UI kit of a remote service, not available here):
// wraps the push payload.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
