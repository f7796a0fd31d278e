/*
 * Loads a group's notices page by page and applies approve, refuse or ignore decisions to pending
 * join requests. loadNotices fills in badge levels off the main thread, posts the page, and keeps
 * selectedCount as the number of pending requests seen so far. verifyNotices posts either the
 * updated single notice with its row index or a select-all signal, then lowers selectedCount by
 * the number of notices returned.
 */
package app.group2

import network.ApiClient
import schedulers.IoScheduler
import app.livedata.VersionedMutableLiveData
import mainthread.MainThreadScheduler
import app.util.AppHelper
import app.util.RoomBadgeUtils
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import org.json.JSONArray

class GroupNoticeViewModel : BaseViewModel() {

    val noticeListLiveData = VersionedMutableLiveData<Pair<Int, List<GroupNoticeBean>?>>()
    val selectedNoticeLiveData = VersionedMutableLiveData<Pair<GroupNoticeBean, Int>>()
    val selectAllState = VersionedMutableLiveData<Boolean>()
    val selectedCount = VersionedMutableLiveData<Int>()

    /**
     * operation is the status code sent to the server: 2 from the approve methods, 3 from refuse,
     * 4 from ignore. index is the list row for a single decision, or -1 for a batch.
     */
    private fun verifyNotices(operation: Int, ids: List<String>, index: Int) {
        val jsonArray = JSONArray()
        ids.forEach { id ->
            jsonArray.put(id)
        }
        val call = ApiClient.getInstance().create(GroupApi::class.java).getNoticeList(RequestParamsBuilder()
           .put("op","group_member_verify")
           .put("status",operation)
           .put("verify_ids",jsonArray)
           .buildParam("group")
        )
        call.subscribeWithLoading( {list-> onVerifyResult(index, ids, list)}, ::onVerifyError,this).addTo(compositeDisposable)
    }

    private fun onVerifyResult(index: Int, ids: List<String>, list: List<GroupNoticeBean>) {
        if (list.isNotEmpty()) {
            if (index >= 0) {
                // For a single row only the first returned notice is posted, and a missing
                // operator name is filled with the current user's name.
                val bean = list[0]
                if (bean.operationName.isNullOrEmpty()) {
                    bean.operationName = AppHelper.getUserName()
                }
                selectedNoticeLiveData.postValue(Pair(bean, index))
            } else {
                selectAllState.postValue(true)
            }
            // Each returned notice lowers the count, floored at zero: a count of 5 with 2 returned
            // notices leaves 3, while 7 returned leaves 0.
            val deleted = (selectedCount.value ?: 0) - list.size
            selectedCount.postValue(deleted.coerceAtLeast(0))
        } else if (ids.size == 1) {
            val bean = list[0]
            if (bean.operationName.isNullOrEmpty()) {
                bean.operationName = AppHelper.getUserName()
            }
            selectedNoticeLiveData.postValue(Pair(bean, index))
        }

    }

    private fun onVerifyError(error: ResponseThrowable) {
        onError(error)
    }

    // Ids of pending join requests
    private fun collectIds(list: List<GroupNoticeBean>): List<String> {
        val ids = mutableListOf<String>()
        list.forEach {
            // A notice counts when its type and status are both 1 and it has a non-empty id. This
            // matches the pending test in onNoticeListLoaded, plus the id check.
            if (it.type == 1 && it.status == 1 && !it.id.isNullOrEmpty()) {
                ids.add(it.id!!)
            }
        }
        return ids
    }

    private fun fillLevels(list: List<GroupNoticeBean>): List<GroupNoticeBean> {
        list.forEach {
            // Levels are written into the beans themselves, so the returned list is the input list
            // with its level fields filled.
            it.wealthLevel = RoomBadgeUtils.getWealthLevel(it.wealthValue)
            it.charmLevel = RoomBadgeUtils.getCharmLevel(it.charmValue)
            it.activeLevel = RoomBadgeUtils.getRichLevel(it.activeValue)
        }
        return list
    }

    private fun onNoticeListLoaded(page: Int, list: List<GroupNoticeBean>) {
        noticeListLiveData.postValue(Pair(page, list))
        // Page 1 restarts the count and later pages add to it: 3 pending on page 1 gives 3, and 2
        // more on page 2 gives 5.
        var deleted = if (page == 1) 0 else selectedCount.value ?: 0
        list.forEach {
            if (it.type == 1 && it.status == 1) {
                deleted++
            }
        }
        selectedCount.postValue(deleted)
    }

    private fun onNoticeListError(error: ResponseThrowable) {
        // Page -1 with a null list tells observers the load failed.
        noticeListLiveData.postValue(Pair(-1, null))
    }

    fun approveNotice(id: String, index: Int) {
        verifyNotices(2, listOf(id), index)
    }

    fun approveNotices(list: List<GroupNoticeBean>) {
        val ids = collectIds(list)
        if (ids.isNotEmpty()) {
            verifyNotices(2, ids, -1)
        }
    }

    fun ignoreNotice(id: String, index: Int) {
        verifyNotices(4, listOf(id), index)
    }

    fun refuseNotice(id: String, index: Int) {
        verifyNotices(3, listOf(id), index)
    }

    fun refuseNotices(list: List<GroupNoticeBean>) {
        val ids = collectIds(list)
        if (ids.isNotEmpty()) {
            verifyNotices(3, ids, -1)
        }
    }

    fun loadNotices(page: Int) {
        val call = ApiClient.getInstance().create(GroupApi::class.java).getNoticeList(RequestParamsBuilder()
            .put("op","group_message")
            .put("page",page)
            .buildParam("group")
        )
        // The response is unwrapped and mapped through fillLevels on the IO scheduler, then
        // switched to the main thread before the callbacks run.
        call.observeOn(IoScheduler.get())
        .observeHttpData()
        .map(::fillLevels)
        .observeOn(MainThreadScheduler.get())
        .subscribeWithCallbacks({ onNoticeListLoaded(page, it) }, ::onNoticeListError)
        .addTo(compositeDisposable)
    }

}
