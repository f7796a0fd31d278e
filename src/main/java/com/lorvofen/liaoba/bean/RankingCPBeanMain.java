/*
 * Groups the ranking lists Gson reads: new_list through SerializedName, list and total_list by
 * field name, and user_rank as a single entry. A list whose key is missing stays null rather than
 * empty.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class RankingCPBeanMain {

    @SerializedName("new_list")
    private List<RankingCPBean> newList;
    private List<RankingCPBean> list;
    private List<RankingCPBean> total_list;
    private RankingCPBean user_rank;

    public List<RankingCPBean> getNewList() {
        return newList;
    }

    public List<RankingCPBean> getList() {
        return list;
    }

    public List<RankingCPBean> getTotal_list() {
        return total_list;
    }

    public RankingCPBean getUser_rank() {
        return user_rank;
    }
}
