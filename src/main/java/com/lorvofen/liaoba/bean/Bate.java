/*
 * Holds exchange rates for recharging and for converting to balance, plus a discount stored as a
 * percentage.
 */
package com.lorvofen.liaoba.bean;

public class Bate {
    /**
     * 充值钻石
     */
    private double recharge_bate;
    /**
     * 交易魅力
     */
    private double tobalance_bate;
    /**
     * 交易魅力进度部分
     */
    private double tobalance_discount;

    public Bate() {
    }

    /**
     * 实际可提现魅力=计算公式（tobalance_bate*tobalance_discount）
     */
    public double getRealToBalance() {
        // Uses the scaled discount: rate 0.8 with a stored discount of 90 gives 0.8 * 0.9 = 0.72.
        return tobalance_bate * getTobalance_discount();
    }

    public double getRecharge_bate() {
        return recharge_bate;
    }

    public double getTobalance_bate() {
        return tobalance_bate;
    }

    public void setRecharge_bate(double recharge_bate) {
        this.recharge_bate = recharge_bate;
    }

    public void setTobalance_bate(double tobalance_bate) {
        this.tobalance_bate = tobalance_bate;
    }

    /**
     * Divides the stored value by 100, so 90 comes back as 0.9; zero gives 0.
     */
    public double getTobalance_discount() {
        return tobalance_discount / 100f;
    }

}
