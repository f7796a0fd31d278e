/*
 * Loads pages of the home online list and filters each page before it reaches the presenter. The
 * onlineList set lives as long as this instance and remembers room ids already delivered, so
 * duplicates across successive pages are dropped. Requesting page 1 resets the set, so pages must
 * be asked for in order from 1 for the deduplication to hold. Filtering runs on the background
 * IoScheduler, and the result is delivered on MainThreadScheduler.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.HomeOnlineBean
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.HomeOnlineContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient

class HomeOnlineLogic : HomeOnlineContract.Model {

    /**
     * Room ids delivered since the last page-1 request. It is read and written from the background
     * scheduler inside flatMap.
     */
    private val onlineList: HashSet<String> = HashSet()

    override fun getOnlineList(page: Int): Observable<HomeOnlineModelBean> {
        return ApiClient.getInstance().retrofit.create(HomeApi::class.java)
            .getHomeOnlineList(
                RequestParamsBuilder()
                    .add("op", "new_page")
                    .add("page", page.toString())
                    .build("find")
            )
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.getBackground())
            .flatMap {
                Observable.create<HomeOnlineModelBean> { emitter ->
                    if (page == 1) {
                        onlineList.clear()
                    }
                    val list = mutableListOf<HomeOnlineBean>()
                    // An item is kept only if its roomId is unseen and its onlineAvatar is
                    // non-empty. A null roomId is checked as an empty string but never recorded,
                    // so several such items can pass.
                    it.onlineList?.forEach { item ->
                        if (!onlineList.contains(item.roomId ?: "")) {
                            if (!item.onlineAvatar.isNullOrEmpty()) {
                                item.roomId?.let { roomId -> onlineList.add(roomId) }
                                list.add(item)
                            }
                        }
                    }
                    // The response bean is modified in place and re-emitted, so its other fields
                    // pass through unchanged.
                    it.onlineList = list
                    if (!emitter.isDisposed) emitter.onNext(it)
                    if (!emitter.isDisposed) emitter.onComplete()
                }
            }.observeOn(MainThreadScheduler.get())
    }

}
