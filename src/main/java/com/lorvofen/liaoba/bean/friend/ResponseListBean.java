package com.lorvofen.liaoba.bean.friend;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of items together with the gold cost and the total count the server sends with it;
 * filled by Gson.
 */
public class ResponseListBean<T> {

    private int golds;
    private int count;
    private List<T> list = new ArrayList<>();

    public int getGolds() {
        return golds;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }

    public int getCount() {
        return count;
    }

    public List<T> getList() {
        return list;
    }
}
