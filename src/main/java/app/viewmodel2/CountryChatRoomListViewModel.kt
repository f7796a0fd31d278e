/*
 * Fetches a country's chat rooms by page and its module info, then publishes the results through
 * four LiveData fields that observers watch. Room lists come through a coroutine flow started in
 * viewModelScope. Module info comes through an Rx-style subscription that is registered in
 * compositeDisposable. Module data is split three ways: the raw module, a marquee list built from
 * its ranking sections, and a gift wall limited to ten entries.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.catalog.ChatRoomListUtil
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean
import com.lorvofen.liaoba.bean.discovery.CountryModule
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CountryChatRoomListViewModel: BaseViewModel() {
    /**
     * The page number is kept with its rooms, so observers can tell which page a list belongs to.
     * A failed load still posts that page, with an empty list.
     */
    val roomList = VersionedMutableLiveData<Pair<Int, List<ChatRoom>>>()
    val countryModule = VersionedMutableLiveData<CountryModule>()
    val marqueeRanks = VersionedMutableLiveData<List<CountryMarqueeRankBean>>()
    val giftWall = VersionedMutableLiveData<List<DisGiftWall>>()

    /**
     * A sort of 1 asks the API for its true variant, and any other value asks for false.
     */
    fun loadChatRoomList(page: Int, countryId: String, sort: Int) {
        val flow = ApiHomeImpl.getRoomListByCountryId(countryId, sort == 1, page)
            .flowOn(Dispatchers.IO)
            .map { list ->
                // New rooms take precedence over hot rooms
                list.forEach {
                    // isNew is checked first, so a room flagged both new and hot gets 4, not 3.
                    // Rooms with neither flag keep whatever homeRecommendType they already had.
                    if (1 == it.isNew) {
                        it.homeRecommendType = 4
                    } else if (1 == it.isHot) {
                        it.homeRecommendType = 3
                    }
                }
                ChatRoomListUtil.orEmptyChatRooms(list)
            }

        // Failure and success both post to roomList, so every call leads to a post for its page.
        val f = flowRequest(
            flow = flow,
            onError = { roomList.postValue(Pair(page, ArrayList<ChatRoom>())) }
        ).onEach {
            roomList.postValue(Pair(page, it))
        }
        // Nothing is requested until the flow is started here. Because it runs in viewModelScope,
        // collection is cancelled when the view model is cleared.
        f.startIn(viewModelScope)
    }

    fun loadCountryModule(countryId: String) {
        val obb = ApiClient.getInstance().getService(HomeApi::class.java)
            .getCountryModuleInfo(HomeParamsMapUtils.getCountryModuleParams(countryId))
            .subscribeHttp({
                countryModule.postValue(it)
                // Entries are added in a fixed order: tycoon, then charm, then rooms. Missing
                // sections are skipped, so the list holds zero to three entries and is posted even
                // when it is empty.
                val marqueeRankList: MutableList<CountryMarqueeRankBean> = mutableListOf<CountryMarqueeRankBean>()
                it.cost_info?.let { costInfo ->
                    val bean = CountryMarqueeRankBean(
                        AppHelper.getStringById(R.string.ranking_list_tycoon),
                        costInfo,
                        isLeft = false
                    )
                    marqueeRankList.add(bean)
                }
                it.charm_info?.let { charmInfo ->
                    val bean = CountryMarqueeRankBean(
                        AppHelper.getStringById(R.string.ranking_list_charm),
                        charmInfo,
                        isLeft = false
                    )
                    marqueeRankList.add(bean)
                }
                it.room_info?.let { roomInfo ->
                    val imgs = roomInfo.map { room: ChatRoom -> room.room_avatar }.toMutableList()
                    val bean = CountryMarqueeRankBean(
                        AppHelper.getStringById(R.string.ranking_list_chat_room),
                        imgs,
                        isLeft = true
                    )
                    marqueeRankList.add(bean)
                }
                marqueeRanks.postValue(marqueeRankList)
                // When gift_info is null, nothing is posted, so giftWall keeps its previous value.
                it.gift_info?.let { giftInfo ->
                    val giftList = mutableListOf<DisGiftWall>()
                    // Only the first ten gifts are kept, so fifteen gifts become ten. They are
                    // copied into a new list because subList is a view backed by giftInfo.
                    giftList.addAll(if (giftInfo.size > 10) giftInfo.subList(0, 10) else giftInfo)
                    giftWall.postValue(giftList)
                }
            }, { onError(it)})
        obb.addTo(compositeDisposable)
    }
}
