// Stand-in for uCrop's UCrop (library not served). There is no crop screen: start() copies the
// picked image to the output Uri uncropped and hands the result back to the fragment as a crop
// result (RESULT_OK with the output Uri under "output", or 96 with the error under
// "com.yalantis.ucrop.Error" when the copy fails), the keys the picture selector reads.
// Aspect ratio, size limits and the look options are kept but not applied.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "output";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private float aspectX, aspectY;
    private int maxWidth, maxHeight;
    private Options options = new Options();
    private Object imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withAspectRatio(float x, float y) { aspectX = x; aspectY = y; return this; }

    public UCrop withMaxResultSize(int width, int height) { maxWidth = width; maxHeight = height; return this; }

    public UCrop withOptions(Options options) { this.options = options; return this; }

    /** The image loader of the crop screen; unused, as there is no crop screen. */
    public void setImageEngine(Object engine) { imageEngine = engine; }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            if (in == null || out == null) throw new java.io.IOException("cannot open " + source + " / " + destination);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(requestCode, code, data);
        });
    }

    /** Look-and-feel settings of the crop screen, kept as given. */
    public static class Options {
        private boolean showCropGrid = true;
        private int compressionQuality = 90;
        private boolean hideBottomControls;
        private String[] skipCropMimeTypes = new String[0];
        private int toolbarColor, statusBarColor, toolbarWidgetColor, toolbarTitleSize;

        public void setShowCropGrid(boolean show) { showCropGrid = show; }
        public void setCompressionQuality(int quality) { compressionQuality = quality; }
        public void setHideBottomControls(boolean hide) { hideBottomControls = hide; }
        public void setSkipCropMimeType(String... mimeTypes) { skipCropMimeTypes = mimeTypes; }
        public void setToolbarColor(int color) { toolbarColor = color; }
        public void setStatusBarColor(int color) { statusBarColor = color; }
        public void setToolbarTitleSize(int size) { toolbarTitleSize = size; }
        public void setToolbarWidgetColor(int color) { toolbarWidgetColor = color; }
    }
}
