/*
 * Presenter for the SVIP detail screen: it loads the detail bean and pages of points records from
 * the model and hands them to the view. Both observers copy mView into a local before using it. A
 * null result or a detached view ends the callback with no output. The two methods report failures
 * differently: details show an error message, while points signal failure through the page number.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.SVIPDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A null model or a null observable means nothing is requested.
 */
public final class SVIPDetailPresenterImp extends SVIPDetailContract.Presenter {

    @Override
    public void getDetailData() {
        if (mModel != null)
        {
            Observable<SVipDetailBean> detailData = mModel.getDetailData();
            if (detailData != null)
            {
                // A successful call with a null bean leaves the view untouched, so the view hears
                // about failures but not about empty detail results.
                detailData.subscribe(new CallbackObserver <SVipDetailBean> (getDisposable()) {
                    public void onSuccess(SVipDetailBean bean) {
                        if (bean != null){
                            SVIPDetailContract.View iview =  mView;
                            if (iview != null){
                                iview.getDetailData(bean);
                                return;
                            }
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        SVIPDetailContract.View view = mView;
                        if (view == null) {
                            return;
                        }
                        // Falls back to an empty string, so the view always gets a non-null
                        // message, even when the exception or its text is null.
                        String msg = (e != null) ? e.getMsg() : null;
                        view.showErrorWithStatus(msg != null ? msg : "");
                    }
                });
            }
        }
    }

    @Override
    public void getSVIPPointsList(final int page) {
        if (mModel != null) {
            // page is captured by the observer so the view can tell which page the returned
            // records belong to.
            Observable<List<SVipInfoBean.Record>> pointsList = mModel.getSVIPPointsList(page);
            if (pointsList != null)
            {
                pointsList.subscribe(new CallbackObserver <List<SVipInfoBean.Record>> (getDisposable()) {
                    public void onSuccess(List<SVipInfoBean.Record> records) {
                        if (records!= null){
                            SVIPDetailContract.View iview =  mView;
                            if (iview != null){
                                iview.getPointsList(page, records);
                                return;
                            }
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        SVIPDetailContract.View view = mView;
                        if (view == null) {
                            return;
                        }
                        // A failure is reported as page -1 with an empty list rather than as an
                        // error message, so the view has to treat -1 as the failure signal.
                        view.getPointsList(-1, new ArrayList());
                    }
                });
            }
        }
    }
}
