/*
 * Almost every options builder here funnels into placeholderOptions, so a change there reaches
 * every alias. The sized, circle and memory-cache variants chain onto its result, while the
 * rounded-corner builders start from Glide's bitmapTransform instead. The request-manager helpers
 * wrap Glide.with and can set default options. The one-call loads combine with() and an options
 * builder. The cache methods read BaseModuleApp.application on each call and do nothing, or return
 * 0, while it is null.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.starvoice.R;

import java.io.File;

/**
 * Glide helpers of the older screens: ready-made {@link RequestOptions} (placeholder / error image,
 * fixed size, circle or rounded corners), request managers with those defaults, one-call loads into an
 * ImageView, and the image cache (memory clear, disk size and clear).
 */
public final class ImageLoader2 {
    private static final String TAG = "ImageLoader2";

    /**
     * Only static members exist, and the private constructor keeps instances from being made.
     */
    private ImageLoader2() {
    }

    // ---------- options ----------

    /** Placeholder and error image {@code res}; images are cached on disk the usual way. */
    public static RequestOptions placeholderOptions(int res) {
        // A new RequestOptions is made on each call, so the override, circleCrop or
        // skipMemoryCache that other builders chain on stays with that one result. AUTOMATIC lets
        // Glide choose what to keep on disk according to where the image comes from.
        return new RequestOptions().placeholder(res).error(res).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * This name and every one down to createRequestOptions(int) return placeholderOptions(res)
     * unchanged; avatarOptions(int) uses the caller's res, not the avatar drawable.
     */
    public static RequestOptions placeholder(int res) { return placeholderOptions(res); }
    public static RequestOptions optionsFor(int res) { return placeholderOptions(res); }
    public static RequestOptions options(int res) { return placeholderOptions(res); }
    public static RequestOptions imageOptions(int res) { return placeholderOptions(res); }
    public static RequestOptions getImageOptions(int res) { return placeholderOptions(res); }
    public static RequestOptions createOptions(int res) { return placeholderOptions(res); }
    public static RequestOptions createDefaultOptions(int res) { return placeholderOptions(res); }
    public static RequestOptions createPlaceholderOptions(int res) { return placeholderOptions(res); }
    public static RequestOptions buildPlaceholderOptions(int res) { return placeholderOptions(res); }
    public static RequestOptions defaultOptions(int res) { return placeholderOptions(res); }
    public static RequestOptions avatarOptions(int res) { return placeholderOptions(res); }
    public static RequestOptions createAvatarOptions(int res) { return placeholderOptions(res); }
    public static RequestOptions createRequestOptions(int res) { return placeholderOptions(res); }
    /** Placeholder is a color resource (a flat color while loading). */
    public static RequestOptions colorOptions(int colorRes) { return placeholderOptions(colorRes); }

    /** The "other" default image as placeholder. */
    public static RequestOptions defaultOptions() { return placeholderOptions(R.drawable.default_other); }
    /**
     * This gives the same options as defaultOptions(); avatarOptions() differs only in using
     * default_avatar.
     */
    public static RequestOptions requestOptions() { return placeholderOptions(R.drawable.default_other); }
    public static RequestOptions avatarOptions() { return placeholderOptions(R.drawable.default_avatar); }

    /** Like {@link #placeholderOptions(int)}, decoded images also kept in the memory cache. */
    public static RequestOptions getMemoryCacheOption2(int res) {
        // skipMemoryCache(false) keeps decoded images eligible for the memory cache, which is also
        // Glide's default.
        return placeholderOptions(res).skipMemoryCache(false);
    }

    /** Placeholder {@code res}, decoded at {@code size} x {@code size} px (no resize when size <= 1). */
    public static RequestOptions createPlaceholder(int size, int res) {
        RequestOptions o = placeholderOptions(res);
        // override(size) asks Glide for a size x size px decode, and without it Glide sizes to the
        // target. For example, createPlaceholder(120, res) decodes at 120 x 120, while a size of
        // 1, 0 or any negative number gives plain placeholderOptions(res).
        return size > 1 ? o.override(size) : o;
    }

    /**
     * These four take (size, res) in that order, and avatarOptions(size, res) uses the caller's
     * res.
     */
    public static RequestOptions sizedPlaceholderOptions(int size, int res) { return createPlaceholder(size, res); }
    public static RequestOptions createOptions(int size, int res) { return createPlaceholder(size, res); }
    public static RequestOptions createRequestOptions(int size, int res) { return createPlaceholder(size, res); }
    public static RequestOptions avatarOptions(int size, int res) { return createPlaceholder(size, res); }

    /** Cut to a circle. */
    public static RequestOptions circleOptions(int res) { return placeholderOptions(res).circleCrop(); }
    public static RequestOptions circleAvatarOptions(int res) { return circleOptions(res); }
    /**
     * The circle is cut from the size x size decode, so size 80 yields an 80 px circle; size <= 1
     * leaves sizing to Glide.
     */
    public static RequestOptions createCircleOptions(int size, int res) { return createPlaceholder(size, res).circleCrop(); }
    public static RequestOptions buildCircleOptions(int size, int res) { return createCircleOptions(size, res); }

    /** Rounded corners of {@code radius} px. */
    public static RequestOptions roundedCorners(int radius) {
        // The Math.max clamp avoids the exception Glide's RoundedCorners throws for a radius of 0
        // or less. These options carry no placeholder or disk-cache setting.
        return RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, radius)));
    }

    public static RequestOptions cornerOptions(int radius) { return roundedCorners(radius); }
    public static RequestOptions createRoundedOptions(int radius) { return roundedCorners(radius); }
    public static RequestOptions buildCornerOptions(int radius) { return roundedCorners(radius); }
    public static RequestOptions roundedOptions(int radius) { return roundedCorners(radius); }

    public static RequestOptions roundedOptions(int radius, int res) {
        // Only placeholder and error are added on top of the transform, not the disk cache
        // strategy that placeholderOptions sets.
        return roundedCorners(radius).placeholder(res).error(res);
    }

    public static RequestOptions roundCornerOptions(int radius, int res) { return roundedOptions(radius, res); }

    // ---------- request managers ----------

    public static RequestManager with(Context context) {
        // A null context is not checked here, unlike in the one-call loads below. An Activity
        // context ties the requests to that activity's lifecycle.
        return Glide.with(context);
    }

    public static RequestManager requestManager(Context context) { return with(context); }
    public static RequestManager getRequestManager(Context context) { return with(context); }
    public static RequestManager getRequestManagerWithMemoryCache(Context context) {
        return with(context).applyDefaultRequestOptions(new RequestOptions().skipMemoryCache(false));
    }

    /** A request manager whose requests show {@code res} while loading and on error. */
    public static RequestManager getRequestManager(Context context, int res) {
        // Options passed later to a single request through apply() are layered over these
        // defaults.
        return with(context).applyDefaultRequestOptions(placeholderOptions(res));
    }

    public static RequestManager withPlaceholder(Context context, int res) { return getRequestManager(context, res); }
    /**
     * The avatar and rank managers differ only in the default drawable (default_avatar or
     * default_avatar_circle); neither applies a crop.
     */
    public static RequestManager getAvatarRequestManager(Context context) { return getRequestManager(context, R.drawable.default_avatar); }
    public static RequestManager getRankRequestManager(Context context) { return getRequestManager(context, R.drawable.default_avatar_circle); }

    // ---------- one-call loads ----------

    public static void loadImage(Context context, String url, ImageView view) {
        // A null context or view makes each one-call load return without loading. A null url does
        // reach Glide, which then shows the error image, here the same as the placeholder.
        if (context == null || view == null) return;
        with(context).load(url).apply(placeholderOptions(R.drawable.default_other)).into(view);
    }

    /**
     * load, display and the three-argument loadAvatar all use default_avatar, while loadImage uses
     * default_other.
     */
    public static void load(Context context, String url, ImageView view) {
        if (context == null || view == null) return;
        with(context).load(url).apply(placeholderOptions(R.drawable.default_avatar)).into(view);
    }

    public static void display(Context context, String url, ImageView view) { load(context, url, view); }

    public static void loadAvatar(Context context, String url, ImageView view) {
        if (context == null || view == null) return;
        with(context).load(url).apply(placeholderOptions(R.drawable.default_avatar)).into(view);
    }

    /** Avatar decoded at {@code size} px. */
    public static void loadAvatar(Context context, String url, int size, ImageView view) {
        // The size goes through createPlaceholder, so a size <= 1 means no fixed decode size.
        loadAvatarWithPlaceholder(context, url, size, view, R.drawable.default_avatar);
    }

    public static void loadAvatarWithPlaceholder(Context context, String url, int size, ImageView view, int res) {
        if (context == null || view == null) return;
        with(context).load(url).apply(createPlaceholder(size, res)).into(view);
    }

    // ---------- cache ----------

    private static Context app() {
        return BaseModuleApp.application;
    }

    /** Frees Glide's memory cache and bitmap pool (main thread). */
    public static void clearMemory() {
        Context ctx = app();
        if (ctx == null) return;
        Runnable r = () -> Glide.get(ctx).clearMemory();
        // Glide's clearMemory must run on the main thread, so a call from another thread is posted
        // to the main looper and runs after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /** Clears the memory cache now and the disk cache on a background thread. */
    public static void clearCache() {
        // The memory cache is cleared, or the clear posted, before the disk work starts, and the
        // method returns before the disk cache is empty.
        clearMemory();
        Context ctx = app();
        if (ctx == null) return;
        // Glide's clearDiskCache must not run on the main thread, hence the separate "glide-clear"
        // thread; a RuntimeException there is logged and dropped.
        new Thread(() -> {
            try {
                Glide.get(ctx).clearDiskCache();
            } catch (RuntimeException e) {
                Log.w(TAG, "clearDiskCache", e);
            }
        }, "glide-clear").start();
    }

    /** Bytes used by Glide's disk cache. */
    public static long getCacheSize() {
        Context ctx = app();
        if (ctx == null) return 0L;
        File dir = Glide.getPhotoCacheDir(ctx);
        // A null cache folder from getPhotoCacheDir counts as 0 bytes.
        return dir == null ? 0L : sizeOf(dir);
    }

    private static long sizeOf(File f) {
        // Sizes are summed depth-first, and a null listFiles() result adds 0. For example, files
        // of 100 and 250 bytes plus a subfolder holding one 50-byte file give 400.
        if (f.isFile()) return f.length();
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) total += sizeOf(c);
        return total;
    }
}
