/*
 * Loads one page of a country's user ranking and hands it to the View; a failure shows the
 * request's error message instead.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Rankings;

import java.util.List;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * User ranking of one country.
 */
public class CountryUserRankPresenterImp extends ChatRoomWithCountryContract.CountryUserRankPresenter {

    @Override
    public void getCountryUserRank(String countryCode, final int page, final int pageSize) {
        // Without a model nothing is sent and the view gets no callback, neither data nor error.
        if (mModel == null) return;
        mModel.getCountryUserRankList(countryCode, page, pageSize).subscribe(new CallbackObserver<List<Rankings>>(getDisposable()) {
            @Override
            public void onSuccess(List<Rankings> data) {
                if (mView == null) return;
                // page and pageSize are the captured request values, so the reply says which slice
                // the rows fill even if another page was requested meanwhile.
                mView.getCountryUserRank(page, pageSize, data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
