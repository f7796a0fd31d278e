/*
 * Fetches one page of discovery gift-wall entries through the HomeApi getDisGiftWall call, with a
 * client built from the caller's Context and caching turned off. Both overloads share that chain
 * and differ only in which HomeParamsMapUtils builder makes the parameters.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class HomeDiscoveryGiftWallLogic implements HomeDiscoveryGiftWallContract.Model {

    /**
     * Parameters come from getDisGiftWallParams with an empty second argument, so no country is
     * sent.
     */
    @Override
    public Observable<List<DisGiftWall>> getGiftWall(Context context, int page) {
       return ApiClient.getWithContext(context)
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getDisGiftWall(HomeParamsMapUtils.getDisGiftWallParams(page,""))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Same endpoint, but the parameters come from getCountryGiftWallParams with the given country.
     */
    @Override
    public Observable<List<DisGiftWall>> getGiftWall(Context context, int page, String country) {
        return ApiClient.getWithContext(context)
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getDisGiftWall(HomeParamsMapUtils.getCountryGiftWallParams(page,country))
                .compose(new SchedulerTransformer<>());
    }
}
