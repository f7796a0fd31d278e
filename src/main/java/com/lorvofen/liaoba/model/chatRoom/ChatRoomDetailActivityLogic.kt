/*
 * Loads the chat-room activity list and sends a subscribe flag for one activity, each through
 * HomeApi or CommonApi with parameters from HomeParamsMapUtils.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailActivityContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer

import io.reactivex.Observable

import network.ApiClient

class ChatRoomDetailActivityLogic : ChatRoomDetailActivityContract.Model{
    override fun getActivityList(page: Int, activityId: String?): Observable<MutableList<ActivityBean>> {
        // The second argument to getActivityListParams is fixed at 3; page and activityId are
        // passed through unchanged.
        return ApiClient.getInstance().retrofit.create(HomeApi::class.java)
                .getActivityList(HomeParamsMapUtils.getActivityListParams(page, 3, activityId))
                .compose(SchedulerTransformer())
    }

    override fun subscribe(id: String, subscribe: Boolean): Observable<String> {
        // Uses the withAuth(false) client, unlike getActivityList.
        return ApiClient.getInstance().withAuth(false).retrofit.create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.getActivityFollowParams(id, subscribe))
                .compose(SchedulerTransformer())
    }
}
