// Stand-in for Aliyun push's CommonCallback (remote push service, not available here).
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
