// Stand-in for Tencent IM's V2TIMDownloadCallback (remote IM service, not available here): file download result.
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
