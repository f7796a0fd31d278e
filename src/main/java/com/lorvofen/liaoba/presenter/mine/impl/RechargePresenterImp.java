/*
 * Backs a recharge screen with several payment channels. It fetches the product list, creates
 * Alipay, WeChat and PayPal orders, loads the Google Play product list and confirms a Google Play
 * purchase with the server. Each method starts one model request, subscribes with an RxSubscriber
 * kept in the inherited disposable collection, and maps the result to one view callback.
 * getGooglePayList is the only method here that initialises GooglePayManager, and it does so only
 * after a non-null load. Order calls show errors through showErrorWithStatus, while list loads and
 * getCredit1 stay silent on failure.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.pay.AliPayRecharge;
import com.lorvofen.liaoba.pay.GooglePay.GooglePayManager;
import com.lorvofen.liaoba.pay.WeChatParam;
import com.lorvofen.liaoba.presenter.mine.interfaces.RechargeContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;

import java.util.List;

public class RechargePresenterImp extends RechargeContract.Presenter {

    @Override
    public void getRechargeList() {
        disposable.add(mModel.getRechargeList(mContext)
                .subscribeWith(new RxSubscriber<List<Recharge>>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(List<Recharge> bean) {
                        // A null list is skipped, so the view is called only with an actual list.
                        if (bean != null) {
                            mView.getRechargeList(bean);
                        }
                    }
                })
        );
    }

    @Override
    public void alipayRecharge(String id, String id_product) {
        disposable.add(mModel.alipayRecharge(mContext, id, id_product)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        // The reply string becomes the url of a new AliPayRecharge, which is the
                        // type the view's callback takes.
                        AliPayRecharge payRecharge = new AliPayRecharge();
                        payRecharge.setUrl(bean);
                        mView.alipayRecharge(payRecharge);
                    }
                })
        );
    }

    @Override
    public void wechatRecharte(String id, String id_product) {
        disposable.add(mModel.wechatRecharge(mContext, id, id_product)
                .subscribeWith(new RxSubscriber<WeChatParam>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(WeChatParam bean) {
                        mView.wechatRecharge(bean);
                    }
                })
        );
    }

    @Override
    public void getCredit1(String money) {
        // money is sent as a string, and the resulting User is passed whole to the view.
        disposable.add(mModel.getCredit1(mContext, money)
                .subscribeWith(new RxSubscriber<User>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(User bean) {
                        mView.getCredit1(bean);
                    }
                })
        );
    }

    @Override
    public void payPalRecharge(String id, String money, String product_id) {
        // money is not sent to the model. It is only carried through to payPalResult alongside the
        // server reply.
        disposable.add(mModel.getPayPalResult(mContext, id, product_id)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        mView.payPalResult(bean, money);
                    }
                })
        );
    }

    @Override
    public void getGooglePayList() {
        disposable.add(mModel.getGooglePayList(mContext)
                .subscribeWith(new RxSubscriber<List<Recharge>>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(List<Recharge> bean) {
                        if (bean != null) {
                            // The view gets the list before the singleton manager is initialised
                            // with that same list. A null list skips both.
                            mView.getGooglePayList(bean);
                            GooglePayManager.GetInstance().init(mContext, bean);
                        }
                    }
                })
        );
    }

    @Override
    public void googlePayRecharge(String token, String product_id, String other_id) {
        disposable.add(mModel.getGooglePayResult(mContext, token, product_id, other_id)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Only error code 1006 reaches the view, which receives the same token,
                        // product id and other id that were submitted. Any other failure produces
                        // no callback.
                        if (e.code == 1006) {
                            mView.googlePayResultFailure(token, product_id, other_id);
                        }

                    }

                    @Override
                    public void onSuccess(String bean) {
                        mView.googlePayResultSuccess();
                    }
                })
        );
    }
}
