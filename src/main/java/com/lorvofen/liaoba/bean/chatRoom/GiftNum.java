package com.lorvofen.liaoba.bean.chatRoom;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GiftNum {

    private int number;
    private String name;

    public GiftNum(int number, String name) {
        this.number = number;
        this.name = name;
    }

    public GiftNum() {
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
