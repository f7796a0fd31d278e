package com.lorvofen.liaoba.common.utils;

import app.util.AppHelper;

/** The signed-in user's id (see {@link AppHelper}). */
public final class UserInfoUtils {
    private UserInfoUtils() {
    }

    public static String getUserId() {
        return AppHelper.getUserId();
    }
}
