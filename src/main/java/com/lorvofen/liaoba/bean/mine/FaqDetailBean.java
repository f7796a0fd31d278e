/*
 * One FAQ answer: the question, the reply text, an image and the jump_url key. It has getters
 * only, and any key the server omits stays null.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class FaqDetailBean {

    private String image;
    private String question;
    private String reply;
    @SerializedName("jump_url")
    private String jumpUrl;

    public String getImage() {
        return image;
    }

    public String getQuestion() {
        return question;
    }

    public String getReply() {
        return reply;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
