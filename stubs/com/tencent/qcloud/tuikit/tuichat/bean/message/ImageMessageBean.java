// Stand-in for Tencent TUIKit's ImageMessageBean (IM UI kit of a remote service, not available here): an image
// message; only local files can be shown.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;
    private final List<ImageBean> imageBeanList = new ArrayList<>();

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        imageBeanList.clear();
        V2TIMImageElem elem = message == null ? null : message.getImageElem();
        if (elem != null) {
            dataPath = elem.getPath();
            for (V2TIMImageElem.V2TIMImage image : elem.getImageList()) imageBeanList.add(new ImageBean(image));
        }
        setExtra("[Image]");
    }

    public String getDataPath() { return dataPath; }

    public void setDataPath(String dataPath) { this.dataPath = dataPath; }

    public List<ImageBean> getImageBeanList() { return imageBeanList; }

    public static class ImageBean {
        private final V2TIMImageElem.V2TIMImage v2TIMImage;

        public ImageBean(V2TIMImageElem.V2TIMImage image) { this.v2TIMImage = image; }

        public V2TIMImageElem.V2TIMImage getV2TIMImage() { return v2TIMImage; }

        public int getType() { return v2TIMImage == null ? 0 : v2TIMImage.getType(); }

        public String getUUID() { return v2TIMImage == null ? null : v2TIMImage.getUUID(); }
    }
}
