/*
 * Loads party moments for a room, type and page. Each response is delayed one second and reordered
 * on the IO scheduler, then posted on the main scheduler as a (type, list) pair. Failures post an
 * empty list with the same type, so observers always learn which type finished. The subscription
 * is tracked in the composite disposable.
 */
package app.chatroom.viewmodel

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.livedata.VersionedMutableLiveData
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeWithCallbacks
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import java.util.concurrent.TimeUnit

/**
 * 派对时刻
 */
class PartyMomentViewModel : BaseViewModel() {

    /**
     * 记录派对时刻信息
     * first : type
     * second : List<PartyMomentBean>
     */
    val partyMomentsData = VersionedMutableLiveData<Pair<Int, List<PartyMomentBean>>>()

    fun loadPartyMoments(roomId: String, type: Int, page: Int) {
        ApiClient.instance().create(ChatRoomApi::class.java)
            .getPartyMomentList(
                RequestParamsBuilder()
                    .put("op", "get_room_party_moment")
                    .put("type", type)
                    .put("room_id", roomId)
                    .put("page", page)
                    .buildParam("room_task")
            )
            .observeHttpData()
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(IoScheduler.io())
            .map { list -> arrangePartyMoments(type, list) }
            .observeOn(MainThreadScheduler.main())
            .subscribeWithCallbacks(
                onSuccess = {
                    postPartyMoments(type, it)
                },
                onError = {
                    postPartyMomentsError(type, it)
                },
            )
            .addTo(getCompositeDisposable())

    }

    /**
     * 1.将第二条数据移到第一条
     * 2.type为2且只有一条数据时，在首位插入占位项
     */
    private fun arrangePartyMoments(type: Int, moments: List<PartyMomentBean>): ArrayList<PartyMomentBean> {
        // The input is copied into a new list, so the reordering never touches the list from the
        // response.
        val partyMoments = arrayListOf<PartyMomentBean>()
        partyMoments.addAll(moments)
        // With two or more items, the second moves to the front; for example, [A, B, C] becomes
        // [B, A, C].
        if (partyMoments.size > 1) {
            val partyMomentBean = partyMoments[1]
            partyMoments.removeAt(1)
            partyMoments.add(0, partyMomentBean)
        } else if (partyMoments.size == 1 && type == 2) {
            val item = PartyMomentBean()
            item.setItemType(1)
            partyMoments.add(0, item)
        }
        return partyMoments
    }

    /**
     * 显示到页面上
     */
    private fun postPartyMoments(type: Int, moments: ArrayList<PartyMomentBean>) {
        partyMomentsData.postValue(type to moments)
    }

    /**
     * 加载失败时发送空列表
     */
    private fun postPartyMomentsError(type: Int, t: ResponseThrowable) {
        // The error itself is dropped, so observers cannot tell a failed load from an empty one.
        partyMomentsData.postValue(type to arrayListOf())
    }

}
