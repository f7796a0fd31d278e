package com.lorvofen.liaoba.bean.mine;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class VipPurchaseResult {

    private String vip_time;

    public String getVip_time() {
        return vip_time;
    }
}
