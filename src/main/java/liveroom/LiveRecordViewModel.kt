/*
 * Loads one page of a room's live records from the server, fills in each record's wealth, charm
 * and active levels from its raw values, and publishes the page through records. setRoomId should
 * run before loadRecords, because the request sends whatever roomId holds at call time.
 * Subscriptions are added to compositeDisposable.
 */
package liveroom

import app.livedata.VersionedMutableLiveData
import app.util.RoomBadgeUtils
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeWithCallbacks
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient

class LiveRecordViewModel : BaseViewModel() {

    /**
     * Carries both loaded pages and the failure marker, page -1 with an empty list, so observers
     * must check the page number before using the list.
     */
    val records = VersionedMutableLiveData<PageData<LiveRecord>>()
    internal var roomId = ""

    fun loadRecords(page: Int) {
        // Level values are computed off the main thread before the list is published
        val observer: Observable<List<LiveRecord>> = ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .getLiveRecordList(
                RequestParamsBuilder()
                    .put("op", "live_record")
                    .put("room_id", roomId)
                    .put("page", page)
                    .buildParam("video_live")
            )
            .observeHttpData()
            .observeOn(IoScheduler.get())
            .map {list->
                enrichLevels(list)
            }
            .observeOn(MainThreadScheduler.get())

        // On success the list is copied into a new mutable list and tagged with the requested
        // page.
        observer.subscribeWithCallbacks<List<LiveRecord>>(
            { records.postValue(PageData(page, it.toMutableList())) },
            { records.postValue(PageData(-1, mutableListOf())) }
        ).addTo(compositeDisposable)
    }

    fun setRoomId(id: String) {
        roomId = id
    }

    /**
     * Mutates each record in place and returns the same list, so the map step passes the original
     * objects on. An empty list comes back unchanged. Each raw value is widened with toLong before
     * its level lookup.
     */
    private fun enrichLevels(list: List<LiveRecord>): List<LiveRecord> {
        for (item in list) {
            item.wealthLevel = RoomBadgeUtils.getWealthLevel(item.wealthValue.toLong())
            item.charmLevel = RoomBadgeUtils.getCharmLevel(item.charmValue.toLong())
            item.activeLevel = RoomBadgeUtils.getRichLevel(item.activeValue.toLong())
        }
        return list
    }

}
