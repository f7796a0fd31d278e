/*
 * Backs the room profile screen. It makes one read of the room's reward details and three actions
 * that each post to the common result endpoint and return the server's string reply. Every call
 * builds its parameters from the nullable roomId via ChatRoomParamsMapUtils and goes through
 * SchedulerTransformer, so callers only subscribe.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailProfileContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class ChatRoomDetailProfileLogic : ChatRoomDetailProfileContract.Model {
    override fun getRoomReward(roomId: String?): Observable<RoomRewardBean> {
        return ApiClient.getInstance().retrofit.create(ChatRoomApi::class.java)
            .getChatRoomRewardDetails(ChatRoomParamsMapUtils.getRoomRewardDetail(roomId))
            .compose(SchedulerTransformer())
    }

    /**
     * Posts a give-up-role request for the room; the three post actions differ only in which
     * params builder they use.
     */
    override fun giveUpRole(roomId: String?): Observable<String> {
        return ApiClient.getInstance().withLogin(false).retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId))
            .compose(SchedulerTransformer())
    }

    /**
     * Posts the to-member request for the room, returning the raw string result.
     */
    override fun toMember(roomId: String?): Observable<String> {
        return ApiClient.getInstance().withLogin(false).retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getToMemberParams(roomId))
            .compose(SchedulerTransformer())
    }

    /**
     * type is forwarded untouched to getTickRoomCastParams, which decides what it means.
     */
    override fun toStickRoom(roomId: String?, type: Int): Observable<String> {
        return ApiClient.getInstance().withLogin(false).retrofit.create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getTickRoomCastParams(roomId,type))
            .compose(SchedulerTransformer())
    }

}
