/*
 * Backs an order hall detail screen: it loads one order, bans by id or by device, submits an
 * appeal and lifts a ban with a request built here. Loading and appeal results go to the view,
 * while the two ban actions only show toasts with the application context. unbanBySVIP does not
 * use the model; it posts straight to the common API and checks the view for null in both
 * callbacks.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.starvoice.R;
import network.ApiClient;
import toast.ToastUtils;

import app.util.AppHelper;

public class OrderHallDetailPresenterImp extends OrderHallContract.DetailPresenter {
    @Override
    public void getOrderHallDetail(String id) {
        // Failures are shown through the view's error status.
        mModel.getOrderHallDetail(mContext, id).subscribe(new CallbackObserver<OrderHallBean>(getDisposable()) {
            @Override
            public void onSuccess(OrderHallBean orderHallBean) {
                mView.getOrderHallDetail(orderHallBean);
            }

            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }
        });
    }

    @Override
    public void bannedId(String orderId, String remark, int isRepeatOrder) {
        // Both outcomes end in a toast and the view is not told, so the screen gets no callback
        // after a ban.
        mModel.bannedId(mContext, orderId, remark, isRepeatOrder).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                ToastUtils.showText(BaseApplication.getInstance(), t.message);
            }

            @Override
            public void onSuccess(String s) {
                ToastUtils.showTextRes(BaseApplication.getInstance(), R.string.action_success_tips);
            }
        });
    }

    @Override
    public void bannedDevice(String orderId, String isRepeatOrder) {
        // isRepeatOrder travels as a String here, whereas bannedId takes it as an int.
        mModel.bannedDevice(mContext, orderId, isRepeatOrder).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                ToastUtils.showText(BaseApplication.getInstance(), t.message);
            }

            @Override
            public void onSuccess(String s) {
                ToastUtils.showTextRes(BaseApplication.getInstance(), R.string.action_success_tips);
            }
        });
    }

    @Override
    public void orderAppealSubmit(String orderId, String svip, String remark) {
        mModel.orderAppealSubmit(mContext, orderId, svip, remark).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(String s) {
                // The view gets back the submitted remark, not the server reply.
                mView.appealSubmit(remark);
            }
        });
    }
    //svip解封
    public void unbanBySVIP(String orderId) {
        // The params are built under "appeal" and posted through CommonApi.postResult, with
        // SchedulerTransformer composed in before subscribing.
        ApiClient client = ApiClient.getInstance();
        /**
         * 参数op = svip_unblock
         * 参数frozen_id：被冻结订单id
         * */
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.put("op", "svip_unblock");
        //frozen_id:订单id
        builder.put("frozen_id", orderId);
        client
                .create(CommonApi.class)
                .postResult(builder.buildParam("appeal"))
                .compose(new SchedulerTransformer<>())
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        // The view can be null when the reply arrives, so both callbacks check it.
                        if(mView != null){
                            mView.showErrorWithStatus(t.message);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if(mView != null){
                            //解冻成功
                            mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_success_tips));
                        }
                    }
                });
    }
}
