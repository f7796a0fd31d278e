/*
 * Holds the state of one group voice-chat room screen and the server calls that change it, keyed
 * by groupId, which must be set before any request is made. Requests run through Rx subscriptions
 * kept in compositeDisposable or through coroutine flows. Results land in LiveData fields that the
 * screen observes. Mute, admin-mute and joke states are timed: each is set from the room detail or
 * a push, then cleared by a delayed coroutine. Top messages and gift-wall entries pass through
 * bounded channels, which are only drained once loadTopMessage and getGiftResultMessage have
 * started their loops.
 */
package app.group2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.NumberUtils
import app.conversation.NewsListFragment
import app.livedata.VersionedMutableLiveData
import network.ApiClient
import app.util.AppHelper
import app.util.GsonUtils
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import app.util.StarChatStore
import chat.viewmodel.ChatViewModel
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomGiftWallBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.starvoice.R
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.message.MessageBaseElement
import com.tencent.imsdk.message.TextElement
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import core.network.utils.toFlow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The class adds room-specific fields and requests to ChatViewModel, whose onErrorAction,
 * isLoading, onError and compositeDisposable it uses to report results, show loading and cancel
 * requests.
 */
class AVChatRoomViewModel() : ChatViewModel() {
    /**
     * This value is sent as group_id (or id) in every room request, so it must be set before any
     * load call. The Java-visible setter is bindGroupId.
     */
    var groupId: String = ""
    val recommendPage = VersionedMutableLiveData<PageData<AVChatRoomDetailBean>>()
    val member = VersionedMutableLiveData<GroupMemberBean>()
    val detail = MutableLiveData<AVChatRoomDetailBean>()
    val groupMember = MutableLiveData<GroupMemberBean>()
    val skillRecords = MutableLiveData<List<SkillRecordBean>>()
    val chatRoomUser = VersionedMutableLiveData<ChatRoomUser>()
    /**
     * Starts at 1 until loadGroupDetail replaces it with the server value.
     */
    val chatLimit = MutableLiveData(1)
    /**
     * When unset, buildUserInfoJson falls back to 3.
     */
    val role = MutableLiveData<Int>()
//    禁言状态
    val adminMute = MutableLiveData<BuffBean>()
    /**
     * The room detail timer compares this object by identity, so a newer BuffBean posted by
     * updateMuteStatus is not reset by an older countdown.
     */
    val mute = MutableLiveData<BuffBean>()
    val memberSelected = VersionedMutableLiveData<GroupMemberBean>()
    /**
     * Receives the sequence number of a message that deleteMessage removed on the server.
     */
    val msgSeq = VersionedMutableLiveData<Long>()
//    玩笑状态
    private val joke = MutableLiveData(false)
    /**
     * Changed by loadRecommend from the server list and raised by one locally after groupTop
     * succeeds.
     */
    var topNumber = MutableLiveData(0)
    var isTop = MutableLiveData<Int>()
    val h5Games = VersionedMutableLiveData<List<H5GamesBean>>()
    /**
     * Each of these three jobs holds the pending clear-timer for its state, and it is cancelled
     * whenever a newer update arrives so that only the latest timer fires.
     */
    private var adminMuteJob: Job? = null
    private var muteJob: Job? = null
    private var jokeJob: Job? = null
    /**
     * Holds up to 100 waiting top messages. Once the buffer is full, the coroutine launched by
     * addTopMessage suspends until loadTopMessage takes one.
     */
    private val topMessageChannel = Channel<AVChatRoomTopMessageBean>(100)
    /**
     * Holds the last gift that addGiftResultMessage queued, so that an identical next gift can be
     * dropped.
     */
    private var giftGiveResult: GiftGiveResult? = null
    val topMessage = VersionedMutableLiveData<AVChatRoomTopMessageBean>()
    /**
     * Holds up to 50 gift-wall entries, which getGiftResultMessage releases one every three
     * seconds.
     */
    private val giftWallChannel = Channel<AVChatRoomGiftWallBean>(50)
    val giftWall = VersionedMutableLiveData<AVChatRoomGiftWallBean>()


    /**
     * Cleared by checkTextAllowed and set again two seconds later, which limits texts to one per
     * two seconds.
     */
    private var canSendText = true

    /** The member to insert as an @ mention into the input. */
    val mentionMember = VersionedMutableLiveData<GroupMemberBean>()

    /** The user last kicked out of this group. */
    val killOutState = MutableLiveData<String>()

    /**
     * The subclass keeps the generic List<Message> type at runtime, so Gson can build a list of
     * Message objects.
     */
    class MessageListType : TypeToken<List<Message>>() {}

    /**
     * Turns each JSON string that the parent flow emits into a list of chat UI messages, by
     * wrapping the downstream collector in a HistoryMapper.
     */
    class HistoryFlow(
        private val parent: Flow<String>,
        private val viewModel: AVChatRoomViewModel
    ) : Flow<ArrayList<TUIMessageBean>> {
        override suspend fun collect(collector: FlowCollector<ArrayList<TUIMessageBean>>) {
            parent.collect(HistoryMapper(collector, viewModel))
        }
    }

    /**
     * For each history response, builds one list of TUIMessageBean objects and emits it, even if
     * the list is empty.
     */
    class HistoryMapper(
        private val downstream: FlowCollector<ArrayList<TUIMessageBean>>,
        private val viewModel: AVChatRoomViewModel
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val list: ArrayList<TUIMessageBean> = ArrayList()
            // The same JSON is read twice: Gson fills the Message objects, and a JSONArray gives
            // the raw MsgBody and cloudCustomString that Gson does not map.
            val messages: List<Message> =
                GsonUtils.createGson().fromJson(value, MessageListType().type)
            val jsonArray = JSONArray(value)
            // The two views are paired by index, so a count mismatch skips all entries and emits
            // an empty list.
            if (messages.size == jsonArray.length()) {
                // Matching sender IDs must carry the same server prefix the IM layer adds, or no
                // message would be marked as the user's own.
                val userID = TencentImManager.getInstance().addServerPrefix(AppHelper.getId())
                var i = 0
                // Index i is raised for every entry, including skipped ones, so it stays aligned
                // with the JSONArray.
                messages.forEach { message ->
                    val v2Json = try {
                        jsonArray.getJSONObject(i).getJSONArray("MsgBody")
                            .getJSONObject(0)
                    } catch (e: Exception) {
                        null
                    }
                    if (v2Json != null) {
                        val m = ArrayList<MessageBaseElement>()
                        val msgContent = v2Json.getJSONObject("MsgContent")
                        // Only text and custom elements are rebuilt. Any other MsgType leaves m
                        // empty, and the message is dropped.
                        when (v2Json.optString("MsgType", "")) {
                            "TIMTextElem" -> {
                                val textEle = TextElement()
                                textEle.textContent = msgContent.optString("Text", "")
                                m.add(textEle)
                            }
                            "TIMCustomElem" -> {
                                val customElem = CustomElement()
                                // The Data, Ext and Sound strings are stored as UTF-8 bytes; Data
                                // names the charset and the other two use the same Kotlin default.
                                customElem.data = msgContent.optString("Data", "").toByteArray(Charsets.UTF_8)
                                customElem.extension = msgContent.optString("Ext", "").toByteArray()
                                customElem.sound = msgContent.optString("Sound", "").toByteArray()
                                customElem.description = msgContent.optString("Desc", "")
                                m.add(customElem)
                            }
                        }
                        if (m.isNotEmpty()) {
                            message.setIsMessageSender(message.senderUserID == userID)
                            // Each rebuilt message is marked as a group message of this room with
                            // status 2 before it is parsed for display.
                            message.messageStatus = 2
                            message.messageType =
                                Message.MESSAGE_TYPE_GROUP
                            message.groupID = viewModel.groupId
                            message.cloudCustomString =
                                jsonArray.getJSONObject(i).optString("cloudCustomString", "")
                            message.messageBaseElements = m
                            val v2TimMessage = V2TIMMessage()
                            // V2TIMMessage has no public way to wrap an existing Message
                            val method = V2TIMMessage::class.java.getDeclaredMethod(
                                "setMessage", Message::class.java
                            )
                            // The setter is not public, so it is made accessible before it is
                            // called. If the SDK renames or removes it, getDeclaredMethod throws
                            // and the whole history flow fails.
                            method.isAccessible = true
                            method.invoke(v2TimMessage, message)
                            list.add(
                                ChatMessageParser.parseMessage(
                                    v2TimMessage
                                )
                            )
                        }
                    }
                    i += 1
                }
            }
            downstream.emit(list)
        }
    }

    /**
     * 获取直播间详情
     */
    fun loadGroupDetail() {
        // On success, publishes the detail, chat limit and role, then starts any mute, admin-mute
        // and joke states, which the server gives as remaining seconds.
        addTo(
            subscribeHttp(
                ApiClient.get().retry(false).build().create(GroupApi::class.java)
                    .getAVChatRoomDetail(
                        RequestParamsBuilder()
                            .put("op", "group_info")
                            .put("group_id", groupId)
                            .buildParam("group_chat")
                    ), {
                    detail.postValue(it)
                    chatLimit.value = it.chatLimit
                    role.value = it.role
                    // An expiry is computed as server time plus the remaining seconds. For
                    // example, muteTime 30 gives an expiry 30 seconds after the current server
                    // time.
                    if (it.muteTime > 0) {
                        mute.value = BuffBean(true, RoomBadgeUtils.getServerTime() + it.muteTime, it.muteName,)
                    }
                    if (it.jokeTime > 0) {
                        joke.value = true
                    }
                    if (it.adminMuteTime != 0L) {
                        // A negative adminMuteTime is stored with expiry -1, and no timer below
                        // ever clears it, because the counter never reaches a negative value.
                        adminMute.value = BuffBean(true, if (it.adminMuteTime < 0) (-1L) else (RoomBadgeUtils.getServerTime() + it.adminMuteTime))
                    }
                    // These snapshots let the timer reset a state only if nothing newer replaced
                    // it while it counted.
                    val loadedMute = mute.value
                    val loadedAdminMute = adminMute.value
                    // A single one-second ticker clears each state once its own second count is
                    // reached. For example, with muteTime 5, jokeTime 2 and adminMuteTime 0,
                    // maxTime is 5: joke clears at tick 2, mute at tick 5, and the loop then ends.
                    viewModelScope.launch (Dispatchers.IO) {
                        var time = 0L
                        val maxTime = (it.adminMuteTime).coerceAtLeast((it.jokeTime).coerceAtLeast(it.muteTime))
                        // With no positive duration, maxTime is 0 and nothing needs clearing.
                        if (time == maxTime) {
                            return@launch
                        }
                        delay(1000)
                        while (true) {
                            time++
                            if (time - it.jokeTime == 0L) {
                                joke.postValue(false)
                            }
                            if (time - it.muteTime == 0L && mute.value === loadedMute) {
                                mute.postValue(BuffBean())
                            }
                            if (time - it.adminMuteTime == 0L && adminMute.value === loadedAdminMute) {
                                adminMute.postValue(BuffBean())
                            }
                            if (time == maxTime) {
                                return@launch
                            }
                            delay(1000)
                        }
                    }
                }, {
                    onError(it)
                }), compositeDisposable
        )
    }

    /**
     * Charges the group_top_cost operation and reports true on success. On failure only onError
     * runs, and result is not called.
     */
    fun trySendText(msg: String, result: (Boolean) -> Unit) {
        val param = RequestParamsBuilder()
            .put("op", "group_top_cost")
            .put("group_id", groupId)
            .buildParam("group_chat")
        addTo(
            subscribeHttp(ApiClient.shared().service(CommonApi::class.java).postResult(param), {
                result(true)
            }, {
                onError(it)
            })
            , compositeDisposable)
    }

    /**
     * 更新管理禁言状态
     *
     */
    fun updateAdminMuteStatus(time: Long, operate_time: Long) {
        // Zero only cancels the pending timer and starts a new one with no delay, which clears the
        // state at once. Any other value first marks admin-mute on with operate_time as its
        // expiry.
        if (time != 0L) {
            adminMute.value = BuffBean(true,operate_time )
        }
        adminMuteJob?.cancel()
        // A negative time means an open-ended admin mute, so no clear timer is started.
        if (time < 0) {
            return
        }
        adminMuteJob = viewModelScope.launch (Dispatchers.IO) {
            delay(time * 1000)
            adminMute.postValue(BuffBean())
        }
    }

    /**
     * 更新玩笑状态
     */
    fun updateJokeStatus(time: Int) {
        if (time > 0) {
            joke.value = true
        }

        joke.value = time > 0
        jokeJob?.cancel()
        jokeJob = viewModelScope.launch(Dispatchers.IO) {
            delay(time * 1000L)
            joke.postValue(false)
        }
    }


    /**
     * Waits three seconds, then drains the gift-wall queue one entry every three seconds, for as
     * long as the scope lives. It should be started only once, because each call adds another
     * draining loop.
     */
    fun getGiftResultMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(3000)
            while (true) {
                val giftWallMsg = giftWallChannel.receive()
                giftWall.postValue(giftWallMsg)
                delay(3000)
            }
        }
    }

    /**
     * 更新禁言状态
     */
    fun updateMuteStatus(status: Int,expiredTime: Long, user: String) {
        mute.value = BuffBean(status>0, expiredTime, user )
        muteJob?.cancel()
        muteJob = viewModelScope.launch (Dispatchers.IO) {
            delay(status * 1000L)
            mute.postValue(BuffBean(false) )
        }
    }

    /**
     * Errors are swallowed, so on failure h5Games keeps its previous value.
     */
    fun loadH5GameListByGroup() {
        flowRequest(
            flow = ApiRoomImpl.getGameListByGroup(groupId),
            onError = {}
        ).onEach {
            this@AVChatRoomViewModel.h5Games.postValue(it)
        }.startIn(this.viewModelScope)
    }

    /**
     * Loads a page of recommended rooms, but leaves the current room out of the list and publishes
     * its top count and isTop state instead.
     */
    fun loadRecommend(page: Int) {
        addTo(
            subscribeHttp(
                ApiClient.get().build().create(GroupApi::class.java)
                    .getAVChatRoomRecommend(
                        RequestParamsBuilder()
                            .put("op", "group_list")
                            .put("page", page)
                            .buildParam("group_chat")
                    ), {
                    for (item in it) {
                        if (item.groupId == groupId) {
                            topNumber.postValue(NumberUtils.toInt(item.topNumber))
                            isTop.postValue(item.isTop)
                            // The break straight after removing the item keeps the loop from
                            // moving on over the changed list.
                            it.remove(item)
                            break
                        }
                    }
                    recommendPage.postValue(PageData(page, it))
                }, {
                    // A failed page is still published, as empty, so pagination observers receive
                    // a result for that page.
                    recommendPage.postValue(PageData(page, ArrayList()))
                    onError(it)
                })
            , compositeDisposable)
    }

    /**
     * Same request as loadRecommend but publishes the page unfiltered and leaves the top fields
     * unchanged.
     */
    fun loadRecommendPage(page: Int) {
        addTo(
            subscribeHttp(
                ApiClient.get().build().create(GroupApi::class.java)
                    .getAVChatRoomRecommend(
                        RequestParamsBuilder()
                            .put("op", "group_list")
                            .put("page", page)
                            .buildParam("group_chat")
                    ), {
                    recommendPage.postValue(PageData(page, it))
                }, {
                    recommendPage.postValue(PageData(page, ArrayList()))
                    onError(it)
                }), compositeDisposable
        )
    }

    /**
     * Adds the current user's badge and level fields to the given object, which is changed in
     * place, and returns it as a string.
     */
    fun buildUserInfoJson(jsonObject: JSONObject): String {
        val hasCharmHint =
            MmkvStore.getInstance().getBoolean("is_charm_hint", false)
        jsonObject.put("role", role.value ?: 3)
        jsonObject.put("sex", AppHelper.getUserSex())
        jsonObject.put("wealth", AppHelper.getWealthLevel())
        // When the is_charm_hint flag is stored as true, the charm level is sent as 0.
        jsonObject.put("charm", if(!hasCharmHint) AppHelper.getCharmLevel() else 0)
        jsonObject.put("active", AppHelper.getActiveLevel())
        jsonObject.put("s_vip", RoomBadgeUtils.getSvipLevel())
        jsonObject.put("vip",  RoomBadgeUtils.getNobleLevelEffective())
        jsonObject.put("family_name", AppHelper.getFamily())
        jsonObject.put("user_number", AppHelper.getUserNo())
        // The joke state travels with each message as is_antic 1 or 0.
        jsonObject.put("is_antic", if (joke.value == true) 1 else 0)
        jsonObject.put("bubble_url", detail.value?.bubbleUrl ?: "")

        return jsonObject.toString()
    }

    /**
     * 加载顶部消息
     */
    fun loadTopMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            var topMsg = topMessageChannel.receive()
            while (true) {
                topMessage.postValue(topMsg)
                delay(300)
                topMsg = topMessageChannel.receive()
            }
        }
    }

    /**
     * Each part of the reply is posted only when present, so a missing part leaves the earlier
     * member or record value showing.
     */
    fun loadMemberDetail(userId: String) {
        addTo(
            subscribeHttp(
                ApiClient.get().retry(false).build().create(GroupApi::class.java)
                    .getAVChatRoomUserDetail(
                        RequestParamsBuilder()
                            .put("op", "chat_member_info")
                            .put("other_id", userId)
                            .put("group_id", groupId)
                            .buildParam("group_chat")
                    ), {
                    if (it.memberInfo != null) {
                        groupMember.postValue(it.memberInfo)
                    }
                    if (it.pkInfo != null) {
                        skillRecords.postValue(it.pkInfo)
                    }
                }, {
                    onError(it)
                })
            , compositeDisposable)


    }

    /**
     * Pins the room. On success, the local top count goes up by one without a reload, and the flag
     * on NewsListFragment marks the conversation list for refresh.
     */
    fun groupTop() {
        addTo(
            subscribeHttp(
                ApiClient.shared().service(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "group_top")
                            .put("group_id", groupId)
                            .buildParam("group_chat")
                    ), {
                    onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
                    topNumber.postValue((topNumber.value ?: 0) + 1)
                    NewsListFragment.isNeedRefresh = true
                    isTop.postValue(1)
                }, {
                    onError(it)
                })
            , compositeDisposable
        )
    }

    /**
     * Queues a gift-wall entry unless it matches the last queued gift on URL, sender and accepter.
     * A null gift is ignored.
     */
    fun addGiftResultMessage(gift: GiftGiveResult?) {
        if (gift == null) {
            return
        }
        flowRequest(
            flow = flow<AVChatRoomGiftWallBean?>{
                if (giftGiveResult != null && giftGiveResult?.gift_url == gift.gift_url && giftGiveResult?.sender == gift.sender && giftGiveResult?.accepter == gift.accepter) {
                    // A null emission marks a duplicate, and the onEach below skips it without
                    // updating giftGiveResult.
                    emit(null)
                    return@flow
                }
                emit(
                    AVChatRoomGiftWallBean(
                        avatar = gift.sender_avatar,
                        otherAvatar = gift.accepterAvatar,
                        thumb = gift.gift_url
                    )
                )
            }
        ).onEach {
            if (it == null) {
                return@onEach
            }
            giftGiveResult = gift
            // Suspends while the 50-slot queue is full.
            giftWallChannel.send(it)
        }
            .startIn(viewModelScope)
    }

    /**
     * Sending runs in its own coroutine, so callers return at once even when the queue is full.
     */
    fun addTopMessage(msg: AVChatRoomTopMessageBean) {
        viewModelScope.launch (Dispatchers.IO){
            topMessageChannel.send(msg)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the channels drops any buffered items and makes any further send or receive
        // on them fail.
        topMessageChannel.cancel()
        giftWallChannel.cancel()
    }
    /**
     * Needs a member loaded by loadMemberDetail, whose id goes as other_id. Without one it returns
     * silently. The type sent is 1 for open and 2 otherwise.
     */
    fun setGroupType(isOpen: Boolean) {
        val type = if (isOpen) 1 else 2
        val userId = groupMember.value?.userId ?: return
        addTo(
            subscribeHttp(
                ApiClient.shared().service(GroupApi::class.java)
                    .operateGroup(
                        RequestParamsBuilder()
                            .put("op", "set_group_info")
                            .put("group_id", groupId)
                            .put("other_id", userId)
                            .put("type", "$type")
                            .buildParam("group_chat")
                    ), {
                    onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
                }, {
                    onError(it)
                })
            , compositeDisposable
        )
    }

    /**
     * This runs in a new MainScope instead of viewModelScope, so it is not cancelled when this
     * view model is cleared.
     */
    fun loadPinnedChannel() {
        flowRequest(
            flow = ApiHomeImpl.pinnedChannel(groupId),
        )
            .onEach {
                NewsListFragment.isNeedRefresh = true
            }.startIn(
                MainScope(),
            )
    }

    /**
     * Fetches the history that precedes or surrounds msgSeq as raw JSON off the main thread, then
     * parses it with HistoryFlow. The callback always gets a list, which is empty on a request or
     * parse error.
     */
    fun loadHistory(msgSeq: Long, callback: (List<TUIMessageBean>) -> Unit) {

        flowRequest(
            flow = HistoryFlow(
                toFlow(
                    ApiClient.get().build().createRaw(GroupApi::class.java)
                        .getAVGroupHistory(
                            RequestParamsBuilder()
                                .put("op", "chat_message_list")
                                .put("msg_seq", msgSeq)
                                .put("group_id", groupId)
                                .buildParam("group_chat")
                        )
                ).flowOn(Dispatchers.IO),
                this@AVChatRoomViewModel
            ),
            onError = {
                callback(ArrayList())
            },
        )
            .onEach {
                callback(it)
            }.startIn(
                this.viewModelScope,
            )
    }

    /**
     * Returns true at most once for a group while its stored marker lasts, and only if the room
     * has a non-empty introduction. It writes that marker before returning true.
     */
    fun shouldShowIntro(): Boolean {
        val content = detail.value?.groupIntroduce
        if (content.isNullOrEmpty()) {
            return false
        }
        if (StarChatStore.getInstance().getString(
                "group_introduce_list_$groupId",
                ""
            ).isNotEmpty()
        ) {
            return false
        }
        // The group id is stored under a per-group key, with 86400 as the store's third argument.
        // Any non-empty stored value suppresses the intro.
        StarChatStore.getInstance().putString(
            "group_introduce_list_$groupId",
            groupId,
            86400
        )
        return true
    }

    /**
     * The var groupId already generates a setGroupId(String) method, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("bindGroupId")
    fun setGroupId(id: String) {
        groupId = id
    }

    /**
     * Removes [targetId] from the group.
     */
    fun kickUser(targetId: String) {
        // Both ids must be non-empty. This request sends the room as id in the group module, not
        // as group_id.
        if (targetId.isEmpty() || groupId.isEmpty()) {
            return
        }
        addTo(
            subscribeHttp(ApiClient.shared().service(GroupApi::class.java)
                .operateGroup(RequestParamsBuilder()
                    .put("op", "delete_group_member")
                    .put("id", groupId)
                    .put("other_id", targetId)
                    .put("type", "0")
                    .buildParam("group")
                ), {
                onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
            }, {
                onError(it)
            })
            , compositeDisposable
        )
    }

    /**
     * Sent under the message module with operation_type 4 and no group id.
     */
    fun setSuperAdmin(targetId: String) {
        if (targetId.isEmpty()) {
            return
        }
        addTo(
            subscribeHttp(ApiClient.shared().service(GroupApi::class.java)
                .operateGroup(RequestParamsBuilder()
                    .put("op", "super")
                    .put("other_id", targetId)
                    .put("operation_type", 4)
                    .buildParam("message")
                ), {
                onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
            }, {
                onError(it)
            })
            , compositeDisposable
        )
    }

    /**
     * Acts on the member held in groupMember and returns silently if none is loaded. On success,
     * success receives the same operateType that was sent.
     */
    fun setBlackStatus(operateType: Int, time: Long = 0L, success: (Int) -> Unit = {}) {
        val userId = groupMember.value?.userId ?: return
        addTo(
            subscribeHttp(ApiClient.shared().service(GroupApi::class.java)
                .operateGroup(RequestParamsBuilder()
                    .put("op", "group_set_black")
                    .put("group_id", groupId)
                    .put("time", time)
                    .put("other_id", userId)
                    .put("operate_type", operateType)
                    .buildParam("group_chat")
                ), {
                success(operateType)
                onErrorAction.postValue(AppHelper.getStringById(R.string.action_success_tips))
            }, {
                onError(it)
            })
            , compositeDisposable
        )
    }

    /**
     * A sequence number of zero or less is ignored. The request shows the loading state, which
     * subscribeWithLoading ties to this view model.
     */
    fun deleteMessage(msgSeq: Long) {
        if (msgSeq <= 0) {
            return
        }
        addTo(subscribeWithLoading(
            ApiClient.get().retry(false).build().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                    .put("op", "del_message")
                    .put("msg_seq", msgSeq)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
                ), {
                // the deleted line leaves the channel's screens (msgSeq's observers)
                this.msgSeq.postValue(msgSeq)
            }, {
                onError(it)
            }, this)
            , compositeDisposable
        )
    }

    /**
     * The id list goes as a JSON array. No success or error handlers are passed, so the caller
     * learns nothing of the result.
     */
    fun mentionMembers(ids: List<String>, content: String) {
        val array = JSONArray(ids)
        addTo(
            subscribeHttp(ApiClient.get().build().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                    .put("op", "group_mention_message")
                    .put("group_id", groupId)
                    .put("mention_id", array)
                    .put("mention_message", content)
                    .buildParam("group_chat")
                ))
            , compositeDisposable
        )
    }

    /**
     * Needs the loaded room detail and sends a share card to each user id. The success toast shows
     * only when the reported sent count equals ids.size, so with 3 ids and 2 sent there is no
     * toast. doFinally clears loading in every case.
     */
    fun shareGroup(ids: List<String>) {
        val detail = detail.value ?: return
        isLoading.value = true
        addTo(subscribeWithCallbacks(TencentImManager.getInstance().sendToUsers(ids, GroupShareMessage(2, "", groupId, "", detail.groupTitle, detail.groupAvatar))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.postValue(false) }, { value ->
            if (value?.toInt() == ids.size) {
                isLoading.value = false
                onErrorAction.value = AppHelper.getStringById(R.string.share_success)
            }
        }), compositeDisposable)
    }

    /**
     * Applies two checks before a text may go out: a two-second throttle, and a repeat check on
     * long texts. The throttle is armed before the repeat check, so a text rejected as a repeat
     * still blocks the next two seconds.
     */
    fun checkTextAllowed(text: String): Boolean {
        if (!canSendText) {
            onErrorAction.postValue(AppHelper.getStringById(R.string.server_error_code540))
            return false
        }
        val groupLimit = AppHelper.getString("group_limit_$groupId", "")
        canSendText = false
        viewModelScope.launch {
            delay(2000)
            canSendText = true
        }
        // Only texts over 50 characters are checked or remembered. For a 60-character text, start
        // is 60*7/10 = 42, so its first 42 characters are stored. A later long text that contains
        // them is then refused.
        if (text.length > 50) {
            if (!groupLimit.isNullOrEmpty() && text.length >= groupLimit.length && text.contains(groupLimit)) {
                onErrorAction.postValue(AppHelper.getStringById(R.string.can_not_send_duplicate_text))
                return false
            }
            val start = text.length * 7 / 10
            AppHelper.putString(
                "group_limit_$groupId", text.substring(
                    0, start
                )
            )
        }
        return true
    }
}
