package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class SpecialRelationInfo {

    @SerializedName("seat_number")
    private int seatNumber;
    private List<SpecialRelationBean> list;

    public int getSeatNumber() {
        return seatNumber;
    }

    public List<SpecialRelationBean> getList() {
        return list;
    }
}
