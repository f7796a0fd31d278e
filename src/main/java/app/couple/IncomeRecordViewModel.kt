/*
 * Loads paged income records of the type held in recordType, which must be set before calling
 * loadRecords. On success it posts the rows with the requested page number. On failure it posts an
 * empty list with page -1, so observers can tell an error apart from an empty page.
 */
package app.couple

import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.ApiClient

class IncomeRecordViewModel : BaseViewModel() {
    val recordsLiveData = VersionedMutableLiveData<PageData<Record>>()
    var recordType = 0

    fun loadRecords(page: Int) {
        ApiClient.instance().create(UserApi::class.java).getRecordList(
            RequestParamsBuilder().put("op", "income_record")
                .put("page", page)
                .put("type", recordType)
                .buildParam("user_basic")
        ).subscribeHttp({
            recordsLiveData.postValue(PageData(page, it))
        }, {
            recordsLiveData.postValue(PageData(-1, ArrayList()))
        }).addTo(compositeDisposable)
    }
}
