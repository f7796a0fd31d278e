/*
 * Describes one ring prop from the server, mutable through setters; Gson fills it, reading
 * annotated keys such as prop_id and plain keys such as price, number and svga by field name.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class RingPropBean {

    @SerializedName("prop_id")
    private String propId;
    @SerializedName("ring_name")
    private String ringName;
    @SerializedName("ring_story")
    private String ringStory;
    /**
     * Numeric price from the JSON, kept apart from priceText; a missing key leaves 0.0.
     */
    private double price;
    @SerializedName("price_text")
    private String priceText;
    /**
     * A missing key leaves number at 0, the int default.
     */
    private int number;
    /**
     * Plain name, so the JSON key is svga.
     */
    private String svga;
    /** 1 while the ring is worn, else 0. */
    public int use;
    @SerializedName("prop_show")
    private String propShow;

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getRingName() {
        return ringName;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public String getRingStory() {
        return ringStory;
    }

    public void setRingStory(String ringStory) {
        this.ringStory = ringStory;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    /**
     * Exposes the public use field under a different name; with no setter, code changes use by
     * writing the field directly.
     */
    public int getIsUse() {
        return use;
    }

    public String getPropShow() {
        return propShow;
    }
}
