/*
 * Loads paged arena square skill records for one group and sends each page to one of two LiveData
 * streams, depending on whether search text was given. Callers set groupId before loading, because
 * every request reads it, and then observe the stream that fits their mode. Search requests drive
 * the shared loading indicator and report failures through onError. Plain list requests show no
 * loading and report failure as a page.
 */
package app.group2

import network.ApiClient
import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.subscribeHttp

class ArenaSquareViewModel : BaseViewModel() {

    /**
     * Read into the group_id parameter of every request, so it must be set before the first load.
     */
    var groupId = ""
        set(value) {
            field = value
        }

    private val skillRecordsLiveData = VersionedMutableLiveData<PageData<SkillRecordBean>>()

    // 搜索结果LiveData
    private var searchResultsLiveData = VersionedMutableLiveData<PageData<SkillRecordBean>>()

    /**
     * Sends the same request as loadSkillRecords with type 2; a null or empty searchText still
     * routes the page to the record stream.
     */
    fun loadMore(page: Int = 1, searchText: String? = "") {
        loadSkillRecords(page, searchText, 2)
     }

    fun getSkillRecordsStream(): VersionedMutableLiveData<PageData<SkillRecordBean>> {
        return skillRecordsLiveData
    }

    fun getSearchResultsStream(): VersionedMutableLiveData<PageData<SkillRecordBean>> {
        return searchResultsLiveData
    }

    // 加载数据
    fun loadSkillRecords(page: Int = 1, searchText: String? = "", type: Int = 1) {
        // Only searches toggle the loading indicator; plain paging loads quietly.
        if (!searchText.isNullOrEmpty()) {
            isLoading(true)
         }
        // The subscription is kept in compositeDisposable together with the view model's other
        // requests.
        addTo(subscribeHttp(
            ApiClient.instance.createApi(GroupApi::class.java).getArenaSquareList(
                RequestParamsBuilder()
                    .put("op", "fun_list")
                    .put("group_id", groupId)
                    .put("type", type)
                    .put("page", page)
                    .put("search", searchText)
                    .buildParam("group_chat")
            ),
            {
                if (!searchText.isNullOrEmpty()) {
                    searchResultsLiveData.postValue(PageData(page, it))
                    isLoading(false)
                } else {
                    skillRecordsLiveData.postValue(PageData(page, it))
                }
            },
            {
                if (!searchText.isNullOrEmpty()) {
                    onError(it)
                    isLoading(false)
                } else {
                    // On failure the plain list posts page -1 with an empty list instead of
                    // raising an error, so observers must check the page number to tell a failure
                    // from an empty page.
                    skillRecordsLiveData.postValue(
                        PageData(-1, arrayListOf())
                    )
                }
            }
        ), compositeDisposable)
    }
}
