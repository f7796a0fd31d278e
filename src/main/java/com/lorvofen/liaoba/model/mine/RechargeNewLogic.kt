/*
 * Fetches the official recharge agents with a single request. It uses type "recharge_agent" under
 * "record", goes through a non-caching CommonApi client, and is returned as an Observable composed
 * with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import network.ApiClient
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.RechargeNewContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable

class RechargeNewLogic : RechargeNewContract.Model {
    override fun getOfficialProxyUsers(): Observable<OfficialProxyBean> {
        return ApiClient.getInstance().withCache(false).build()
            .create(CommonApi::class.java)
            .getOfficialProxyUsers(RequestParamsBuilder()
                .add("type", "recharge_agent")
                .build("record"))
            .compose(SchedulerTransformer())
    }
}
