/*
 * Wraps four server calls for the CP ranking screen: a paged CP ranking, a weekly CP ranking,
 * removing a relation with another user, and reading an activity banner. Each method gets a client
 * from ApiClient and builds it with showLoading false. It then creates the HomeApi or CommonApi
 * service, sends a parameter map and returns the resulting Observable composed with
 * SchedulerTransformer. The methods hold no state between calls.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.RankingCPBeanMainWeekly;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class RankingListCPLogic implements RankingListCPContract.Model {

    @Override
    public Observable<RankingCPBeanMain> getCPRankingList(Context context, int page, int size) {
        // page and size pass unchanged to HomeParamsMapUtils.getRankingListCPParams, so the caller
        // chooses the page numbering.
        return ApiClient.instance(context).showLoading(false).build().create(HomeApi.class)
                .getRankingListCP(HomeParamsMapUtils.getRankingListCPParams(page, size))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<RankingCPBeanMainWeekly> getWeeklyCpRankingList() {
        // Takes no Context, so the client comes from ApiClient.instance() with no argument, and
        // the weekly list sends no paging values.
        return ApiClient.instance().showLoading(false).build().create(HomeApi.class)
                .getWeeklyCPRankingList(HomeParamsMapUtils.getWeeklyRankingListCPParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> delRelation(Context context, String otherId) {
        // Removing a relation goes through the generic CommonApi.postResult call, so the caller
        // gets the server's reply as a plain String rather than a typed bean.
        return ApiClient.instance(context).showLoading(false).build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getDelRelationParams(otherId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ActiveBannerInfo> getActivityBannerInfo() {
        // The parameters are built inline: type "2" and op "get_active_info", grouped under the
        // "room_set" name given to build.
        return ApiClient.instance().showLoading(false).build().create(HomeApi.class)
                .getActiveBannerInfo(new RequestParamsBuilder()
                        .add("type",  "2")
                        .add("op", "get_active_info")
                        .build("room_set"))
                .compose(new SchedulerTransformer<>());
    }
}
