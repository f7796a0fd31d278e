/*
 * Gathers what a cash withdrawal needs: the list of withdrawal options, the Alipay account info, a
 * refreshed user record, and the request that submits a withdrawal. The Alipay and user lookups
 * are delegated to ObservableUtils. The list and the submission are built here against CommonApi
 * with disk caching off.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.bean.CashProportion;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.CashContract;
import com.dorvarex.base.net.http.HttpUtils;
import com.dorvarex.base.net.transformer.DefaultTransformer;

import java.util.List;

import io.reactivex.Observable;

public class CashLogic implements CashContract.Model {
    @Override
    public Observable<List<CashProportion>> getCashList(Context context) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .getTiXianList(CommonParamsMapUtils.getTiXianList())
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<AliPayInfo> getAliPay(Context context) {
        return ObservableUtils.getAliPayObservable(context);
    }

    @Override
    public Observable<User> refreshDaimons(Context context, String userId) {
        return ObservableUtils.getUserCenterOnservable(context , UserUtils.getUserId());
    }

    @Override
    public Observable<String> putForward(Context context, String tixianId) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .postResult(CommonParamsMapUtils.getPutForwardParams(tixianId))
                .compose(new DefaultTransformer<>());
    }
}
