/*
 * Collects the discovery page payload read from JSON: a country entry, country and tag lists,
 * activities, hot games, family strings, and three couple or gift-wall summaries. It has no
 * setters, and its getters return the stored references, which are null for any absent key.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.HotGame;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.mine.GiftWallTopBean;
import com.lorvofen.liaoba.bean.mine.HomeCoupleInfoBean;
import com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean;

import java.util.List;

public class DisModelBean {
    /**
     * Both getMyCountry and getRoom_list return this field, read from the JSON key room_list.
     */
    private CountryBean room_list;//所在国家地区
    private List<DisTag> tag_list;//语聊列表标记

    @SerializedName("active_list")
    private List<ActivityBean> activityBeans;

    public List<ActivityBean> getActivityBeans() {
        return activityBeans;
    }

    /**
     * Public as well as exposed by getHotGames, so it can be read or replaced directly.
     */
    @SerializedName("hot_games")
    public List<HotGame> hotGames;

    private List<CountryBean> country;

    public List<CountryBean> getCountry() {
        return country;
    }

    public CountryBean getMyCountry() {
        return room_list;
    }

    public CountryBean getRoom_list() {
        return room_list;
    }


    /**
     * These three fields are package-private and start null, which is also what remains when their
     * keys are absent.
     */
    @SerializedName("cp_info")
    HomeCoupleInfoBean coupleInfo = null;

    public HomeCoupleInfoBean getCoupleInfo() {
        return coupleInfo;
    }

    @SerializedName("gift_wall_info")
    GiftWallTopBean giftWallInfo = null;

    public GiftWallTopBean getGiftWallInfo() {
        return giftWallInfo;
    }

    @SerializedName("top_info")
    HomeCoupleTopBean topInfo = null;

    public HomeCoupleTopBean getTopInfo() {
        return topInfo;
    }

    public List<HotGame> getHotGames() {
        return hotGames;
    }

    public List<String> getFamily_info() {
        return family_info;
    }

    private List<String> family_info;
    public List<DisTag> getTag_list() {
        return this.tag_list;
    }
}
