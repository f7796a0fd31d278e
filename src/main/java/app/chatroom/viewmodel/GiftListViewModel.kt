/*
 * Loads one category of room gifts from the server and publishes them through giftLiveData, each
 * result tagged with the category it was requested for. The category is first mapped to a server
 * type. Unknown categories skip the network and post an empty page after a delay. Filtering and
 * posting run on Rx schedulers, and the subscription is tied to compositeDisposable.
 */
package app.chatroom.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeWithCallbacks
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiClient
import schedulers.IoScheduler

class GiftListViewModel : BaseViewModel() {
    /**
     * Read by the price filter in loadGiftList; it stays 0 unless a caller assigns it.
     */
    var type = 0

    val giftLiveData = VersionedMutableLiveData<PageData<Gift>>()
    fun loadGiftList(category: Int) {
        // For example, category 4 sends type 2; any category outside 1..5 yields -1.
        val type = when (category) {
            1 -> 0
            2 -> 4
            3 -> 5
            4 -> 2
            5 -> 3
            else -> -1
        }

        if (type == -1) {
            viewModelScope.launch {
                // The empty page still arrives asynchronously, 1.5 s after the call.
                delay(1500L)
                giftLiveData.postValue(PageData(category, ArrayList()))
            }
            return
        }

        val observable = ApiClient.retrofit().create(ChatRoomApi::class.java).getGiftList(
            RequestParamsBuilder()
                .put("room_id", ChatRoomManager.getInstance().roomId)
                .put("type", type)
                .put("op", "new_gift_partition_list")
                .buildParam("list")
        )
            .observeHttpData()
            .observeOn(IoScheduler.io())
            .map {
                // With type 2, gifts priced above 6000 are left out
                var iterator = it.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    // this.type is the class property, not the local type computed from category;
                    // matching items are removed from the received list in place.
                    if (this.type == 2 && it.doublePrice > 6000) {
                        iterator.remove()
                    }
                }
                it
            }

        // Errors post PageData.error(), which carries no category.
        observable.subscribeWithCallbacks(
            onNext = { giftLiveData.postValue(PageData(category, it)) },
            onError = { giftLiveData.postValue(PageData.error()) }
        ).addTo(compositeDisposable)

    }
}
