/*
 * Loads super-VIP detail data and paged points records from UserApi, both sending JSON-object
 * params under "transfer". The points list is post-processed in a flatMap before it reaches
 * subscribers. Each record's payMoney is trimmed and the record is flagged when it counts as a
 * lost-point entry, and the list is then observed on the main thread.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import network.ApiClient
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.SVIPDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SVIPDetailLogic : SVIPDetailContract.Model {
    override fun getDetailData(): Observable<SVipDetailBean> {
        return ApiClient.getInstance().build()
            .create(UserApi::class.java)
            .getSVIPDetail(
                RequestParamsBuilder()
                    .put("op", "recharge_svip_info")
                    .buildJsonObjectParam("transfer")
            )
            .compose(SchedulerTransformer())
    }

    override fun getSVIPPointsList(page: Int): Observable<MutableList<SVipInfoBean.Record>> {
        return ApiClient.getInstance().build()
            .create(UserApi::class.java)
            .getSVIPPointsList(
                RequestParamsBuilder()
                    .put("op", "svip_recharge_list")
                    .put("page", page)
                    .buildJsonObjectParam("transfer")
            )
            .compose(SchedulerTransformer())
            .subscribeOn(Schedulers.io())
            .flatMap {
                // The records are changed in place, and the same list instance is re-emitted once
                // and then completed.
                Observable.create<MutableList<SVipInfoBean.Record>> { emitter ->
                    it.forEach { item ->
                        item.payMoney = item.payMoney?.replace(".00", "")
                        // For example, "-30.00" becomes "-30" and is flagged, "0.00" becomes "0"
                        // and is flagged, and "30.50" is left unchanged and not flagged. A null
                        // payMoney stays null and gives false.
                        item.isLosePoint = item.payMoney?.contains("-") == true
                                || item.payMoney == "0"
                    }
                    // Nothing is emitted if the downstream has already disposed.
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                        emitter.onComplete()
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
