/*
 * Builds the data for a game center screen and resolves which voice room a tapped entry should
 * open. The screen observes two LiveData fields: gameCenterItems, filled by loadGameCenter through
 * buildGameCenterItems, and roomEvent, filled by openMyRoom. Loading and errors from the room
 * lookup go through the inherited isLoading and onError hooks. loadUserCenter is separate and
 * hands its User straight to the caller's callback.
 */
package app.couple

import androidx.lifecycle.viewModelScope
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.GamesApi
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.bean.mine.GameCenterBean
import com.lorvofen.liaoba.bean.mine.GameCenterItemBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import network.ApiClient
import kotlinx.coroutines.flow.onEach
import app.livedata.VersionedMutableLiveData
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeHttp

class GameCenterViewModel : BaseViewModel() {

    /**
     * The whole list is replaced on each successful loadGameCenter. It is never appended to.
     */
    val gameCenterItems = VersionedMutableLiveData<ArrayList<GameCenterItemBean>>()
    /**
     * Pairs a room id with the position the caller passed in, returned unchanged so the observer
     * can tie the room to the entry that was tapped.
     */
    val roomEvent = VersionedMutableLiveData<Pair<String, Int>>()

    // Hot games form a single item (type 1), each banner its own item (type 2).
    private fun buildGameCenterItems(bean: GameCenterBean) {
        ArrayList<GameCenterItemBean>().apply {
            // A null hot_list adds nothing. If banner_list is also null, an empty list is still
            // posted.
            bean.hot_list?.also {
                add(GameCenterItemBean(hot_list = it, itemType = 1))
            }

            bean.banner_list?.forEach {
                add(GameCenterItemBean(gameActivity = NewHomeDiscoverBean(it), itemType = 2))
            }

            // postValue hands the list to the main thread whatever thread the success callback
            // runs on.
            gameCenterItems.postValue(this)
        }
    }

    private fun updateLoading(loading: Boolean) {
        isLoading(loading)
    }

    private fun handleError(error: ResponseThrowable) {
        onError(error)
    }

    /**
     * Only success reaches onResult. No loading or error handlers are passed to flowRequest here,
     * unlike in openMyRoom.
     */
    fun loadUserCenter(userId: String, onResult: ((User) -> Unit)?) {
        ApiUserImpl.userCenter(userId)
            .flowRequest().onEach {
                onResult?.invoke(it)
            }
            .startIn(viewModelScope)
    }

    /**
     * Sends op=game_center_list in parameters built under "game". The response goes to
     * buildGameCenterItems, and the subscription is tied to the inherited compositeDisposable.
     */
    fun loadGameCenter() {
        ApiClient.getInstance().create(GamesApi::class.java).getGameCenterInfo(
            RequestParamsBuilder().put("op", "game_center_list")
                .buildParam("game")
        ).subscribeHttp({
            buildGameCenterItems(it)
        }).addTo(compositeDisposable)
    }

    // Owners get their current room; everyone else gets the first room of the list.
    fun openMyRoom(position: Int) {
        if (ChatRoomManager.getInstance().isRoomOwner) {
            roomEvent.postValue(ChatRoomManager.getInstance().roomId to position)
        } else {
            // Loading state and failures are routed to updateLoading and handleError while the
            // list request runs.
            ApiRoomImpl.getRoomList(4, 1)
                .flowRequest(::updateLoading, ::handleError)
                .onEach {
                    // An empty result shows the no_room toast and posts nothing, so the observer
                    // gets no roomEvent for this tap.
                    if (it.isEmpty()) {
                        showToast(R.string.no_room)
                    } else {
                        roomEvent.postValue(it[0].room_id to position)
                    }
                }
                .startIn(viewModelScope)
        }
    }

}
