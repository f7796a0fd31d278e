/*
 * Loads a group's gift wall and its ranking list, and publishes the results through versioned live
 * data for observers. setTab turns a tab and sub-tab pair into the rank type that loadRankingList
 * then sends, so it should be called before a ranking is loaded. Gift wall pages arrive through a
 * coroutine flow tied to viewModelScope, while ranking pages come from an Rx subscription held in
 * compositeDisposable. Both paths report failure as a PageData with page -1, and the ranking path
 * also uses -2 and -3 for short and empty first pages.
 */
package app.group2

import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.group.AVChatRoomGiftWallBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeHttp
import kotlinx.coroutines.flow.onEach
import network.ApiClient

class GiftWallViewModel : BaseViewModel() {
    /**
     * Sent as the "type" parameter, and stays 0 until setTab assigns a mapped value.
     */
    private var rankType = 0

    private var tabIndex = 0
    private var subIndex = 0
    /**
     * Passed unchanged to both requests, so callers set it before loading.
     */
    var groupId: String? = ""

    /**
     * Holds the entries after the top three on page one, and the whole list on later pages.
     */
    val rankingPage = VersionedMutableLiveData<PageData<Rankings>>()
    val firstRank = VersionedMutableLiveData<Rankings>()
    val secondRank = VersionedMutableLiveData<Rankings>()
    val thirdRank = VersionedMutableLiveData<Rankings>()
    val giftWallLiveData by lazy {
        VersionedMutableLiveData<PageData<AVChatRoomGiftWallBean>>()
    }

    fun loadChannelGiftWall(page: Int) {
        ApiHomeImpl.getChannelGiftWall(groupId, page).flowRequest(onError = {
            onError(it)
            giftWallLiveData.postValue(PageData(-1, arrayListOf()))
        }).onEach {
            // On success, posts the requested page number with the result copied into a mutable
            // list.
            giftWallLiveData.postValue(PageData(page, it.toMutableList()))
        }.startIn(viewModelScope)
    }

    fun loadRankingList(page: Int) {
        val observable = ApiClient.getInstance()
            .create(HomeApi::class.java)
            .getRankingList(
                RequestParamsBuilder()
                    .put("op", "group_chat_rank")
                    .put("group_id", groupId)
                    .put("page", page)
                    .put("type", rankType)
                    .buildParam("group_chat")
            )
            .subscribeHttp({
                // The first page hands its top three entries to separate slots
                if (page == 1) {
                    // A list of exactly three entries takes the next branch, so the page then
                    // carries -2 and an empty list even though all three top slots are filled.
                    if (it.size > 3) {
                        val subList = it.subList(3, it.size)
                        rankingPage.postValue(PageData(page, subList))

                        firstRank.postValue(it[0])
                        secondRank.postValue(it[1])
                        thirdRank.postValue(it[2])

                    } else if (it.size > 0) {
                        if (it.size > 0) {
                            firstRank.postValue(it[0])
                        }
                        if (it.size > 1) {
                            secondRank.postValue(it[1])
                        }

                        if (it.size > 2) {
                            thirdRank.postValue(it[2])
                        }
                        // -2 marks a first page that fits entirely into the top slots. For
                        // example, two entries fill first and second and leave third unposted.
                        rankingPage.postValue(PageData(-2, arrayListOf()))
                    } else {
                        // -3 marks an empty first page, and no top slot is posted.
                        rankingPage.postValue(PageData(-3, arrayListOf()))
                    }

                } else {
                    rankingPage.postValue(PageData(page, it))
                }
            }, {
                rankingPage.postValue(PageData(-1, arrayListOf()))
            })

        observable.addTo(compositeDisposable)
    }

    // Maps the tab and sub-tab to the ranking type sent to the server
    fun setTab(tab: Int, sub: Int) {
        tabIndex = tab
        subIndex = sub
        // The tab and sub-tab together select a code. For example, tab 1 with sub 2 yields 9. Any
        // tab outside 0..2 or sub outside 0..3 yields 0.
        var rankType = when (tab) {
            0 -> {
                when (sub) {
                    0 -> {
                        4
                    }

                    1 -> {
                        5
                    }

                    2 -> {
                        6
                    }

                    3 -> {
                        11
                    }

                    else -> {
                        0
                    }
                }

            }

            1 -> {
                when (sub) {
                    0 -> {
                        7
                    }

                    1 -> {
                        8
                    }

                    2 -> {
                        9
                    }

                    3 -> {
                        12
                    }

                    else -> {
                        0
                    }
                }
            }

            2 -> {

                when (sub) {
                    0 -> {
                        1
                    }

                    1 -> {
                        2
                    }

                    2 -> {
                        3
                    }

                    3 -> {
                        10
                    }

                    else -> {
                        0
                    }
                }

            }

            else -> 0
        }
        // Only this assignment changes the field, because the local variable above shadows it.
        this.rankType = rankType
    }

}
