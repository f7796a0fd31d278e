// Stand-in for Snap Kit's LoginStateController (Snapchat sign-in, a remote service not available
// here): keeps the app's login-state listeners and tells them about failed sign-ins.
package com.snapchat.kit.sdk.core.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginStateController {
    public interface OnLoginStateChangedListener {
        void onLoginSucceeded();

        void onLoginFailed();

        void onLogout();
    }

    private final List<OnLoginStateChangedListener> listeners = new CopyOnWriteArrayList<>();

    public void addOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
        listeners.remove(listener);
    }

    /** Used by the stand-in AuthTokenManager: tells every listener, on the main thread. */
    public void notifyLoginFailed() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnLoginStateChangedListener l : listeners) l.onLoginFailed();
        });
    }
}
