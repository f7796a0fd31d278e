// Stand-in for Tencent TUIKit's ImageUtil (IM UI kit of a remote service, not available here): image paths and
// decoding of local files.
package com.tencent.qcloud.tuicore.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ImageUtil {
    public static String generateImagePath(String uuid, int imageType) {
        return TUIConfig.getImageDownloadDir() + imageType + "_" + uuid;
    }

    public static Bitmap getBitmapFormPath(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
