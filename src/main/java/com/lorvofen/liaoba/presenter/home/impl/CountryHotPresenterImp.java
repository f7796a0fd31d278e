/*
 * Fetches one CountryHotBean from the model and gives it to the view, or shows the error message
 * on the view when the request fails. The model and the view are read into locals before their
 * null checks. No request is made when the model or its observable is null.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.CountryHotBean;
import com.lorvofen.liaoba.presenter.home.interfaces.CountryHotContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

public final class CountryHotPresenterImp extends CountryHotContract.Presenter {


    @Override
    public void getCountryHotData() {
        // Reading the field once means the null check and the call use the same reference.
        CountryHotContract.Model mFamily = mModel;

        if (null != mFamily) {
            Observable<CountryHotBean> listObservable = mFamily.getCountryHotData();
            if (null != listObservable) {
                CompositeDisposable disposable = getDisposable();

                listObservable.subscribe(new CallbackObserver<CountryHotBean>(disposable) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // The view is cast to BaseView to call showErrorWithStatus, so the
                        // attached view must implement it.
                        CountryHotContract.View mView = CountryHotPresenterImp.this.mView;

                        if (null != mView) {
                            // A null throwable yields a null message rather than an exception.
                            String errorMsg = null != e ? e.getMsg() : null;
                            ((BaseView) mView).showErrorWithStatus(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(CountryHotBean countryData) {
                        // A null result is dropped without notifying the view.
                        if (null != countryData) {
                            CountryHotContract.View mView = CountryHotPresenterImp.this.mView;
                            if (null != mView) {
                                mView.getCountryHotData(countryData);
                            }
                        }
                    }

                });
            }
        }
    }
}
