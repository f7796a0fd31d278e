/*
 * Backs a screen that fetches cash options, the current balance and the linked Alipay details, and
 * submits a chosen cash option. Each of the four calls is one model request, subscribed through an
 * RxSubscriber and kept in the inherited disposable collection. Only putForward reports failures
 * to the view; the three lookups stay silent when they fail. No call here depends on another
 * having run first.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.bean.CashProportion;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.CashContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;

import java.util.List;

public class CashPresenterImp extends CashContract.Presenter {

    @Override
    public void getCashList() {
        disposable.add(mModel.getCashList(mContext)
                .subscribeWith(new RxSubscriber<List<CashProportion>>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(List<CashProportion> bean) {
                        // The list of CashProportion entries is forwarded as received, with no
                        // null check.
                        mView.getCashList(bean);
                    }
                })
        );
    }

    @Override
    public void refreshDiamond() {
        // The balance is fetched for the id from UserUtils, not from a caller argument. Only the
        // credit2 field of the returned user reaches the view.
        disposable.add(mModel.refreshDaimons(mContext, UserUtils.getUserId())
                .subscribeWith(new RxSubscriber<User>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(User bean) {
                        mView.refreshDiamonds(bean.getCredit2());
                    }
                })
        );
    }

    @Override
    public void putForward(String cash_id) {
        disposable.add(mModel.putForward(mContext, cash_id)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        // The server's reply string goes to the view unchanged.
                        mView.putForward(bean);
                    }
                })
        );
    }

    @Override
    public void getAliPayInfo() {
        // Only the context is passed, with no user id.
        disposable.add(mModel.getAliPay(mContext)
                .subscribeWith(new RxSubscriber<AliPayInfo>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(AliPayInfo bean) {
                        mView.getAliPay(bean);
                    }
                })
        );
    }
}
