package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class TextMessageBean {

    @SerializedName("hint_name")
    private String hintName;
    private String content;
    private String mention;
    private String effect_url;
    @SerializedName("dynamic_avatar1")
    private String dynamicAvatar1;
    @SerializedName("dynamic_avatar2")
    private String dynamicAvatar2;
    private String dynamic_text;
    private String nick;

    public String getHintName() {
        return hintName;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMention() {
        return mention;
    }

    public String getEffect_url() {
        return effect_url;
    }

    public String getDynamicAvatar1() {
        return dynamicAvatar1;
    }

    public String getDynamicAvatar2() {
        return dynamicAvatar2;
    }

    public String getDynamic_text() {
        return dynamic_text;
    }

    public String getNick() {
        return nick;
    }
}
