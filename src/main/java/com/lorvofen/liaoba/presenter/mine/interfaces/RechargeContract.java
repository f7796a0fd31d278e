/*
 * Sets out the three roles of the recharge screen: a View that shows results, a Model whose calls
 * return RxJava Observables for the balance, the price lists and the Alipay, WeChat, Google Play
 * and PayPal orders, and a Presenter bound to both through BasePresenter. Presenter methods take
 * only tokens and ids, while Model methods also need a Context, so a presenter implementation
 * supplies that Context when it calls the model.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.pay.AliPayRecharge;
import com.lorvofen.liaoba.pay.WeChatParam;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import java.util.List;

import io.reactivex.Observable;

/**
 * 充值
 */
public interface RechargeContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCredit1(String token);

        public abstract void getRechargeList();

        public abstract void alipayRecharge(String token, String exchangeTypeId);

        public abstract void wechatRecharte(String token, String exchangeTypeId);

        public abstract void getGooglePayList();

        public abstract void googlePayRecharge(String token, String receipt, String signature);

        public abstract void payPalRecharge(String payment_id, String token, String payer_id);
    }

    interface Model extends BaseModel {

        Observable<User> getCredit1(Context context, String token);

        Observable<List<Recharge>> getRechargeList(Context context);

        /**
         * Yields a String, while View.alipayRecharge takes an AliPayRecharge, so the value has to
         * be turned into that type between the two calls.
         */
        Observable<String> alipayRecharge(Context context, String token, String exchangeTypeId);

        Observable<WeChatParam> wechatRecharge(Context context, String token, String exchangeTypeId);

        Observable<List<Recharge>> getGooglePayList(Context context);

        Observable<String> getGooglePayResult(Context context, String token, String receipt, String signature);

        Observable<String> getPayPalResult(Context context, String paymentID, String token);

    }

    interface View extends BaseView {

        void getCredit1(User user);

        void getRechargeList(List<Recharge> result);

        void alipayRecharge(AliPayRecharge orderNoData);

        void wechatRecharge(WeChatParam wechatParam);

        void getGooglePayList(List<Recharge> payBeanList);

        void googlePayResultSuccess();

        /**
         * Gets back the same token, receipt and signature that googlePayRecharge took, so the view
         * still holds the purchase data after a failure.
         */
        void googlePayResultFailure(String token, String receipt, String signature);

        void payPalResult(String paymentID, String token);
    }
}
