/*
 * Holds a subscription product and its base plans, filled by Gson from product_id and plans. Each
 * PlanDetail keeps its price, duration, discount and expiry as strings. setPrice lets the price be
 * overwritten after parsing, and selected is transient, so it marks only the local choice and
 * never comes from JSON.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subscription product and its plans. Prices are replaced with the store's formatted price
 * once the billing client has loaded the offers.
 */
public class SubProductDetail {

    @SerializedName("product_id")
    private String productId;
    private List<PlanDetail> plans;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<PlanDetail> getPlans() {
        return plans;
    }

    public void setPlans(List<PlanDetail> plans) {
        this.plans = plans;
    }

    /** One base plan of the product: its id, shown price, duration and discount label. */
    public static class PlanDetail {
        @SerializedName("plan_id")
        private String planId;
        private String price;
        private String duration;
        private String discount;
        @SerializedName("expired_time")
        private String expiredTime;
        private transient boolean selected;

        public PlanDetail() {
        }

        /**
         * Builds a plan by hand; expiredTime stays null and selected stays false.
         */
        public PlanDetail(String planId, String price, String duration, String discount) {
            this.planId = planId;
            this.price = price;
            this.duration = duration;
            this.discount = discount;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPrice() {
            return price;
        }

        /**
         * The only setter for a plan's content, so after parsing the price is the one field that
         * can change.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getDuration() {
            return duration;
        }

        public String getDiscount() {
            return discount;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
