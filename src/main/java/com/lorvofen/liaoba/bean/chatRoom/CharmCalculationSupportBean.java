/*
 * Holds a charm support tally as Gson reads it: the supporting users, total_golds as an int and
 * top_charm as a string. A missing supporters list stays null, and a missing total stays 0.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class CharmCalculationSupportBean {

    private List<com.lorvofen.liaoba.bean.User> supporters;
    @SerializedName("total_golds")
    private int totalGolds;
    @SerializedName("top_charm")
    private String topCharm;

    public List<com.lorvofen.liaoba.bean.User> getSupporters() {
        return supporters;
    }

    public int getTotalGolds() {
        return totalGolds;
    }

    public String getTopCharm() {
        return topCharm;
    }
}
