package com.lorvofen.liaoba.bean.mine;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class HomeBlessListBean {

    private String avatar;
    private String thumb;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getThumb() {
        return thumb;
    }

    public String getNickname() {
        return nickname;
    }
}
