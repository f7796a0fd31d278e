package com.lorvofen.liaoba.bean;

import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class RankingCPBeanMainWeekly {

    private List<RankingCPBean> list;

    public List<RankingCPBean> getList() {
        return list;
    }
}
