/*
 * Backs the medal wall: getMedalsList loads a list of Medals through UserApi, and activeMedal
 * posts an activation for one medal id through CommonApi and returns the reply text.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.model.MallParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class MedalsWallLogic implements MedalsWallContract.Model {
    @Override
    public Observable<List<Medals>> getMedalsList() {
        // The list request sets showLoading true, while activeMedal makes no showLoading call and
        // keeps the client default.
        return ApiClient.instance().showLoading(true).build().create(UserApi.class)
                .getMedalsWallList(MallParamsMapUtils.getMedalsWallParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> activeMedal(String id) {
        // Both parameter maps come from MallParamsMapUtils, and the id is passed through as given.
        return ApiClient.instance().build().create(CommonApi.class)
                .postResult(MallParamsMapUtils.getActiveMedalParams(id))
                .compose(new SchedulerTransformer<>());
    }
}
