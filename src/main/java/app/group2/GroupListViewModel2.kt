/*
 * Fetches a paged group list and submits a new group order, posting each outcome to live data.
 * type and otherId are read when each request is built, so they must be set before either method
 * is called.
 */
package app.group2

import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithLoading
import network.ApiClient
import org.json.JSONArray

class GroupListViewModel2 : BaseViewModel() {
    var type = 1
    var otherId = ""

    val groupList = VersionedMutableLiveData<Pair<Int, List<GroupBean>?>>()
    val sortResult = VersionedMutableLiveData<Boolean>()

    fun loadGroupList(page: Int) {
        val observable = ApiClient.getInstance()
            .create(GroupApi::class.java)
            .getGroupList(
                RequestParamsBuilder().put("op", "group_show_list")
                    .put("other_id", otherId)
                    .put("type", type)
                    .put("page", page)
                    .buildParam("group")
            )
            .subscribeHttp({
                // Pairs the page number with the list so observers can tell a first page from an
                // appended one.
                groupList.postValue(Pair(page, it))
            }, {
                // A page of -1 tells observers the request failed
                groupList.postValue(Pair(-1, null))
            })
        // Adds the subscription to compositeDisposable so it is disposed along with the others
        // held there.
        observable.addTo(compositeDisposable)
    }

    fun sortGroups(idArr: JSONArray) {
        val request = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "adjust_group_sort")
                    .put("type", type)
                    .put("sort_array", idArr)
                    .buildParam("group")
            )
            .subscribeWithLoading({
                // Only success is posted here; failures go to onError instead.
                sortResult.postValue(true)
            }, { onError(it) }, this)

        request.addTo(compositeDisposable)
    }
}
