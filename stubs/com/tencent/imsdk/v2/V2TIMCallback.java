// Stand-in for Tencent IM's V2TIMCallback (remote IM service, not available here): result callback without a value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
