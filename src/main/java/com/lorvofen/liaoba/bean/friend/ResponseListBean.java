package com.lorvofen.liaoba.bean.friend;

import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ResponseListBean {

    private int golds;
    private List<Object> list;

    public int getGolds() {
        return golds;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }

    public List<Object> getList() {
        return list;
    }
}
