/*
 * Backs a live room's member screens by loading paged lists and sending moderation, link-mic and
 * social requests to the server. Almost every request reads the room from roomId, so that field
 * must be set first. When it is unset, a request either returns without doing anything or posts an
 * empty page. Results come back through the LiveData fields below, and paged results are paired
 * with their type or page number. Success tips and error text both go out through the inherited
 * onErrorAction. Each subscription is added to the inherited compositeDisposable.
 */
package com.welnotec.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.VersionedMutableLiveData
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import com.welnotec.live.api.LiveApi
import com.welnotec.live.bean.LivePkSupporterBean
import com.welnotec.live.bean.LiveUserBean
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.ApiClient
import util.str

class RoomLiveMemberViewModel : BaseViewModel() {

    companion object{
        const val VIEW_MODEL_KEY = "RoomLiveMemberViewModel"
    }

    /**
     * Read by almost every request below; an unset value turns most actions into silent no-ops.
     */
    val roomId = MutableLiveData<String>()

    /**
     * Only compared against in isBroadcaster.
     */
    val broadcasterId = MutableLiveData<String>()

    //控制是否连麦的
    val isConnecting = MutableLiveData<Boolean>()
    /**
     * The first value is the list type that was requested (1, 2 or 3) and the second is the page,
     * so an observer can tell which tab and page a result belongs to.
     */
    val members = VersionedMutableLiveData<Pair<Int,PageData<LiveUserBean>>>()
    //房间黑名单or封禁列表
    val blockList = VersionedMutableLiveData<Pair<Int,PageData<BlackMember>>>()

    //用于针对不同的userBean做操作
    val liveUser = MutableLiveData<LiveUserBean>()

    /**
     * followUser reads this as the current state and returns early while it is unset.
     */
    val userIsFollow = MutableLiveData<Boolean>()
    val userIsFriend = MutableLiveData<Boolean>()
    //用于做连麦申请列表
    val applyList = VersionedMutableLiveData<PageData<LiveUserBean>>()

    /**
     * Written only from page 1 of getApplyList, where a server isApply of 1 becomes true.
     */
    val isApplyLink = MutableLiveData<Boolean>()

    val clickUser = VersionedMutableLiveData<LiveUserBean>()

    val clickGift = VersionedMutableLiveData<ChatRoomUser>()

    /**
     * Also written only from page 1 of getApplyList.
     */
    val linkNum = MutableLiveData<Int>()
    /**
     * Holds the user id with 1 after a follow succeeds and 2 after an unfollow succeeds.
     */
    val userFollow = MutableLiveData<Pair<String, Int>>()

    /**
     * Pairs the requested page with its result; on failure the result is a default-constructed
     * LivePkSupporterBean.
     */
    val supporterRank = VersionedMutableLiveData<Pair<Int,LivePkSupporterBean>>()

    /**
     * Type 1 fetches the online list, type 2 the room rank and type 3 the admin list. Every other
     * type returns without posting anything.
     */
    fun getMemberListByType(page:Int,type:Int){
        val ctRoomId = roomId.value
        // isNullOrEmpty also rejects an empty id, and the separate null check lets ctRoomId be
        // used as non-null below.
        if (roomId.value.isNullOrEmpty() || ctRoomId == null){
            members.postValue(Pair(type,PageData(page,ArrayList())))
        }else{
            // The else branch returns from the whole method, so an unknown type leaves members
            // untouched instead of posting an empty page.
            val obs = when(type){
                3->{
                    ApiClient.getInstance().getServiceFactory().create(LiveApi::class.java)
                        .getLiveUserList(
                            RequestParamsBuilder()
                                .put("op", "room_admin_list")
                                .put("room_id", ctRoomId)
                                .put("page", page).buildParam("room_live")
                        )
                }
                2->{
                    ApiClient.getInstance().getServiceFactory().create(LiveApi::class.java)
                        .getLiveUserList(
                            RequestParamsBuilder()
                                .put("op", "live_room_rank")
                                .put("room_id", ctRoomId)
                                .put("page", page).buildParam("room_live")
                        )
                }
                1->{
                    ApiClient.getInstance().getServiceFactory().create(LiveApi::class.java)
                        .getLiveUserList(
                            RequestParamsBuilder()
                                .put("op", "live_room_online_list")
                                .put("room_id", ctRoomId)
                                .put("page", page).buildParam("room_live")
                        )
                }
                else -> return
            }
            // A failed request still posts an empty page for the same type and page, so observers
            // always get an answer once a request starts.
            addTo(obs.subscribeHttp({
                members.postValue(Pair(type,PageData(page,it)))
            },{
                members.postValue(Pair(type,PageData(page,ArrayList())))
            }),compositeDisposable)
        }
    }

    /**
     * Finds which side of the PK belongs to this room. isLeft true returns this room's own side
     * and false returns the opposite side. Example: roomId "A", left "B", right "A": isLeft true
     * gives right_info and false gives left_info. It returns null if roomId is unset or neither
     * side matches.
     */
    fun getPkUserInfo(isLeft:Boolean, info:PkInfo):PkUserInfo?{
        val roomId = roomId.value ?: return null
        return if (isLeft){
            if (info.left_info?.roomId == roomId){
                info.left_info
            }else if(info.right_info?.roomId == roomId){
                info.right_info
            }else null
        }else{
            if (info.left_info?.roomId == roomId){
                info.right_info
            }else if(info.right_info?.roomId == roomId){
                info.left_info
            }else null
        }
    }

    /**
     * Loads one page of link-mic applications for the current room.
     */
    fun getApplyList(page:Int){
        val ctRoomId = roomId.value
        if (roomId.value.isNullOrEmpty() || ctRoomId == null){
            applyList.postValue(PageData(page,ArrayList()))
        }else{
            addTo(ApiClient.getInstance().createService(LiveApi::class.java)
                .getLinkApplyList(
                    RequestParamsBuilder()
                        .put("op", "live_link_list")
                        .put("room_id", ctRoomId)
                        .put("page", page).buildParam("room_live")
                ).subscribeHttp({
                    // Only the first page carries the apply state and link count, so later pages
                    // never overwrite them.
                    if (page == 1){
                        val isApply = it.isApply
                        isApplyLink.value = isApply == 1
                        val linkNum = it.linkNumber
                        this@RoomLiveMemberViewModel.linkNum.value = linkNum
                    }
                    // A null list from the server becomes an empty page. Unlike the early-return
                    // path, this uses setValue rather than postValue.
                    applyList.value = PageData(page,it.list ?: ArrayList())
                },{
                    applyList.value = PageData(page,ArrayList())
                }),compositeDisposable)
        }
    }

    /**
     * Refreshes the selected user's details. It needs both liveUser.userId and roomId, and does
     * nothing without either. On success the reply replaces liveUser, so liveUser observers fire
     * again.
     */
    fun getUserInfo(){
        liveUser.value?.userId?.let {userId->
            val ctRoomId = roomId.value ?: return
            addTo(
                ApiClient.getInstance().getServiceFactory().create(LiveApi::class.java)
                    .getLiveUserInfo(
                        RequestParamsBuilder()
                            .put("other_id",userId)
                            .put("room_id",ctRoomId)
                            .put("op","member_info")
                            .buildParam("room_live")
                    ).subscribeHttp({
                        liveUser.postValue(it)
                    },{
                        onErrorAction.value = it.msg
                    }
                    )
            ,compositeDisposable)
        }
    }

    /**
     * Returns false when broadcasterId is unset or userId is null or empty; otherwise it returns
     * plain string equality.
     */
    fun isBroadcaster(userId:String?):Boolean{
        return broadcasterId.value?.run {
            if (userId.isNullOrEmpty())false else this == userId
        }?:false

    }

    /**
     * Lenient on missing data: a null or empty argument, or an unset roomId, counts as the current
     * room. Example: with roomId "A", "B" gives false and "" gives true.
     */
    fun isCurrentRoom(roomId:String?):Boolean{
        if (roomId.isNullOrEmpty())return true
        val ctRoomId = this.roomId.value
        return if (ctRoomId == null) true else roomId == ctRoomId
    }

    /**
     * Sends live_set with the given type for the selected user, then shows either the success tip
     * or the server message.
     */
    fun updateUserByType(type:Int){
        liveUser.value?.userId?.let {userId->
            val ctRoomId = roomId.value ?: return
            addTo(
                ApiClient.getInstance().createService(CommonApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op","live_set")
                            .put("room_id",ctRoomId)
                            .put("other_id",userId)
                            .put("type",type)
                            .buildParam("room_live")
                    ).subscribeHttp({
                        onErrorAction.value = str(R.string.action_success_tips)
                    },{
                        onErrorAction.value = it.msg
                    }
                    )
                ,compositeDisposable)
        }
    }

    /**
     * Sends a friend request to the selected user with reason as its content, and does nothing if
     * no user is selected.
     */
    fun addFriendRequest(reason: String) {
        val other_id = liveUser.value?.userId ?: return
        val obs = ApiClient.getInstance().getServiceFactory().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op", "buddy_apply")
                .put("other_id", other_id)
                .put("content", reason)
                .buildParam("buddy")
        )
        addTo(obs.subscribeHttp({
            onErrorAction.value = str(R.string.friend_request_success_hint)
        },{
            // Code 585 maps to a local limit message. Every other failure shows it.message,
            // whereas the other methods use it.msg.
            onErrorAction.value = when(it.code){
                585->{
                    str(R.string.friend_add_limit_to_me)
                }
                else->{
                    it.message
                }
            }
        }),compositeDisposable)
    }

    /**
     * Like getMemberListByType, this echoes type back in the pair and posts an empty page when
     * roomId is unset or the request fails.
     */
    fun getBlockList(page:Int,type: Int){
        val ctRoomId = roomId.value
        if (roomId.value.isNullOrEmpty() || ctRoomId == null){
            blockList.postValue(Pair(type,PageData(page,ArrayList())))
        }else{
            addTo(ApiClient.getInstance().createService(ChatRoomApi::class.java)
                .getChatRoomBlackList(
                    RequestParamsBuilder()
                        .put("op", "live_black_list")
                        .put("room_id", ctRoomId)
                        .put("type", type)
                        .put("page", page)
                        .buildParam("room_live")
                ).subscribeHttp({
                    blockList.postValue(Pair(type,PageData(page,it)))
                },{
                    blockList.postValue(Pair(type,PageData(page,ArrayList())))
                }),compositeDisposable)
        }
    }

    /**
     * Calls result(true) on success and result(false) only for error code 495. Any other failure
     * never calls result. Every failure, 495 included, shows the server message.
     */
    fun agreeLink(target: String, result: (Boolean) -> Unit) {
        val ctRoomId = roomId.value ?: return
        addTo(
            ApiClient.getInstance().createService(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder()
                        .put("op","live_link_accept")
                        .put("room_id",ctRoomId)
                        .put("other_id",target)
                        .buildParam("room_live")
                ).subscribeHttp({
                    result(true)
                },{
                    if (it.code == 495){
                        result(false)
                    }
                    onErrorAction.value = it.msg
                }
                )
            ,compositeDisposable)
    }

    /**
     * apply true sends type 2 and false sends type 1. success is called only on success and always
     * receives true; failures show the message only.
     */
    fun applyLinkOption(apply:Boolean,success: (Boolean) -> Unit){
        val ctRoomId = roomId.value ?: return
        addTo(
            ApiClient.getInstance().createService(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder()
                        .put("op","live_link")
                        .put("room_id",ctRoomId)
                        .put("type",if (apply) 2 else 1)
                        .buildParam("room_live")
                ).subscribeHttp({
                    success(true)
                },{
                    onErrorAction.value = it.msg
                }
                )
            ,compositeDisposable)
    }

    /**
     * Targets the selected liveUser, not broadcasterId, and needs both that user and the room id.
     */
    fun endLive(type: Int){
        val uid = liveUser.value?.userId ?: return
        val ctRoomId = roomId.value ?: return
        addTo(
            ApiClient.getInstance().createService(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder()
                        .put("op","live_down")
                        .put("room_id",ctRoomId)
                        .put("other_id",uid)
                        .put("type",type)
                        .buildParam("room_live")
                ).subscribeHttp({
                    onErrorAction.value = str(R.string.action_success_tips)
                },{
                    onErrorAction.value = it.msg
                }
                )
            ,compositeDisposable)
    }

    /**
     * Toggles the follow state and changes local state only after the server succeeds. Example:
     * with followState false, the request asks to follow; on success userIsFollow becomes true and
     * userFollow becomes (uid, 1).
     */
    fun followUser(){
        val uid = liveUser.value?.userId ?: return
        val followState = userIsFollow.value ?: return
        addTo(ApiClient.getInstance().getServiceFactory().create(CommonApi::class.java)
            .postResult(
                UserParamsMapUtils.getFollowParams(uid, !followState)
            ).subscribeHttp({
                userIsFollow.value = !followState
                userFollow.value = Pair(uid,if (!followState)1 else 2)
            },{
                onErrorAction.value = it.msg
            }),compositeDisposable)
    }

    /**
     * callback may be null. On success it receives the kicked user id before the success tip is
     * shown.
     */
    fun kickOutUser(userId:String,kickTime:Long,callback:((uid:String)->Unit)?){
        val ctRoomId = roomId.value ?: return
        addTo(
            ApiClient.getInstance().createService(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder()
                        .put("op","live_kick_out")
                        .put("room_id",ctRoomId)
                        .put("other_id",userId)
                        .put("kick_time",kickTime)
                        .buildParam("room_live")
                ).subscribeHttp({
                    callback?.invoke(userId)
                    onErrorAction.value = str(R.string.action_success_tips)
                },{
                    onErrorAction.value = it.msg
                }
                )
            ,compositeDisposable)
    }

    /**
     * On success it reports banTime > 0 as the first argument, so a banTime of 0 or less reports
     * false, along with the user id. Failures only show the message.
     */
    fun muteUser(userId:String,banTime:Long,success: (Boolean,String) -> Unit){
        val ctRoomId = roomId.value ?: return
        addTo(ApiClient.getInstance().createService(CommonApi::class.java)
            .postResult(  RequestParamsBuilder()
                .put("op","live_mute")
                .put("room_id",ctRoomId)
                .put("other_id",userId)
                .put("ban_time",banTime)
                .buildParam("room_live")
            ).subscribeHttp({

                success(banTime > 0, userId)
            },{
                onErrorAction.value = it.msg
            }),compositeDisposable)
    }

    /**
     * Applies the overload above to the selected liveUser and does nothing if none is selected.
     */
    fun muteUser(banTime:Long, success: (Boolean,String) -> Unit){
        liveUser.value?.userId?.let {uid->
            muteUser(uid,banTime,success)
        }
    }

    /**
     * Kicks the selected liveUser without a callback.
     */
    fun kickOutUser( kickTime:Long){
        liveUser.value?.userId?.let {
            kickOutUser(it,kickTime,null)
        }
    }

    /**
     * Takes the room id as a parameter instead of reading the roomId field, and does no empty
     * check on either id.
     */
    fun getPKSupporterList(roomId:String, pkId:String, page:Int){
        addTo(ApiClient.getInstance().getServiceFactory().create(LiveApi::class.java)
            .getLivePkSupporterRank(
                RequestParamsBuilder()
                    .put("op","pk_support_list")
                    .put("room_id",roomId)
                    .put("pk_id",pkId)
                    .put("page",page)
                    .buildParam("room_live")
            )
            .subscribeHttp({
                supporterRank.value = Pair(page,it)
            },{
                supporterRank.value = Pair(page, LivePkSupporterBean())
            }),compositeDisposable)
    }

}
