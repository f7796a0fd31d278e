package com.lorvofen.base;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.lorvofen.base.module.ModuleImpl;

import java.nio.charset.StandardCharsets;

/**
 * Process-wide state of the base module: the application, the session token the request layer
 * signs with, the last server timestamp and a few flags the error handling uses to avoid showing
 * the same dialog twice. Loaded by BaseApplication through ModuleAppNames.
 */
public class BaseModuleApp implements ModuleImpl {

    public static Application application;
    public static String applicationId = "";
    /**
     * The signed-in user's token; BaseApplication and the splash set it from AppHelper.getToken().
     */
    public static String token = "";
    /**
     * Session value of the social sign-in, cleared when the login screen opens.
     */
    public static String sessionValue = "";
    /**
     * Last "timestamp" (seconds) the server sent; 0 until the first response.
     */
    public static long serverTimestamp = 0L;
    public static String liveId = "";
    public static boolean isLoginExceptionHandling = false;
    public static boolean isUpdateRemindShowing = false;

    @Override
    public void onLoad(Application application) {
        BaseModuleApp.application = application;
        sb.ActivityTracker.getInstance().register(application);
    }

    @Override
    public void onLoadApplicationId(String applicationId) {
        BaseModuleApp.applicationId = applicationId;
    }

    public static String getToken() {
        return token == null ? "" : token;
    }

    /**
     * The "data" of a response. Plain JSON is returned as it is; otherwise it is read as Base64
     * of UTF-8 JSON. Text that is neither is returned unchanged.
     */
    public static String decode(String data) {
        if (TextUtils.isEmpty(data)) return data;
        String trimmed = data.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) return data;
        try {
            String decoded = new String(Base64.decode(trimmed, Base64.DEFAULT), StandardCharsets.UTF_8);
            String d = decoded.trim();
            if (d.startsWith("{") || d.startsWith("[")) return decoded;
        } catch (IllegalArgumentException ignored) {
            // not Base64
        }
        return data;
    }

    /**
     * A web socket message, in the same encoding as response data.
     */
    public static String decodeMessage(String message) {
        return decode(message);
    }
}
