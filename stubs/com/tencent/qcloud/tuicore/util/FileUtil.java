// Stand-in for Tencent TUIKit's core FileUtil (IM UI kit of a remote service, not available here): local file paths.
package com.tencent.qcloud.tuicore.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class FileUtil {
    /** A file Uri for an existing local path, else null. */
    public static Uri getUriFromPath(String path) {
        if (TextUtils.isEmpty(path)) return null;
        File f = new File(path);
        return f.exists() ? Uri.fromFile(f) : null;
    }
}
