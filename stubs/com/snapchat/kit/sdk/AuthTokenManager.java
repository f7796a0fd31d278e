// Stand-in for Snap Kit's auth token manager (Snapchat sign-in, a remote service not available
// here): a token grant cannot complete (no Snapchat app, offline), so it ends in onLoginFailed.
package com.snapchat.kit.sdk;

import com.snapchat.kit.sdk.core.controller.LoginStateController;

public class AuthTokenManager {
    private final LoginStateController controller;

    AuthTokenManager(LoginStateController controller) {
        this.controller = controller;
    }

    public void startTokenGrant() {
        controller.notifyLoginFailed();
    }

    /** No token is ever held, so there is nothing to clear. */
    public void clearToken() {
    }
}
