package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The country picker's data: the hot countries shown in the grid and the full country list; filled
 * by Gson.
 */
public class CountryHotBean {

    @SerializedName("hot_list")
    private List<CountryBean> hotList;
    @SerializedName("country_list")
    private List<CountryBean> countryList;

    public List<CountryBean> getHotList() {
        return hotList;
    }

    public List<CountryBean> getCountryList() {
        return countryList;
    }
}
