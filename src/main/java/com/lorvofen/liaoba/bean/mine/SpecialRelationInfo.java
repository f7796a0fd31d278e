package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A user's special relations (intimacy list) with their couple and the number of relation seats;
 * filled by Gson.
 */
public class SpecialRelationInfo {

    @SerializedName("seat_number")
    private int seatNumber;
    private List<SpecialRelationBean> list;
    @SerializedName("cp_info")
    private CoupleInfoBean cpInfo;

    public int getSeatNumber() {
        return seatNumber;
    }

    public List<SpecialRelationBean> getList() {
        return list;
    }

    public void setList(List<SpecialRelationBean> list) {
        this.list = list;
    }

    /** The viewed user's couple, when they have one. */
    public CoupleInfoBean getCpInfo() {
        return cpInfo;
    }
}
