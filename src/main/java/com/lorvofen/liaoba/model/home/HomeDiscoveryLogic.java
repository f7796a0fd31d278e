/*
 * Supplies the discovery screen's data as Rx Observables, each made from a fresh ApiClient service
 * call composed with SchedulerTransformer. Most methods are single requests. getDiscoverData
 * instead runs getTagAndCountry, getActivityTopic and getBroadcastList together with zip and
 * flattens their three results into one ordered list of NewHomeDiscoverBean items, each tagged
 * with an item type. deleteBanner and getActivityTopic both address the "index_hurdle" endpoint
 * and differ only in their "op" value.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.discovery.DisModelBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean;
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.RoomBadgeUtils;

import io.reactivex.Observable;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import network.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class HomeDiscoveryLogic implements HomeDiscoveryContract.Model {

    /**
     * Posts an edit_hurdle operation for the given banner id, and the server's reply comes back as
     * a String.
     */
    @Override
    public Observable<String> deleteBanner(String bannerId) {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "edit_hurdle")
                        .add("banner_id", bannerId)
                        .build("index_hurdle"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Unlike most requests here it doesn't call setCache(false), so the client's default caching
     * setting applies.
     */
    @Override
    public Observable<List<ActivityTopicBean>> getActivityTopic() {
        return ApiClient.getDefault()
                .build()
                .create(HomeApi.class)
                .getActivityTopic(new RequestParamsBuilder()
                        .add("op", "hurdle_list")
                        .build("index_hurdle"))
                .compose(new SchedulerTransformer<>());
    }

    public Observable<List<BroadcastBean>> getBroadcastList() {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getBroadcastList(HomeParamsMapUtils.getBroadcastListParams(1, false))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Shares getChatRoomData with getDiscoveryRoom; only the parameter map differs.
     */
    @Override
    public Observable<List<HomeDiscoverBean>> getDiscoverActivity(int page) {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getChatRoomData(HomeParamsMapUtils.getDiscoverActivity(page))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * zip emits only after all three requests have each produced a result, and a failure in any
     * one of them fails the whole list.
     */
    @Override
    public Observable<List<NewHomeDiscoverBean>> getDiscoverData() {
        Observable<DisModelBean> dataObject = getTagAndCountry();
        Observable<List<ActivityTopicBean>> activityObject = getActivityTopic();
        Observable<List<BroadcastBean>> broadcastList = getBroadcastList();
        return Observable.zip(dataObject,
                activityObject,
                broadcastList,
                (disModelBean, activityTopicBeans, broadcastBeans) -> {

                    List<NewHomeDiscoverBean> result = new ArrayList<>();
                    // A non-empty country list becomes one type 0 item cut to its first six
                    // entries; with 8 countries only indexes 0 to 5 remain. subList gives a view
                    // on the list from the response, not a copy.
                    List<CountryBean> country = disModelBean.getCountry();
                    if (country != null && country.size() > 0) {
                        if (country.size() > 6) {
                            country = country.subList(0, 6);
                        }
                        NewHomeDiscoverBean countryBean = new NewHomeDiscoverBean();
                        countryBean.setCountrys(country);
                        countryBean.setItemType(0);
                        result.add(countryBean);
                    }

                    // When the privilege check with arguments 9 and 4 passes and there is at least
                    // one broadcast, entries at index 3 and later lose their top flag, so at most
                    // the first three keep it. The broadcast item is then put in front of the
                    // country item.
                    if (RoomBadgeUtils.checkPrivilege(9, 4)
                            && broadcastBeans != null && broadcastBeans.size() > 0) {
                        for (int i = 0; i < broadcastBeans.size(); i++) {
                            if (i > 2) {
                                broadcastBeans.get(i).setTop(false);
                            }
                        }
                        NewHomeDiscoverBean broadcasts = new NewHomeDiscoverBean();
                        broadcasts.setItemType(4);
                        broadcasts.setBroadcastList(broadcastBeans);
                        result.add(0, broadcasts);
                    }

                    // The type 5 item is always added, even if getActivityBeans returns null or an
                    // empty list.
                    List<ActivityBean> activityBeans = disModelBean.getActivityBeans();
                    NewHomeDiscoverBean rankingList = new NewHomeDiscoverBean();
                    rankingList.setItemType(5);
                    rankingList.setRoomActivityList(activityBeans);
                    result.add(rankingList);

                    // The type -1 item gathers the couple, gift wall, top and room rank info. It
                    // is inserted at index 0 last, so it ends up first. The final order is -1,
                    // then 4 if present, then 0 if present, then 5, then one item per activity
                    // topic in the order the server gave.
                    NewHomeDiscoverBean infoBean = new NewHomeDiscoverBean();
                    infoBean.setItemType(-1);
                    infoBean.setCoupleInfo(disModelBean.getCoupleInfo());
                    infoBean.setGiftWallInfo(disModelBean.getGiftWallInfo());
                    infoBean.setTopCpInfo(disModelBean.getTopInfo());
                    infoBean.setRoomRankInfo(disModelBean.getRoom_list());
                    result.add(0, infoBean);

                    // Each activity topic becomes its own item, placed after all the fixed items.
                    for (ActivityTopicBean bean : activityTopicBeans) {
                        result.add(new NewHomeDiscoverBean(bean));
                    }

                    return result;
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.main());
    }

    /**
     * Same endpoint as getDiscoverActivity, but the page goes through getDisChatRoomList instead.
     */
    @Override
    public Observable<List<HomeDiscoverBean>> getDiscoveryRoom(int page) {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getChatRoomData(HomeParamsMapUtils.getDisChatRoomList(page))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Returns a single HomeDiscoverTopBean rather than a list.
     */
    @Override
    public Observable<HomeDiscoverTopBean> getRecommendInfo() {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getDiscoverTopList(HomeParamsMapUtils.getRecommendInfo())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Also the first source zipped in getDiscoverData, which reads its country list, activity
     * beans and info fields.
     */
    @Override
    public Observable<DisModelBean> getTagAndCountry() {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getDisTagAndCountry(HomeParamsMapUtils.getDisTagAndCountry())
                .compose(new SchedulerTransformer<>());
    }
}
