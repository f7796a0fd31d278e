/*
 * Reads a room's level data and asks the server to upgrade the room's number. Both requests are
 * built with RequestParamsBuilder under the "room_set" group and differ only in the op value. Both
 * use withLogin(false) and go through SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLevelContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class ChatRoomLevelLogic: ChatRoomLevelContract.Model {

    /**
     * Sends op room_level for the room and returns the parsed level bean.
     */
    override fun getRoomLevelInfo(roomId: String): Observable<RoomLevelBean> {
        return ApiClient.getInstance().withLogin(false)
            .retrofit.create(ChatRoomApi::class.java).getRoomLevel(RequestParamsBuilder()
                .add("room_id",roomId)
                .add("op","room_level")
                .build("room_set"))
            .compose(SchedulerTransformer())
    }

    /**
     * Sends op set_room_number and returns the server's raw string result.
     */
    override fun upgradeRoomId(roomId: String): Observable<String> {
        return ApiClient.getInstance().withLogin(false)
            .retrofit.create(CommonApi::class.java).postResult(RequestParamsBuilder()
                .add("room_id",roomId)
                .add("op","set_room_number")
                .build("room_set"))
            .compose(SchedulerTransformer())
    }

}
