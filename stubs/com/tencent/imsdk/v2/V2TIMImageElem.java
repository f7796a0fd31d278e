// Stand-in for Tencent IM's V2TIMImageElem (remote IM service, not available here): image of a message; downloads
// fail because nothing reaches a network.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public List<V2TIMImage> getImageList() { return imageList; }

    /**
     * Only uuid and type can be set, so getUrl stays null and width, height and size stay 0 here,
     * where the real SDK fills them from the server.
     */
    public static class V2TIMImage implements java.io.Serializable {
        private String uuid;
        private int type;
        private String url;
        private int width;
        private int height;
        private int size;

        public V2TIMImage() {}

        public V2TIMImage(String uuid, int type) {
            this.uuid = uuid;
            this.type = type;
        }

        public String getUUID() { return uuid; }

        public int getType() { return type; }

        public String getUrl() { return url; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public int getSize() { return size; }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            V2TIMStore.failLater(callback);
        }
    }
}
