package com.lorvofen.liaoba.common.utils;

import com.google.gson.Gson;

import app.util.GsonUtils;

/** The shared Gson of the older screens (the app's Gson setup, see {@link GsonUtils}). */
public final class JsonUtils {
    private static final Gson GSON = GsonUtils.createGson();

    private JsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
