/*
 * Loads gift lists, draw records, balance and draw results for the ElreRex feature and exposes
 * each as LiveData for observers. Each load method starts a request flow in viewModelScope, routes
 * failures to an error handler and posts the successful result with postValue, so it can be
 * delivered from any thread. Gift and result failures reach onError, while record and balance
 * failures are dropped. Draw results pass through ResultGiftFlow, which merges duplicate gifts
 * when more than ten draws were requested.
 */
package app.elrerex

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecordInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class ElreRexViewModel : BaseViewModel() {

    val balance = MutableLiveData<Double>()
    val giftList = MutableLiveData<List<ElreRexGift>>()
    val poolGifts = MutableLiveData<List<ElreRexGift>>()
    val records = MutableLiveData<List<ElreRexRecord>>()
    val rankInfo = MutableLiveData<ElreRexInfo.RankInfo>()

    /**
     * The Boolean carries the openRedDoeBox flag of the request that produced the gift list.
     */
    val resultGifts = VersionedMutableLiveData<Pair<Boolean, List<ElreRexGift>>>()
    val resultCount = VersionedMutableLiveData<Int>()

    /**
     * Created only on first access, so observing it from outside also creates it.
     */
    val recordEvents by lazy {
        VersionedMutableLiveData<Pair<Int, ElreRexRecordInfo>>()
    }

    private fun onGiftError(it: ResponseThrowable) {
        onError(it)
    }

    private fun ignoreRecordError(it: ResponseThrowable) {
        // errors are ignored
    }

    private fun ignoreBalanceError(it: ResponseThrowable) {
        // errors are ignored
    }

    private fun onResultError(it: ResponseThrowable) {
        onError(it)
    }

    /**
     * Type 1 fills giftList and type 2 fills poolGifts; any other type updates neither list,
     * though it can still seed records and rankInfo.
     */
    fun loadGiftList(boxId: String, type: Int) {
        ApiRoomImpl.getElreRexGiftList(boxId, type)
            .flowRequest { onGiftError(it) }
            .onEach {
                when (type) {
                    1
                    -> giftList.postValue(it.giftList.let { list ->
                        list ?: arrayListOf()
                    })
                    2
                    -> poolGifts.postValue(it.giftList.let { list ->
                        list ?: arrayListOf()
                    })
                }

                // Only a response that arrives while records is null or empty sets records and
                // rankInfo; later responses leave both unchanged.
                if (records.value.isNullOrEmpty()) {
                    records.postValue(it.roundList)
                    rankInfo.postValue(it.rankInfo)
                }
            }.startIn(viewModelScope)
    }

    fun loadRecords(count: Int) {
        ApiRoomImpl.getElreRexRecord(count)
            .flowRequest { ignoreRecordError(it) }
            .onEach {
                // Posting the requested count with the response tells observers which request the
                // records answer.
                recordEvents.postValue(count to it)
            }.startIn(viewModelScope)
    }

    fun loadBalance() {
        ApiUserImpl.getBalance()
            .flowRequest { ignoreBalanceError(it) }
            .onEach {
                balance.postValue(it.credit1)
            }.startIn(viewModelScope)
    }

    fun loadResultGifts(openRedDoeBox: Boolean, count: Int, boxId: String) {
        // flowOn moves only the API flow to Dispatchers.IO, and the wrapper then merges or passes
        // on its output.
        ResultGiftFlow(ApiRoomImpl.getResultGiftList(openRedDoeBox, count, boxId).flowOn(Dispatchers.IO), count)
            .flowRequest { onResultError(it) }
            .onEach {
                // resultCount is posted before resultGifts, so both hold values from the same
                // request.
                resultCount.postValue(count)
                resultGifts.postValue(openRedDoeBox to it)
            }.startIn(viewModelScope)
    }

    /**
     * For more than 10 draws, merges gifts with the same prop id into one entry with a count.
     */
    class ResultGiftFlow(
        private val upstream: Flow<List<ElreRexGift>>,
        private val count: Int
    ) : Flow<List<ElreRexGift>> {

        override suspend fun collect(collector: FlowCollector<List<ElreRexGift>>) {
            upstream.collect(ResultGiftCollector(collector, count))
        }

        class ResultGiftCollector(
            private val collector: FlowCollector<List<ElreRexGift>>,
            private val count: Int
        ) : FlowCollector<List<ElreRexGift>> {

            override suspend fun emit(value: List<ElreRexGift>) {
                // Ten or fewer draws pass the list through unchanged; more than ten are merged by
                // prop id.
                collector.emit(if (count > 10) {
                    val propIdToPosMap = ArrayMap<CharSequence, Int>()
                    var index = 0
                    val rv = mutableListOf<ElreRexGift>()
                    value.forEach {
                        // When merging, gifts with a null propId are dropped from the result.
                        it.propId?.let { id ->
                            when {
                                // Every empty id falls under one shared key, so those gifts merge
                                // into a single entry.
                                id.isEmpty() -> {
                                    "em"
                                }
                                else -> {
                                    id
                                }
                            }.let { id ->
                                if (propIdToPosMap.containsKey(id)) {
                                    propIdToPosMap[id]?.let { pos ->
                                        rv[pos].count = rv[pos].count + 1
                                    }
                                } else {
                                    // index equals rv.size, so each map value is the list position
                                    // of that id's first gift. For ids A, B, A, rv becomes [A with
                                    // count 2, B with count 1].
                                    propIdToPosMap[id] = index

                                    // Sets count on the upstream gift object itself, which becomes
                                    // the merged entry.
                                    it.count = 1
                                    rv.add(it)
                                    index++
                                }
                            }
                        }
                    }

                    rv
                } else {
                    value
                })
            }
        }
    }
}
