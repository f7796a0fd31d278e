/*
 * Binds an Alipay account to the user. getCode posts a request for a verification code, and bind
 * posts the account, name and a code. Both go through CommonApi.postResult with disk caching off
 * and return the server's string after DefaultTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.AliPayBindContract;
import com.dorvarex.base.net.http.HttpUtils;
import com.dorvarex.base.net.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class AliPayBindLogic implements AliPayBindContract.Model {

    @Override
    public Observable<String> getCode(Context context) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .postResult(CommonParamsMapUtils.getCodeParams())
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> bind(Context context, String aliAccount, String aliName, String code) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .postResult(UserParamsMapUtils.getBindAliPayParams(aliAccount, aliName, code))
                .compose(new DefaultTransformer<>());
    }
}
