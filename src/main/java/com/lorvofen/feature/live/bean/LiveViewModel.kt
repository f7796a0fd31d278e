/*
 * Holds the shared state of a live room screen and turns requests into observable results. Each
 * request method launches a coroutine in viewModelScope, calls a suspending helper and writes the
 * result into one of the LiveData fields, which the UI observes. joinAndGetRoomLiveInfo fills
 * mLiveInfo, and isAdmin, isLiveStreamMode, getMicIndex, mBroadcastUid and currentUserId all read
 * it, so they return defaults until that call finishes. Subclasses supply beauty settings, the
 * live center URL, mute timestamps, admin checks and follow messages.
 */
package com.lorvofen.feature.live.bean

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.callback.RequestListener
import com.welnotec.live.viewmodel.ChatLiveViewModel
import com.welnotec.live.viewmodel.changeLiveMode as changeStream
import com.welnotec.live.viewmodel.liveRoomSet as sendLiveRoomSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Abstract, so only subclasses are created. It also implements RequestListener, whose members must
 * come from here or a subclass.
 */
abstract class LiveViewModel: ViewModel(), RequestListener {

    companion object {
        const val TAG = "LiveViewModel"
    }

    var mLiveInfo: LiveInfo? = null
    var mIsSplitScreen = false
    var mPkMatchInfo: PkInfo? = null //pk邀请信息
    var mCurGaldeToInfo :PkInfo? = null
    var mLiveGiftList: ArrayList<LiveGift>? = null // 直播间礼物集合
    var mHighClassifyOff = false // 直播间是否开启秒刷开关
    var mLiveRoomListItem: LiveRoomListItem? = null
    var mMicOn = true //是否开启麦克风
    var mCameraOn = true // 是否开启摄像头
    var mIsFrontCamera = true // 是否使用前置摄像头
    /**
     * Holds the host's uid once room info loads. An empty string means no host is streaming.
     */
    var mIsLivingUser = MutableLiveData<String>("") // 是否有主播在连麦中
    var mIsConnecting = MutableLiveData<Boolean>(false) // 是否主播连麦中
    var mIsRoomConnecting = MutableLiveData<Boolean>(false) // 是否房间内连麦中
    var mIsRoomPKing = MutableLiveData<Boolean>(false) // 是否房间内PK中
    var mIsMinePKing = MutableLiveData<Boolean>(false) // 是否观众与我PK中
    /**
     * Only the most recent mute countdown is kept, so a new setMutedTime call cancels the previous
     * one.
     */
    private var muteTimeJob:Job? = null
    var mStreamUrl: String? = "" // 直播流地址

    abstract fun getBeautyConfig(): Beauty?
    abstract fun getLiveCenterUrl(): String?
    var newMessageListener:OnNewMessageListener? = null

    fun setOnNewMessageListener(onMessage:OnNewMessageListener?){
        newMessageListener = onMessage
    }
    // 获取當前直播流地址
    val liveStream = VersionedMutableLiveData<Pair<Int, List<LiveStreamInfo>>>()
    val liveEndRecommendStream = VersionedMutableLiveData<Pair<Int, List<RecommendRoomInfo>>>()
    // 获取直播列表
    val roomLiveListLiveData = MutableLiveData<ArrayList<LiveRoomListItem>?>()
    /**
     * Built with setAllowNullValue(true) so that switchLiveMode can clear it by posting null.
     */
    val roomPreviewStartLiveData = VersionedMutableLiveData.Builder<StartLiveInfo?>().setAllowNullValue(true).build()
    val roomLiveInfoData = VersionedMutableLiveData<LiveInfo?>()
    val roomLiveSetGiftListData = MutableLiveData<ArrayList<LiveGift>?>()
    /**
     * Also allows null values, so observers can be sent a null pair.
     */
    val roomLiveStreamChange = VersionedMutableLiveData.Builder<Pair<String, String>?>().setAllowNullValue(true).build()
    val roomLiveConnectData = VersionedMutableLiveData<LinkUserItem?>()
    val roomLiveEndData = VersionedMutableLiveData<Int>() // 直播间结束的时间戳
    val roomLiveStartData = VersionedMutableLiveData<LiveChangeInfo>() // 直播间开启的推流流地址
    val muteStatus = MutableLiveData<Boolean>() //禁言
    val roomLivePushConnectData = VersionedMutableLiveData<Int>() // 推送连麦id
    val roomLiveFocusData = VersionedMutableLiveData<Pair<String, Int>>()  //用户信息
    val roomLiveRankListData = VersionedMutableLiveData.Builder<ArrayList<RankUser>?>().setAllowNullValue(true).build()  // 用户排行列表数据
    val roomLiveScreenChange = VersionedMutableLiveData<Pair<Int, String>>() // 是否分屏 1是，2否
    val roomLiveOnlineNumChange = VersionedMutableLiveData<Int>() // 房间人数
    val roomLiveUserInfoData = VersionedMutableLiveData<LiveUserInfoBean>() // 观众用户信息
    val roomClickUserDetailData = VersionedMutableLiveData<String>() // 点击弹出用户详情
    val liveMsgCountData = VersionedMutableLiveData<Boolean>() // 观众第一次发言
    val startNewLiveData = VersionedMutableLiveData<String>() // 直播间有新直播
    val jumpNewLiveData = VersionedMutableLiveData<String>() // 跳转到进行直播的roomid
    val agoraTokenLiveData = VersionedMutableLiveData<Pair<Map<String,String>, Map<String,String>>>() // 声网链接的token
    val roomLivePkInfoData = VersionedMutableLiveData<PkInfo>() // 观众回复发起PK
    val roomLivePkSupportUserData = VersionedMutableLiveData<PkSupportUser>() // 点赞支持PK
    /**
     * Created on first access, so the LiveData does not exist until something reads gameList.
     */
    val gameList: VersionedMutableLiveData<List<Parcelable>> by lazy { VersionedMutableLiveData() }
    val roomReConnectState = VersionedMutableLiveData<Boolean>() // 离开房间后重连


    // 设置直播链接
    fun setLiveRoom(type:String, operation:String, roomId:String?){
        // The first commit's live_room_set request (ChatLiveViewModelLiveRoomSet.kt), dropped with the view model's disposables.
        (this as? ChatLiveViewModel)?.sendLiveRoomSet(type, roomId ?: return, operation)
    }
    // 获取直播列表
    fun getRoomLiveList(){
        this.viewModelScope.launch {
            roomLiveListLiveData.value = getLiveRoomList()
        }
    }

    // 获取直播推流信息
    fun startRoomLive(type:String, streamUrl: String?, isGather: Boolean, roomId:String?){
        this.viewModelScope.launch {
            roomPreviewStartLiveData.value = startLive(roomId, streamUrl, isGather, type)
        }
    }

    // 主播断开连麦
    fun disconnectMic(uid:String?, otherId:String?, roomId:String?){
        this.viewModelScope.launch {
            disconnectLiveLink(otherId, roomId, uid)
        }

    }

    // 获得推流中的直播信息
    fun joinAndGetRoomLiveInfo(roomId:String?){
        // The steps below must run in this order. stream_url is blanked before liveMode reads it,
        // and liveUid is set before clientRole compares against it. For example, status "1" with a
        // non-empty stream_url gives liveMode 2, and a viewer whose mUid differs from the creator
        // gets clientRole 2.
        this.viewModelScope.launch {
            val info = joinAndGetLiveInfo(roomId)
            // Any status other than "1" means the room is not live, so the host uid and stream URL
            // are cleared. Those empty values then push liveMode to 1.
            info?.liveUid = if (info?.live_info?.status=="1") info?.live_info?.creater else ""
            info?.live_info?.stream_url = if(info?.live_info?.status=="1") info?.live_info?.stream_url else ""
            info?.liveMode = if(!info?.live_info?.stream_url.isNullOrEmpty()) 2 else 1
            info?.clientRole = if(info?.liveUid != info?.mUid) 2 else 1
            // Runs before mLiveInfo is replaced, so a subclass reading mLiveInfo here still sees
            // the old info.
            info?.mute_time?.let { setMutedTimestamp(it) }
            mLiveInfo = info
            getGameList()
            // Observers are notified only after mLiveInfo and the derived fields are set, so
            // readers of mLiveInfo see the new values.
            roomLiveInfoData.value = mLiveInfo
            mIsLivingUser.value = mLiveInfo?.liveUid ?: ""
        }
    }
    /**
     * time is in seconds. For example, 30 posts true, then posts false after a delay of 30000 ms.
     * A negative time posts false and starts no timer. Zero posts false twice.
     */
    fun setMutedTime(time:Long){
        muteStatus.postValue(time>0)
        if(time < 0) return
        muteTimeJob?.cancel()
        muteTimeJob = this.viewModelScope.launch {
            delay(time*1000)
            muteStatus.postValue(false)
        }
    }
    abstract fun setMutedTimestamp(time:Long)
    fun getLiveEndRecommendStream(page:Int){
        this.viewModelScope.launch {
            liveEndRecommendStream.value = Pair(page, getEndLiveRecommendList(page))
        }
    }

    fun getLiveStream(page:Int){
        this.viewModelScope.launch {
            liveStream.value = Pair(page, getLiveStreamsList(page))
        }
    }
    // 切换直播模式 连麦<->推流
    fun switchLiveMode(streamUrl:String?, roomId: String?, isGather:Boolean){
        // isSuccess is true only when this instance is a ChatLiveViewModel and changeStream
        // returns true. A null roomId ends the coroutine before any request is sent.
        this.viewModelScope.launch {
            // the first commit's change_stream request (ChangeLiveMode.kt)
            val isSuccess = (this@LiveViewModel as? ChatLiveViewModel)?.changeStream(roomId ?: return@launch, isGather, streamUrl ?: "") == true
            if(isSuccess){
                // Clearing the preview start data tells observers the earlier start info no longer
                // applies after a mode switch.
                roomPreviewStartLiveData.value = null
            }
        }

    }
    // 获取连麦token
    fun getAgoraTokenStr(roomId:String, destRoomId:String){
        // The two tokens are fetched concurrently, and the LiveData is set only after both finish.
        // The first token uses uid "0" for this room. The second uses the local user's id for the
        // destination room.
        this.viewModelScope.launch {
            val f1 = async { getAgoraToken("0", roomId)}
            val f2 = async { getAgoraToken(mLiveInfo?.mUid, destRoomId)}
            agoraTokenLiveData.value = Pair(f1.await(), f2.await())
        }
    }
    // 关注直播间用户
    fun focusLiveUser(userId:String?){
        this.viewModelScope.launch {
            val res = followUser(userId)
            roomLiveFocusData.value = res
            // When the result is null, the follow message is sent with an empty uid.
            sendFollowMessage(res?.first?:"", true)
        }
    }
    // 获取用户信息
    fun getLiveUserInfo(userId:String?, roomId:String?){
        this.viewModelScope.launch {
            roomLiveFocusData.value = getUserInfo(userId, roomId)
        }
    }
    // 获取用户详情信息
    fun getLiveUserDetailInfo(userId:String?, roomId:String?){
        this.viewModelScope.launch {
            roomLiveUserInfoData.value = getEndLiveUserInfo(userId, roomId)
        }
    }

    // 获取直播间礼物信息
    fun getRoomLiveSetGiftList(roomId:String?){
        this.viewModelScope.launch {
            mLiveGiftList = getLiveGiftSetList(roomId)
            roomLiveSetGiftListData.value = mLiveGiftList
        }
    }
    // 收藏房间
    fun gatherFans(roomId:String?){
        this.viewModelScope.launch {
            gatherUser(roomId)
        }
    }

    // 用户是否主播
    fun isAdmin(): Boolean {
        // Elvis binds tighter than ==, so a missing user_type is treated as 0 and the method
        // returns false.
        return mLiveInfo?.user_type ?: 0 == 2
    }
    // 是否超管
    abstract fun isSuperAdmin(): Boolean
    //是否是推流模式
    fun isLiveStreamMode(): Boolean {
        // True only when joinAndGetRoomLiveInfo found a non-empty stream URL and set liveMode to
        // 2.
        return mLiveInfo?.liveMode ?: 0 == 2
    }

    abstract fun sendFollowMessage(uid:String, follow:Boolean)

    // 用户是否再pk中
    fun isPking(): Boolean{
        // Returns false until a PK state has been posted.
        return mIsRoomPKing.value ?: false
    }

    // 收藏的数量
    var gatherCount = 0
    // 被收藏的数量
    var gatherNum = 0

    // 是否连麦中
    var mConnectNum = 0

    /** Result of the current PK match, once known. */
    var mPkResult: PkResult? = null

    /** The host this room is connected to (started by this room). */
    var mConnectUserInfo: ConnectUserInfo? = null

    /** The host whose connect request this room accepted. */
    var mAcceptUserInfo: ConnectUserInfo? = null

    /** True while this room is also registered in a second IM chat room (the PK opponent's). */
    var mSecondImRegisterTag = false

    /** Leaves the second IM chat room registration. */
    fun leaveChatRoom() {
        // Only resets the flag; this method makes no network or IM call.
        mSecondImRegisterTag = false
    }

    /** The host's (broadcaster's) user id in this room. */
    val mBroadcastUid: String?
        get() = mLiveInfo?.liveUid

    /** The local user's id in this room. */
    val currentUserId: String?
        get() = mLiveInfo?.mUid

    /**
     * Seat of [uid] in the room: 0 for the host, 1.. for connected mic users in link_info order,
     * -1 for anyone else (for example a PK opponent).
     */
    fun getMicIndex(uid: Int): Int {
        // uid is compared as a string against liveUid and each link_info user_id. For example, if
        // the second link_info entry matches, indexOfFirst gives 1 and the result is seat 2.
        val id = uid.toString()
        if (id == mLiveInfo?.liveUid) return 0
        val index = mLiveInfo?.link_info?.indexOfFirst { it.user_id == id } ?: -1
        return if (index >= 0) index + 1 else -1
    }

    fun buildTextMessage(edit: CharSequence, list: List<AtUser>?): TextMessageBean {
        val data = TextMessageBean()
        data.setContent(edit)
        val at_user = ArrayList<AtUser>()
        // A null mention list becomes an empty list. The items are copied into a new ArrayList, so
        // later changes to the caller's list do not reach the message.
        at_user.addAll(list ?: arrayListOf()) // 艾特的人
        data.mention = at_user
        return data
    }

}
