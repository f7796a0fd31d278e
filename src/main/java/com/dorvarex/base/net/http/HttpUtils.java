/*
 * Hands out one process-wide HttpUtils, whose cache flag is passed to the shared ApiClient each
 * time getRetrofitClient is called.
 */
package com.dorvarex.base.net.http;

import android.content.Context;

import network.ApiClient;

/**
 * The older entry to the HTTP client: getInstance(context).setLoadDiskCache(..).getRetrofitClient()
 * gives ApiClient (with the cache option), whose builder(Api.class) creates the service.
 */
public class HttpUtils {
    /**
     * Volatile, so the double-checked locking below publishes a fully built instance.
     */
    private static volatile HttpUtils instance;

    private final Context context;
    private boolean loadDiskCache;

    private HttpUtils(Context context) {
        this.context = context;
    }

    public static HttpUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    // Only the first call's context is kept, as its application context; later
                    // contexts are ignored.
                    instance = new HttpUtils(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public HttpUtils setLoadDiskCache(boolean loadDiskCache) {
        this.loadDiskCache = loadDiskCache;
        return this;
    }

    public ApiClient getRetrofitClient() {
        return ApiClient.getInstance(context).setCache(loadDiskCache);
    }
}
