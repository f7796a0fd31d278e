/*
 * Wheel game model for a chat room. Each call builds its parameter map with ChatRoomParamsMapUtils
 * and posts it through CommonApi.postResult. Each then applies SchedulerTransformer and returns
 * the server's result string as an Observable. The class keeps no state of its own, so callers
 * must supply the room and game ids on every call.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class ChatRoomWheelLogic : ChatRoomWheelsContract.Model {
    override fun cancelWheel(roomId: String, gameId: String): Observable<String> {
        val params = ChatRoomParamsMapUtils.getChatRoomWheelCancelParams(roomId, gameId)
        return ApiClient.instance().retrofit().create(CommonApi::class.java).postResult(params).compose(
            SchedulerTransformer()
        )
    }

    /**
     * type and isOpenControl are forwarded unchanged into the create parameters along with the
     * room id.
     */
    override fun createWheel(roomId: String, type: Int, isOpenControl: Boolean): Observable<String> {
        val params = ChatRoomParamsMapUtils.getChatRoomWheelsCreateParams(roomId, type, isOpenControl)
        return ApiClient.instance().retrofit().create(CommonApi::class.java).postResult(params).compose(
            SchedulerTransformer()
        )
    }

    /**
     * The title and the whole option list travel together in one request, keyed by the room and
     * game ids.
     */
    override fun editWheelOption(
        roomId: String,
        gameId: String,
        title: String,
        list: List<TurnTextBean>
    ): Observable<String> {
        val params = ChatRoomParamsMapUtils.getChatRoomWheelEditParams(roomId, gameId, title,list)
        return ApiClient.instance().retrofit().create(CommonApi::class.java).postResult(params).compose(
            SchedulerTransformer()
        )
    }

    /**
     * Start uses the same roomId and gameId pair as cancel and edit.
     */
    override fun startWheel(roomId: String, gameId: String): Observable<String> {
        val params = ChatRoomParamsMapUtils.getChatRoomWheelStartParams(roomId, gameId)
        return ApiClient.instance().retrofit().create(CommonApi::class.java)
            .postResult(params)
            .compose(SchedulerTransformer())
    }
}
