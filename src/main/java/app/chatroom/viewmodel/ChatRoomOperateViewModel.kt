/*
 * Handles room operations: paged operation records and muting or unmuting the room screen. Records
 * come from an RxJava call that is tracked in compositeDisposable and wrapped into a PageData.
 * Mute uses a flow request in viewModelScope that shows a toast and then updates muteData. Both
 * paths send failures to the base onError. Each LiveData is created lazily on first access.
 */
package app.chatroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperateBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeHttp
import kotlinx.coroutines.flow.onEach

/*
 * 直播间房间营运
 */
class ChatRoomOperateViewModel : BaseViewModel() {

    // 记录
    val recordsData by lazy {
        MutableLiveData<PageData<ChatRoomOperateBean>>()
    }

    // 直播间信息变更
    val roomInfoData by lazy {
        MutableLiveData<Pair<Boolean, ChatRoomInfoChangeMessage>>()
    }

    // 屏蔽直播间
    val muteData by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 加载经营记录
     */
    fun loadOperateRecords(roomId: String, type: Int, page: Int) {
        // The request is built with op "room_operate_record" under the "room_set" group, along
        // with the page, room id and type.
        ApiClient.instance().create(ChatRoomApi::class.java)
            .getChatRoomOperateRecord(
                RequestParamsBuilder()
                    .put("op", "room_operate_record")
                    .put("page", page)
                    .put("room_id", roomId)
                    .put("type", type)
                    .buildParam("room_set")
            )
            .subscribeHttp(onSuccess = {
                postRecords(page, it)
            }, onError = {
                onError(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * 屏蔽直播间/取消屏蔽直播间
     */
    fun muteRoomScreen(roomId: String, mute: Boolean) {
        // The toast and muteData update happen only on success. muteData holds the requested
        // state, not a value read from the response.
        ApiRoomImpl.muteRoomScreen(roomId, mute)
            .flowRequest(onError = {
                onError(it)
            })
            .onEach {
                showToast(if (mute) R.string.chat_room_screen_text_mute_on else R.string.chat_room_screen_text_mute_off)
                muteData.value = mute
            }
            .startIn(viewModelScope)
    }

    /**
     * Each load replaces recordsData, so pages are not merged here. The page number goes along
     * with the records so the observer can handle that.
     */
    private fun postRecords(page: Int, records: List<ChatRoomOperateBean>) {
        // The records are copied into a new mutable list before being wrapped with the page
        // number.
        recordsData.value = PageData(page, records.toMutableList())
    }

}
