package com.lorvofen.liaoba.common.utils;

import app.util.ImageUrls;

/** Second set of image URL helpers of the older screens (see {@link ImageUrls}). */
public final class ImageUrlUtils2 {
    private ImageUrlUtils2() {
    }

    /** List avatar: 150x150 webp. */
    public static String getUrl(String url) {
        return ImageUrls.appendThumbnail150Webp(url);
    }

    /** Full image: URL unchanged. */
    public static String getFullUrl(String url) {
        return ImageUrls.fullUrl(url);
    }

    /** Banner image: URL unchanged. */
    public static String buildUrl(String url) {
        return ImageUrls.fullUrl(url);
    }
}
