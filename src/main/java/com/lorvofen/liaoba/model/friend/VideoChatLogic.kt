/*
 * Sends the video-call requests for the VideoChatContract presenter: starting a call with a user,
 * refusing or accepting one by room, and blocking the other party. The three call actions share
 * the getVideoCallInfo endpoint under "video", each returning a VideoChatInfoBean. They differ
 * only in op and in whether they send other_id or room_id. None of these calls use
 * setNeedToken(false).
 */
package com.lorvofen.liaoba.model.friend

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.NewsApi
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class VideoChatLogic :VideoChatContract.Model {

    /**
     * Starting a call identifies the other user (other_id), while refusing and accepting identify
     * the room (room_id) through channelId. The params are filled with put, where the friend files
     * use add.
     */
    override fun getCallInfo(targetId: String): Observable<VideoChatInfoBean> {
        return ApiClient.getInstance().retrofit
                .create(NewsApi::class.java)
                .getVideoCallInfo(
                        RequestParamsBuilder()
                                .put("op", "start_video")
                                .put("other_id", targetId)
                                .build("video"))
                .compose(SchedulerTransformer())
    }

    override fun cancelCall(channelId: String): Observable<VideoChatInfoBean> {
        return ApiClient.getInstance().retrofit
                .create(NewsApi::class.java)
                .getVideoCallInfo(
                        RequestParamsBuilder()
                                .put("op", "refuse_video")
                                .put("room_id", channelId)
                                .build("video"))
                .compose(SchedulerTransformer())
    }

    override fun acceptCall(channelId: String): Observable<VideoChatInfoBean> {
        return ApiClient.getInstance().retrofit.create(NewsApi::class.java)
                .getVideoCallInfo(
                        RequestParamsBuilder()
                                .put("op", "accept_video")
                                .put("room_id", channelId)
                                .build("video"))
                .compose(SchedulerTransformer())
    }

    /**
     * Blocks targetId with the same getSetBlackParams(…, 1) params as FriendGreetLogic.addToBlack.
     */
    override fun block(targetId: String): Observable<String> {
        return ApiClient.getInstance().retrofit
                .create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getSetBlackParams(targetId, 1))
                .compose(SchedulerTransformer())
    }

}
