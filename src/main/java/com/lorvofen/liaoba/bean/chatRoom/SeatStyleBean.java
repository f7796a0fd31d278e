package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class SeatStyleBean {

    @SerializedName("style_list")
    private List<StyleTheme> styleList;
    private int number;
    private String title;

    public List<StyleTheme> getStyleList() {
        return styleList;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public static class StyleTheme implements java.io.Serializable {
        private String id;
        private int type;
        private String title;
        /** Room background the style is previewed on. */
        @SerializedName("room_bg_url")
        private String roomBgUrl;
        /** Preview image of the seats in this style. */
        @SerializedName("preview_url")
        private String previewUrl;
        /** Set on the client: whether the recommended background comes with the style. */
        private boolean useRecommend;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getRoomBgUrl() {
            return roomBgUrl;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public boolean isUseRecommend() {
            return useRecommend;
        }

        public void setUseRecommend(boolean useRecommend) {
            this.useRecommend = useRecommend;
        }
    }
}
