package com.lorvofen.liaoba.common.utils;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.lorvofen.starvoice.R;

import app.util.ImageLoader2;

/** Glide shortcuts of the older screens (see {@link ImageLoader2}). */
public final class GlideUtil {
    private GlideUtil() {
    }

    public static RequestManager with(Context context) {
        return ImageLoader2.with(context);
    }

    /** Requests show {@code placeholderRes} while loading and on error. */
    public static RequestManager withPlaceholder(Context context, int placeholderRes) {
        return ImageLoader2.getRequestManager(context, placeholderRes);
    }

    /** The default image options: the "other" placeholder. */
    public static RequestOptions createRequestOptions() {
        return ImageLoader2.placeholderOptions(R.drawable.default_other);
    }

    public static RequestOptions roundedCorners(int radiusPx) {
        return ImageLoader2.roundedCorners(radiusPx);
    }
}
