// Stand-in for Snap Kit's UserData (Snapchat sign-in, not available here).
package com.snapchat.kit.sdk.login.models;

public class UserData {
    private final MeData me;

    public UserData(MeData me) {
        this.me = me;
    }

    public MeData getMe() {
        return me;
    }
}
