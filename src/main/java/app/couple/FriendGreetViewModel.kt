/*
 * Loads a user's friend-greet list and simple profile, follows a user and sends greetings, each as
 * a network flow started in viewModelScope. Each result is posted into a lazily created
 * VersionedMutableLiveData that the UI reads through its getter. Greet outcomes reach greetState
 * as a code and message pair: 200 on success, or 585 when the friend request limit is reached. The
 * greeting flag blocks a second greet until the first request completes.
 */
package app.couple

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import cache.CacheManager
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.flowRequestWithComplete
import core.network.utils.startIn
import kotlinx.coroutines.flow.onEach
import util.DateUtil

class FriendGreetViewModel : BaseViewModel() {
    @get:JvmName("friendGreetListLazy")
    private val friendGreetList by lazy { createFriendGreetListLiveData() }
    /**
     * Set before a greet request and cleared only in the complete block, so taps made while a
     * request is pending are dropped.
     */
    private var greeting: Boolean = false
    fun follow(userId: String, follow: Boolean) {
        ApiUserImpl.userFollow(userId, follow)
            .flowRequest(
                errorBlock = {
                    onError(it)
                }
            ).onEach {
                // The posted pair is always 1 to true, whatever follow was, so observers learn
                // only that the call succeeded.
                followResult.postValue(1 to true)
            }.startIn(viewModelScope)
    }

    fun getFriendGreetList(): VersionedMutableLiveData<ResponseListBean<FriendGreetBean>> = friendGreetList

    fun loadFriendGreetListByUser(userId: String) {
        // Errors go to the base class onError, and the list is posted only on success.
        ApiUserImpl.getFriendGreetList(userId)
            .flowRequest(
                errorBlock = {
                    onError(it)
                }
            )
            .onEach { friendGreetList.postValue(it) }
            .startIn(viewModelScope)
    }

    private val greetState by lazy { createGreetStateLiveData() }

    fun getGreetStateLiveData(): VersionedMutableLiveData<Pair<Int, String>> {
        return greetState
    }

    @get:JvmName("followResultLazy")
    private val followResult by lazy { createFollowResultLiveData() }

    @get:JvmName("userInfoLazy")
    private val userInfo by lazy { createUserInfoLiveData() }

    fun getFollowResult(): VersionedMutableLiveData<Pair<Int, Boolean>>  = followResult

    private fun createFollowResultLiveData(): VersionedMutableLiveData<Pair<Int, Boolean>> {
        return VersionedMutableLiveData()
    }

    fun getUserInfo(): VersionedMutableLiveData<User> {
        return userInfo
    }

    fun loadUserInfo(userId: String) {
        // On failure, userInfo keeps whatever value it held before.
        ApiUserImpl.userSimple(userId)
            .flowRequest(
                errorBlock = {
                    // Errors are ignored here
                }
            )
            .onEach { userInfo.postValue(it) }
            .startIn(viewModelScope)
    }

    fun greetFriend(userId: String, message: String, channelId: Int) {
        if (greeting) {
            return
        }
        greeting = true
        // Logged before the request is sent, so the event is counted even when the greet fails or
        // hits the limit.
        AnalyticsTracker.getInstance().logEventByMode(
            "SC_Social_SayHi_Send_Male",
            "SC_Social_SayHi_Send_Female"
        )
        ApiUserImpl.greetFriend(userId, message, channelId)
            .flowRequestWithComplete(
                complete = {
                    greeting = false
                },
                errorBlock = {
                    // 585: the friend request limit was reached
                    if (it.code == 585) {
                        try {
                            // If it.data cannot be parsed, the catch below shows the server
                            // message instead, and no limit is cached and no state is posted.
                            val seconds = DateUtil.toSeconds(it.data)
                            // The cache key includes the current user id, so a limit stored for
                            // one account does not apply to another.
                            CacheManager.getCache().putInt("total_friend_request_limit_" + AppHelper.getUserId(), "time", seconds)
                            greetState.postValue(585 to message)
                        } catch (e: NumberFormatException) {
                            showToast(it.msg)
                        }
                    } else {
                        showToast(it.msg)
                    }
                }
            )
            .onEach {
                // The user is marked as greeted in the cache before 200 is posted, so an observer
                // that checks the cache on 200 already finds the user there.
                CacheManager.getCache().addGreeted(userId)
                greetState.postValue(200 to message)
            }
            .startIn(viewModelScope)
    }

    private fun createUserInfoLiveData(): VersionedMutableLiveData<User> {
        return VersionedMutableLiveData()
    }

    private fun createFriendGreetListLiveData(): VersionedMutableLiveData<ResponseListBean<FriendGreetBean>> {
        return VersionedMutableLiveData()
    }

    private fun createGreetStateLiveData(): VersionedMutableLiveData<Pair<Int, String>> {
        return VersionedMutableLiveData()
    }
}
