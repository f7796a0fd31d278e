/*
 * Loads, searches and updates a blocked-user list from one of two sources chosen by mode: a remote
 * API (mode 1) or the local Room database (any other value). Each operation either subscribes to
 * an HTTP request or runs a local query through LocalDataHelper.fromLocal. It publishes its result
 * to one of three versioned LiveData outputs. Every subscription is added to compositeDisposable
 * so that it is released with the view model. Set mode before calling any method, because every
 * call branches on its current value.
 */
package app.couple

import app.livedata.VersionedMutableLiveData
import app.local.LocalDataHelper
import network.ApiClient
import app.question.LocalBlackUser
import app.util.AppHelper
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithLoading

class BlackListViewModel : BaseViewModel() {

    /**
     * 1 远程黑名单模式
     *
     * 2 本地黑名单模式
     */
    var mode = 1

    /**
     * Fed only by the remote path. A search replaces its contents with a one-page result of zero
     * or one member.
     */
    val blackMembers = VersionedMutableLiveData<PageData<BlackMember>>()

    /**
     * The local counterpart of blackMembers. A failed local read or search posts an empty page 1
     * here.
     */
    val localBlackUsers = VersionedMutableLiveData<PageData<LocalBlackUser>>()

    /**
     * The first value is the caller's list position and the second is the target id. Both modes
     * post it on success, so the UI can locate the affected row.
     */
    val blockResult = VersionedMutableLiveData<Pair<Int, String>>()

    fun loadBlackList(page: Int) {
        // Only the exact value 1 selects the remote API. Any other value, not just 2, falls
        // through to the local database.
        if (mode == 1) {
            val request = ApiClient.instance()
                .getService(CommonApi::class.java)
                .getBlackList(
                    RequestParamsBuilder()
                        .put("op", "black_list")
                        .put("page", page)
                        .buildParam("list")
                )
            subscribeHttp(request, onSuccess = { blackList ->
                blackMembers.postValue(PageData(page, blackList))
            }).addTo(compositeDisposable)
        } else {
            // The local branch reads every row for the user through getAll. The page argument is
            // only attached to the result, so each page number receives the full list.
            LocalDataHelper.fromLocal<ArrayList<LocalBlackUser>>(
                {
                    val userId = AppHelper.getUserId()
                    val blackUsers = ArrayList(LocalDb.getInstance().messageDao.getAll(userId))
                    // Skipping onNext once the emitter is disposed avoids delivering a result
                    // after the subscription has been cleared.
                    if (!it.isDisposed) {
                        it.onNext(blackUsers)
                    }
                },
                onNext = { blackUsers ->
                    localBlackUsers.postValue(PageData(page, blackUsers))
                },
                onError = {
                    localBlackUsers.postValue(PageData(1, arrayListOf()))
                }
            ).addTo(compositeDisposable)
        }
    }

    fun searchUser(key: String) {
        if (mode == 1) {
            val request = ApiClient.instance()
                .getService(CommonApi::class.java)
                .getSearchBlackUser(
                    RequestParamsBuilder()
                        .put("op", "query_black")
                        .put("user_no", key)
                        .put("type", 1)
                        .buildParam("index_find")
                )

            subscribeWithLoading(
                request,
                { member ->
                    blackMembers.postValue(PageData(1, mutableListOf(member)))
                },
                {
                    // Failure posts an empty page 1 rather than keeping the previous list, so the
                    // old results do not stay on screen after a failed search.
                    blackMembers.postValue(PageData(1, arrayListOf()))
                },
                this
            ).addTo(compositeDisposable)
        } else {
            // Unlike subscribeWithLoading, fromLocal does not handle the loading state here, so it
            // is turned on and then cleared in both onNext and onError.
            isLoading(true)
            LocalDataHelper.fromLocal<ArrayList<LocalBlackUser>>(
                {
                    val userId = AppHelper.getUserId()
                    val blackUsers = ArrayList<LocalBlackUser>()
                    // getBlock can return null, so the posted list holds either zero or one user;
                    // zero shows as an empty search result.
                    LocalDb.getInstance().messageDao.getBlock(userId, key)?.let { user ->
                        blackUsers.add(user)
                    }
                    if (!it.isDisposed) {
                        it.onNext(blackUsers)
                    }
                },
                onNext = { blackUsers ->
                    localBlackUsers.postValue(PageData(1, blackUsers))
                    isLoading(false)
                },
                onError = {
                    localBlackUsers.postValue(PageData(1, arrayListOf()))
                    isLoading(false)
                }
            ).addTo(compositeDisposable)
        }
    }


    fun blockUser(targetId: String, position: Int) {
        if (mode == 1) {
            val request = ApiClient.instance()
                .getService(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder()
                        .put("black_id", targetId)
                        .put("type", 2)
                        .put("op", "setblack")
                        .buildParam("change_info")
                )
            subscribeWithLoading(
                request,
                {
                    // Only a successful response reports back. Failures go to the base onError and
                    // leave blockResult unchanged.
                    blockResult.postValue(Pair(position, targetId))
                },
                { onError(it) },
                this
            ).addTo(compositeDisposable)
        } else {
            isLoading(true)
            // Removes the room block stored under the current account; failure shows the generic
            // action failure tip.
            LocalDataHelper.fromLocal<Boolean>({ up ->
                LocalDb.getInstance().messageDao.deleteBlockedRoom(AppHelper.getUserId(), targetId)
                if (!up.isDisposed) {
                    up.onNext(true)
                }
            }, {
                isLoading(false)
                blockResult.postValue(Pair(position, targetId))
            }, {
                isLoading(false)
                onErrorAction.postValue(AppHelper.getStringById(R.string.action_failure_tips))
            }).addTo(compositeDisposable)
        }
    }

}
