/*
 * Drives a chat room's support feature. Each public method starts a request through flowRequest in
 * viewModelScope and posts the result to a LiveData for the UI. Failures go to a small handler per
 * request; most forward to onError. Room support info passes through SortedFlow, which reorders
 * the bean's level and reward lists before roomSupportInfoLive receives it. Room-based calls read
 * roomId at the moment they are invoked.
 */
package app.chatroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.bean.chatRoom.SupportInfo
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.bean.chatRoom.SupportRewardInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class RoomSupportViewModel : BaseViewModel() {
    var roomId: String? = null
    var supportLevelInfo: SupportLevelInfo = SupportLevelInfo()

    val supportInfoLive = VersionedMutableLiveData<SupportInfo>()

    /** 是否支持，Title, Content */
    val supportResultLive = VersionedMutableLiveData<Triple<Boolean, String, String>>()
    val roomSupportInfoLive = MutableLiveData<RoomSupportInfoBean>()
    val rewardClaimedLive = VersionedMutableLiveData<Boolean>()

    private fun onCheckSupportError(throwable: ResponseThrowable) {
        onError(throwable)
    }

    private fun onRoomSupportError(throwable: ResponseThrowable) {
        onError(throwable)
    }

    private fun onSupportRewardError(throwable: ResponseThrowable) {
        // Code 585 shows a dedicated toast instead of taking the generic onError path.
        if (throwable.code == 585) {
            showToast(R.string.server_error_code585_1)
        } else {
            onError(throwable)
        }
    }

    private fun onQuickSupportError(throwable: ResponseThrowable) {
        onError(throwable)
    }

    fun checkSupport() {
        flowRequest(ApiRoomImpl.checkRoomSupport(roomId), onError = {
            onCheckSupportError(it)
        }).onEach {
            supportInfoLive.postValue(it)
        }.startIn(viewModelScope)
    }

    fun getRoomSupportInfo() {
        // flowOn affects only what is upstream of it, so the request runs on Dispatchers.IO while
        // the sorting in SortedFlow runs in the collecting context.
        val flow = SortedFlow(ApiRoomImpl.getRoomSupport(roomId).flowOn(Dispatchers.IO))
        flowRequest(flow, onError = {
            onRoomSupportError(it)
        }).onEach {
            roomSupportInfoLive.postValue(it)
        }.startIn(viewModelScope)
    }

    /** Sorts level and reward lists of each emitted bean before passing it on. */
    private class SortedFlow(private val flow: Flow<RoomSupportInfoBean>) :
        Flow<RoomSupportInfoBean> {
        override suspend fun collect(collector: FlowCollector<RoomSupportInfoBean>) {
            flow.collect(SortingCollector(collector))
        }

        private class SortingCollector(private val collector: FlowCollector<RoomSupportInfoBean>) :
            FlowCollector<RoomSupportInfoBean> {
            override suspend fun emit(value: RoomSupportInfoBean) {
                // sortWith reorders the bean's own lists in place, so the bean posted to
                // roomSupportInfoLive carries the sorted order. Levels come out by descending
                // levelId: for ids 1 and 3, compare(1, 3) returns 2, which places 3 first.
                value.levelInfo.sortWith(LevelComparator::invoke)
                value.rewardInfo.sortWith(RewardCostComparator::invoke)
                collector.emit(value)
            }
        }
    }

    private object LevelComparator : (SupportLevelInfo, SupportLevelInfo) -> Int {
        override fun invoke(left: SupportLevelInfo, right: SupportLevelInfo): Int {
            return (right.levelId - left.levelId)
        }
    }

    private object RewardCostComparator : (SupportRewardInfo, SupportRewardInfo) -> Int {
        override fun invoke(left: SupportRewardInfo, right: SupportRewardInfo): Int {
            // Sorts by descending cost: for costs 100 and 250, compare(100, 250) returns 150, so
            // 250 comes first. The difference is converted to Int because sortWith expects an Int.
            return (right.cost - left.cost).toInt()
        }
    }

    fun getSupportReward(rewardId: String) {
        flowRequest(ApiRoomImpl.getRoomSupportReward(roomId, rewardId), onError = {
            onSupportRewardError(it)
        }).onEach {
            showToast(R.string.claim_success)
            // Posts true only after a successful claim; on failure the error handler runs and
            // nothing is posted here.
            rewardClaimedLive.postValue(true)
        }.startIn(viewModelScope)
    }

    fun quitSupport(
        success: Boolean, force: Boolean, targetId: String,
        title: String?,
        content: String?
    ) {
        // If either text is null or empty, no request is sent and supportResultLive is not
        // updated.
        if (title.isNullOrEmpty() || content.isNullOrEmpty()) {
            return
        }
        flowRequest(ApiRoomImpl.quickRoomSupport(targetId, force), onError = {
            onQuickSupportError(it)
        }).onEach {
            // The success flag is the caller's own argument, not a value read from the response.
            supportResultLive.postValue(Triple(success, title, content))
        }.startIn(viewModelScope)
    }
}
