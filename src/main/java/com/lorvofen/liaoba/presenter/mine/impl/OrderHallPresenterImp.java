/*
 * Implements the order hall presenter: it fetches one page of orders in a given state from the
 * model and hands them to the view, or shows the error message through the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

/**
 * Paged order lists of the order hall.
 */
public class OrderHallPresenterImp extends OrderHallContract.Presenter {

    @Override
    public void getOrderHallList(final int page, int orderState) {
        if (mModel == null) return;
        mModel.getOrderHallList(mContext, page, orderState).subscribe(new CallbackObserver<List<OrderHallBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<OrderHallBean> list) {
                // The page is captured from the call (hence final) and returned with the list,
                // through the view's getOrderAppealList callback.
                if (mView != null) mView.getOrderAppealList(page, list);
            }

            @Override
            protected void onError(ResponseThrowable t) {
                if (mView != null) mView.showErrorWithStatus(t.message);
            }
        });
    }
}
