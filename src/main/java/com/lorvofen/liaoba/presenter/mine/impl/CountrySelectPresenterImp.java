/*
 * Implements the country picker's presenter over its inherited model and view. Loading is a chain:
 * the full list is shown first and then passed back to the model to derive the hot countries, so
 * the hot list never loads on its own. The official contact is a separate request. Requests return
 * early without a model, and callbacks do nothing without a view.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

/**
 * Presenter of the country pickers.
 */
public class CountrySelectPresenterImp extends CountrySelectContract.Presenter {

    @Override
    public void getCountryList() {
        if (mModel == null) return;
        mModel.getCountryList(mContext).subscribe(new CallbackObserver<List<CountryBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<CountryBean> list) {
                // Returning here also skips the hot list, so the hot list is only derived while a
                // view is attached.
                if (mView == null) return;
                mView.getCountryList(list);
                // The hot list is picked from the full list once it has arrived.
                getHotCountryList(list);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    private void getHotCountryList(List<CountryBean> list) {
        // A null list from the model stops the chain, and no hot-list request is sent.
        if (mModel == null || list == null) return;
        mModel.getHotCountryList(list).subscribe(new CallbackObserver<List<CountryBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<CountryBean> hot) {
                if (mView != null) mView.getHotCountryList(hot);
            }

            // A failed hot list shows no error, and the full list already on screen stays as it
            // is.
            @Override
            protected void onError(ResponseThrowable e) {
            }
        });
    }

    @Override
    public void getOfficeProxyUser() {
        if (mModel == null) return;
        mModel.getOfficeProxyUser().subscribe(new CallbackObserver<OfficialUserBean>(getDisposable()) {
            @Override
            public void onSuccess(OfficialUserBean bean) {
                if (mView != null) mView.getOfficeProxyUser(bean);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
