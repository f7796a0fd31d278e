// Stand-in for Tencent TUIKit's VideoMessageBean (IM UI kit of a remote service, not available here): a video
// message; downloads fail because nothing reaches a network.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

public class VideoMessageBean extends TUIMessageBean {
    private String dataPath;

    public interface VideoDownloadCallback {
        void onProgress(long currentSize, long totalSize);

        void onError(int code, String desc);

        void onSuccess();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        V2TIMVideoElem elem = elem();
        if (elem != null) dataPath = elem.getSnapshotPath();
        setExtra("[Video]");
    }

    private V2TIMVideoElem elem() { return getV2TIMMessage() == null ? null : getV2TIMMessage().getVideoElem(); }

    public String getDataPath() { return dataPath; }

    public void setDataPath(String dataPath) { this.dataPath = dataPath; }

    public String getVideoUUID() { return elem() == null ? null : elem().getVideoUUID(); }

    public String getSnapshotUUID() { return elem() == null ? null : elem().getSnapshotUUID(); }

    public long getVideoSize() { return elem() == null ? 0 : elem().getVideoSize(); }

    public int getDuration() { return elem() == null ? 0 : elem().getDuration(); }

    public String getVideoPath() { return elem() == null ? null : elem().getVideoPath(); }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        if (elem() != null) elem().getVideoUrl(callback);
        else if (callback != null) callback.onError(6014, "no video");
    }

    public void downloadSnapshot(String path, VideoDownloadCallback callback) {
        if (elem() != null) elem().downloadSnapshot(path, wrap(callback));
        else if (callback != null) callback.onError(6014, "no video");
    }

    public void downloadVideo(String path, VideoDownloadCallback callback) {
        if (elem() != null) elem().downloadVideo(path, wrap(callback));
        else if (callback != null) callback.onError(6014, "no video");
    }

    private static V2TIMDownloadCallback wrap(VideoDownloadCallback callback) {
        return new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                if (callback != null) callback.onProgress(progressInfo.getCurrentSize(), progressInfo.getTotalSize());
            }

            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        };
    }
}
