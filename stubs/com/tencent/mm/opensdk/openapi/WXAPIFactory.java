// Stand-in for the WeChat SDK's WXAPIFactory (WeChat, not available here): the API it makes
// cannot reach WeChat (not installed), so every request is refused (sendReq returns false).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> false;
    }
}
