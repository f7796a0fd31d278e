// Stand-in for the WeChat SDK's IWXAPI (WeChat sign-in and pay, not available here).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    /** False: the request cannot be handed to WeChat. */
    boolean sendReq(PayReq req);
}
