/*
 * Model for transferring recharges to another user through an agent. It fetches the transferable
 * recharge options with loading on, and posts one chosen option for a target openId with loading
 * off. Both calls use ApiClient.builder() and SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.TransferAccountsContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class TransferAccountLogic implements TransferAccountsContract.Model {


    @Override
    public Observable<List<Recharge>> getTransferList() {
        return ApiClient.builder().setLoading(true).build()
                .create(CommonApi.class)
                .getTransferList(CommonParamsMapUtils.getTransferListParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> rechargeByAgent(String toOpenId, Recharge recharge) {
        return ApiClient.builder().setLoading(false).build()
                .create(CommonApi.class)
                .postResult(recharge.getType() == 2 ? new RequestParamsBuilder()
                        .put("op", "agent_subscription")
                        .put("id", recharge.getId())
                        .put("other_id", toOpenId)
                        .buildParam("sub") :
                        CommonParamsMapUtils.getRechargeByAgentParams(toOpenId, recharge.getId()))
                .compose(new SchedulerTransformer<>());
    }
}
