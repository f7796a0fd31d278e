package com.lorvofen.liaoba.bean.chatRoom;

import com.lorvofen.liaoba.bean.User;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class CrystalInfoBean {

    private int crystal_type;
    private List<User> top_user_info;
    private String prize_info;
    private int crystal_current_count;
    private int crystal_total_count;

    public int getCrystal_type() {
        return crystal_type;
    }

    public List<User> getTop_user_info() {
        return top_user_info;
    }

    public String getPrize_info() {
        return prize_info;
    }

    public int getCrystal_current_count() {
        return crystal_current_count;
    }

    public int getCrystal_total_count() {
        return crystal_total_count;
    }
}
