/*
 * Describes one room theme, either parsed from server data or built locally from an id, name and
 * resource id. Several getters turn null strings into empty ones. Price is exposed both raw and
 * formatted through a string resource. end_time is a local value that transient keeps out of
 * serialization.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.lorvofen.starvoice.R;

import app.util.StringFormats;

/**
 * Describe: 房间主题
 */
public class RoomThemes {
    private String id;
    private String avatar;
    private String old_id;
    private String name;
    private String title;
    private String url;
    //过期时间
    private int effective_time;
    private int is_use;
    private double price;
    private int res_id;
    private boolean selected = false;
    private String thumb;
    //剩余时间
    private int remaintime;

    /**
     * VIP主题
     */
    public int vip_use;

    /**
     * transient excludes this field from Java serialization and from Gson's default field
     * handling, so it exists only in memory after setEnd_time.
     */
    private transient long end_time;

    public RoomThemes(String id, String name, int res_id) {
        this.id = id;
        this.name = name;
        this.res_id = res_id;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public int getEffective_time() {
        return effective_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name;
    }

    public String getOld_id() {
        return old_id == null ? "" : old_id;
    }

    /**
     * Formats the numeric price with the numFormat2 string resource; use getPriceNum for
     * comparisons or arithmetic.
     */
    public String getPrice() {
        return StringFormats.formatResource(R.string.numFormat2, price);
    }

    public double getPriceNum() {
        return price;
    }

    public int getRemaintime() {
        return remaintime;
    }

    public int getRes_id() {
        return res_id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    /**
     * 判断是否为GIF
     */
    public boolean isGif() {
        // The suffix check is case-sensitive: "bg.gif" returns true and "bg.GIF" returns false. A
        // null or empty thumb also returns false.
        return !TextUtils.isEmpty(thumb) && thumb.endsWith(".gif");
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isUse() {
        return is_use == 1;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_use(boolean is_use) {
        // Stores 1 for true and 2 for false; isUse treats every value other than 1 as not in use.
        this.is_use = is_use ? 1 : 2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRes_id(int res_id) {
        this.res_id = res_id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
