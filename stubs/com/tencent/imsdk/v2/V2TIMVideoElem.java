// Stand-in for Tencent IM's V2TIMVideoElem (remote IM service, not available here): video of a message; downloads
// fail because nothing reaches a network.
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    private String videoPath;
    private String videoUUID;
    private int videoSize;
    private int duration;
    private String snapshotPath;
    private String snapshotUUID;
    private int snapshotWidth;
    private int snapshotHeight;

    public V2TIMVideoElem() {}

    public V2TIMVideoElem(String videoPath, String snapshotPath, int duration) {
        this.videoPath = videoPath;
        this.snapshotPath = snapshotPath;
        this.duration = duration;
        // The UUIDs are just the local paths, while in the real SDK they identify the uploaded
        // files.
        this.videoUUID = videoPath;
        this.snapshotUUID = snapshotPath;
    }

    public String getVideoPath() { return videoPath; }

    public String getVideoUUID() { return videoUUID; }

    public int getVideoSize() { return videoSize; }

    public int getDuration() { return duration; }

    public String getSnapshotPath() { return snapshotPath; }

    public String getSnapshotUUID() { return snapshotUUID; }

    public int getSnapshotWidth() { return snapshotWidth; }

    public int getSnapshotHeight() { return snapshotHeight; }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        V2TIMStore.failLater(callback);
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        V2TIMStore.failLater(callback);
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        V2TIMStore.failLater(callback);
    }
}
