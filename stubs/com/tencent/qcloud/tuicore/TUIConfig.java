// Stand-in for Tencent TUIKit's TUIConfig (IM UI kit of a remote service, not available here): app context and
// download folders under the app's files dir.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import java.io.File;

public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() { return appContext; }

    public static void setAppContext(Context context) {
        if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static String dir(String name) {
        File base = appContext != null ? appContext.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File d = new File(base, "tuikit/" + name);
        d.mkdirs();
        return d.getAbsolutePath() + File.separator;
    }

    public static String getImageDownloadDir() { return dir("image/download"); }

    public static String getVideoDownloadDir() { return dir("video/download"); }
}
