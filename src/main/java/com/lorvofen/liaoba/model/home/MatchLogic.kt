/*
 * Implements MatchContract.Model with three HomeApi requests. The room lookup is reshaped with a
 * plain map on an IoScheduler thread and returned on MainThreadScheduler. The two match requests
 * differ only in their parameter maps. Unlike HomeGameLogic.getMyRoom, this lookup caches nothing,
 * and the match requests do not call showLoading(false).
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.MatchContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient

class MatchLogic : MatchContract.Model {

    /**
     * Uses the same 4, 1 arguments as HomeGameLogic.getMyRoom. It yields an empty string when the
     * list is empty or the first room_id is null.
     */
    override fun getMyRoom(): Observable<String> {
        return ApiClient.getInstance().showLoading(false).retrofit.create(HomeApi::class.java)
            .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1))
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.get())
            .map {
                var roomId = ""
                if (it.isNotEmpty()) {
                    roomId = it[0].room_id ?: ""
                }
                roomId
            }.observeOn(MainThreadScheduler.get())
    }

    override fun startUserMatch(): Observable<MatchInfoBean> {
        return ApiClient.getInstance().retrofit.create(HomeApi::class.java)
            .getMatchInfo(HomeParamsMapUtils.getUserMatchParams())
            .compose(SchedulerTransformer())
    }

    /**
     * The gameId only changes the parameter map, so the result is parsed as the same MatchInfoBean
     * as a user match.
     */
    override fun startGameMatch(gameId: Int): Observable<MatchInfoBean> {
        return ApiClient.getInstance().retrofit.create(HomeApi::class.java)
            .getMatchInfo(HomeParamsMapUtils.getGameMatchParams(gameId))
            .compose(SchedulerTransformer())
    }

}
