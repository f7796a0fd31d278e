/*
 * Submits a request to change the user's country. The country id, the reason and op
 * "change_country" are posted as a JSON object under "change" to CommonApi.postResult. The
 * server's string reply is returned through SchedulerTransformer, and null arguments are handed to
 * put unchanged.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import network.ApiClient
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.UserAreaChangeContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable

class UserAreaChangeLogic : UserAreaChangeContract.Model {
    /**
     * 提交申请
     */
    override fun apply(countryId: String?,reason:String?): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("country_id", countryId)
                    .put("reason", reason)
                    .put("op", "change_country")
                    .buildJsonObjectParam("change")
            )
            .compose(SchedulerTransformer())
    }
}
