// Stand-in for the Facebook SDK's LoginManager (Facebook sign-in, a remote service not available
// here): a sign-in attempt fails as offline; the registered callbacks hear onError on the main
// thread. logOut() has nothing to clear.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // Only a null manager is rejected here; the Facebook SDK throws this for any
        // CallbackManager not made by CallbackManager.Factory.
        if (callbackManager == null) throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        callbacks.put(callbackManager, callback);
    }

    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    /**
     * The activity and permissions are ignored, and no login screen opens.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookException error = new FacebookException("Facebook sign-in is not available (offline)");
            for (FacebookCallback<LoginResult> callback : snapshot().values()) {
                callback.onError(error);
            }
        });
    }

    public void logOut() {
    }

    private synchronized Map<CallbackManager, FacebookCallback<LoginResult>> snapshot() {
        return new LinkedHashMap<>(callbacks);
    }
}
