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
    }
}
