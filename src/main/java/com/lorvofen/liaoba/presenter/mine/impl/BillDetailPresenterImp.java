/*
 * Loads paged bill records and a total recharge figure, and passes each result straight to the
 * view. A failure of either request reaches no view callback.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;

import java.util.List;

public class BillDetailPresenterImp extends BillDetailsContract.Presenter {

    @Override
    public void getBillDetailList(int page, String tag) {
        disposable.add(mModel.getBillDetailList(mContext, page, tag)
                .subscribeWith(new RxSubscriber<List<Record>>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(List<Record> bean) {
                        // The page number the caller asked for is passed back with the records, so
                        // each list stays paired with the page it was fetched for.
                        mView.getBillDetailList(page, bean);
                    }
                })
        );
    }

    @Override
    public void getTotalRecharge() {
        disposable.add(mModel.getTotalRecharge(mContext)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(String bean) {
                        // The total arrives as a string and is handed over without parsing.
                        mView.getTotalRecharge(bean);
                    }
                })
        );
    }
}
