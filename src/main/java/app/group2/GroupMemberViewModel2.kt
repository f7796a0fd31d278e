/*
 * Loads and searches a group's members, removing the current user from each result before
 * publishing it. Both requests filter on the IO scheduler and then switch to MainThreadScheduler,
 * so the results are published with setValue. loadMembers feeds memberListResult together with the
 * page number. searchMembers fills memberList and sets pageLiveData to 1, while an empty key sets
 * it back to 0 without making a request.
 */
package app.group2

import androidx.lifecycle.MutableLiveData
import app.util.AppHelper
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeWithCallbacks
import mainthread.MainThreadScheduler
import network.ApiClient
import schedulers.IoScheduler

class GroupMemberViewModel2 : BaseViewModel() {
    val pageLiveData by lazy {
        // Starts at 0. searchMembers sets it to 1 after a result and back to 0 for an empty key.
        MutableLiveData(0)
    }
    val memberListResult by lazy {
        MutableLiveData<DataListBean<GroupMemberBean>>()
    }

    val memberList by lazy {
        MutableLiveData<List<GroupMemberBean>>()
    }

    fun loadMembers(page: Int, groupId: String, includeAtAll: Boolean) {
        var ob = ApiClient.getInstance().create(GroupApi::class.java)
            .getGroupMembers(
                RequestParamsBuilder()
                    .add("op", "get_group_member")
                    .add("id", groupId)
                    .add("page", page.toString())
                    .build("group")
            ).observeHttpData()
            .observeOn(IoScheduler.get())
            .map {
                // Drops the current user from the member list
                val currentId = AppHelper.getUserId()
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    if (bean.userId == currentId) {
                        iterator.remove()
                        // Stops after the first match, so only one entry for the current user is
                        // removed.
                        break
                    }
                }
                it
            }
            .observeOn(MainThreadScheduler.get())
            .subscribeWithCallbacks({
                // The first page starts with an entry for mentioning everyone
                if (includeAtAll && page == 1) {
                    // Built after the filter has run, so this entry sits at index 0 of page one
                    // and on no other page.
                    val bean = GroupMemberBean()
                    bean.conversationId = "__kImSDK_MesssageAtALL__"
                    bean.groupCard = AppHelper.getStringById(R.string.at_all)
                    it.add(0, bean)
                }
                // Runs after the switch to MainThreadScheduler, where setValue is allowed.
                memberListResult.setValue(DataListBean(page, it))
            }, {
                // A failure publishes only the exception message to onErrorAction.
                onErrorAction.setValue(it.message)
            })
        ob.addTo(compositeDisposable)
    }

    fun searchMembers(groupId: String, key: String) {
        // An empty key resets the page state and skips the request.
        if (key.length == 0) {
            pageLiveData.setValue(0)
            return
        }
        var ob = ApiClient.getInstance().create(GroupApi::class.java)
            .getGroupMembers(
                RequestParamsBuilder()
                    .add("op", "get_group_member")
                    .add("id", groupId)
                    .add("key_word", key)
                    .build("group")
            ).observeHttpData()
            .observeOn(IoScheduler.get())
            .map {
                // Drops the current user from the search result
                val currentId = AppHelper.getUserId()
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    if (bean.userId == currentId) {
                        iterator.remove()
                        // Stops after the first match, as in loadMembers.
                        break
                    }
                }
                it
            }
            .observeOn(MainThreadScheduler.get())
            .subscribeWithCallbacks({
                // The list is set before the page flag, so an observer reacting to 1 can already
                // read it.
                memberList.setValue(it)
                pageLiveData.setValue(1)
            }, {
                onErrorAction.setValue(it.message)
            })
        ob.addTo(compositeDisposable)
    }
}
