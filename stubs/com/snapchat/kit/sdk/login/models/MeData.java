// Stand-in for Snap Kit's MeData (Snapchat sign-in, not available here): the user's external id.
package com.snapchat.kit.sdk.login.models;

public class MeData {
    private final String externalId;

    public MeData(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }
}
