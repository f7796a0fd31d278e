/*
 * Loads the room's PK history page by page and sends the owner's PK settings, both as form posts
 * to the same service base with fields built by params(). History successes and failures both end
 * in historyPageData. Each settings call answers on operateState: true after success, false with
 * the error. On success, applySetting first copies the change into the room info held by
 * ChatRoomManager.
 */
package galdeto.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.galdeto.PKSettingInfo
import com.lorvofen.galdeto.PkHistory
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.toFlow
import io.reactivex.Observable
import kotlinx.coroutines.flow.onEach
import network.ApiClient
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The room owner's PK operations: the PK history of the room and the PK settings (duration and
 * the three invitation switches).
 */
class PkOperateViewModel : BaseViewModel() {

    /**
     * Both calls post form fields to the same endpoint; only the op field in the map tells the
     * requests apart.
     */
    interface PkOperateService {
        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun postResult(@FieldMap params: Map<String, String>): Observable<HttpResponse<String>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun pkHistory(@FieldMap params: Map<String, String>): Observable<HttpResponse<List<PkHistory>>>
    }

    /** Pages of the history list; page -1 marks a failed load. */
    val historyPageData by lazy { VersionedMutableLiveData<PageData<PkHistory>>() }

    /** (operation, applied): answered for every setRoomOperate, so the switch can be enabled again. */
    private val operateState by lazy { VersionedMutableLiveData<Pair<Int, Boolean>>() }

    /**
     * Read-only view of operateState for the UI.
     */
    fun getOperateStateData(): LiveData<Pair<Int, Boolean>> = operateState

    /**
     * A getter, so each access calls create again; nothing is kept here between requests.
     */
    private val service: PkOperateService
        get() = ApiClient.getInstance().create(PkOperateService::class.java)

    /**
     * Every request carries op first, then the given pairs in order, built for the NetWorkApi.pk
     * module; for example params("pk_history", "room_id" to id, "page" to 2) yields op, room_id
     * and page.
     */
    private fun params(op: String, vararg pairs: Pair<String, Any?>): Map<String, String> {
        val builder = RequestParamsBuilder().put("op", op)
        for ((key, value) in pairs) builder.put(key, value)
        return builder.buildParam(NetWorkApi.pk)
    }

    /**
     * The requested page number is echoed into PageData, so a page-2 success posts PageData(2,
     * items).
     */
    fun getGaldeToHistory(roomId: String?, page: Int) {
        service.pkHistory(params("pk_history", "room_id" to roomId, "page" to page)).toFlow()
            .flowRequest(null, { onHistoryError(it) })
            .onEach { historyPageData.postValue(PageData(page, it.toMutableList())) }
            .startIn(viewModelScope)
    }

    /**
     * Observers still get a result on failure, an empty page -1, before the shared onError
     * handling runs.
     */
    private fun onHistoryError(error: ResponseThrowable) {
        historyPageData.postValue(PageData(-1, mutableListOf()))
        onError(error)
    }

    /**
     * operation 1 sets the PK duration (value in minutes); 2, 3 and 4 switch invitations, friend
     * invitations and search on (value 0) or off (value 1). The room's PK setting follows on
     * success.
     */
    fun setRoomOperate(operation: Int, value: Int) {
        // Read at call time, so the request targets whatever room ChatRoomManager holds now.
        val roomId = ChatRoomManager.getInstance().roomId
        service.postResult(params("pk_setting", "room_id" to roomId, "type" to operation, "value" to value)).toFlow()
            .flowRequest(null, { onOperateError(operation, it) })
            .onEach {
                // The local setting changes before the success answer, so an observer of
                // operateState already reads the updated value.
                applySetting(operation, value)
                operateState.postValue(Pair(operation, true))
            }
            .startIn(viewModelScope)
    }

    /**
     * The failure answer carries the same operation id as the request.
     */
    private fun onOperateError(operation: Int, error: ResponseThrowable) {
        operateState.postValue(Pair(operation, false))
        onError(error)
    }

    private fun applySetting(operation: Int, value: Int) {
        // With no room info the change is not copied locally; a missing pkSetting is created and
        // attached to the room first.
        val room = ChatRoomManager.getInstance().roomInfo ?: return
        val setting = room.pkSetting ?: PKSettingInfo().also { room.pkSetting = it }
        // An operation outside 1 to 4 changes nothing locally, though operateState still reports
        // success.
        when (operation) {
            1 -> setting.duration = value
            2 -> setting.inviteState = value
            3 -> setting.friendState = value
            4 -> setting.searchState = value
        }
    }
}
