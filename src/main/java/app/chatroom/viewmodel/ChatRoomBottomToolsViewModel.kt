/*
 * Provides the room's bottom tool panel with a hot game list and a way to start a group game. The
 * list comes from the LiveData's current value first, then from CacheManager, and only then from
 * the network. Starting a group game uses the current room id from ChatRoomManager and reports
 * success through togetherState.
 */
package app.chatroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.CacheManager
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.flow.onEach
import app.livedata.VersionedMutableLiveData

/**
 * 房间底部工具面板Viewmodel
 */
class ChatRoomBottomToolsViewModel : BaseViewModel() {

    /**
     * 热门游戏列表
     */
    val h5GamesData = MutableLiveData<List<H5GamesBean>>()

    /**
     * 开始组队游戏的状态
     */
    val togetherState = VersionedMutableLiveData<Boolean>()

    /**
     * 加载热门游戏(先检测缓存)
     */
    fun loadH5Games() {
        // Once the list holds items, later calls return here and send no request.
        val value = h5GamesData.value
        if (!value.isNullOrEmpty()) {
            return
        }

        // A null or empty cached list falls through to the network request.
        CacheManager.instance().h5Games?.let {
            if (it.isNotEmpty()) {
                h5GamesData.value = it
                return
            }
        }

        // Network errors are swallowed, so h5GamesData keeps its old value when the request fails.
        ApiGameImpl.getHotGameList()
            .flowRequest(onError = {
                // 加载失败时不做处理
            })
            .onEach {
                h5GamesData.value = it
            }
            .startIn(viewModelScope)

    }

    /**
     * 开始游戏
     */
    fun startTogether(gameId: Int) {
        // The room id is read at call time, so a call made before a room is entered uses whatever
        // the manager holds then.
        ApiRoomImpl.startTogetherGame(ChatRoomManager.getInstance().getRoomId(), gameId, checkVoice = true)
            .flowRequest(onError = {
                onError(it)
            })
            .onEach {
                // togetherState is only ever set to true; failures go through the base onError
                // instead.
                togetherState.postValue(true)
            }
            .startIn(viewModelScope)
    }

}
