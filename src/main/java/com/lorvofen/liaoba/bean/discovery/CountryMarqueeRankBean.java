package com.lorvofen.liaoba.bean.discovery;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class CountryMarqueeRankBean {

    private boolean room;
    private String rank_name;

    public boolean isRoom() {
        return room;
    }

    public String getRank_name() {
        return rank_name;
    }
}
