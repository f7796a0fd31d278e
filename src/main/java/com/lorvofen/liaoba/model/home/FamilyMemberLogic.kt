/*
 * Implements FamilyMemberContract.Model as three independent network requests, two through HomeApi
 * and one through CommonApi. Each method builds its parameter map with HomeParamsMapUtils and
 * creates the service from ApiClient with showLoading(false). It then composes
 * SchedulerTransformer and hands the Observable back. No state is kept between calls, and the
 * context arguments are accepted but not read.
 */
package com.lorvofen.liaoba.model.home

import android.content.Context
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.FamilyMemberBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyMemberContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class FamilyMemberLogic : FamilyMemberContract.Model {
    override fun getFamilyMemberInfo(
        context: Context,
        familyId: String,
        type: Int
    ): Observable<FamilyMemberBean> {
        // The type argument is passed straight into the parameter map, so its meaning is defined
        // by HomeParamsMapUtils and the server.
        return ApiClient.getInstance().showLoading(false).retrofit.create(HomeApi::class.java)
            .getFamilyMemberInfo(HomeParamsMapUtils.getFamilyMemberInfo(familyId, type))
            .compose(SchedulerTransformer())
    }

    override fun getFamilyMember(
        context: Context,
        familyId: String,
        id: String
    ): Observable<FamilyMemberBean.Member?> {
        return ApiClient.getInstance().showLoading(false).retrofit.create(HomeApi::class.java)
            .getFamilyMember(HomeParamsMapUtils.getFamilyMember(familyId, id))
            .compose(SchedulerTransformer())
    }

    /**
     * Goes through the generic CommonApi.postResult endpoint rather than HomeApi, so the caller
     * gets a String result instead of a parsed bean.
     */
    override fun diamondWithdraw(context: Context, familyId: String): Observable<String> {
        return ApiClient.getInstance().showLoading(false).retrofit.create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.diamondWithdraw(familyId))
            .compose(SchedulerTransformer())
    }
}
