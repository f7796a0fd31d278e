// Stand-in for Aliyun push's PushServiceFactory (remote push service, not available here): hands
// out the one offline CloudPushService.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new OfflinePushService();

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class OfflinePushService implements CloudPushService {
        /**
         * Register and unbind always end in onFailed with code -1 on the main looper, unlike the
         * real service, which can report success.
         */
        private static void fail(CommonCallback callback, String message) {
            if (callback == null) return;
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailed("-1", message));
        }

        @Override
        public String getDeviceId() {
            return "";
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            fail(callback, "push service cannot be reached (offline)");
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            fail(callback, "push service cannot be reached (offline)");
        }

        @Override
        public void setNotificationSmallIcon(int iconId) {
        }
    }
}
