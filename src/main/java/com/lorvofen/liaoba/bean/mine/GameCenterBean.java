/*
 * Bundles a hot game list with a banner list, both fixed at construction and returned as given.
 */
package com.lorvofen.liaoba.bean.mine;

import com.lorvofen.liaoba.bean.home.ActivityTopicBean;

import java.util.List;

public final class GameCenterBean {
    private final List<ActivityTopicBean> banner_list;
    private final List<HotGame> hot_list;

    public GameCenterBean(List<HotGame> hot_list, List<? extends ActivityTopicBean> banner_list) {
        this.hot_list = hot_list;
        // The unchecked cast keeps the caller's list object itself, so later changes to that list
        // show through getBanner_list().
        this.banner_list = (List<ActivityTopicBean>) banner_list;
    }

    public final List<ActivityTopicBean> getBanner_list() {
        return banner_list;
    }

    public final List<HotGame> getHot_list() {
        return hot_list;
    }
}
