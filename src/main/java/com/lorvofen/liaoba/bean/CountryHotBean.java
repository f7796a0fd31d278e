package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class CountryHotBean {

    @SerializedName("hot_list")
    private List<Object> hotList;
    @SerializedName("country_list")
    private List<Object> countryList;

    public List<Object> getHotList() {
        return hotList;
    }

    public List<Object> getCountryList() {
        return countryList;
    }
}
