// Stand-in for Aliyun push's CloudPushService (remote push service, not available here): the
// device never registers (offline), so the device id stays empty and register/unbind report
// failure on the main thread.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    String getDeviceId();

    void register(Context context, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void setNotificationSmallIcon(int iconId);
}
