/*
 * Collects the network settings as a chained builder: each setter stores its value and returns the
 * same object, and each getter hands the stored value back unchanged. Nothing is checked or
 * derived here, so an unset URL array or address stays null and the three cache flags stay false.
 */
package com.lorvofen.base.net.config;

import android.content.Context;

/**
 * The application's network setup, handed to ApiClient.setConfiguration: the base addresses
 * (NetWorkApi.baseUrl_abroads), the second address family and the cache switches.
 */
public class NetWorkConfiguration {
    private final Context context;
    private String[] baseUrls;
    private String newBaseUrl;
    private boolean cache;
    private boolean diskCache;
    private boolean memoryCache;

    public NetWorkConfiguration(Context context) {
        this.context = context;
    }

    /**
     * The array is kept by reference, so later changes the caller makes to it show through
     * getBaseUrls.
     */
    public NetWorkConfiguration baseUrls(String[] baseUrls) {
        this.baseUrls = baseUrls;
        return this;
    }

    public NetWorkConfiguration newBaseUrl(String newBaseUrl) {
        this.newBaseUrl = newBaseUrl;
        return this;
    }

    public NetWorkConfiguration isCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    public NetWorkConfiguration isDiskCache(boolean diskCache) {
        this.diskCache = diskCache;
        return this;
    }

    public NetWorkConfiguration isMemoryCache(boolean memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String[] getBaseUrls() {
        return baseUrls;
    }

    public String getNewBaseUrl() {
        return newBaseUrl;
    }

    /**
     * Reports exactly what isCache stored; it is not combined with the disk or memory flags.
     */
    public boolean getIsCache() {
        return cache;
    }

    public boolean getIsDiskCache() {
        return diskCache;
    }

    public boolean getIsMemoryCache() {
        return memoryCache;
    }
}
