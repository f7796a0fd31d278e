package app.viewmodel2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.livedata.VersionedMutableLiveData
import app.notification.RoomUserApi
import app.util.AppHelper
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.api.impl.ApiCommonImpl
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.MineUnReadCount
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.GameRecentlyBean
import com.lorvofen.liaoba.view.main.fragment.MineFragment
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MineViewModel : BaseViewModel() {

    val user = MutableLiveData<User>()

    val rankings = MutableLiveData<List<Rankings?>>()

    val recentGame = MutableLiveData<GameRecentlyBean>()

    val unreadCount = VersionedMutableLiveData<MineUnReadCount>()

    val roomSelection = VersionedMutableLiveData<Pair<String, Int>>()

    val editResult = VersionedMutableLiveData<Pair<String, String>>()
    val editError = VersionedMutableLiveData<Pair<String, ResponseThrowable>>()

    fun getFamousRank() {
        ApiHomeImpl.getRankingList(1, 13)
            .flowOn(Dispatchers.IO)
            .map {
                if (it.size > 3) {
                    it.subList(0, 3)
                } else {
                    val list = it.toMutableList()
                    for (i in it.size until 3) {
                        list.add(Rankings())
                    }
                    list
                }
            }
            .flowRequest(error = {
                rankings.value = arrayListOf()
            })
            .onEach { rankings.value = it }
            .startIn(viewModelScope)
    }

    fun getMyRoom(type: Int) {
        if (ChatRoomManager.getInstance().isRoomOwner) {
            roomSelection.postValue(
                ChatRoomManager.getInstance().roomId to type
            )
            return
        }
        ApiRoomImpl.getRoomList(4, 1)
            .flowRequest(::isLoading, ::onError)
            .onEach {
                if (it.isEmpty()) {
                    showToast(R.string.no_room)
                } else {
                    roomSelection.postValue(
                        it[0].room_id to type
                    )
                }
            }
            .startIn(viewModelScope)
    }

    fun getNewCount() {
        ApiUserImpl.getMineUnReadCount()
            .flowRequest(error = {})
            .onEach { unreadCount.postValue(it) }
            .startIn(viewModelScope)
    }

    fun getRecentlyGame() {
        ApiGameImpl.getRecentlyGame()
            .flowRequest(error = { recentGame.value = null })
            .onEach { recentGame.value = it }
            .startIn(viewModelScope)
    }

    fun getUserDetail(showLoading: Boolean = false) {
        ApiUserImpl.userCenter(AppHelper.getId())
            .flowRequest(
                { if (showLoading) isLoading(it) },
                { onError(it) }
            ).onEach { user.value = it }.startIn(viewModelScope)
    }

    fun convertScore(golds: Int) {
        ApiUserImpl.toScore(golds)
            .flowRequest()
            .startIn(viewModelScope)
    }

    fun checkPushId() {
        // 三十秒轮询一次
        flow {
            delay(30 * 1000)
            emit(true)
        }.onEach {
            val pushId = AppHelper.getPushDeviceId()
            if (pushId?.isNotEmpty() == true) {
                RoomUserApi.sendReportActive(pushId)
            } else {
                checkPushId()
            }
        }.startIn(viewModelScope)
    }

    fun editAvatar(key: String, path: String, isApp: Boolean) {
        flow { emit(ApiCommonImpl.isGif(path, isApp)) }
            .map {
                ApiCommonImpl.uploadPhoto(
                    it.file,
                    "user/avatar/",
                    it.isGif
                )
            }
            .flowRequest(::isLoading, ::onError)
            .onEach { editInfo(key, it, true) }
            .startIn(viewModelScope)
    }

    fun editInfo(key: String, value: String, pop: Boolean = false) {
        ApiUserImpl.userInfoEdit(key, value)
            .flowRequest(
                { if (pop) isLoading(it) },
                { editError.postValue(key to it) }
            )
            .onEach {
                editResult.postValue(key to value)
                if (key == "first_time") {
                    AnalyticsTracker.getInstance()
                        .logEventBundle("SC_User_Activated", null)
                    AnalyticsTracker.getInstance()
                        .logSdkEvent("SC_User_Activated", null)
                }
            }
            .startIn(viewModelScope)
    }

    fun getBackpack() {
        ApiUserImpl.getBackPacket(AppHelper.getId())
            .flowOn(Dispatchers.IO)
            .map {
                var headwear: BackPacket? = null
                var bubble: BackPacket? = null
                var prop: EnterProp? = null
                val medals = arrayListOf<String>()
                it.forEach lit@{ packet ->
                    if (packet.isMedal && packet.prop_show.isNotEmpty()) {
                        if (medals.size < 6) {
                            medals.add(packet.shop_show)
                        }
                        return@lit
                    }
                    if (packet.isMounts && packet.isUsed && packet.svga.isNotEmpty()) {
                        prop = EnterProp(packet.prop_name, packet.svga)
                        return@lit
                    }
                    if (packet.isHeadwear && packet.isUsed) {
                        if (packet.prop_show.isNotEmpty()) {
                            headwear = packet
                            return@lit
                        }
                        if (packet.svga.isNotEmpty()) {
                            headwear = packet
                            return@lit
                        }
                    }
                    if (packet.isBubble && packet.isUsed && !TextUtils.isEmpty(packet.shop_show)) {
                        bubble = packet
                    }
                }
                //挂饰
                if (headwear != null) {
                    RoomBadgeUtils.saveHeadwear(headwear)
                } else {
                    AppHelper.putString("user_using_headwear", "")
                }
                //气泡
                RoomBadgeUtils.saveUsingBubble(
                    if (bubble == null) "" else bubble!!.shop_show,
                    if (bubble != null) bubble!!.effective_new_time else 0L
                )
                MmkvStore.getInstance().putList("user_back_packet", it)
                RoomBadgeUtils.saveUsingMedals(medals)
                RoomBadgeUtils.setUsingMount(prop)
                ""
            }
            .flowRequest(error = {})
            .onEach {
                MineFragment.lastBackpackRefreshTime = System.currentTimeMillis()
            }
            .startIn(viewModelScope)
    }
}
