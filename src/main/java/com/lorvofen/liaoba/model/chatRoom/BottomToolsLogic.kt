/*
 * Supplies the bottom-tools game lists, each as a request built with RequestParamsBuilder.put,
 * sent through ChatRoomApi.getH5GamesList and composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer

import io.reactivex.Observable

import chatroom2.ChatRoomManager

import network.ApiClient

class BottomToolsLogic : BottomToolsContract.Model {

    /**
     * The room id is read from the ChatRoomManager singleton at call time, so it names whichever
     * room is current then; the request goes under the "deploy" API name.
     */
    override fun getH5GamesList(): Observable<List<H5GamesBean>> {
        return ApiClient.getInstance()
                .retrofit
                .create(ChatRoomApi::class.java)
                .getH5GamesList(RequestParamsBuilder()
                        .put("op","get_hot_game")
                        .put("room_id", ChatRoomManager.getInstance().roomId)
                        .buildJsonObjectParam("deploy"))
                .compose(SchedulerTransformer())
    }

    /**
     * Same endpoint as getH5GamesList, but keyed by group id under "group_chat"; buildParam and
     * buildJsonObjectParam both send the JSON object.
     */
    override fun getH5GamesListByGroup(groupId: String): Observable<List<H5GamesBean>> {
        return ApiClient.getInstance()
                .retrofit
                .create(ChatRoomApi::class.java)
                .getH5GamesList(RequestParamsBuilder()
                        .put("op", "group_hot_game")
                        .put("group_id", groupId)
                        .buildParam("group_chat"))
                .compose(SchedulerTransformer())
    }

}
