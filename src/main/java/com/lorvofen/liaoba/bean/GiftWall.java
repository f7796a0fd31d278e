package com.lorvofen.liaoba.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GiftWall {

    private String thumb;
    private String gift_name;
    private int number;

    public String getThumb() {
        return thumb;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getNumber() {
        return number;
    }
}
