/*
 * Sends one screen's live-room requests: pages of recommended rooms, ending a live and
 * recommending a room. Each request carries an "op" value built under "room_live", and each
 * subscription is added to compositeDisposable. Room pages are fetched in a coroutine that
 * suspends on the Rx callbacks, then published to liveStream; the other two calls report back
 * through a toast or a Boolean callback.
 */
package com.welnotec.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithLoading
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import network.ApiClient

class RoomLiveStreamViewModel : BaseViewModel() {
    companion object{
        const val TAG="RoomLiveStreamViewModel"
    }
    /**
     * First is the page loaded, 1 for a first page even when it failed, or -1 when a later page
     * failed; second is the rooms, empty on failure.
     */
    val liveStream   = VersionedMutableLiveData<Pair<Int,List<RecommendRoomInfo>>>()

    /**
     * Suspends until the request settles. A failed request resumes with an exception, so callers
     * can tell a failure from an empty page.
     */
    private suspend fun getLiveStreamsList(page:Int) = suspendCoroutine<List<RecommendRoomInfo>>{ continuation ->
        val observable = ApiClient.primaryClient().create(ChatRoomApi::class.java).getRecommendRoomInfoList(
            RequestParamsBuilder()
                .put("op","recommend_room")
                .put("page",page)
                .buildParam("room_live")
        )
       observable.subscribeHttp(                 {
                val list = ArrayList<RecommendRoomInfo>()
               // The rooms are copied one by one into a new list before the coroutine resumes.
               for (room in it) {
                   list.add(room)
               }
                   continuation.resume(list)

            },{
                continuation.resumeWithException(RuntimeException(it.message))
            }).addTo(compositeDisposable)
    }


    fun endLive(roomId:String?,otherId:String?){
        val observable = ApiClient.secondaryClient().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op","live_down")
                .put("room_id",roomId)
                .put("other_id",otherId)
                .buildParam("room_live")
        )
        observable.subscribeWithLoading(
            { showToast(R.string.action_success_tips) },
            viewModel = this
        ).addTo(compositeDisposable)

    }
    fun recommendLiveRoom(type:Int, roomId:String?,recommendRegion: JSONArray?,success: (Boolean) -> Unit) {
        val observable = ApiClient.secondaryClient().setFlag(false).build().create(ChatRoomApi::class.java).recommendLiveRoom(
            RequestParamsBuilder()
                .put("op","live_recommend")
                .put("type",type)
                .put("room_id",roomId)
                .put("recommend_region",recommendRegion)
                .buildParam("room_live")
        )
        // The callback gets true on success and false on failure, and a failure also shows its
        // message as a toast.
        observable.subscribeHttp({
            success(true)
        },{
            success(false)
            ToastUtil.toastShortMessage(it.message)
        }).addTo(compositeDisposable)

    }
    fun getLiveStream(page:Int){
      viewModelScope.launch {
          val list = try {
              getLiveStreamsList(page)
          } catch (e: Exception) {
              ToastUtil.toastShortMessage(e.message)
              // A failed later page marks load-more failed (page -1); a failed first page still
              // ends the refresh.
              liveStream.setValue(Pair(if (page == 1) 1 else -1, emptyList()))
              return@launch
          }
          // Success publishes the requested page with its rooms, e.g. (2, rooms) for page 2.
          liveStream.setValue(Pair(page,list))
      }
    }
}
