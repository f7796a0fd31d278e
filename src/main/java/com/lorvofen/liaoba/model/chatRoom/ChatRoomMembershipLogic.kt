/*
 * Loads one page of a room's member list and fills display fields on each member on a computation
 * thread, then hands the list to the main thread. The level fields come from each member's raw
 * active, charm and contribution values via RoomBadgeUtils. The time text comes from the gap
 * between server time and the member's add time. The list is changed in place and emitted as the
 * same object.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.util.DateUtils
import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import mainthread.MainThreadScheduler
import network.ApiClient

class ChatRoomMembershipLogic : ChatRoomMembershipContract.Model {

    override fun getMemberList(page: Int, roomId: String): Observable<List<ChatRoomOnlineMember>> {
        return ApiClient.getInstance().mainClient().create(ChatRoomApi::class.java)
            .getOnlineList(
                RequestParamsBuilder().add("op", "member_list").add("page", page.toString()).add("room_id", roomId)
                    .build("index_collect_room")
            ).compose(SchedulerTransformer()).subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.computation()).flatMap { list ->
                Observable.create(ObservableOnSubscribe<List<ChatRoomOnlineMember>> { result ->
                    list.forEach {

                        it.activeLevel = RoomBadgeUtils.getRichLevel(it.active_value)
                        it.charmLevel = RoomBadgeUtils.getCharmLevel(it.charm_value)
                        it.wealthLevel = RoomBadgeUtils.getWealthLevel(it.contribution_value)
                        // Members with add_time 0 keep their textTime as it was. For the rest, the
                        // gap from server time is cast to Int and formatted as a capped duration.
                        if (it.add_time != 0L) {
                            it.textTime =
                                DateUtils.formatCappedDuration((RoomBadgeUtils.getServerTime() - it.add_time).toInt())
                                    .toString()
                        }


                    }
                    if (!result!!.isDisposed)
                        result.onNext(list)
                })
            }.observeOn(MainThreadScheduler.mainThread())
    }

}
