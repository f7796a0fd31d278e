/*
 * Tracks chat-room treasures and wraps the treasure, follow and credit API calls, posting each
 * outcome into LiveData for the screen to observe. Two coroutines tick independently: one, started
 * at construction, lowers the claim time of locally queued treasures about once a second, and the
 * other lowers the room manager's remaining times every five seconds until none are left.
 * compareData joins them: it merges fresh server info with the existing countdown state, queues
 * beans still counting down, stores the result in the manager and then starts the remaining-time
 * countdown.
 */
package app.chatroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.CurrencyBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.VersionedMutableLiveData
import core.network.utils.flowRequest
import core.network.utils.startIn

class TreasureViewModel : BaseViewModel() {
    val receiveListResult = VersionedMutableLiveData<Triple<String,Int,TreasureReceiveInfo?>>()

    val openResult = VersionedMutableLiveData<String>()
    val remainTime = VersionedMutableLiveData<Int>()
    val claimTime = VersionedMutableLiveData<Int>()
    val selectedTreasure = VersionedMutableLiveData<TreasureBean>()
    /**
     * Each job reference lets its start function return early while that countdown is still
     * active, so only one loop of each kind runs.
     */
    private var countdownJob: Job? = null
    private var claimCountdownJob: Job? = null
    /**
     * Treasures whose claim countdown is still running, shared between the IO loop and
     * addTreasure, so both lock on this list while changing it.
     */
    private val treasures = mutableListOf<TreasureBean>()

    companion object {}

    init {
        startClaimCountdown()
    }

    private fun startClaimCountdown() {
        if (claimCountdownJob?.isActive == true) {
            return
        }
        // Ticks the claim time of every pending treasure and drops the ones that became claimable
        claimCountdownJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                synchronized(treasures) {
                    val iterator = treasures.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        // A bean with claimTime 3 reaches 0 on the third tick, is marked with
                        // countdownStatus 1 and leaves the list.
                        bean.claimTime = bean.claimTime - 1
                        if (bean.claimTime <= 0) {
                            bean.countdownStatus = 1
                            iterator.remove()
                        }
                    }
                }
                // The posted value is always 1 and serves only as a tick signal for observers.
                claimTime.postValue(1)
                delay(997)
            }
        }
    }


    /**
     * The first item is 1 for error code 575 from an early claim and 2 for code 586 from an early
     * claim or an open; the second item is the id passed in.
     */
    val claimResult = VersionedMutableLiveData<Pair<Int, String>>()


    /**
     * 提前领取
     */
    fun beforehandReceive(type:Int,receiveId: String ,code: String) {
        flowRequest(
            ApiRoomImpl.beforehandReceive(type,receiveId,code), onError = {
                when (it.code) {
                    575 -> claimResult.postValue(1 to receiveId)
                    586 -> claimResult.postValue(2 to receiveId)
                    else -> {
                        // Any other error code goes to the base error handling.
                        onError(it)
                    }
                }

            }
        ).onEach {
            // On success, posts the receive id together with the gold from the response.
            beforehandReceiveResult.postValue(receiveId to it.gold)
        }.startIn(viewModelScope)
    }

    /**
     * 接收提前领取
     * string = treasureId
     * int = amount
     */
    val beforehandReceiveResult = VersionedMutableLiveData<Pair<String, Int>>()

    val credit = MutableLiveData<CurrencyBean>()

    fun getTreasureReceiveList(treasureId: String,amount:Int,page:Int,size:Int) {
        flowRequest(
            ApiRoomImpl.getTreasureReceiveList(treasureId,amount,page,size), onError = {
                receiveListResult.postValue(Triple(treasureId,amount,null))
                onError(it)
            }
        ).onEach {
                receiveListResult.postValue(Triple(treasureId,amount,it))
            }.startIn(viewModelScope)
    }

    fun openTreasure(treasureType:Int,treasureId: String,treasurePass: String) {
        flowRequest(
            ApiRoomImpl.openTreasure(treasureType,treasureId,treasurePass),
            onError = {
                when(it.code){
                    586->claimResult.postValue(2 to treasureId)
                    else -> onError(it)
                }

            }
        ).onEach {
            // Only the treasure id is posted, and the response body is not used.
            openResult.postValue(treasureId)
        }.startIn(viewModelScope)
    }
    /**
     * 关注用户
     */
    fun toFollowUser(userId: String) {
        flowRequest(
            ApiUserImpl.userFollow(
                follow = userId,
                isFollow = true
            ),
            onError = {
                onError(it)
            }).onEach {
                showToast(R.string.follow_success)
            }
            .startIn(viewModelScope)
    }
    fun startCountdown() {
        if (countdownJob?.isActive == true) {
            return
        }
        // Every 5 seconds lowers the remaining time of the room's treasures and drops expired ones
        countdownJob = viewModelScope.launch(Dispatchers.IO) {
            // With no treasure info at launch the job ends at once, so a later call can start it
            // again.
            if(ChatRoomManager.getInstance().treasureInfo.isEmpty())return@launch
            // The first decrement happens only after a full five-second wait.
            delay(5000)
            while (true) {
                ChatRoomManager.getInstance().treasureInfo.iterator().apply {
                    while (hasNext()) {
                        val it = next()
                        // For example, a remainTime of 7 becomes 2 on one tick; on the next tick
                        // it would be -3, so the entry is removed instead of being stored.
                        val newTime = it.remainTime - 5
                        if (newTime <= 0) {
                            remove()
                            continue
                        }
                        it.remainTime = newTime
                    }
                }
                remainTime.postValue(0)
                // Once every entry has expired the loop stops, leaving the job inactive so
                // startCountdown can relaunch it.
                if(ChatRoomManager.getInstance().treasureInfo.isEmpty())break
                delay(5000)
            }
        }
    }

    fun addTreasure(treasure: TreasureBean?) {
        if(treasure==null)return
        synchronized(treasures) { treasures.add(treasure) }
    }

    /**
     * True while any queued treasure has not yet reached a claim time of zero.
     */
    fun hasTreasures(): Boolean = treasures.isNotEmpty()

    fun compareData(list: List<TreasureInfoBean>,result:()->Unit) {
        flowRequest(flow {
            // Carry the local countdown state over to the fresh treasure info
            ChatRoomManager.getInstance().treasureInfo.forEach { treasureBean ->
                for (infoBean in list) {
                    // Matches the local bean's redId against the info id and copies only from the
                    // first match.
                    if (treasureBean.redId == infoBean.id) {
                        infoBean.beforehandReceiveTime = treasureBean.beforehandReceiveTime
                        infoBean.countdownStatus = treasureBean.countdownStatus
                        break
                    }
                }
            }
            val beans = ArrayList<TreasureBean>()
            list.forEach { infoBean ->
                TreasureBean(infoBean).let {
                    beans.add(it)
                    // Every new bean is also registered in the manager's treasureMapLazy under its
                    // redId.
                    ChatRoomManager.getInstance().treasureMapLazy.put(it.redId, it)

                    // Beans still in countdown status 2 join the one-second claim countdown.
                    if (it.countdownStatus == 2) {
                        addTreasure(it)
                    }
                }
            }

            emit(beans)
        }, onError = {}).onEach {
            // The manager's treasures are replaced before the countdown starts, and startCountdown
            // does nothing if its loop is already running.
            ChatRoomManager.getInstance().treasures = it
            startCountdown()
        }.startIn(viewModelScope)
    }

    fun createTreasure(roomId: String, treasureType: Int, treasureNum: Int, treasurePass: Int, treasureTime: Int, result: (Boolean) -> Unit) {
        flowRequest(
            ApiRoomImpl.createTreasure(roomId, treasureType, treasureNum, treasurePass, treasureTime),
            onError = {
                onError(it)
                result.invoke(false)
            }
        ).onEach {
            // The callback gets true on success, before the toast, and false on failure, after the
            // base error handling.
            result.invoke(true)
            this.showToast(R.string.action_success_tips)
        }.startIn(viewModelScope)
    }


    fun loadCredit() {
        flowRequest(
            ApiUserImpl.getCredit(), onError = {}
        ).onEach {
            // Failures are ignored, and only a successful response updates credit.
            credit.postValue(it)
        }.startIn(viewModelScope)
    }


}
