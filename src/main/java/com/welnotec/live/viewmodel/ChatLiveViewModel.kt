/*
 * Backs a live-streaming room screen. It wraps Rx HTTP calls on the live and chat-room APIs as
 * suspend functions, turns JSON pushes from ChatSocketClient into LiveData updates and chat
 * messages, and sends room messages back over the same socket. Each suspend wrapper parks the
 * coroutine with suspendCoroutine, resumes it from the Rx success or error callback, and adds the
 * subscription to compositeDisposable, which onCleared disposes. initSocket must run before pushes
 * can arrive, because it registers this object as the socket's live listener; release, which
 * endLive also calls, removes it again. Socket pushes and HTTP callbacks both read and change the
 * shared state in mLiveInfo, mConnectNum, heartBeat and followMsgSent.
 */
package com.welnotec.live.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.bean.Beauty
import com.lorvofen.feature.live.bean.LinkUserItem
import com.lorvofen.feature.live.bean.LiveChangeInfo
import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.bean.LivePushConnect
import com.lorvofen.feature.live.bean.LiveRankItem
import com.lorvofen.feature.live.bean.LiveRoomListItem
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkSupportUser
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.lorvofen.feature.live.bean.StartLiveInfo
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.bean.chatRoom.Message
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.BaseParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.socket.bean.send.ChatLiveBean
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import com.lorvofen.starvoice.R
import com.welnotec.live.api.LiveApi
import com.welnotec.live.bean.GiftAnimBean
import com.welnotec.live.bean.LiveRoomUser
import com.welnotec.live.bean.LiveScreenMsgPush
import com.welnotec.live.message.AdminSetMessage
import com.welnotec.live.message.GiftMessage
import com.welnotec.live.message.MuteMessage
import com.welnotec.live.message.OperationMessage
import com.welnotec.live.message.TextMessage
import com.welnotec.live.message.base.MessageContent
import app.util.AppHelper
import app.util.RoomBadgeUtils
import app.util.GsonUtils
import app.util.MmkvStore
import app.livedata.VersionedMutableLiveData
import app.chatroom.listener.ChannelEventListener
import app.socket.push.ChatSocketClient
import cache.CacheManager
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeHttpData
import core.network.utils.startIn
import core.network.utils.handleErrorHttp
import app.notification.CryptoUtils
import util.DateUtil
import toast.ToastUtils
import network.ApiClient
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatLiveViewModel : LiveViewModel(), ChannelEventListener {
    /**
     * Created on first use and disposed in onCleared, so every request added here is cut off when
     * the view model is cleared.
     */
    val compositeDisposable by lazy {
        CompositeDisposable()
    }

    val isLoading = VersionedMutableLiveData<Boolean>()
    /**
     * Posted true only by push type 12 when the target id equals the current user's id; nothing
     * here posts false.
     */
    val isKickOut = MutableLiveData<Boolean>()
    /**
     * Receives the error from a failed join_room call in joinAndGetLiveInfo, before that same
     * error is rethrown to the caller.
     */
    val joinRoomError = VersionedMutableLiveData<ResponseThrowable>()


    /**
     * Stays null until the first successful channel join, then holds the endless ping loop, so a
     * later join never starts a second loop. It runs in viewModelScope, so it ends when that scope
     * is cancelled.
     */
    private var heartBeat: Job? = null


    /**
     * Calls get_user_live_auth for the owner and returns the pair (status, relation) from the
     * reply; myId is not sent. An HTTP error is rethrown to the caller.
     */
    override suspend fun getUserInfo(myId: String?, ownerId: String?): Pair<String, Int> =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                ApiClient.getInstance().create(LiveApi::class.java)
                    .getLiveUserAuth(
                        RequestParamsBuilder()
                            .put("op", "get_user_live_auth")
                            .put("user_id", ownerId)
                            .buildParam("user")
                    ).subscribeHttp({ result ->
                        continuation.resume(Pair(result.status, result.relation))
                    }, {
                        continuation.resumeWithException(it)
                    })
                    .addTo(compositeDisposable)
            }
        }

    /**
     * Posts true if any of five counters is above zero: the stored system-news count, or the
     * cached total, friend, group or notice unread counts. For example, only unreadGroup = 2 is
     * enough to post true.
     */
    override fun getUnReadMessageCountChanged() {
        val unReadTotal =
            AppHelper.getInt(
                "news_system_unread_count",
                0
            ) > 0 || CacheManager.getInstance().unreadTotal > 0 || CacheManager.getInstance()
                .unreadFriend > 0 || CacheManager.getInstance().unreadGroup > 0 || CacheManager.getInstance().unreadNotice > 0
        liveMsgCountData.postValue(unReadTotal)
    }

    /**
     * Sends user_attention for m_id and returns the server's (errorMsg, errorNo) as the result, so
     * the caller has to check the code. A transport error is thrown.
     */
    override suspend fun followUser(userId: String?): Pair<String, Int> =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                ApiClient.getInstance().create(LiveApi::class.java).followLive(
                    RequestParamsBuilder()
                        .put("op", "user_attention")
                        .put("m_id", userId)
                        .buildParam("room_live")
                ).subscribeHttp({ status ->
                    continuation.resume(Pair(status.errorMsg, status.errorNo))
                }, {
                    continuation.resumeWithException(it)
                })
                    .addTo(compositeDisposable)
            }
        }

    /**
     * Marks the room as a favorite through index_collect_room.
     */
    override suspend fun gatherUser(roomId: String?) {
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { continuation ->
                ApiClient.getInstance().create(ChatRoomApi::class.java)
                    .roomFavorite(
                        RequestParamsBuilder()
                            .put("room_id", roomId)
                            .build("index_collect_room")
                    ).subscribeHttp({
                        // The local isFavorite flag changes only when the request succeeds.
                        mLiveInfo?.isFavorite = true
                        continuation.resume(Unit)
                    }, {
                        // A failure also resumes normally, so callers cannot tell it from success
                        // except through mLiveInfo.isFavorite.
                        continuation.resume(Unit)
                    })
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Must run before onPushMessage or the channel callbacks can fire, because it makes this
     * object the socket's live listener.
     */
    fun initSocket() {
        ChatSocketClient.getInstance().setLiveMessageListener(this)
    }

    /**
     * Requests the RoomAgoraToken string map for the target and room and returns it as it arrives.
     * Unlike most wrappers here, it does not switch to Dispatchers.IO itself.
     */
    override suspend fun getAgoraToken(targetId: String?, roomId: String?): Map<String, String> =
        suspendCoroutine { continuation ->
            ApiClient.getInstance().create(CommonApi::class.java)
                .potResultStringMap(
                    RequestParamsBuilder()
                        .put("op", "RoomAgoraToken")
                        .put("target_id", targetId)
                        .put("room_id", roomId)
                        .buildParam("room")
                ).subscribeHttp({
                    continuation.resume(it)
                }, {
                    continuation.resumeWithException(it)
                })
                .addTo(compositeDisposable)
        }

    /**
     * Reads the saved beauty settings from MMKV. If nothing is stored, it returns a default
     * Beauty() so callers never get null.
     */
    override fun getBeautyConfig(): Beauty {
        return MmkvStore.getInstance().getObject("live_beauty_config", Beauty::class.java)
            ?: Beauty()
    }

    /**
     * Returns one page of recommended rooms for the end-of-live screen. Errors are rethrown.
     */
    override suspend fun getEndLiveRecommendList(page: Int): List<RecommendRoomInfo> =
        suspendCoroutine { continuation ->
            ApiClient.getInstance().create(ChatRoomApi::class.java).getRecommendRoomInfoList(
                RequestParamsBuilder()
                    .put("op", "recommend_room")
                    .put("page", page)
                    .buildParam("room_live")
            ).subscribeHttp({
                continuation.resume(it)
            }, {
                continuation.resumeWithException(it)
            })
                .addTo(compositeDisposable)
        }

    /**
     * Builds the request from the default parameter map instead of RequestParamsBuilder, and
     * always sets family_user_id to the owner.
     */
    override suspend fun getEndLiveUserInfo(ownerId: String?, myId: String?): LiveUserInfoBean =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val params = BaseParamsMapUtils.getDefaultParams()!!
                params["family_user_id"] = ownerId
                // target_id is added only for a non-empty myId, so a null or "" viewer sends no
                // target_id key at all.
                if (!TextUtils.isEmpty(myId)) {
                    params["target_id"] = myId!!
                }
                ApiClient.getInstance().create(LiveApi::class.java).getLiveUserInfo(
                    BaseParamsMapUtils.getRequestParamsMap(
                        "room_live",
                        params
                    )
                ).subscribeHttp({
                    continuation.resume(it)
                }, {
                    continuation.resumeWithException(it)
                })
                    .addTo(compositeDisposable)
            }
        }

    /**
     * A null liveType returns before posting, so observers only ever see non-null types.
     */
    override fun startNewLiveFragment(liveType: String?) {
        startNewLiveData.postValue(liveType ?: return)
    }

    /**
     * Saves the selected gift set for a room. A null room becomes "" and a null set becomes an
     * empty JSONArray. Both success and failure resume with Unit, so the result is never reported.
     */
    override suspend fun selectLiveGift(roomId: String?, giftSetId: JSONArray?) {
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { continuation ->
                ApiClient.getInstance().create(ChatRoomApi::class.java)
                    .selectGift(
                        RequestParamsBuilder()
                            .put("room_id", roomId ?: "")
                            .put("selectedgiftset", giftSetId ?: JSONArray())
                            .buildParam("room_live")
                    ).subscribeHttp({
                        continuation.resume(Unit)
                    }, {
                        continuation.resume(Unit)
                    })
                    .addTo(compositeDisposable)
            }
        }
    }


    /**
     * Joins the room over HTTP and returns the LiveInfo, after stamping it with the current user
     * id and replacing agoratoken_new with the output of CryptoUtils.decryptFixedKey.
     */
    override suspend fun joinAndGetLiveInfo(roomId: String?): LiveInfo =
        suspendCoroutine { continuation ->
            ApiClient.getInstance().create(LiveApi::class.java).getLiveInfo(
                RequestParamsBuilder()
                    .put("op", "join_room")
                    .put("room_id", roomId)
                    .buildParam("room_live")
            ).subscribeHttp({ info ->
                info.mUid = AppHelper.getUserId()
                info.agoratoken_new = CryptoUtils.decryptFixedKey(info.agoratoken_new)
                // Only a live_info status of "1" joins the socket room. A room_id that is not
                // numeric is sent as -1. In any other state, loading is switched off here, because
                // no socket join result will arrive to do it.
                if (info.live_info?.status == "1") {
                    ChatSocketClient.getInstance().joinRoomWithFlag(
                        info.room_id?.toIntOrNull() ?: -1,
                        needReplyRoomId = true
                    )
                } else {
                    isLoading.postValue(false)
                }
                continuation.resume(info)
            }, {
                // The error goes to joinRoomError first, so observers see it even if the caller
                // catches the exception.
                joinRoomError.postValue(it)
                continuation.resumeWithException(it)
            })
                .addTo(compositeDisposable)
        }

    /**
     * Loads the gift_partition_list for a room. Any failure resumes with the empty list created
     * below, so this never throws for HTTP errors.
     */
    override suspend fun getLiveGiftSetList(roomId: String?): ArrayList<LiveGift> =
        withContext(Dispatchers.IO) {
            suspendCoroutine<ArrayList<LiveGift>> { continuation ->
            var giftList = ArrayList<LiveGift>()
            ApiClient.getBaseInstance().getApi().create(ChatRoomApi::class.java)
                .getGiftList(
                    getGiftListParams(roomId)
                ).subscribeHttpData({
                    // Serialising the untyped reply back to JSON and parsing it with a TypeToken
                    // turns it into a real ArrayList<LiveGift>.
                    val gson = Gson()
                    giftList = gson.fromJson(
                        gson.toJson(it),
                        object : TypeToken<ArrayList<LiveGift>>() {}.type
                    )
                    continuation.resume(giftList)
                }, { continuation.resume(giftList) })
                .addTo(compositeDisposable)
            }
        }

    /**
     * Builds the gift-list request from the default parameter map with op and room_id added, and
     * wraps it for the room_live module.
     */
    private fun getGiftListParams(roomId: String?): Map<String, String> {
        val params = BaseParamsMapUtils.getDefaultParams()!!
        params["op"] = "gift_partition_list"
        params["room_id"] = roomId
        return BaseParamsMapUtils.getRequestParamsMap(
            "room_live",
            params
        )
    }

    /**
     * Returns the live room list. An error resumes with the same empty list, so callers get []
     * instead of an exception.
     */
    override suspend fun getLiveRoomList(): ArrayList<LiveRoomListItem> =
        withContext(Dispatchers.IO) {
            suspendCoroutine<ArrayList<LiveRoomListItem>> { continuation ->
            val roomList = ArrayList<LiveRoomListItem>()
            ApiClient.getInstance().create(LiveApi::class.java)
                .getLiveRoomList(
                    RequestParamsBuilder()
                        .put("op", "live_room_list")
                        .buildParam("room_live")
                ).subscribeHttpData({
                    roomList.addAll(it)
                    continuation.resume(roomList)
                }, { continuation.resume(roomList) })
                .addTo(compositeDisposable)
            }
        }

    /**
     * Loads one page of video_live streams and copies each entry through buildStream. HTTP errors
     * are rethrown.
     */
    override suspend fun getLiveStreamsList(page: Int): List<LiveStreamInfo> =
        suspendCoroutine { continuation ->
            ApiClient.getInstance().create(ChatRoomApi::class.java).getLiveStreamList(
                RequestParamsBuilder()
                    .put("op", "live_stream")
                    .put("page", page)
                    .buildParam("video_live")
            ).subscribeHttp({ list ->
                val streams = ArrayList<LiveStreamInfo>()
                for (info in list) {
                    // The !! throws a NullPointerException inside the success callback if the list
                    // holds a null element.
                    streams.add(buildStream(info!!))
                }
                continuation.resume(streams)
            }, {
                continuation.resumeWithException(it)
            })
                .addTo(compositeDisposable)
        }

    /**
     * Copies only name, streamId, source and screen into a new LiveStreamInfo. Any other field of
     * the source object is left at its default.
     */
    private fun buildStream(info: com.lorvofen.feature.live.bean.LiveStreamInfo): LiveStreamInfo {
        val streamInfo = LiveStreamInfo()
        streamInfo.name = info.name
        streamInfo.streamId = info.streamId
        streamInfo.source = info.source
        streamInfo.screen = info.screen
        return streamInfo
    }

    /**
     * Only code 1 is handled; any other code leaves the loading state and the heartbeat untouched.
     * On success it stores the uid as the live id in LiveHouseManager.
     */
    override fun onJoinChannelResult(code: Int, uid: Int) {
        when (code) {
            1 -> {
                isLoading.postValue(false)
                val liveHouseManager = LiveHouseManager.mInstance
                liveHouseManager.liveId = uid.toString()
                if (heartBeat == null) {
                    // Ping every 30 s; every third ping also reports the live status.
                    heartBeat = viewModelScope.launch(Dispatchers.IO) {
                        var i = 0
                        while (true) {
                            ChatSocketClient.getInstance().sendPing()
                            // i starts at 0 and is tested before it is incremented, so reports go
                            // out on pings 1, 4, 7 and so on. With the 30 s delay that gives
                            // reports at 0 s, 90 s, 180 s and so on.
                            if (i++ % 3 == 0) liveReport()
                            delay(30 * 1000)
                        }
                    }
                }
            }
        }

    }

    /**
     * Clears the live id for any result code, whatever the uid.
     */
    override fun onLeaveChannelResult(code: Int, uid: Int) {
        val liveHouseManager = LiveHouseManager.mInstance
        liveHouseManager.liveId = null
    }

    /**
     * The endLive request's disposable is not added to compositeDisposable, so onCleared does not
     * cancel it. The lint suppression covers the ignored return value.
     */
    @SuppressLint("CheckResult")
    override fun endLive(
        isAnchor: Boolean,
        liveId: String?,
        userId: String?
    ) {
        // Sends the socket join-with-token for this user and room with the final flag set to true.
        // Ids that are not numeric become -1.
        ChatSocketClient.getInstance()
            .sendJoinRoomWithToken(
                userId?.toIntOrNull() ?: -1,
                AppHelper.getToken(),
                liveId?.toIntOrNull() ?: -1,
                true
            )
        // Detaching the listener here means later socket pushes for this room no longer reach
        // onPushMessage, for viewers as well as anchors.
        release()
        // Only the anchor calls live_down. Success is ignored, and a failure only shows a toast.
        if (isAnchor) {
            ApiClient.getInstance()
                .create(LiveApi::class.java)
                .endLive(
                    RequestParamsBuilder()
                        .put("op", "live_down")
                        .put("other_id", userId)
                        .put("room_id", liveId)
                        .buildParam("room_live")
                )
                .subscribeHttp(
                    {

                    }, {
                        ToastUtils.show("aaa", it)
                    }
                )
        }
    }



    /**
     * Sends each socket push to a LiveData field or to newMessageListener, based on its integer
     * "type". Push types not listed below are ignored. A string that is not valid JSON throws
     * JSONException from the constructor.
     */
    @Throws(JSONException::class)
    override fun onPushMessage(message: String?) {
        if (message == null) {
            return
        }
        // Listener calls below are launched on Dispatchers.Main, while LiveData updates use
        // postValue, so this method can run on the socket's own thread.
        val jsonObject = JSONObject(message)
        // "type" is the push type sent by the live socket server
        when (jsonObject.optInt("type")) {
            1 -> {
                val start =
                    Gson().fromJson(jsonObject.optString("extension"), LiveChangeInfo::class.java)
                roomLiveStartData.postValue(start)
            }

            3 -> {
                val ownerId = jsonObject.optInt("user_id")
                roomLiveEndData.postValue(ownerId)
            }

            4 -> {
                roomLiveStreamChange.postValue(
                    Pair(
                        jsonObject.optString("stream_url"),
                        jsonObject.optString("user_id")
                    )
                )
            }

            // Types 5 and 6 share one parse. setConnect receives true for 5 and false for 6, so
            // observers tell them apart by the flag.
            5, 6 -> {
                val tmpData = jsonObject.optString("extension")
                val connectItem = Gson().fromJson(tmpData, LinkUserItem::class.java)
                connectItem.setConnect(jsonObject.optInt("type") == 5)
                roomLiveConnectData.postValue(
                    connectItem
                )
            }

            // The gift list is reloaded for the pushed room id. getLiveGiftSetList moves the
            // request to IO itself, and on failure it posts an empty list.
            7 -> {
                val roomId = jsonObject.optString("room_id")
                viewModelScope.launch(Dispatchers.Main) {
                    roomLiveSetGiftListData.postValue(getLiveGiftSetList(roomId))
                }
            }

            // Parses the whole push as a Message and hands the same gift to the listener twice:
            // once as a chat line (GiftMessage with the sender), then as a GiftAnimBean.
            8 -> {
                val chatMessage =
                    GsonUtils.createGson().fromJson(message, Message::class.java)
                val giftMessage = GiftMessage(chatMessage.message_content.gift)
                giftMessage.buildUser(chatMessage.message_content.user)
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(giftMessage)
                    newMessageListener?.onGiftMessage(GiftAnimBean(chatMessage.message_content.gift))
                }
            }

            // Inside this branch type is always 9, so every OperationMessage built here carries 9.
            9 -> {
                var type = jsonObject.optInt("type")
                // With no mIsLivingUser value, the push is dropped completely, including its
                // online count.
                val roomId = mIsLivingUser.value ?: return
                val data = OperationMessage(type)
                data.userId = jsonObject.optString("user_id")
                data.nick = jsonObject.optString("name")
                data.vip = RoomBadgeUtils.getSvipLevelEffective(jsonObject.optInt("vip"), jsonObject.optLong("vip_time"))
                data.superVip = jsonObject.optInt("s_vip")

                // A negative online_num is clamped to 0; for example, -3 becomes 0.
                val onLine = jsonObject.optInt("online_num").coerceAtLeast(0)
                roomLiveOnlineNumChange.postValue(onLine)
                // The count is posted before this check, so a push whose user_id matches
                // mIsLivingUser still updates the online number, but no chat line is shown for it.
                if(roomId == data.userId) return

                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(data)
                }
            }

            // Reads online_num from the nested extension object; with no extension the push is
            // ignored. Negative values are clamped to 0.
            20 -> {
                val tmpData = jsonObject.optJSONObject("extension") ?: return
                val onLine = tmpData.optInt("online_num").coerceAtLeast(0)
                roomLiveOnlineNumChange.postValue(onLine)
            }

            // Builds a text chat line. The user must be present, because the !! below throws
            // otherwise. The at_user list is parsed only when the field is non-empty.
            11 -> {
                val dataTmp =
                    GsonUtils.createGson().fromJson(
                        jsonObject.optString("user"),
                        LiveRoomUser::class.java
                    )
                val mention = jsonObject.optString("at_user")
                val data = TextMessage()
                if (mention.isNotEmpty()) {
                    data.mention =
                        GsonUtils.createGson()
                            .fromJson(mention, object : TypeToken<List<String>?>() {}.type)
                }

                data.buildUser(dataTmp!!)
                data.text = jsonObject.optString("text")
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(data)
                }
            }

            // Every viewer sees the mute notice. Only the muted user also gets the local mute time
            // applied.
            10 -> {
                val data = GsonUtils.createGson().fromJson(jsonObject.toString(), MuteMessage::class.java)
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(data)
                }
                if (data.targetId != AppHelper.getUserId()) {
                    return
                }
                setMutedTime(data.muteTime)
            }

            // The notice is shown to everyone. When the target is the current user, isKickOut is
            // posted as well.
            12 -> {
                val data = GsonUtils.createGson().fromJson(jsonObject.toString(), OperationMessage::class.java)
                data.hintName = true
                if (data.targetId == AppHelper.getUserId()) {
                    isKickOut.postValue(true)
                }
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(data)
                }
            }

            15 -> {
                val data = GsonUtils.createGson().fromJson(jsonObject.toString(), AdminSetMessage::class.java)
                if (data.targetId == AppHelper.getUserId()) {
                    // operation 1 sets the current user's user_type to 2; any other operation sets
                    // it to 1. Users who are not the target keep their role.
                    mLiveInfo?.user_type = if (data.operation==1) 2 else 1
                }
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(data)
                }
            }

            // Reads the same fields (user_id, name, vip, vip_time, role, s_vip) that
            // sendFollowMessage writes into its type 16 payload.
            16 -> {
                val data = OperationMessage(jsonObject.optInt("type"))

                data.userId = jsonObject.optString("user_id")
                data.nick = jsonObject.optString("name")
                data.vip = RoomBadgeUtils.getSvipLevelEffective(jsonObject.optInt("vip"), jsonObject.optLong("vip_time"))
                data.role = jsonObject.optInt("role")
                data.superVip = jsonObject.optInt("s_vip")
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(data)
                }
            }

            // Mirrors the payload built by sendToIM: user_id, name and subType.
            19 -> {
                var data = OperationMessage(jsonObject.optInt("type"))

                data.userId = jsonObject.optString("user_id")
                data.nick = jsonObject.optString("name")
                data.subType = jsonObject.optInt("subType")
                data.hintName = true
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(data)
                }
            }

            // Counts a new link only when the pushed live_id equals mLiveInfo.mUid. Pushes for
            // other live ids leave mConnectNum unchanged.
            13 -> {
                val tmpData = jsonObject.optString("extension")
                val data = Gson().fromJson(tmpData, LivePushConnect::class.java)
                if(data?.live_id == mLiveInfo?.mUid){
                    mConnectNum += 1
                    roomLivePushConnectData.postValue(mConnectNum)
                }
            }
            // Decrements without going below zero: from 0 it stays 0 and 0 is posted again.
            17 -> {
                mConnectNum = maxOf(mConnectNum - 1, 0)
                roomLivePushConnectData.postValue(mConnectNum)
            }
            // Posts the parsed rank_list array as is. Observers should expect null when the field
            // is empty.
            14 -> {
                val tmpData = jsonObject.optString("rank_list")
                val data = Gson().fromJson<ArrayList<com.lorvofen.feature.live.bean.RankUser>>(tmpData, object : TypeToken<ArrayList<com.lorvofen.feature.live.bean.RankUser>?>() {}.type)
                roomLiveRankListData.postValue(data)
            }
            // Posts the pair (extension.type, extension.operation); the push is ignored when
            // extension is not a JSON object.
            18 -> {
                val tmpData = jsonObject.optJSONObject("extension") ?: return
                roomLiveScreenChange.postValue(
                    Pair(tmpData.optInt("type"),
                        tmpData.optString("operation")
                    )
                )
            }
            // Shows a localised system line picked by getContent. An empty or unparsable extension
            // makes Gson return null, so the push is skipped.
            21 -> {
                val tmpData = jsonObject.optString("extension")
                val data = Gson().fromJson(tmpData, LiveScreenMsgPush::class.java) ?: return
                val groupData = TextMessageBean()
                groupData.hintName = true
                // If getContent returns null, an empty text is shown instead.
                groupData.content = getContent(data) ?: ""
                viewModelScope.launch(Dispatchers.Main) {
                    newMessageListener?.onNewMessage(groupData)
                }
            }

            // Type 22 posts PkInfo and type 23 posts PkSupportUser. Either push is dropped when
            // its extension parses to null.
            22 -> {
                val tmpData = jsonObject.optString("extension")
                val data = Gson().fromJson(tmpData, PkInfo::class.java) ?: return
                roomLivePkInfoData.postValue(data)
            }

            23 -> {
                val tmpData = jsonObject.optString("extension")
                val data = Gson().fromJson(tmpData, PkSupportUser::class.java) ?: return
                roomLivePkSupportUserData.postValue(data)
            }
        }
    }

    /**
     * Picks the content field that matches the app language. Both "id" and "in" map to content_id,
     * and unknown codes use English. An empty match also falls back to content_en; for example,
     * "ko" with an empty content_ko returns content_en.
     */
    fun getContent(info: LiveScreenMsgPush?) : String? {
        val content = when(AppHelper.getLanguageCode()) {
            "en" -> info?.content_en
            "ar" -> info?.content_ar
            "id","in" -> info?.content_id
            "vi" -> info?.content_vi
            "ko" -> info?.content_ko
            "th" -> info?.content_th
            "tr" -> info?.content_tr
            "hi" -> info?.content_hi
            "pt" -> info?.content_pt
            "ru" -> info?.content_ru
            "es" -> info?.content_es
            "ur" -> info?.content_ur
            else -> info?.content_en
        }
        return if (TextUtils.isEmpty(content)) {
            info?.content_en
        } else {
            content
        }
    }
    /**
     * Does nothing until mLiveInfo has a room id. The message's JSON is sent as a string inside a
     * ChatLiveBean from the current user.
     */
    fun sendMessage(msg: MessageContent) {
        val roomId = mLiveInfo?.room_id ?: return
        val chatBean = ChatLiveBean()
        chatBean.send_user_id = AppHelper.getUserId()
        chatBean.room_id = roomId
        chatBean.content = msg.buildJSON().toString()
        ChatSocketClient.getInstance().sendMessage(chatBean)
    }

    /**
     * Builds a type 19 payload with the given subType. It is sent even without a room id, in which
     * case room_id is "".
     */
    fun sendToIM(type: Int) {
        val newHouse = JSONObject()
        newHouse.put("user_id", AppHelper.getUserId())
        newHouse.put("name", AppHelper.getUserName())
        newHouse.put("type", 19)
        newHouse.put("subType", type)
        val chatBean = ChatLiveBean()
        chatBean.send_user_id = AppHelper.getUserId()
        chatBean.room_id = mLiveInfo?.room_id ?: ""
        chatBean.content = newHouse.toString()
        ChatSocketClient.getInstance().sendMessage(chatBean)
    }

    /**
     * Calls create_live_room with use_camera 0, using leaveRoomId as the room id. Both success and
     * failure resume with Unit, so errors are silent.
     */
    override suspend fun liveRoomSet(leaveRoomId: String?, liveType: String?, roomName: String?) {
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { continuation ->
                ApiClient.getInstance().create(LiveApi::class.java)
                    .startLive(
                        RequestParamsBuilder()
                            .put("op", "create_live_room")
                            .put("type", liveType)
                            .put("use_camera", 0)
                            .put("room_id", leaveRoomId)
                            .put("room_name", roomName)
                            .buildParam("room_live")
                    ).subscribeHttp({
                        continuation.resume(Unit)
                    }, {
                        continuation.resume(Unit)
                    })
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Asks the server to cut a live link. It returns true on success and false on any error. The
     * local connection count changes only on success.
     */
    override suspend fun disconnectLiveLink(targetId : String?, roomId : String?, exceptLiveId : String?): Boolean =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                ApiClient.getInstance().create(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "disconnect_live_link")
                            .put("target_id", targetId)
                            .put("room_id", roomId)
                            .put("except_live_id", exceptLiveId)
                            .buildParam("room_live")
                    ).subscribeHttp({
                        // Decrements with a floor of 0, the same as push type 17.
                        mConnectNum = maxOf(mConnectNum - 1, 0)
                        roomLivePushConnectData.postValue(mConnectNum)
                        continuation.resume(true)
                    }, {
                        continuation.resume(false)
                    })
                    .addTo(compositeDisposable)
            }
        }

    /**
     * On success the result is isPlay, and on failure it is false. A false result can therefore
     * come from either path when isPlay is false.
     */
    override suspend fun changeLiveMode(roomId: String?, type: String?, isPlay: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                ApiClient.getInstance().create(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "change_live_mode")
                            .put("room_id", roomId)
                            .put("type", type)
                            .buildParam("room_live")
                    ).subscribeHttp({
                        continuation.resume(isPlay)
                    }, {
                        continuation.resume(false)
                    })
                    .addTo(compositeDisposable)
            }
        }

    // 3 agent, 2 guild president, 1 anchor, 0 audience
    fun getLiveRole(): Int {
        // Checks go from the highest role down, so an agent who also has a guild role still gets
        // 3.
        return when {
            AppHelper.isAgent() -> {
                3
            }

            // Any non-zero guild role counts as 2 here, while getLiveCenterUrl accepts only a
            // guild role of 1.
            AppHelper.getGuildRole() != 0 -> {
                2
            }

            AppHelper.isLiveAuthed() -> {
                1
            }

            else -> 0
        }
    }

    /**
     * Returns the live-center page URL for the first matching role, or null for a plain audience
     * member.
     */
    override fun getLiveCenterUrl(): String? {
        return when {
            AppHelper.isAgent() -> {
                H5constant.INSTANCE.getURL_LIVE_CENTER_FOR_SUPER_ADMIN()
            }

            // For example, a live-authed user with guild role 2 gets role 2 from getLiveRole but
            // the anchor URL here, because this branch needs exactly 1.
            AppHelper.getGuildRole() == 1 -> {
                H5constant.INSTANCE.getURL_LIVE_CENTER_FOR_LIVE_GUILD_PRESIDENT()
            }

            AppHelper.isLiveAuthed() -> {
                H5constant.INSTANCE.getURL_LIVE_CENTER_FOR_LIVE_ANCHOR()
            }

            else -> null
        }
    }

    override fun isSuperAdmin(): Boolean {
        return AppHelper.isSuperAdmin()
    }


    /**
     * Posts the hot game list. On an HTTP error it posts an empty list, so observers never wait
     * without a value.
     */
    override fun getGameList() {
        ApiGameImpl.getLiveHotGameList()
            .handleErrorHttp { gameList.postValue(emptyList()) }
            .onEach { gameList.postValue(it) }
            .startIn(viewModelScope)
    }

    /**
     * Sends a type 16 follow notice to the room at most once per view model. This happens only
     * when the followed user is the room's creator and the new state is followed.
     */
    override fun sendFollowMessage(userId: String, isFollowed: Boolean) {
        val creater = mLiveInfo?.live_info?.creater
        if (creater != null && userId == creater && isFollowed && !followMsgSent) {
            mLiveInfo?.room_id?.let {
                val start = JSONObject()
                start.put("vip", RoomBadgeUtils.getNobleLevelEffective())
                start.put("vip_time", RoomBadgeUtils.getNobleLevelTime())
                start.put("s_vip", RoomBadgeUtils.getSvipLevel())
                start.put("role", mLiveInfo?.user_type ?: 1)
                start.put("user_id", AppHelper.getUserId())
                start.put("name", AppHelper.getUserName())
                start.put("type", 16)
                val chatManager = ChatLiveBean()
                chatManager.send_user_id = AppHelper.getUserId()
                chatManager.room_id = it
                chatManager.content = start.toString()
                ChatSocketClient.getInstance().sendMessage(chatManager)

                // The flag is set only after a send, so a call made before room_id is known can
                // still send later.
                followMsgSent = true
            }
        }
    }

    /**
     * Turns an absolute mute end time into the remaining span by subtracting the server time; for
     * example, 1000 - 400 gives 600.
     */
    override fun setMutedTimestamp(timestamp: Long) {
        setMutedTime(timestamp - RoomBadgeUtils.getServerTime())
    }

    /**
     * Reset only when a new view model instance is created.
     */
    private var followMsgSent = false

    /**
     * Reports live status only for clientRole 1 with a non-empty room id. The reply is ignored.
     */
    private fun liveReport() {
        if (mLiveInfo?.clientRole != 1) return

        val roomId = mLiveInfo?.room_id

        if (roomId.isNullOrEmpty()) return

        val params = RequestParamsBuilder()
            .put("op", "live_report")
            .put("room_id", roomId)
            .buildParam("room_live")

        val api = ApiClient.getBaseInstance().create(CommonApi::class.java)
        api.postResult(params)
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Sends a live-share card to the given users on Dispatchers.IO, then calls result. If there is
     * no room id, it returns early and result is never called.
     */
    fun shareC2C(ids: List<String>, result: () -> Unit) {
        val id = mLiveInfo?.room_id ?: return
        if (id.isNullOrEmpty()) return
        // Only parsed type 2 uses the host nickname as the card title. Every other type, or an
        // empty nickname, uses the public live house string.
        val type = DateUtil.parseType(mLiveInfo?.live_info?.type)
        val name = if (type == 2) {
            mLiveInfo?.live_info?.nickname ?: ""
        } else {
            ""
        }
        val mid = mLiveInfo?.room_id ?: ""
        val content =
            AppHelper.getStringById(R.string.chat_room_live_share_message_desc)
        val message = LiveShareMessage(mid, 1, if (name.isEmpty()) AppHelper.getStringById(R.string.chat_room_live_public_live_house) else name, content)
        viewModelScope.launch(Dispatchers.IO) {
            com.welnotec.live.viewmodel.shareC2C(ids, message) {}
            // result runs after the share call returns, on the IO thread, so callers must switch
            // threads before touching views.
            result()
        }
    }

    /**
     * Same card as shareC2C, sent to groups, with the same early return when there is no room id.
     */
    fun shareGroup(groups: List<GroupBean>, result: () -> Unit) {
        val id = mLiveInfo?.room_id ?: return
        if (id.isNullOrEmpty()) return
        val type = DateUtil.parseType(mLiveInfo?.live_info?.type)
        val name = if (type == 2) {
            mLiveInfo?.live_info?.nickname ?: ""
        } else {
            ""
        }
        val mid = mLiveInfo?.room_id ?: ""
        val content =
            AppHelper.getStringById(R.string.chat_room_live_share_message_desc)
        val message = LiveShareMessage(mid, 1, if (name.isEmpty()) AppHelper.getStringById(R.string.chat_room_live_public_live_house) else name, content)
        viewModelScope.launch(Dispatchers.IO) {
            com.welnotec.live.viewmodel.shareGroup(groups, message) {}
            result()
        }
    }

    /**
     * Detaches the live socket listener and removes the cached entry keyed by the room id plus
     * "_-1". After this call, pushes are no longer handled until initSocket runs again.
     */
    fun release() {
        ChatSocketClient.getInstance().clearLiveMessageListener()
        mLiveInfo?.room_id?.let {
            CacheManager.getInstance().remove(it + "_-1")
        }
    }

    /**
     * Calls start_live_room with use_camera 0 for myRoomId and returns the StartLiveInfo. Errors
     * are rethrown to the caller.
     */
    override suspend fun startLive(
        myRoomId: String?,
        leaveRoomId: String?,
        isRedirect: Boolean,
        liveType: String?
    ): StartLiveInfo = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            ApiClient.getInstance().create(LiveApi::class.java)
                .startLive(
                    RequestParamsBuilder()
                        .put("op", "start_live_room")
                        .put("type", liveType)
                        .put("use_camera", 0)
                        .put("room_id", myRoomId)
                        .buildParam("room_live")
                ).subscribeHttp({ info ->
                    continuation.resume(info)
                }, {
                    continuation.resumeWithException(it)
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * The availability flag is always posted. A lost connection also turns loading on and posts
     * false a second time.
     */
    override fun onNetWorkStateChange(isAvailable: Boolean) {
        roomReConnectState.postValue(isAvailable)
        if(!isAvailable) {
            isLoading.postValue(true)
            roomReConnectState.postValue(false)
        }
    }

    /**
     * Disposing the lazy holder here creates it first if no request ever used it.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
