package com.lorvofen.liaoba.bean.mine;

/**
 * Result of buying a noble (VIP) level: the level now held and when it ends (seconds). Filled by
 * Gson.
 */
public class VipPurchaseResult {

    private int vip;
    private long vip_time;

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        return vip_time;
    }
}
