/*
 * Fetches the country list for the hot-country screen and sorts it by name before it reaches the
 * UI. The sorting runs on IoScheduler.io(), and the result is delivered on
 * MainThreadScheduler.main().
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.CountryHotBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.CountryHotContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import mainthread.MainThreadScheduler
import network.ApiClient
import java.text.Collator
import java.util.Comparator
import java.util.Locale

class CountryHotLogic : CountryHotContract.Model {

    override fun getCountryHotData(): Observable<CountryHotBean> {
        return ApiClient.getInstance().retrofit.create(HomeApi::class.java)
                .getCountryHotData(HomeParamsMapUtils.getMoreCountryParams())
                .compose(SchedulerTransformer())
                .observeOn(IoScheduler.io())
                .flatMap { bean ->
                    Observable.create(ObservableOnSubscribe<CountryHotBean> { emitter ->
                        try {
                            // An English Collator orders letters before case. So "apple",
                            // "Banana", "cherry" keep that order, where plain String comparison
                            // would put "Banana" first.
                            val sort = Collator.getInstance(Locale.ENGLISH)
                            val countryList = bean.countryList
                            // Sorts the bean's own list in place. A null countryList is skipped
                            // and the bean is emitted as it is.
                            countryList?.sortWith(Comparator { o1, o2 -> sort.compare(o1.name, o2.name) })
                        } catch (e: Exception) {
                            // Any exception thrown while sorting is only printed. The bean is
                            // still emitted, possibly unsorted.
                            e.printStackTrace()
                        }

                        if (!emitter.isDisposed) {
                            emitter.onNext(bean)
                        }
                    })
                }
                .observeOn(MainThreadScheduler.main())
    }
}
