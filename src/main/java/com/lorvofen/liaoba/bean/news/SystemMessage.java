/*
 * Holds one system notification as Gson fills it from JSON, with the keys jump_type and img mapped
 * onto jumpType and image_url. The getters turn the raw strings into values callers can use
 * directly: empty strings for missing text and 0 for numbers that are missing or fail to parse.
 */
package com.lorvofen.liaoba.bean.news;

import com.google.gson.annotations.SerializedName;

/**
 * 通知
 */
public class SystemMessage {

    private String createtime;
    private String title;
    private String content;
    @SerializedName("jump_type")
    private String jumpType;
    private String jump_url;
    @SerializedName("img")
    private String image_url;
    private int level;



    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getContent() {
        return content;
    }

    /**
     * Long.parseLong throws NumberFormatException for both null and non-numeric text, so "abc" or
     * a missing createtime gives 0, while "1700" gives 1700.
     */
    public long getCreateTime() {
        long time = 0;
        try {
            time = Long.parseLong(createtime);
        } catch (NumberFormatException e) {

        }
        return time;
    }

    /**
     * Raw value, which may be null, unlike the defaulting getters.
     */
    public String getCreatetime() {
        return createtime;
    }


    public String getImage_url(){
        return image_url==null?"":image_url;
    }


    /**
     * Any exception is caught, so null or "2a" yields 0 and "3" yields 3.
     */
    public int getJumpType() {
        try {
            return Integer.parseInt(jumpType);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getJump_url() {
        return jump_url == null ? "" : jump_url;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
