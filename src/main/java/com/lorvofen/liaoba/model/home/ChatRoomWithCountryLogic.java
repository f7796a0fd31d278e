/*
 * Supplies the data for the country chat-room screen. It gets room lists by country (optionally
 * the daily recommendations) or by tag, the country's module info, and user rankings for a
 * country. Both room-list methods call the same HomeApi.getChatRoomList endpoint and differ only
 * in the parameter map they build. Each method is a single request run through
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.discovery.CountryModule;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

import java.util.List;

public class ChatRoomWithCountryLogic implements ChatRoomWithCountryContract.Model {

    @Override
    public Observable<List<ChatRoom>> getChatRoomList(Context context, int page, String countryCode, boolean dailyRecommend) {
        // dailyRecommend is passed to the parameter builder, which decides how it changes the
        // country room request.
        return ApiClient.builder(context).setLogEnabled(false).build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomWithCountry(page, countryCode, dailyRecommend))
                .compose(new SchedulerTransformer<List<ChatRoom>>());
    }

    @Override
    public Observable<List<ChatRoom>> getChatRoomListWithTag(Context context, int page, String tag) {
        // Uses the same endpoint as getChatRoomList, but the parameter map is built from a tag
        // instead of a country code.
        return ApiClient.builder(context).setLogEnabled(false).build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomWithTag(page, tag))
                .compose(new SchedulerTransformer<List<ChatRoom>>());
    }

    @Override
    public Observable<CountryModule> getCountryModuleInfo(String countryCode) {
        // Uses a client without a Context and with default logging, as does
        // getCountryUserRankList.
        return ApiClient.builder()
                .build()
                .create(HomeApi.class)
                .getCountryModuleInfo(HomeParamsMapUtils.getCountryModuleParams(countryCode))
                .compose(new SchedulerTransformer<CountryModule>());
    }

    @Override
    public Observable<List<Rankings>> getCountryUserRankList(String code, int type, int pageType) {
        // The ranking type and page type are passed unchanged to the parameter builder, which
        // decides which ranking is returned.
        return ApiClient.builder()
                .build()
                .create(HomeApi.class)
                .getRankingList(HomeParamsMapUtils.getCountryUserRankParams(code, type, pageType))
                .compose(new SchedulerTransformer<List<Rankings>>());
    }
}
