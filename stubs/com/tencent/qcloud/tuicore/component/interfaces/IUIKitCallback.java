// Stand-in for Tencent TUIKit's IUIKitCallback (IM UI kit of a remote service, not available here): result callback.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    default void onSuccess(T data) {}

    default void onError(String module, int errCode, String errMsg) {}
}
