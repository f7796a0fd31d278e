/*
 * Loads the home screen's new-info data for a given type and publishes it as two observable
 * values: a user list and a page of chat rooms. loadNewInfo runs the request on the IO dispatcher,
 * sets a recommendation type on each returned room, and is launched in viewModelScope. On success
 * it posts both values. On error only the room page is posted, marked by a type of -1. Both
 * holders are created lazily on first access through the getters or a load.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.home.NewInfoBean
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class HomeViewModel : BaseViewModel() {


    /**
     * Renames the generated getter so it does not share a JVM name with the public getUserList()
     * declared below.
     */
    @get:JvmName("userListLazy")
    private val userList: VersionedMutableLiveData<List<User>> by lazy {
        createUserLiveData()
    }
    @get:JvmName("roomPageLazy")
    private val roomPage: VersionedMutableLiveData<PageData<ChatRoom>> by lazy {
        createRoomLiveData()
    }

    fun loadNewInfo(type: Int) {
        startIn(
            ApiHomeImpl.getNewInfoList(type).flowOn(Dispatchers.IO)
                .map {
                    // New rooms take precedence over hot rooms
                    it.newRoomList?.forEach { room ->
                        if (room.isNew == 1) {
                            // A room with isNew = 1 and isHot = 1 gets 4. A room with neither flag
                            // set keeps whatever homeRecommendType it already had.
                            room.homeRecommendType = 4
                        } else if (room.isHot == 1) {
                            room.homeRecommendType = 3
                        }
                    }
                    // Returns the same bean, so the tagging is done by mutating its rooms in
                    // place.
                    it
                }
                .flowRequest(onError = this::onNewInfoError)
                .onEach { info: NewInfoBean ->
                    userList.postValue(info.newUserList ?: arrayListOf())
                    // The request type is carried in the page, so an observer can match results to
                    // the tab that asked for them.
                    roomPage.postValue(PageData(type, info.newRoomList?.toMutableList() ?: arrayListOf()))
                }, viewModelScope
        )
    }


    private fun onNewInfoError(throwable: ResponseThrowable) {
        // Uses -1 in place of a request type with an empty list, so observers can tell a failed
        // load from an empty result.
        roomPage.postValue(PageData(-1, arrayListOf()))
    }

    private fun createRoomLiveData(): VersionedMutableLiveData<PageData<ChatRoom>> {
        return VersionedMutableLiveData<PageData<ChatRoom>>()
    }

    private fun createUserLiveData(): VersionedMutableLiveData<List<User>> {
        return VersionedMutableLiveData<List<User>>()
    }

    fun getRoomPage(): VersionedMutableLiveData<PageData<ChatRoom>> {
        return roomPage
    }

    fun getUserList(): VersionedMutableLiveData<List<User>> {
        return userList
    }


}
