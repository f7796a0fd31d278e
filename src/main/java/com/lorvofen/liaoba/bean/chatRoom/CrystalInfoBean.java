package com.lorvofen.liaoba.bean.chatRoom;

import com.lorvofen.liaoba.bean.User;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson. prize_info holds the prize image URLs.
 */
public class CrystalInfoBean {

    private int crystal_type;
    private List<User> top_user_info;
    private List<String> prize_info;
    private long crystal_current_count;
    private long crystal_total_count;

    public int getCrystal_type() {
        return crystal_type;
    }

    public List<User> getTop_user_info() {
        return top_user_info;
    }

    public List<String> getPrize_info() {
        return prize_info;
    }

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }
}
