// Stand-in for Snap Kit's FetchUserDataCallback (Snapchat sign-in, not available here).
package com.snapchat.kit.sdk.login.networking;

import com.snapchat.kit.sdk.login.models.UserDataResponse;

public interface FetchUserDataCallback {
    void onSuccess(UserDataResponse response);

    void onFailure(boolean isNetworkError, int statusCode);
}
