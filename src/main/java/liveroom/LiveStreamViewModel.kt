/*
 * Drives a host's live stream in the current chat room: it starts or switches the stream on the
 * server, stops it, pages the room's stream list, and changes the local video encoder's
 * orientation and resolution. Server calls report through LiveData pairs of status code and
 * message: 200 with an empty message marks success, and failures carry the error's code and msg.
 * The encoder toggles read and write shared settings on LiveRoomController.Companion, so each
 * toggle sees the other's last values. Those toggles only reach the encoder when ChatRoomManager
 * holds an rtcEngine.
 */
package liveroom

import android.text.TextUtils
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStartBean
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomController
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import chatroom2.ChatRoomManager
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import io.agora.rtc.video.VideoEncoderConfiguration
import network.ApiClient
import toast.ToastUtils

class LiveStreamViewModel : BaseViewModel() {

    // While false the next call starts the live; once set, calls switch the stream instead
    var started = false

    /**
     * Both the start path and the switch path post here with the same (code, message) convention.
     */
    val startResult = VersionedMutableLiveData<Pair<Int, String>>()
    /**
     * The initial value is read once, at construction, from whether the current user's seat is
     * muted.
     */
    val gatherFlag = VersionedMutableLiveData<Boolean>(ChatRoomManager.getInstance().isSeatMuted(AppHelper.getUserId()))
    val stopResult = VersionedMutableLiveData<Pair<Int, String>>()
    /**
     * Receives 360 or 180 from toggleResolution whenever the stored height changes.
     */
    val resolution = VersionedMutableLiveData<Int>()
    val switchResult = VersionedMutableLiveData<Boolean>()
    /**
     * Page -1 with an empty list marks a failed load.
     */
    val streamList = VersionedMutableLiveData<PageData<LiveStreamInfo>>()

    /**
     * streamId falls back to an empty string when streamInfo is null. The choice between the start
     * request and the switch request depends only on started. The room id comes from
     * ChatRoomManager at call time.
     */
    fun startOrSwitchStream(isGather: Boolean = false, streamInfo: LiveStreamInfo? = null) {
        val streamId = streamInfo?.streamId ?: ""
        if (!started) {
            val builder = RequestParamsBuilder()
                .put("op", "start_live_new")
                .put("is_gather", if (isGather) 1 else 0)
                .put("room_id", ChatRoomManager.getInstance().roomId)
            // On start, live_secret and stream_id are sent only when the source is non-empty.
            // TextUtils.isEmpty also treats a null source as empty, so a start without streamInfo
            // sends neither.
            if (!TextUtils.isEmpty(streamInfo?.source)) {
                builder.put("live_secret", streamInfo?.source ?: "")
                builder.put("stream_id", streamId)
            }
            ApiClient.getInstance().create(ChatRoomApi::class.java)
                .startLive(builder.buildParam("video_live"))
                .subscribeHttp(
                    { bean: LiveStartBean ->
                        if (isGather) {
                            // A successful gather start bumps the locally cached
                            // live_gather_count. The bump is skipped silently when roomInfo or its
                            // auth is null. The reply bean is not read.
                            val roomInfo = ChatRoomManager.getInstance().roomInfo
                            if (roomInfo != null && roomInfo.auth != null) {
                                roomInfo.auth.live_gather_count++
                            }
                        }
                        startResult.postValue(
                            Pair(
                                200,
                                ""
                            )
                        )
                    },
                    {
                        startResult.postValue(
                            Pair(
                                it.code,
                                it.msg
                            )
                        )
                    }
                )
                .addTo(compositeDisposable)
        } else {
            // Unlike the start request, the switch request always sends live_secret and stream_id,
            // even if they are empty. On a gather switch it bumps the cached count in the same
            // way.
            ApiClient.getInstance().create(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder()
                        .put("op", "change_stream")
                        .put("is_gather", if (isGather) 1 else 0)
                        .put("room_id", ChatRoomManager.getInstance().roomId)
                        .put("live_secret", streamInfo?.source ?: "")
                        .put("stream_id", streamId)
                        .buildParam("video_live")
                )
                .subscribeHttp(
                    { bean: String ->
                        if (isGather) {
                            val roomInfo = ChatRoomManager.getInstance().roomInfo
                            if (roomInfo != null && roomInfo.auth != null) {
                                roomInfo.auth.live_gather_count++
                            }
                        }
                        startResult.postValue(
                            Pair(
                                200,
                                ""
                            )
                        )
                    },
                    { startResult.postValue(Pair(it.code, it.msg)) }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Only acts when roomInfo's liveMode is 1. Otherwise, including when roomInfo is null, it just
     * shows a toast. Each call flips orientationMode between adaptive and fixed landscape. It then
     * rebuilds the encoder configuration with the current dimensions, using 24 fps when the height
     * is 360 and 15 fps otherwise.
     */
    fun toggleOrientation() {
        val roomInfo = ChatRoomManager.getInstance().roomInfo
        val isLandscape = roomInfo != null && roomInfo.liveMode == 1
        if (isLandscape) {
            val settings = LiveRoomController.Companion
            if (settings.orientationMode == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE) {
                settings.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE
            } else {
                settings.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            }
            // The new orientation is stored in the shared settings even without an engine.
            // toggleResolution later builds its configuration from the stored value.
            val engine = ChatRoomManager.getInstance().rtcEngine
            if (engine != null) {
                engine.setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        settings.videoDimensions,
                        if (settings.videoHeight == 360) VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
                        else VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        0,
                        settings.orientationMode
                    )
                )
            }
        } else {
            ToastUtils.show(BaseApplication.getInstance(), "1 mode only")
        }
    }

    /**
     * Flips videoHeight between 180 and 360, and any height other than 180 goes to 180. For
     * example, from 180 it moves to 480x360 when isLandscape is true and to 640x360 otherwise, at
     * 24 fps. The reverse step gives 240x180 or 320x180 at 15 fps. With no rtcEngine nothing
     * changes, including the stored height.
     */
    fun toggleResolution() {
        val roomInfo = ChatRoomManager.getInstance().roomInfo
        val isLandscape = roomInfo != null && roomInfo.liveMode == 1
        val engine = ChatRoomManager.getInstance().rtcEngine
        if (engine != null) {
            val settings = LiveRoomController.Companion
            if (settings.videoHeight == 180) {
                settings.videoHeight = 360
                resolution.postValue(360)
                settings.videoDimensions =
                    if (isLandscape) VideoEncoderConfiguration.VD_480x360 else VideoEncoderConfiguration.VD_640x360
                engine.setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        settings.videoDimensions,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                        0,
                        settings.orientationMode
                    )
                )
            } else {
                settings.videoHeight = 180
                resolution.postValue(180)
                settings.videoDimensions =
                    if (isLandscape) VideoEncoderConfiguration.VD_240x180 else VideoEncoderConfiguration.VD_320x180
                engine.setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        settings.videoDimensions,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        0,
                        settings.orientationMode
                    )
                )
            }
        }
    }

    /**
     * Ends the live in the room ChatRoomManager currently holds. The result goes to stopResult as
     * (200, "") or as the error's code and message.
     */
    fun stopLive() {
        ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "live_down_new")
                    .put("room_id", ChatRoomManager.getInstance().roomId)
                    .buildParam("video_live")
            )
            .subscribeHttp(
                { stopResult.postValue(Pair(200, "")) },
                { stopResult.postValue(Pair(it.code, it.msg)) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Here roomId comes from the caller, not from ChatRoomManager. The server's list is posted
     * as-is with the requested page.
     */
    fun loadStreamList(roomId: String, page: Int) {
        ApiClient.getInstance().create(ChatRoomApi::class.java)
            .getLiveStreamList(
                RequestParamsBuilder()
                    .put("room_id", roomId)
                    .put("op", "live_stream")
                    .put("page", page)
                    .buildParam("video_live")
            )
            .subscribeHttp(
                { streamList.postValue(PageData(page, it)) },
                { streamList.postValue(PageData(-1, mutableListOf())) }
            )
            .addTo(compositeDisposable)
    }
}
