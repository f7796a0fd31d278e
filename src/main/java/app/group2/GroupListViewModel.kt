/*
 * Loads group lists into LiveData for the group screens. Recommended groups come from a store
 * entry under "group_recommend_data" when it holds a non-empty list, and otherwise from the
 * network. Keyword search and paged own-group requests both pass each response page through
 * fillJoinedGroups, which flags groups already in the caller's joined set as selected before
 * anything is posted. Search pages go to groupPage and set pageState to 1, own-group pages go to
 * myGroups, and failures post their message to onErrorAction. Every subscription is added to
 * compositeDisposable.
 */
package app.group2

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeSimple
import core.network.utils.subscribeWithCallbacks
import app.util.StarChatStore
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import mainthread.MainThreadScheduler
import network.ApiClient

class GroupListViewModel : BaseViewModel() {

    /**
     * Search state: 0 is posted when the keyword is empty and 1 after a search page arrives.
     */
    val pageState = MutableLiveData<Int>(
        0
    )

    val recommendGroups = MutableLiveData<List<GroupBean>?>()

    private val groupList = MutableLiveData<DataListBean<GroupBean>>()
    /**
     * Backs groupPage; the LiveData is only created the first time groupPage is read.
     */
    private val groupListLazy by lazy { createLiveData<DataListBean<GroupBean>>() }


    val myGroups: MutableLiveData<DataListBean<GroupBean>>
        get() {
            return groupList
        }

    val groupPage: MutableLiveData<DataListBean<GroupBean>>
        get() = groupListLazy


    /**
     * A non-empty cached list is posted without any request; a null or empty cache triggers a
     * request for page 1 of "recommend_group".
     */
    fun loadRecommendGroups() {
        val cached =
            StarChatStore.getInstance().getList("group_recommend_data", GroupBean::class.java)
        if (cached == null || cached.isEmpty()) {
            addTo(
                ApiClient.getInstance().create(GroupApi::class.java)
                    .getGroupList(
                        RequestParamsBuilder()
                            .put("op", "recommend_group")
                            .put("page", 1)
                            .buildParam("group")
                    )
                    .subscribeSimple {
                        recommendGroups.postValue(it)
                        // An empty response is posted but not stored, so the next call hits the
                        // network again; non-empty lists are stored with a lifetime argument of
                        // 600.
                        if (it.isNotEmpty()) {
                            StarChatStore.getInstance().putList("group_recommend_data", it, 600)
                        }
                    },
                compositeDisposable
            )
        } else {
            recommendGroups.postValue(cached)
        }
    }

    fun searchMyGroups(name: String, page: Int, joinedGroups: ArraySet<GroupBean>? = null) {
        // A blank keyword sends no request and only resets pageState to 0.
        if (name.isEmpty()) {
            pageState.postValue(
                0
            )
            return
        }

        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .getGroupList(
                    RequestParamsBuilder()
                        .add("op", "my_group")
                        .add("page", page.toString())
                        .add("key_word", name)
                        .build("group")
                )
                .observeHttpData()
                .flatMap { fillJoinedGroups(joinedGroups, it) }
                .subscribeWithCallbacks({
                    // The page number travels with the list so observers can tell a first page
                    // from a later one.
                    groupPage.postValue(DataListBean(page, it))
                    pageState.postValue(
                        1
                    )
                }, {
                    onErrorAction.postValue(it.message)
                }),
            compositeDisposable
        )
    }

    fun loadMyGroups(page: Int = 1, startType: Int, joinedGroups: ArraySet<GroupBean>? = null) {
        addTo(
            ApiClient.getInstance().create(GroupApi::class.java)
                .getGroupList(
                    RequestParamsBuilder()
                        .add("op", "my_group")
                        .add("page", page.toString())
                        .build("group")
                )
                .observeHttpData()
                .observeOn(IoScheduler.get())
                .flatMap { fillJoinedGroups(joinedGroups, it) }
                .map { removeTypeThreeIfNeeded(startType, it) }
                .observeOn(MainThreadScheduler.get())
                .subscribeWithCallbacks({
                    groupList.postValue(DataListBean(page, it))
                }, {
                    onErrorAction.postValue(it.message)
                }),
            compositeDisposable
        )
    }

    /**
     * Adapts the emitter-based overload for flatMap, turning each response page into a single
     * emission of the same list object.
     */
    private fun fillJoinedGroups(joinedGroups: ArraySet<GroupBean>?, groups: List<GroupBean>): Observable<List<GroupBean>> {
        return Observable.create {
            fillJoinedGroups(joinedGroups, groups, it)
        }
    }

    // Marks every group whose id is contained in joinedGroups as selected, then emits the list
    private fun fillJoinedGroups(
        joinedGroups: ArraySet<GroupBean>?,
        groups: List<GroupBean>,
        emitter: ObservableEmitter<List<GroupBean>>
    ) {
        // Matches on groupId rather than object equality, and the inner loop stops at the first
        // match. Flags are only ever set to true, never cleared. The list is changed in place, so
        // the posted list is the same instance the API returned.
        joinedGroups?.let { selected ->
            if (selected.isNotEmpty()) {
                for (group in groups) {
                    for (joined in selected) {
                        if (group.groupId == joined.groupId) {
                            group.isSelected = true
                            break
                        }
                    }
                }
                // Checking isDisposed keeps the list from being emitted after the subscriber has
                // gone away.
                if (!emitter.isDisposed) {
                    emitter.onNext(groups)
                }
            } else {
                if (!emitter.isDisposed) {
                    emitter.onNext(groups)
                }
            }
        } ?: run {
            // With a null joined set the list is emitted unchanged.
            if (!emitter.isDisposed) {
                emitter.onNext(groups)
            }
        }
    }

    private fun <T> createLiveData(): MutableLiveData<T> {
        return MutableLiveData()
    }

    /**
     * Only startType 4 filters; any other value returns the list untouched. Example: startType 4
     * with group types [1, 3, 2] leaves [1, 2]. The cast requires the runtime list to be mutable.
     */
    private fun removeTypeThreeIfNeeded(startType: Int, groups: List<GroupBean>): List<GroupBean> {
        return groups.apply {
            if (startType == 4) {
                this as MutableList<GroupBean>
                this.removeAll { it.type == 3 }
            }
        }
    }
}
