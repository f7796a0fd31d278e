/*
 * Sends room-certification requests to the server and returns their replies as Observables. Each
 * method creates a service through ApiClient and builds parameters that hold an "op" value and the
 * room_id under the shared apiName. It then applies SchedulerTransformer to the call. Most
 * requests use buildJsonObjectParam. getReward and exitRoomCert use buildParam, and exitRoomCert
 * alone goes through ApiClient.secondaryInstance.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer

import io.reactivex.Observable

import network.ApiClient

import org.json.JSONArray

class RoomCertLogic : RoomCertContract.Model {

    /**
     * Every request in this class is built under this one api name; the op parameter tells the
     * actions apart.
     */
    private val apiName = "room_authenticate"

    /**
     * Unlike the raw-string calls, this one goes through ChatRoomApi and yields a parsed
     * RoomCertInfo.
     */
    override fun getCertInfo(roomId: String): Observable<RoomCertInfo> {
        return ApiClient.instance().getServiceCreator().create(ChatRoomApi::class.java)
                .getRoomCertInfo(RequestParamsBuilder()
                        .put("op", "room_authenticate_info")
                        .put("room_id", roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    /**
     * Sends the "get_room_rise" op and returns the server reply as an unparsed string.
     */
    override fun upgrade(roomId: String): Observable<String> {
        return ApiClient.instance().getServiceCreator().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "get_room_rise")
                        .put("room_id", roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    /**
     * The boolean is sent as an integer, with true as 1 and false as 0. These parameters are built
     * with buildParam rather than the JSON-object builder.
     */
    override fun getReward(roomId: String, isConfirm: Boolean): Observable<String> {
        return ApiClient.instance().getServiceCreator().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "get_room_reward")
                        .put("room_id", roomId)
                        .put("is_confirm", if (isConfirm) 1 else 0)
                        .buildParam(apiName))
                .compose(SchedulerTransformer())
    }

    /**
     * Sends the "room_approve" op for the room; the reply string is passed through unparsed.
     */
    override fun applyCertification(roomId: String): Observable<String> {
        return ApiClient.instance().getServiceCreator().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "room_approve")
                        .put("room_id", roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    /**
     * Sends the "room_approve_info" op and returns the parsed UpLevelInfo that describes the
     * application conditions.
     */
    override fun getApplyConditions(roomId: String): Observable<RoomCertInfo.UpLevelInfo> {
        return ApiClient.instance().getServiceCreator().create(ChatRoomApi::class.java)
                .getRoomCertUpLevelInfo(RequestParamsBuilder()
                        .put("op", "room_approve_info")
                        .put("room_id", roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    /**
     * Sends "quit_authenticate_admin", which is a different op from the "quit_authenticate" that
     * exitRoomCert sends.
     */
    override fun quitSupport(roomId: String): Observable<String> {
        return ApiClient.instance().getServiceCreator().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "quit_authenticate_admin")
                        .put("room_id", roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    override fun editSupportAdminList(roomId: String, dataList: ArrayList<ChatRoomOnlineMember>): Observable<String> {
        // Only each member's user_id is sent, in list order and with duplicates kept, as the
        // add_ids JSON array. An empty list sends an empty array.
        val array = JSONArray()
        for (item in dataList) {
            array.put(item.user_id)
        }
        return ApiClient.instance().getServiceCreator().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "room_authenticate_edit")
                        .put("room_id", roomId)
                        .put("add_ids", array)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    /**
     * The nullable roomId is put into the parameters unchanged. The call goes through the
     * secondary ApiClient instance and its parameters are built with buildParam.
     */
    override fun exitRoomCert(roomId: String?): Observable<String> {
        return ApiClient.secondaryInstance().getServiceCreator().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "quit_authenticate")
                        .put("room_id", roomId)
                        .buildParam(apiName))
                .compose(SchedulerTransformer())
    }
}
