/*
 * Serves account deletion with two calls to the "user_basic" module. One fetches AccountInfo with
 * op "destroy_info", and the other posts op "destroy_apply" and yields the server's reply string.
 * Both use the ApiClient singleton and SchedulerTransformer, and nothing here makes the info call
 * come before the apply call.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class AccountDelLogic : AccountDelContract.Model {

    override fun getAccountInfo(): Observable<AccountInfo> {
        return ApiClient.getInstance()!!.build()!!.create(UserApi::class.java)
            .getAccountInfo(RequestParamsBuilder().add("op", "destroy_info").build("user_basic"))
            .compose(SchedulerTransformer())
    }

    override fun applyDeleteAccount(): Observable<String> {
        return ApiClient.getInstance()!!.build()!!.create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().add("op", "destroy_apply").build("user_basic")
            )
            .compose(SchedulerTransformer())
    }
}
