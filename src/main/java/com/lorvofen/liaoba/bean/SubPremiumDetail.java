/*
 * Describes the current premium subscription as Gson reads it: expiry, price, duration and plan
 * id, plus the offered plans, which reuse SubProductDetail.PlanDetail. expired_time and plan_id
 * map through SerializedName; the other keys match the field names.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class SubPremiumDetail {

    @SerializedName("expired_time")
    private String expiredTime;
    private List<SubProductDetail.PlanDetail> plans;
    private String price;
    private String duration;
    @SerializedName("plan_id")
    private String planId;

    public String getExpiredTime() {
        return expiredTime;
    }

    public List<SubProductDetail.PlanDetail> getPlans() {
        return plans;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }

    public String getPlanId() {
        return planId;
    }
}
