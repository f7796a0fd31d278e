/*
 * Represents one shop prop as parsed by Gson, plus client-side display state. Prices are stored as
 * doubles and returned as strings through the numFormat2 resource format, while getPriceToDouble
 * exposes the raw number. specialType decides which name is shown: getSpecialName and
 * getSpecialPropName return resource text for types 1 to 4 and the server's prop_name otherwise.
 * The transient fields are skipped by Gson and are set by callers through their setters.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.StringFormats;

import svga.SvgaDrawable;

public class PropItemBean {

    private String id;
    private String prop_name;
    private double price;// 售价
    private double discount_price;// VIP价
    private double is_discount;// 是否有VIP价

    private String shop_show;// 展示图
    private String effective_time;// 有效时长
    private String svga;// 商城动效

    private long add_time;

    /**
     * These VIP values stay 0 after parsing until setVipLevel or setVipBubble is called.
     */
    private transient int vipLevel = 0;
    private transient int vipBubble = 0;

    /**
     * Holds a loaded animation object. Because it is transient and not a primitive, it is null
     * after parsing until setSvgaDrawable stores one.
     */
    private transient SvgaDrawable svgaDrawable;

    /**
     * This field is not transient, so unlike isNew it can be filled from a JSON key named
     * "isSelected" as well as by setSelected.
     */
    private boolean isSelected;
    private transient boolean isNew = false;
    private transient int svipLevel = 0;

    @SerializedName("special_type")
    private int specialType = 0;// 特殊道具类型，大于0时为  1心动对象，2永久好友，3密友，4可扩展卡券
    private int number = 0;// 道具数量
    @SerializedName("ring_story")
    private String ringStory = "";
    private int is_pay;
    @SerializedName("jump_url")
    private String jumpUrl;

    public long getAddTime() {
        return add_time;
    }

    public String getDiscount_price() {
        // Formats the VIP price through the same numFormat2 resource as getPrice, so both render
        // with one pattern.
        return StringFormats.formatResource(R.string.numFormat2, discount_price);
    }

    public String getEffective_time() {
        // A null or empty duration reads as "0".
        return effective_time == null || effective_time.isEmpty() ? "0" : effective_time;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return StringFormats.formatResource(R.string.numFormat2, price);
    }

    public double getPriceToDouble() {
        return price;
    }

    public String getProp_name() {
        return prop_name == null ? "" : prop_name;
    }

    public String getRingStory() {
        return ringStory;
    }

    public String getShop_show() {
        return shop_show;
    }

    // 返回用户看到的道具的名字
    public String getSpecialName() {
        // Any type outside 1 to 4, including negative values, falls through default to case 0. It
        // then returns prop_name as stored, which may be null, unlike getProp_name.
        switch (specialType) {
            case 1://心动对象
                return AppHelper.getStringById(R.string.ranking_cp);
            case 2://永久好友
                return AppHelper.getStringById(R.string.special_friend_forever);
            case 3://密友
                return AppHelper.getStringById(R.string.special_friend_close);
            case 4://可扩展卡券
                return AppHelper.getStringById(R.string.mall_special_expandable_card);
            default:
            case 0:// 普通的道具
                return prop_name;
        }
    }

    // 返回道具的名称
    public String getSpecialPropName() {
        // For type 1, this returns the engagement_ring string, where getSpecialName returns
        // ranking_cp; the other types match.
        switch (specialType) {
            case 1://心动对象
                return AppHelper.getStringById(R.string.engagement_ring);
            case 2://永久好友
                return AppHelper.getStringById(R.string.special_friend_forever);
            case 3://密友
                return AppHelper.getStringById(R.string.special_friend_close);
            case 4://可扩展卡券
                return AppHelper.getStringById(R.string.mall_special_expandable_card);
            default:
            case 0:// 普通的道具
                return prop_name;
        }
    }

    public int getSpecialType() {
        return specialType;
    }

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    public SvgaDrawable getSvgaDrawable() {
        return svgaDrawable;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public int getVipBubble() {
        return vipBubble;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isDisCount() {
        // Any positive value counts: 1.0 gives true, while 0.0 or -1 gives false.
        return is_discount > 0;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPay() {
        // Only the exact value 1 counts as paid; 0 or 2 give false.
        return is_pay == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShop_show(String shop_show) {
        this.shop_show = shop_show;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setSvgaDrawable(SvgaDrawable svgaDrawable) {
        this.svgaDrawable = svgaDrawable;
    }

    public void setSvipLevel(int svipLevel) {
        this.svipLevel = svipLevel;
    }

    public void setVipBubble(int vipBubble) {
        this.vipBubble = vipBubble;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
