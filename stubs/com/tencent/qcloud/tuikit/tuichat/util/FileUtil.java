// Stand-in for Tencent TUIKit's chat FileUtil (IM UI kit of a remote service, not available here): the media save
// folder and saving a picture to the gallery.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.io.OutputStream;

public class FileUtil {
    public static String rootPath = TUIConfig.getVideoDownloadDir();

    /** Saves the bitmap as a JPEG in the gallery; returns false when there is nothing to save or it fails. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) return false;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return false;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            return false;
        }
    }
}
