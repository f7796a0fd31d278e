/*
 * Lets a tourist in the current room become a member. It reads the room id and tourist flag from
 * ChatRoomManager and sends a "tomember" request. On success it posts (200, success text) to
 * toMemberResult and upgrades the role when the current activity is a ChatRoomActivity. On failure
 * it posts the server's code and message.
 */
package app.chatroom.viewmodel

import android.text.TextUtils
import app.util.AppHelper
import network.ApiClient
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.livedata.VersionedMutableLiveData
import chatroom2.ChatRoomManager
import chatroom2.RoomRole
import core.network.utils.addTo
import core.network.utils.subscribeHttp

/**
 * 成为直播间成员 Viewmodel
 */
class MemberRoleViewModel : BaseViewModel() {

    /**
     * 成为成员结果
     * first : statusCode
     * second : msg
     */
    val toMemberResult = VersionedMutableLiveData<Pair<Int, String>>()

    /**
     * 请求成为直播间成员
     */
    fun requestMemberRole() {
        val roomId = ChatRoomManager.getInstance().roomId
        // With no room id, no request is sent and nothing is posted, so observers receive no
        // result.
        if (TextUtils.isEmpty(roomId)) {
            return
        }

        val manager = ChatRoomManager.getInstance()
        // Only tourists send the request. For any other role the call returns silently.
        if (manager.isTourist) {
            ApiClient.instance().create(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder()
                        .put("op", "tomember")
                        .put("room_id", roomId)
                        .buildParam("room")
                )
                .subscribeHttp(onSuccess = {
                    onToMemberSuccess(it)
                }, onError = {
                    onToMemberError(it)
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * 成为直播间成员成功
     */
    private fun onToMemberSuccess(result: String) {
        // The 200 code is fixed here rather than taken from the response. The result string is not
        // used.
        toMemberResult.postValue(Pair(200, AppHelper.getStringById(R.string.action_success_tips)))
        // If the current activity is not a ChatRoomActivity, the role stays unchanged even though
        // success has already been posted.
        val activity = ChatRoomManager.getInstance().currentActivity as? ChatRoomActivity
        activity?.apply {
            // The role is set in both the room config and the manager, so the two hold the same
            // value.
            ChatRoomManager.getInstance().chatRoomConfig?.role = RoomRole.MEMBER
            ChatRoomManager.getInstance().setRoomRole(RoomRole.MEMBER, activity)
        }
    }

    /**
     * 成为直播间成员失败
     */
    private fun onToMemberError(it: ResponseThrowable) {
        // The code and message are taken straight from the ResponseThrowable.
        toMemberResult.postValue(Pair(it.code, it.msg))
    }

}
