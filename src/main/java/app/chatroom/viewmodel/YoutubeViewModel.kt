/*
 * Backs a chat room's video screens. It loads paged hot and room video lists, uploads, deletes and
 * operates on videos, and fetches one recommended room. Every call builds its request, subscribes
 * through subscribeHttp and adds the disposable to compositeDisposable, so it ends with the
 * ViewModel. Results leave only through the LiveData fields. Failed list loads post an empty page
 * for the requested page number, while failed actions go to onError. Room-scoped calls read roomId
 * from ChatRoomManager at call time.
 */
package app.chatroom.viewmodel

import android.webkit.URLUtil
import app.livedata.VersionedMutableLiveData
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.YoutubeHotVideoData
import com.lorvofen.liaoba.bean.YoutubeVideoData
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.ApiClient

class YoutubeViewModel : BaseViewModel() {
    // 上传视频视频结果
    val uploadResult = VersionedMutableLiveData<String>()

    // 视频列表
    val videoList = VersionedMutableLiveData<PageData<YoutubeVideoData>>()

    // 热视频列表
    val hotVideoList = VersionedMutableLiveData<PageData<YoutubeHotVideoData>>()

    // 删除成功后返回下标
    val deleteIndex = VersionedMutableLiveData<Int>()

    // 播放列表操作结果
    val operateResult = VersionedMutableLiveData<String>()

    // 关联的聊天室
    val recommendedRoom = VersionedMutableLiveData.Builder<ChatRoom?>()
        .setAllowNullValue(true)
        .build()

    // 删除成功后返回删除了的热门视频id
    val deletedHotVideoId = VersionedMutableLiveData<String>()

    /**
     * Not tied to a room. The page number is echoed into PageData so observers can tell a first
     * page from a later one, even when it comes back empty on error.
     */
    fun loadHotVideos(page: Int) {
        ApiClient.authRetrofit().create(ChatRoomApi::class.java)
            .getYoutubeVideoHotList(
                RequestParamsBuilder()
                    .put("op", "video_online_list")
                    .put("page", page)
                    .buildParam("index_youtube")
            ).subscribeHttp(
                onNext = { hotVideoList.postValue(PageData(page, it)) },
                onError = { hotVideoList.postValue(PageData(page, ArrayList())) }
            ).addTo(compositeDisposable)
    }

    /**
     * type defaults to 2 when omitted, and is sent together with the current room id and page.
     */
    fun loadVideos(page: Int, type: Int = 2) {
        ApiClient.authRetrofit().create(ChatRoomApi::class.java)
            .getYoutubeVideoPlayList(
                RequestParamsBuilder()
                    .put("op", "video_list")
                    .put("type", type)
                    .put("room_id", ChatRoomManager.getInstance().roomId)
                    .put("page", page)
                    .buildParam("index_youtube")
            )
            .subscribeHttp(
                onNext = { videoList.postValue(PageData(page, it)) },
                onError = { videoList.postValue(PageData(page, ArrayList())) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * type, id and sort are handed to ChatRoomParamsMapUtils.operateRoomYoutube unchanged. On
     * success an empty string is posted, so observers react to the event rather than its content.
     */
    fun operateRoom(type: Int, id: String?, sort: Int = 0) {
        ApiClient.authRetrofit().create(CommonApi::class.java)
            .postResult(
                ChatRoomParamsMapUtils.operateRoomYoutube(type, id, sort)
            )
            .subscribeHttp(
                onNext = { operateResult.postValue("") },
                onError = { onError(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * id holds the video URL that is sent as video_url.
     */
    fun uploadVideo(id: String?) {
        // isNetworkUrl accepts only http and https URLs and rejects null. A rejected value shows a
        // toast and sends nothing, leaving the loading state untouched.
        if (!URLUtil.isNetworkUrl(id)) {
            ToastUtil.toastShortMessage(
                BaseApplication.getInstance().getString(R.string.room_youtube_correct_url)
            )
            return
        }
        // Each callback below turns loading off again, so the indicator clears on success and on
        // failure.
        isLoading(true)
        // Unlike the other calls here, this request goes through ApiClient.retrofit().
        ApiClient.retrofit().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "upload_video")
                    .put("room_id", ChatRoomManager.getInstance().roomId)
                    .put("video_url", id)
                    .buildParam("index_youtube")
            ).subscribeHttp(
                onNext = {
                    uploadResult.postValue("")
                    isLoading(false)
                },
                onError = {
                    onError(it)
                    isLoading(false)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * position is never sent to the server. It is only posted back through deleteIndex on success
     * so the caller can drop that row.
     */
    fun deleteVideo(id: String?, position: Int) {
        ApiClient.authRetrofit().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "del_video")
                    .put("id", id)
                    .put("room_id", ChatRoomManager.getInstance().roomId)
                    .buildParam("index_youtube")
            )
            .subscribeHttp(
                onNext = { deleteIndex.postValue(position) },
                onError = { onError(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * On success the deleted id is posted, with null turned into an empty string.
     */
    fun deleteHotVideo(id: String?) {
        ApiClient.authRetrofit().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "del_hot_video")
                    .put("id", id)
                    .buildParam("index_youtube")
            )
            .subscribeHttp(
                onNext = { deletedHotVideoId.postValue(id ?: "") },
                onError = { onError(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Only the first room of the returned list is used. An empty list sets null, which
     * recommendedRoom accepts because it was built with setAllowNullValue(true).
     */
    fun loadRecommendedRoom() {
        ApiClient
            .authRetrofit()
            .newBuilder(false)
            .build()
            .create(HomeApi::class.java)
            .getChatRoomList(
                HomeParamsMapUtils.getChatRoomByType(4, 1)
            )
            .subscribeHttp(
                onNext = {
                    if (it.isNotEmpty()) recommendedRoom.postValue(it[0]) else recommendedRoom.setValue(
                        null
                    )
                },
                onError = {
                    onError(it)
                }
            )
            .addTo(compositeDisposable)
    }
}
