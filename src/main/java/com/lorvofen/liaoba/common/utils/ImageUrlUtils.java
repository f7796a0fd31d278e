package com.lorvofen.liaoba.common.utils;

import app.util.ImageUrls;

/** Image URL forms of the older screens (see {@link ImageUrls}). */
public final class ImageUrlUtils {
    private ImageUrlUtils() {
    }

    /** Width {@code size} webp thumbnail. */
    public static String getThumbnailUrl(String url, int size) {
        return ImageUrls.appendWidthWebp(url, size);
    }

    public static String resizeUrl(String url, int size) {
        return ImageUrls.appendWidthWebp(url, size);
    }

    /** List avatar: 150x150 webp. */
    public static String getUrl(String url) {
        return ImageUrls.appendThumbnail150Webp(url);
    }

    /** Full-size image: URL unchanged. */
    public static String getFullUrl(String url) {
        return ImageUrls.fullUrl(url);
    }
}
