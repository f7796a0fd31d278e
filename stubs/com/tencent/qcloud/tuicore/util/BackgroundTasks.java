// Stand-in for Tencent TUIKit's BackgroundTasks (IM UI kit of a remote service, not available here): runs work on
// the main looper.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;

public class BackgroundTasks {
    private static final BackgroundTasks INSTANCE = new BackgroundTasks();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() { return INSTANCE; }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run(); else handler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delay) { return handler.postDelayed(runnable, delay); }
}
