/*
 * Fetches chat room lists for one of three kinds of listing and publishes each page of results
 * through a lazily created live data holder. loadRooms maps the type to a request: -1 is family
 * rooms, 1 is new-room recommendations and 2 is the live hall. It then calls getChatRoomList and
 * registers the subscription with compositeDisposable. Successful results are posted as a
 * DataListBean that carries the requested page. Failures, and any unsupported type, go to
 * onErrorAction instead.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.ApiClient

class RoomListViewModel : BaseViewModel() {

    /**
     * Renames the generated getter so it does not collide on the JVM with the public getRoomList()
     * below.
     */
    @get:JvmName("roomListLazy")
    private val roomList: MutableLiveData<DataListBean<ChatRoom>> by lazy {
        createRoomListLiveData()
    }

    private fun createRoomListLiveData(): MutableLiveData<DataListBean<ChatRoom>> {
        return MutableLiveData<DataListBean<ChatRoom>>()
    }

    fun getRoomList(): MutableLiveData<DataListBean<ChatRoom>> {
        return roomList
    }


    /**
     * family is read only for type -1, and page defaults to the first page.
     */
    fun loadRooms(type: Int, family: String = "", page: Int = 1) {
        val service = ApiClient.getInstance().createService(HomeApi::class.java)
        // For example, loadRooms(2, page = 3) builds op live_room with page "3" for index_find.
        // The family listing sends its page under room_page instead of page.
        val params: Map<String, String> = when (type) {
            //家族房间列表
            -1 -> {
                RequestParamsBuilder()
                        .put("op", "family_room")
                        .put("room_page", page.toString())
                        .put("family_id", family)
                        .buildParam("index_collect_room")
            }
            //新增房间推荐
            1 -> {
                RequestParamsBuilder()
                        .put("op", "new_room_recommend")
                        .put("page", page.toString())
                        .buildParam("recommend")
            }
            //直播大厅
            2 -> {
                RequestParamsBuilder()
                        .put("op", "live_room")
                        .put("page", page.toString())
                        .buildParam("index_find")
            }

            else -> {
                // Any type other than -1, 1 or 2 reports through onErrorAction and returns before
                // a request is made.
                onErrorAction.postValue("")
                return
            }
        }
        service.getChatRoomList(params).subscribeHttp(
                doOnSuccess = { roomList: List<ChatRoom> ->
                    this.onRoomsLoaded(page, roomList)
                },
                onError = { e: ResponseThrowable ->
                    this.onRoomsError(e)
                }
        ).addTo(compositeDisposable)
    }


    private fun onRoomsLoaded(page:Int, list: List<ChatRoom>) {
        // Pairs the requested page number with its rooms, so page 1 and later pages arrive as
        // distinct values.
        getRoomList().postValue(DataListBean(page,list))
    }

    private fun onRoomsError(throwable: ResponseThrowable) {
        // Forwards the failure's message to the shared error channel instead of posting to
        // roomList, so the last successful list stays in place.
        onErrorAction.postValue(throwable.message)
    }
}
