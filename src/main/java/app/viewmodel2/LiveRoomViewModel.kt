/*
 * Wraps the live-room network calls for a screen. Each method builds a request with
 * RequestParamsBuilder, subscribes to the API result and routes the outcome into LiveData, a
 * toast, onErrorAction or a callback the caller supplies. loadRecommendLives feeds both
 * liveListState and homeLiveState, which the UI reaches through their getters. endLive and
 * recommendLiveRoom report only success or failure. Every subscription is added to
 * compositeDisposable.
 */
package app.viewmodel2

import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.HomeLiveItem
import com.lorvofen.liaoba.bean.HomeLiveListBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithLoading
import org.json.JSONArray

/**
 * @Description ：直播相关的数据
 */
class LiveRoomViewModel : BaseViewModel() {

    /**
     * 直播列表
     */
    private val liveListState by lazy {
        // Created on first access; holds the latest page of recommended lives, tagged with its
        // page number.
        VersionedMutableLiveData<DataListBean<HomeLiveItem?>?>()
    }

    /**
     * 大厅直播数据
     */
    private val homeLiveState by lazy {
        // Holds the full response for the first recommendation page only.
        VersionedMutableLiveData<HomeLiveListBean?>()
    }

    /**
     * 获取主播结束直播
     */
    fun endLive(roomId: String?, rtcId: String?) {
        // Sends the "live_down" operation with the room id and the rtc id. Success shows a generic
        // success toast, and failure forwards the error message to onErrorAction.
        ApiClient.roomClient().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "live_down")
                .put("room_id", roomId)
                .put("other_id", rtcId)
                .buildParam("room_live")
        )
            .subscribeWithLoading({
                showToast(R.string.action_success_tips)
            }, {
                onErrorAction.postValue(it.message)
            }, this)
            .addTo(compositeDisposable)
    }

    /**
     * 获取直播列表
     */
    fun getLiveListData(): VersionedMutableLiveData<DataListBean<HomeLiveItem?>?> {
        return liveListState
    }

    fun getHomeLiveData(): VersionedMutableLiveData<HomeLiveListBean?> {
        return homeLiveState
    }

    // 加载推荐的直播，第一页同时更新大厅数据
    fun loadRecommendLives(page: Int) {
        // Each response posts a DataListBean carrying the requested page and the response's
        // live_list, so observers can tell a first page from an appended one. For page 1 the whole
        // response is also posted to homeLiveState, so a call with page 2 updates only the list.
        ApiClient.defaultClient().create(HomeApi::class.java).getHomeLiveList(
            RequestParamsBuilder().put("op", "recommend_live")
                .put("page", page.toString())
                .buildParam("find")
        )
            .subscribeHttp({
                getLiveListData().postValue(DataListBean(page, it.live_list))
                if (page == 1) {
                    getHomeLiveData().postValue(it)
                }
            }, {
                onErrorAction.postValue(it.message)
            }).addTo(compositeDisposable)
    }

    /**
     * 设置成推荐直播
     */
    fun recommendLiveRoom(
        recommendType: Int,
        recommendRoomId: String?,
        jsonArray: JSONArray?,
        success: (Boolean) -> Unit
    ) {
        // Uses a client built from roomClient's builder rather than roomClient itself. The outcome
        // reaches success as true or false, and a failure also toasts its message.
        ApiClient.roomClient().newBuilder(false).build().createService(ChatRoomApi::class.java).recommendLiveRoom(
            RequestParamsBuilder().put("op", "live_recommend")
                .put("type", recommendType)
                .put("room_id", recommendRoomId)
                .put("recommend_region", jsonArray)
                .buildParam("room_live")
        ).subscribeHttp({ it ->
            success(true)
        }, { it ->
            success(false)
            ToastUtil.toastShortMessage(it.message)
        }).addTo(compositeDisposable)
    }
}
