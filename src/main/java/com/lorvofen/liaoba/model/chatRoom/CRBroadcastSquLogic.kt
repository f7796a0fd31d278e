/*
 * Serves the broadcast square and gathering screens: list fetches, gathering and broadcast posts,
 * member counts, pinning and deletion. Each method builds its parameters through
 * HomeParamsMapUtils, ChatRoomParamsMapUtils or RequestParamsBuilder, posts through a Retrofit API
 * from ApiClient and composes SchedulerTransformer. The two list methods add a flatMap step, one
 * caching the first page and one filtering entries on the IO scheduler, and then switch back to
 * the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer

import app.util.AppHelper
import app.util.RoomBadgeUtils

import cache.CacheManager

import io.reactivex.Observable

import mainthread.MainThreadScheduler
import schedulers.IoScheduler
import util.DateUtil

import network.ApiClient

class CRBroadcastSquLogic : CRBroadcastSquContract.Model {
    override fun getBroadcastList(page: Int): Observable<MutableList<BroadcastBean>> {
        return ApiClient.getInstance().retrofit.create(HomeApi::class.java)
                .getBroadcastList(HomeParamsMapUtils.getBroadcastListParams(page))
                .compose(SchedulerTransformer())
                .flatMap { beans ->
                    Observable.create<MutableList<BroadcastBean>> {
                            // Only a non-empty first page replaces the "home_dis_broadcast" cache
                            // entry, so page 2 or an empty reply leaves the earlier cached list in
                            // place.
                            if (page == 1 && !beans.isEmpty())
                                CacheManager.getInstance().put("home_dis_broadcast", beans)
                            if (!it.isDisposed) {
                                it.onNext(beans)
                            }
                    }
                }
                .observeOn(MainThreadScheduler.get())

    }

    override fun getGatherList(page: Int, type: Int): Observable<MutableList<BroadcastBean>> {
        // Unlike getBroadcastList, this uses the withAuth(false) client, and the filtering below
        // runs on the IO scheduler before the result moves to the main thread.
        return ApiClient.getInstance().withAuth(false).retrofit.create(HomeApi::class.java)
                .getBroadcastList(ChatRoomParamsMapUtils.getGatherListParams(page, type))
                .compose(SchedulerTransformer())
                .observeOn(IoScheduler.get())
                .flatMap { list: MutableList<BroadcastBean> ->
                    Observable.create<MutableList<BroadcastBean>> {
                        // 非超管时只保留自己的消息，以及财富、魅力、活跃等级均不低于7的用户的消息
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            // The admin check runs for each entry, and for a super admin nothing
                            // is removed. For another user whose values map to levels 8, 6 and 9,
                            // the second level being under 7 removes the entry.
                            if (!AppHelper.isSuperAdmin()) {
                                if (AppHelper.getUserId() == next.user_id) continue
                                // Each string value is parsed with DateUtil.parseDouble before
                                // RoomBadgeUtils turns it into a level.
                                val wealthLevel = RoomBadgeUtils.getWealthLevel(DateUtil.parseDouble(next.contribution_value))
                                val charmLevel = RoomBadgeUtils.getCharmLevel(DateUtil.parseDouble(next.charm_value))
                                val richLevel = RoomBadgeUtils.getRichLevel(DateUtil.parseDouble(next.active_value))
                                if (wealthLevel < 7 || charmLevel < 7 || richLevel < 7)
                                    iterator.remove()
                            }
                        }
                        if (!it.isDisposed)
                            it.onNext(list)
                    }
                }
                .observeOn(MainThreadScheduler.get())
    }

    override fun sendBroadcast(id: String?, message: String?): Observable<String> {
        return ApiClient.getInstance().withAuth(false).retrofit.create(CommonApi::class.java)
                .postResult(ChatRoomParamsMapUtils.getGatherBroadcastParams(id, message))
                .compose(SchedulerTransformer())
    }

    /**
     * The fourth argument to getGatherParams is always passed as "".
     */
    override fun gather(id: Int, type: String?, message: String?): Observable<String> {
        return ApiClient.getInstance().withAuth(false).retrofit.create(CommonApi::class.java)
                .postResult(ChatRoomParamsMapUtils.getGatherParams(id, type, message,""))
                .compose(SchedulerTransformer())
    }

    /**
     * Uses the string map: conveneId is sent as its decimal text under "type", with the room id as
     * "input_id".
     */
    override fun getMemberNum(roomId: String, conveneId: Int): Observable<String> {
        return ApiClient.getInstance().retrofit.create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .add("op", "get_count")
                        .add("input_id", roomId)
                        .add("type", conveneId.toString())
                        .build("index_collect_room"))
                .compose(SchedulerTransformer())
    }

    override fun deleteBroadcast(token: String?, id: String?): Observable<String> {
        return ApiClient.getInstance().withAuth(false).retrofit.create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.deleteBroadcast(token, id))
                .compose(SchedulerTransformer())
    }

    override fun topBroadcast(id: String?): Observable<String> {
        // Calls create on ApiClient directly rather than through retrofit, and sends the
        // JSON-object parameters under "index_find".
        return ApiClient.getInstance().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op","set_top_message")
                        .put("id",id)
                        .buildParam("index_find"))
                .compose(SchedulerTransformer())
    }

    /**
     * A null id or roomId is sent as "" because add maps null to an empty string; roomId goes out
     * as "other_id".
     */
    override fun deleteGatherMessage(id: String?,roomId:String?): Observable<String> {
        return ApiClient.getInstance().withAuth(false).retrofit.create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .add("op","delete_convene")
                        .add("other_id",roomId)
                        .add("id",id)
                        .build("index_find"))
                .compose(SchedulerTransformer())
    }

}
