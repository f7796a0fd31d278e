/*
 * Loads paged recharge records, paged bill records and recharge totals, and publishes the results
 * through LiveData. Both list loaders post a PageData tagged with the requested page, and they
 * share recordLiveData. If a list request fails, the flowRequest error block posts an empty list
 * for that same page and does not report an error. Totals arrive as a pair of strings, and the
 * second slot can be non-null only for type 1.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.flow.onEach

class BillRecordViewModel : BaseViewModel() {
    val recordLiveData = VersionedMutableLiveData<PageData<Record>>()
    val totalsLiveData = MutableLiveData<Pair<String?, String?>>()

    fun loadRechargeRecords(type: Int, page: Int) {
        ApiUserImpl.getRechargeRecordList(type, page).flowRequest {
            // The error block keeps the page number and sends an empty list, so the observer still
            // sees an update for this page.
            recordLiveData.postValue(PageData(page, ArrayList()))
        }.onEach {
            recordLiveData.postValue(PageData(page, it.toMutableList()))
        }.startIn(viewModelScope)
    }

    fun loadBillRecords(op: String, page: Int) {
        ApiUserImpl.getBillRecordList(op, page).flowRequest {
            recordLiveData.postValue(PageData(page, ArrayList()))
        }.onEach {
            recordLiveData.postValue(PageData(page, it.toMutableList()))
        }.startIn(viewModelScope)
    }

    fun loadTotalRechargeByType(type: Int) {
        // Type 1 uses the newer endpoint, which returns a keyed result. Its recharge_gold and
        // recharge_bean entries become the pair's first and second values, and either can be null.
        if (type == 1) {
            ApiUserImpl.getTotalRechargeByTypeNew(type).flowRequest {
                onError(it)
            }.onEach {
                totalsLiveData.postValue(
                    Pair(
                        it["recharge_gold"],
                        it["recharge_bean"]
                    )
                )
            }.startIn(viewModelScope)
        } else {
            ApiUserImpl.getTotalRechargeByType(type).flowRequest {
                onError(it)
            }.onEach {
                // Other types return a single value, so the second slot is always null here.
                totalsLiveData.postValue(Pair(it, null))
            }.startIn(viewModelScope)
        }
    }
}
