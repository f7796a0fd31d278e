// Stand-in for Snap Kit's SnapLogin (Snapchat sign-in, a remote service not available here): the
// user is never logged in; a token grant fails and a user-data query answers 401 on the main
// thread.
package com.snapchat.kit.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

import java.util.Map;

public class SnapLogin {
    private static final LoginStateController CONTROLLER = new LoginStateController();
    private static final AuthTokenManager TOKENS = new AuthTokenManager(CONTROLLER);

    public static boolean isUserLoggedIn(Context context) {
        return false;
    }

    public static LoginStateController getLoginStateController(Context context) {
        return CONTROLLER;
    }

    public static AuthTokenManager getAuthTokenManager(Context context) {
        return TOKENS;
    }

    public static void fetchUserData(Context context, String query, Map<String, Object> variables, FetchUserDataCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(false, 401));
    }
}
