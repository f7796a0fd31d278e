// Stand-in for Tencent TUIKit's ToastUtil (IM UI kit of a remote service, not available here): shows a toast on the
// main looper.
package com.tencent.qcloud.tuicore.util;

import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ToastUtil {
    public static void toastShortMessage(String message) { show(message, Toast.LENGTH_SHORT); }

    public static void toastLongMessage(String message) { show(message, Toast.LENGTH_LONG); }

    private static void show(String message, int duration) {
        if (TUIConfig.getAppContext() == null || message == null) return;
        BackgroundTasks.getInstance().runOnUiThread(() -> Toast.makeText(TUIConfig.getAppContext(), message, duration).show());
    }
}
