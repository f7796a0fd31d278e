package com.lorvofen.liaoba.bean.discovery;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CountryBean;

import java.util.List;

/**
 * Header data of a country's room list: the country, its broadcasts, the avatars of the top
 * spenders and charm earners, the top rooms and the gift wall; filled by Gson.
 */
public class CountryModule {

    private CountryBean country_info;
    private List<BroadcastBean> broadcast_list;
    private List<String> cost_info;
    private List<String> charm_info;
    private List<ChatRoom> room_info;
    private List<DisGiftWall> gift_info;

    public CountryBean getCountry_info() {
        return country_info;
    }

    public List<BroadcastBean> getBroadcast_list() {
        return broadcast_list;
    }

    public List<String> getCost_info() {
        return cost_info;
    }

    public List<String> getCharm_info() {
        return charm_info;
    }

    public List<ChatRoom> getRoom_info() {
        return room_info;
    }

    public List<DisGiftWall> getGift_info() {
        return gift_info;
    }
}
