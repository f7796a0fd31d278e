/*
 * Handles invitations through the "invite" module. getInviterInfo reads the "myinvite" record,
 * getInviterInfoByCode looks up one inviter from a code, and bindInviter posts that code to link
 * the account. All three build requests with RequestParamsBuilder and apply SchedulerTransformer,
 * leaving the order of calls to the presenter.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.InviterInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.BeInvitedContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class BeInvitedLogic : BeInvitedContract.Model {

    override fun getInviterInfo(): Observable<InviterInfoBean> {
        return ApiClient.getInstance()!!.build()!!.create(UserApi::class.java)
            .getInviterInfo(RequestParamsBuilder().add("op", "myinvite").build("invite"))
            .compose(SchedulerTransformer())
    }

    /**
     * The lookup sends the code under "apply_number", while binding sends the same string under
     * "invite_code".
     */
    override fun getInviterInfoByCode(code: String): Observable<InviterInfoBean.User> {
        return ApiClient.getInstance()!!.build()!!.create(UserApi::class.java)
            .getInviterInfoByCode(
                RequestParamsBuilder().add("op", "invite_info").add("apply_number", code).build("invite")
            )
            .compose(SchedulerTransformer())
    }

    override fun bindInviter(code: String): Observable<String> {
        return ApiClient.getInstance()!!.build()!!.create(CommonApi::class.java).postResult(
            RequestParamsBuilder().add("op", "inviteuser").add("invite_code", code)
                .build("invite")
        )
            .compose(SchedulerTransformer())
    }
}
