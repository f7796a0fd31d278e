// Stand-in for Snap Kit's UserDataResponse (Snapchat sign-in, not available here); never
// produced, since nobody is signed in.
package com.snapchat.kit.sdk.login.models;

public class UserDataResponse {
    private final UserData data;

    public UserDataResponse(UserData data) {
        this.data = data;
    }

    public UserData getData() {
        return data;
    }
}
