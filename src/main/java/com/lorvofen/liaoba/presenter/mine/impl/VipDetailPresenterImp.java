/*
 * Backs the VIP screen: activating VIP with a code, loading the backpack and the VIP offers, and
 * buying VIP for oneself or another user. Each action calls mModel, subscribes with the shared
 * disposable and reports the result or error text to mView. Some methods return early when no
 * model is attached; getVipList and the single-argument purchaseVip do not check.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;
import com.lorvofen.liaoba.presenter.mine.interfaces.VipDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

public class VipDetailPresenterImp extends VipDetailContract.Presenter {

    @Override
    public void activateVIP(String code) {
        // Without a model there is no request and no callback.
        if (mModel == null)
            return;
        mModel.activateVIP(code).subscribe(new CallbackObserver<String>(getDisposable()) {

            // Activation and backpack errors use ex.getMsg(), while both purchase paths use
            // ex.message.
            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.getMsg());
            }

            @Override
            public void onSuccess(String data) {
                mView.activateVIPResult();
            }
        });
    }

    @Override
    public void getBackPacket() {
        if (mModel == null)
            return;
        mModel.getBackPacket().subscribe(new CallbackObserver<List<BackPacket>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.getMsg());
            }

            @Override
            public void onSuccess(List<BackPacket> data) {
                mView.getBackPacket(data);
            }
        });
    }

    @Override
    public void getVipList() {
        mModel.getVipList().subscribe(new CallbackObserver<List<PropItemBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<PropItemBean> propItemBeans) {
                mView.getVipList(propItemBeans);
            }

            // A failure loading the VIP list is ignored, so the view keeps whatever list it
            // already had.
            @Override
            protected void onError(ResponseThrowable ex) {
            }
        });
    }

    @Override
    public void purchaseVip(PropItemBean propItemBean) {

        // Only the item's id is sent. On success the view receives the original PropItemBean
        // together with the result's vip_time.
        mModel.purchaseVip(propItemBean.getId())
                .subscribe(new CallbackObserver<VipPurchaseResult>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(VipPurchaseResult result) {
                        mView.purchaseVip(propItemBean,result.getVip_time());
                    }
                });
    }

    @Override
    public void purchaseVip(PropItemBean propItemBean,String uid) {
        if (mModel == null)
            return;
        // Sends the item id and the recipient uid. On success the VipPurchaseResult is not passed
        // on; the view is only told that the purchase finished.
        mModel.purchaseVipToOther(propItemBean.getId(),uid)
                .subscribe(new CallbackObserver<VipPurchaseResult>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(VipPurchaseResult result) {
                        mView.purchaseVipToOther();
                    }
                });
    }
}
