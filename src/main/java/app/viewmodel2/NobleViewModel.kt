/*
 * Fetches and holds VIP data. Each public action starts one ApiUserImpl request through
 * flowRequest in viewModelScope and writes the emitted value into a LiveData that callers read
 * through the matching getter. loadGiftPackInfo fills the Friday and Wednesday packs, and
 * receiveGiftPack later marks one of them as received, so a claim only shows once the info load
 * has emitted. Purchase, claim, activation and privilege changes pass start and failure to the
 * base class isLoading and onError hooks.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.livedata.VersionedMutableLiveData

import app.util.AppHelper
import app.util.DateUtils
import app.util.RoomBadgeUtils

import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.GoldPack
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

import core.network.utils.flowRequest
import core.network.utils.startIn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import noble.privilege.NoblePrivilegeHelper

class NobleViewModel: BaseViewModel() {
    private val remainingTime = MutableLiveData<Pair<Int,Long>>()
    private val fridayPack = MutableLiveData<GoldPack>()
    private val wednesdayPack = MutableLiveData<GoldPack>()
    private val propList = MutableLiveData<List<PropItemBean>>()
    /**
     * Pairs each purchase result with the source given to purchaseVip, so an observer can tell
     * which entry point made the purchase.
     */
    private val vipPurchaseResult = VersionedMutableLiveData<Pair<VipPurchaseResult, String?>>()
    /**
     * Set to true only when an activateVip request emits.
     */
    private val loadingState = VersionedMutableLiveData<Boolean>()
    private val backPacketList = MutableLiveData<List<BackPacket>>()
    fun getPropList(): MutableLiveData<List<PropItemBean>> {
        return propList
    }

    /**
     * Levels 1 to 9 come from the table. Any other value, including 0, negatives or 10 and above,
     * falls to 33. For example, level 4 gives 17 and level 12 gives 33.
     */
    fun mapVipLevelToDays(level: Int): Int {
        val days = when (level) {
            1 -> 5
            2 -> 7
            3 -> 9
            4 -> 17
            5 -> 19
            6 -> 22
            7 -> 25
            8 -> 29
            9 -> 31
            else -> 33
        }
        return days
    }
    fun getVipPurchaseResult(): VersionedMutableLiveData<Pair<VipPurchaseResult, String?>> {
        return vipPurchaseResult
    }
    fun loadVipList() {
        // The error handler is empty, so a failed load leaves propList at its previous value.
        flowRequest(
            ApiUserImpl.getPropMallList(5, 1),
            onError = {}
        ).onEach {
            propList.value = it
        }.startIn(viewModelScope)
    }

    fun getWednesdayPack(): MutableLiveData<GoldPack> {
        return wednesdayPack
    }

    fun purchaseVip(propId: String, source: String? = null) {
        flowRequest(
            ApiUserImpl.purchaseVip(propId, source),
            onStart = {isLoading(it)},
            onError = {onError(it)},
        ).onEach {
            vipPurchaseResult.value = it to source
        }.startIn(viewModelScope)
    }

    fun receiveGiftPack(type:Int) {

        flowRequest(
            ApiUserImpl.receiveGiftPack(type),
            onStart = {isLoading(it)},
            onError = {onError(it)},
        ).onEach {
            // Type 1 marks the Friday pack and type 2 the Wednesday pack; any other type changes
            // nothing. If the pack is still null because loadGiftPackInfo has not emitted, it
            // stays null.
            when(type){
                1 ->{
                    fridayPack.value?.let {
                        fridayPack.value = it.copy(isGet = 1)
                    }
                }
                2 ->{
                    wednesdayPack.value?.let {
                        wednesdayPack.value = it.copy(isGet = 1)
                    }
                }
            }

        }.startIn(viewModelScope)


    }

    fun activateVip(propId:String) {
        flowRequest(
            ApiUserImpl.activeVip(propId),
            onStart = {isLoading(it)},
            onError = {onError(it)},
        ).onEach {
            loadingState.value = true
        }.startIn(viewModelScope)
    }

    /**
     * The response is not used; only the loading and error hooks react.
     */
    fun changeVipPower(privilegeId:Int){
        flowRequest(
            ApiUserImpl.changeVipPower(privilegeId),
            onStart = {isLoading(it)},
            onError = {onError(it)},
        ).onEach {
        }.startIn(viewModelScope)
    }

    fun formatRemainingTime(vipExpiredTime: Long): String {
        // A past expiry gives a negative difference, which is passed to the formatter unchanged.
        val diffSeconds = (vipExpiredTime - RoomBadgeUtils.getServerTime())
        return DateUtils.formatCompactDuration(diffSeconds)
    }

    fun getLoadingState(): VersionedMutableLiveData<Boolean> {
        return loadingState
    }

    fun loadBackPacket(){
        var backPackerCache = ApiUserImpl.getBackPacket(AppHelper.getId(), 5)
            .flowOn(Dispatchers.IO) // 切换到IO线程执行
            .map {
                val goodList = ArrayList<BackPacket>()
                // Keeps only the highest-level active VIP item. A lower level is skipped, while an
                // equal or higher level clears the list and replaces it. For levels 3, 5, 5, 2,
                // the list ends with just the second level-5 item. The result holds at most one
                // element and is empty when nothing is active.
                for (back in it) {
                    if (back.isVip && !back.isExpired) {
                        if (goodList.isNotEmpty()) {
                            if (goodList[0].vipLevel > back.vipLevel) {
                                continue
                            } else {
                                goodList.clear()
                            }
                        }
                        // 过期时间 = 服务器时间 + 剩余有效时长
                        back.expiredTime = RoomBadgeUtils.getServerTime() + back.effective_new_time
                        // expiredTime is set on the item itself, so the bean is changed in place.
                        goodList.add(back)
                    }
                }
                goodList
            }
            // 定义流的收集行为和错误处理，直接在收集时执行相应操作
        flowRequest(
            backPackerCache,
            onError = { onError(it) }
        ).onEach {
            backPacketList.value = it
        }.startIn(viewModelScope)


    }

    fun getRemainingTime2(): MutableLiveData<Pair<Int,Long>> {
        return remainingTime
    }

    fun getFridayPack(): MutableLiveData<GoldPack> {
        return fridayPack
    }

    /**
     * Passes no error handler. A missing pack is replaced by a default GoldPack so receiveGiftPack
     * has a value to copy.
     */
    fun loadGiftPackInfo() {
        flowRequest(
            ApiUserImpl.getGiftPackInfo(),
        ).onEach {
            // Also stores the whole response in the shared NoblePrivilegeHelper instance for use
            // outside this view model.
            NoblePrivilegeHelper.instance.giftPack = it
            fridayPack.value = it.fridayPack?:GoldPack()
            wednesdayPack.value = it.wednesdayPack?:GoldPack()
        }.startIn(viewModelScope)
    }

    fun getBackPacketList(): MutableLiveData<List<BackPacket>> {
        return backPacketList
    }
}
