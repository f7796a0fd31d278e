/*
 * Loads visitor users, both in pages and by search, through UserApi and tags each user with levels
 * computed by RoomBadgeUtils before publishing. Both loads use the same Rx chain: HTTP data is
 * mapped on the IO scheduler, which writes the levels into the User objects in place, and is then
 * delivered on the main thread. Page results and failures go to pageDataLiveData, search results
 * and failures go to userListLiveData, and each subscription is added to compositeDisposable.
 */
package app.couple

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.util.RoomBadgeUtils
import app.livedata.VersionedMutableLiveData
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeWithCallbacks
import network.ApiClient

class UserListViewModel : BaseViewModel() {

    val pageDataLiveData = VersionedMutableLiveData<PageData<User>>()
    val userListLiveData = VersionedMutableLiveData<List<User>>()

    /**
     * 加载用户分页数据
     */
    fun loadUserPage(index: Int = 1) {
        // Pages start at 1 by default, and the index is kept so the result can be tagged with the
        // page it came from.
        val call = ApiClient.getInstance().create(UserApi::class.java).getUserList(UserParamsMapUtils.getCommonUserListParams(index, "visitme"))
        val subscribe = call.observeHttpData()
            .observeOn(schedulers.IoScheduler.io())
            .map { applyUserLevelsOnPage(it) }
            .observeOn(mainthread.MainThreadScheduler.mainThread())
            .subscribeWithCallbacks(
                { onPageLoaded(index, it) },
                { onPageError(it) }
            )
        subscribe.addTo(compositeDisposable)
    }

    /**
     * Mutates each user in place and returns the same list. Active level comes from activeValue,
     * charm level from charmValue and wealth level from contributionValue.
     */
    private fun applyUserLevelsOnPage(list: List<User>): List<User> {
        list.forEach {
            it.activeLevel = RoomBadgeUtils.getRichLevel(it.activeValue)
            it.charmLevel = RoomBadgeUtils.getCharmLevel(it.charmValue)
            it.wealthLevel = RoomBadgeUtils.getWealthLevel(it.contributionValue)
        }
        return list
    }

    /**
     * 分页加载成功
     */
    private fun onPageLoaded(index: Int, list: List<User>) {
        // Copies the list into a mutable one and pairs it with its index, so index 2 with 20 users
        // posts PageData(2, those 20 users).
        pageDataLiveData.postValue(PageData(index, list.toMutableList()))
    }

    /**
     * 分页加载失败
     */
    private fun onPageError(it: ResponseThrowable) {
        // A failure posts PageData.error(), which is built without the page index.
        pageDataLiveData.postValue(PageData.error())
    }

    /**
     * 加载搜索
     */
    fun searchUsers(query: String?) {
        // Unlike paging, search turns on the loading state, and both callbacks turn it off again.
        isLoading(true)
        // The query is sent as "search" with op "visitme", and a null query is passed to the
        // builder as it is.
        val call = ApiClient.getInstance().create(UserApi::class.java).getUserList(RequestParamsBuilder()
            .put("search", query)
            .put("op", "visitme")
            .buildParam("friends"))

        val subscribe = call.observeHttpData()
            .observeOn(schedulers.IoScheduler.io())
            .map { applyUserLevelsOnSearch(it) }
            .observeOn(mainthread.MainThreadScheduler.mainThread())
            .subscribeWithCallbacks(
                { onSearchLoaded(it) },
                { onSearchError(it) }
            )
        subscribe.addTo(compositeDisposable)
    }

    /**
     * Sets the same three levels as the paging path, mutating the users in place.
     */
    private fun applyUserLevelsOnSearch(list: List<User>): List<User> {
        list.forEach {
            it.activeLevel = RoomBadgeUtils.getRichLevel(it.activeValue)
            it.charmLevel = RoomBadgeUtils.getCharmLevel(it.charmValue)
            it.wealthLevel = RoomBadgeUtils.getWealthLevel(it.contributionValue)
        }
        return list
    }

    /**
     * 搜索加载成功
     */
    private fun onSearchLoaded(list: List<User>) {
        isLoading(false)
        userListLiveData.postValue(list)
    }

    /**
     * 搜索加载失败
     */
    private fun onSearchError(it: ResponseThrowable) {
        isLoading(false)
        // A failed search posts an empty list, so observers see no results instead of the previous
        // ones.
        userListLiveData.postValue(ArrayList())
    }
}
