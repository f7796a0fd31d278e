/*
 * Holds the shared state of a live voice room in LiveData fields and turns room actions into
 * server requests: PK matching, link (mic) mode, admin and live-end settings, muting, kicking,
 * follow, friend requests and the paged PK and block lists. Most actions read roomId from its
 * LiveData, and many also read liveUser and its userId; if any of these is unset, the method
 * returns without sending anything, so callers must fill them first. Every request is subscribed
 * through subscribeHttp, and its disposable is added to compositeDisposable. Results come back
 * through LiveData fields, caller callbacks, or text written to onErrorAction, which carries
 * success tips as well as errors.
 */
package com.welnotec.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import com.welnotec.live.api.LiveApi
import com.welnotec.live.bean.LiveUserBean
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.ApiClient

/**
 * 语音直播间对应ViewModel类
 */
class RoomLivePkViewModel : BaseViewModel() {

    companion object {
        const val VIEW_MODEL_KEY = "RoomLivePkViewModel"
    }

    /**
     * Room id that most actions read; when it is null those actions do nothing. The PK match
     * methods take the room id as a parameter instead of reading this field.
     */
    val roomId = MutableLiveData<String>()
    /**
     * Read only by isBroadcaster; while it is null, no user counts as the broadcaster.
     */
    val broadcasterId = MutableLiveData<String>()
    /**
     * Set true only after startPkMatch succeeds; set false after cancelPkMatch succeeds or fails
     * and after startPkMatch fails.
     */
    val isPkMatching = MutableLiveData<Boolean>()

    val members = VersionedMutableLiveData<Pair<Int, PageData<ChatRoomOnlineMember>>>()
    /**
     * The Int in the pair echoes the type passed to getBlockList, so observers can tell which list
     * a page belongs to.
     */
    val blockList = VersionedMutableLiveData<Pair<Int, PageData<BlackMember>>>()
    /**
     * Target user for the single-user actions: updateUserByType, endLive, the short muteUser and
     * kickOutUser overloads, followUser and addFriendRequest.
     */
    val liveUser = MutableLiveData<LiveUserBean>()
    /**
     * Nullable on purpose: followUser sends nothing while this is null, because it needs the
     * current state to send the opposite one.
     */
    val userIsFollow = MutableLiveData<Boolean?>()
    val userIsFriend = MutableLiveData<Boolean?>()
    val pkListLiveData = VersionedMutableLiveData<PageData<PkInfo>>()
    val isApplyLink = MutableLiveData<Boolean>()
    val clickUser = VersionedMutableLiveData<LiveUserBean>()
    val clickGift = VersionedMutableLiveData<ChatRoomUser>()
    val linkNum = MutableLiveData<Int>()
    /**
     * Second value is 2 when the user was followed before the toggle (an unfollow) and 1 when they
     * were not (a follow).
     */
    val userFollow = MutableLiveData<Pair<String, Int>?>() //关注、取关

    /**
     * Needs both ids present. For example, broadcasterId "42" and userId "42" give true; userId
     * null or "" gives false.
     */
    fun isBroadcaster(userId: String?): Boolean {
        val broadcaster = broadcasterId.value ?: return false
        return if (userId.isNullOrEmpty()) {
            false
        } else broadcaster == userId
    }

    /**
     * Sends op start_pk with no other_id, while acceptPkMatch sends the same op with other_id.
     */
    fun startPkMatch(roomId: String?) {
        roomId ?: return
        val request = ApiClient.getInstance().retrofit.create(LiveApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("room_id", roomId)
                    .put("op", "start_pk")
                    .buildParam("room_live")
            )
        request.subscribeHttp(
            {
                // postValue hands the value to the main thread, so observers see it later, not
                // during this call.
                isPkMatching.postValue(true)
            },
            {
                isPkMatching.postValue(false)
                onErrorAction.value = it.msg
            }
        ).addTo(compositeDisposable)
    }

    //取消主播匹配
    fun cancelPkMatch(roomId: String?) {
        roomId ?: return
        val request = ApiClient.getInstance().retrofit.create(LiveApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("room_id", roomId)
                    .put("op", "cancel_pk")
                    .buildParam("room_live")
            )
        request.subscribeHttp(
            {
                isPkMatching.postValue(false)
            },
            {
                isPkMatching.postValue(false)
                onErrorAction.value = it.msg
            }
        ).addTo(compositeDisposable)
    }

    //接受主播匹配
    fun acceptPkMatch(roomId: String?, otherId: String?) {
        // Success leaves isPkMatching and all other state unchanged; only a failure is reported.
        roomId ?: return
        val request = ApiClient.getInstance().retrofit.create(LiveApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("room_id", roomId)
                    .put("other_id", otherId)
                    .put("op", "start_pk")
                    .buildParam("room_live")
            )
        request.subscribeHttp(
            {
            },
            {
                onErrorAction.value = it.msg
            }
        ).addTo(compositeDisposable)
    }

    //主播正在pk中的列表
    fun getPkingList(page: Int) {
        val request = ApiClient.getInstance().createService(LiveApi::class.java)
            .getPkingList(
                RequestParamsBuilder()
                    .put("op", "pk_list")
                    .put("page", page)
                    .buildParam("room_live")
            )
        request.subscribeHttp(
            {
                // The page number is stored with the result so the observer can tell a first page
                // from a later one.
                pkListLiveData.value = PageData(page, it)
            },
            {
                // On failure, an empty page with the same number is still emitted, so an observer
                // waiting for that page always gets an answer.
                pkListLiveData.value = PageData(page, ArrayList())
            }
        ).addTo(compositeDisposable)
    }

    /**
     * 申请上麦模式
     *
     * @param isOpen 是否申请上麦模式，true：申请上麦 false：自由上麦
     */
    fun applyLinkOption(isOpen: Boolean, success: (Boolean) -> Unit) {
        // This local value shadows the roomId LiveData for the rest of the method.
        val roomId = roomId.value ?: return
        val request = ApiClient.getInstance().createService(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "live_link")
                    .put("room_id", roomId)
                    .put("type", if (isOpen) 2 else 1)
                    .buildParam("room_live")
            )
        request.subscribeHttp(
            {
                // The callback runs only on success; on failure, only the message is shown.
                success.invoke(true)
            },
            {
                onErrorAction.value = it.msg
            }
        ).addTo(compositeDisposable)
    }


    /**
     * 同意上麦
     *
     * @param target 目标otherId
     */
    fun agreeLink(target: String, result: (Boolean) -> Unit) {
        val roomId = roomId.value ?: return
        val request = ApiClient.getInstance().createService(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "live_link_accept")
                    .put("room_id", roomId)
                    .put("other_id", target)
                    .buildParam("room_live")
            )
        request.subscribeHttp(
            {
                result.invoke(true)
            },
            {
                // Only error code 495 invokes the callback with false. Other errors show the
                // message without invoking it, so callers cannot count on a callback after each
                // request.
                if (it.code == 495){
                    result.invoke(false)
                }
                onErrorAction.value = it.msg
            }
        ).addTo(compositeDisposable)
    }

    /**
     * 加管/取消加管
     */
    fun updateUserByType(type: Int) {
        // The type value is sent to the server unchanged; this method does not check it.
        val user = liveUser.value ?: return
        val otherId = user.userId ?: return
        val roomId = roomId.value ?: return
        val request = ApiClient.getInstance().createService(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "live_set")
                    .put("room_id", roomId)
                    .put("other_id", otherId)
                    .put("type", type)
                    .buildParam("room_live")
            )
        request.subscribeHttp({
            // Success text goes through onErrorAction, the same channel as error text.
            onErrorAction.value = AppHelper.getStringById(R.string.action_success_tips)
        }, {
            onErrorAction.value = it.msg
        }).addTo(compositeDisposable)
    }


    /**
     * 结束直播
     */
    fun endLive(type: Int) {
        // Needs liveUser with a userId and a roomId; the id sent as other_id is the liveUser's.
        val user = liveUser.value ?: return
        val otherId = user.userId ?: return
        val roomId = roomId.value ?: return
        val request = ApiClient.getInstance().createService(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "live_down")
                    .put("room_id", roomId)
                    .put("other_id", otherId)
                    .put("type", type)
                    .buildParam("room_live")
            )
        request.subscribeHttp({
            onErrorAction.value = AppHelper.getStringById(R.string.action_success_tips)
        }, {
            onErrorAction.value = it.msg
        }).addTo(compositeDisposable)
    }

    /**
     * 设置禁言及解除禁言
     *
     * @param banTime 禁言时长，0表示解除禁言
     */
    fun muteUser(banTime: Long, success: (isMute: Boolean, userId: String) -> Unit) {
        // Uses liveUser as the target and passes the same callback to the overload below.
        val user = liveUser.value ?: return
        val otherId = user.userId ?: return
        muteUser(otherId, banTime, success)
    }

    /**
     * 设置禁言
     *
     * @param userId 目标userId
     * @param banTime 禁言时长，0表示解除禁言
     */
    fun muteUser(userId: String, banTime: Long, success: (isMute: Boolean, userId: String) -> Unit) {
        val roomId = roomId.value ?: return
        val request = ApiClient.getInstance().createService(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "live_mute")
                    .put("room_id", roomId)
                    .put("other_id", userId)
                    .put("ban_time", banTime)
                    .buildParam("room_live")
            )
        request.subscribeHttp(
            {
                // The mute flag comes from banTime: 600 gives true (muted), and 0 or any negative
                // value gives false (unmuted).
                success.invoke(banTime > 0, userId)
            },
            {
                onErrorAction.value = it.msg
            }
        ).addTo(compositeDisposable)
    }


    /**
     * 踢人
     *
     * @param kickOutTime 禁止进入直播间的时间
     */
    fun kickOutUser(kickOutTime: Long) {
        val user = liveUser.value ?: return
        val otherId = user.userId ?: return
        // Passes no callback, so a kick made this way only shows the success tip.
        kickOutUser(otherId, kickOutTime, null)
    }

    /**
     * 踢人
     *
     * @param kickOutTime 禁止进入直播间的时间
     */
    fun kickOutUser(userId: String, kickOutTime: Long, onKicked: ((userId: String) -> Unit)?) {
        val roomId = roomId.value ?: return
        val request = ApiClient.getInstance().createService(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "live_kick_out")
                    .put("room_id", roomId)
                    .put("other_id", userId)
                    .put("kick_time", kickOutTime)
                    .buildParam("room_live")
            )
        request.subscribeHttp(
            {
                // The caller's callback runs before the success tip is posted.
                onKicked?.invoke(userId)
                onErrorAction.value = AppHelper.getStringById(R.string.action_success_tips)
            },
            {
                onErrorAction.value = it.msg
            }
        ).addTo(compositeDisposable)
    }

    /**
     * 关注主播/取关主播
     */
    fun followUser() {
        val user = liveUser.value ?: return
        val userId = user.userId ?: return
        val isFollow = userIsFollow.value ?: return
        val api = ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getFollowParams(userId, !isFollow))
        api.subscribeHttp({
            userIsFollow.value = !isFollow
            userFollow.value = Pair(userId, if(isFollow) 2 else 1)
        }, {
            onErrorAction.value = it.msg
        }).addTo(compositeDisposable)
    }

    /**
     * Uses the buddy module instead of room_live and does not read roomId, so only liveUser with a
     * userId is required.
     */
    fun addFriendRequest(reason: String) {
        val user = liveUser.value ?: return
        val userId = user.userId ?: return
        val request = ApiClient.getInstance().retrofit.create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "buddy_apply")
                    .put("other_id", userId)
                    .put("content", reason)
                    .buildParam("buddy")
            )
        request.subscribeHttp(
            {
                onErrorAction.value = AppHelper.getStringById(R.string.friend_request_success_hint)
            },
            {
                // Code 585 is replaced with a local limit message; any other failure shows the
                // exception's message text.
                onErrorAction.value =
                    if (it.code == 585)
                        AppHelper.getStringById(R.string.friend_add_limit_to_me)
                    else it.message
            }
        ).addTo(compositeDisposable)
    }

    /**
     * 直播间黑名单，无房间号时发出空页
     */
    fun getBlockList(page: Int, type: Int) {
        // Both null and empty ids count as missing here, unlike the other methods, which reject
        // only null.
        val roomId = roomId.value
        if (!roomId.isNullOrEmpty()) {
            val request = ApiClient.getInstance().createService(ChatRoomApi::class.java)
                .getChatRoomBlackList(
                    RequestParamsBuilder()
                        .put("op", "live_black_list")
                        .put("room_id", roomId)
                        .put("type", type)
                        .put("page", page)
                        .buildParam("room_live")
                )
            request.subscribeHttp(
                {
                    blockList.postValue(Pair(type, PageData(page, it)))
                },
                {
                    blockList.postValue(Pair(type, PageData(page, ArrayList())))
                }
            ).addTo(compositeDisposable)
            // Returning here keeps the empty fallback page below from being posted when a real
            // request was sent.
            return
        }
        // Without a room id, an empty page is posted at once so the list UI can stop loading.
        blockList.postValue(Pair(type, PageData(page, ArrayList())))
    }

}
