/*
 * Handles top-ups. It loads the recharge lists, starts a WeChat or Alipay payment, reports Google
 * Play or PayPal purchase results to the server, and reloads the user record. Both lists use the
 * single endpoint getRechargeList with different parameter maps. WeChat yields a WeChatParam
 * object while the payment posts yield the server's string. Every request except getCredit1 uses a
 * context-bound HttpUtils client with disk caching off and DefaultTransformer; getCredit1
 * delegates to ObservableUtils.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.pay.WeChatParam;
import com.lorvofen.liaoba.presenter.mine.interfaces.RechargeContract;
import com.dorvarex.base.net.http.HttpUtils;
import com.dorvarex.base.net.transformer.DefaultTransformer;

import java.util.List;

import io.reactivex.Observable;

public class RechargeLogic implements RechargeContract.Model {
    @Override
    public Observable<List<Recharge>> getRechargeList(Context context) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .getRechargeList(CommonParamsMapUtils.getRechargeList())
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<List<Recharge>> getGooglePayList(Context context) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .getRechargeList(CommonParamsMapUtils.getGooglePayRechargeList())
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<WeChatParam> wechatRecharge(Context context, String chargeId, String isPayPal) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .wechatRecharge(CommonParamsMapUtils.getWeChatRechargeParams(chargeId , isPayPal))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> alipayRecharge(Context context, String chargeId, String isPayPal) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .postResult(CommonParamsMapUtils.getAlipayRechargeParams(chargeId,isPayPal))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> getGooglePayResult(Context context, String signature, String json, String orderId) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .postResult(CommonParamsMapUtils.getGooglePayParams(signature, json, orderId))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> getPayPalResult(Context context, String paymentId, String amount) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .postResult(CommonParamsMapUtils.getPayPalParams(paymentId, amount))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<User> getCredit1(Context context, String userId) {
        return ObservableUtils.getUserCenterOnservable(context , userId);
    }
}
