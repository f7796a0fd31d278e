/*
 * Holds one live-room gift read from JSON, with Gson's SerializedName tying several fields to
 * snake_case keys, and exposes it through getters that normalise missing data. The price stays a
 * string. getDoublePrice and getPropPrice both parse it leniently and give 0.0 when it is null or
 * not a number. getType turns a null or empty type into "0", and getName prefers the regional name
 * over the base name whenever the regional name is non-empty.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

import java.io.Serializable;

/**
 * 直播间礼物
 */
public final class LiveGift extends LivePropsBean implements Serializable {

    /**
     * Selection flag written only through setSelected and read only through isSelected; no other
     * logic in this class uses it.
     */
    private boolean isSelected;

    /**
     * 礼物名称
     */
    @SerializedName("gift_name")
    private String name;

    /**
     * 礼物属性，为空时按 "0" 处理
     */
    private String type;

    /**
     * 礼物图片地址
     */
    private String photo;

    /**
     * 金币价格
     */
    @SerializedName("gold_price")
    private String price;

    /**
     * giftGold, num and number are stored and returned as they are, with no parsing or defaults.
     */
    private long giftGold;

    private long num;

    /**
     * Has a getter but no setter here, so its value comes from deserialisation or stays at 0.
     */
    private long number;

    /**
     * 地区化礼物名称，不为空时优先使用
     */
    @SerializedName("regional_gift_name")
    private String regionalName;

    /**
     * 价格转为 double，无法解析时为 0
     */
    public final double getDoublePrice() {
        String price = this.price;
        if (price != null) {
            Double priceDoubleOrNull = StringsKt.toDoubleOrNull(price);
            return priceDoubleOrNull != null ? priceDoubleOrNull : 0.0;
        }
        return 0.0;
    }

    @Override
    public String getGiftId() {
        // Uses the id inherited through getId() as this gift's id, so gift and prop ids are one
        // value.
        return getId();
    }

    @Override
    public double getPropPrice() {
        try {
            String price = this.price;
            // Starts at 0.0 so that a null or unparsable price, such as "", yields 0.0, the same
            // result as getDoublePrice.
            double propsPrice = 0.0;
            if (price != null) {
                Double d = StringsKt.toDoubleOrNull(price);
                if (d != null) {
                    propsPrice = d;
                }
            }
            return propsPrice;
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public final String getPrice() {
        return price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getType() {
        String type = this.type;

        CharSequence kk = type;
        // Null and empty both count as unset: "" yields "0", while "1" is returned unchanged.
        boolean isNullOrEmpty = kk == null || kk.length() == 0;
        if (isNullOrEmpty) {
            type = "0";
        } else {
            type = this.type;
        }
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getPhoto() {
        return photo;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final long getGiftGold() {
        return giftGold;
    }

    public final void setGiftGold(long giftGold) {
        this.giftGold = giftGold;
    }

    public final long getNum() {
        return num;
    }

    public final void setNum(long num) {
        this.num = num;
    }

    public final long getNumber() {
        return number;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final String getName() {
        String regionalName = this.regionalName;

        // The regional name wins only when it is non-empty: with regionalName "" and name "Rose"
        // the result is "Rose". If both are unset, the base name is returned even when it is null.
        if (regionalName == null || regionalName.length() == 0) {
            regionalName = name;
        } else {
            regionalName = this.regionalName;
        }
        return regionalName;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
