/*
 * Handles account binding: one call reads which accounts are already bound, and two calls bind
 * either a mail account or a third-party account. The read goes through UserApi.getAccountBindInfo
 * into an AccountBindInfo bean. Both binds post through CommonApi.postResult and yield the
 * server's reply as a String. All three build a fresh client with showLoading false and apply
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountBindContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class AccountBindLogic implements AccountBindContract.Model {
    @Override
    public Observable<AccountBindInfo> getBindInfo(Context context) {
        // The bind-info parameters need no input from the caller; the map comes from
        // UserParamsMapUtils.getThirdAccountHadBindParams.
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(UserApi.class)
                .getAccountBindInfo(UserParamsMapUtils.getThirdAccountHadBindParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> bindMailAccount(Context context,  int loginType, String account, String pwd) {
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getMailAccountBindParams(loginType, account, pwd))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> bindThirdAccount(Context context, int loginType, String openId, String account, String pwd) {
        // Differs from the mail bind only by the extra openId, which is sent along with loginType,
        // account and pwd.
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getThirdAccountBindParams(loginType, openId, account, pwd))
                .compose(new SchedulerTransformer<>());
    }
}
