// Stand-in for the Facebook SDK's LoginResult (Facebook sign-in, not available here); never
// produced, since sign-in fails offline.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
