/*
 * Runs the client side of a room PK (match, invite, accept, end, support lists, search) by turning
 * each call into a request flow from ApiRoomImpl or ApiHomeImpl. Each flow is wrapped with
 * flowRequest and usually a per-call error handler, posts its outcome into one of the LiveData
 * fields, and is launched in viewModelScope with startIn. roomId is shared state: match and seat
 * calls overwrite it with their result and send it back with the next start or cancel request.
 * Starting, accepting and inviting are refused with a toast while the current room has a password.
 * Audio relay between rooms starts once both channel tokens are fetched and decrypted, and a type
 * 2 countdown stops it when it reaches zero.
 */
package galdeto.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import app.notification.CryptoUtils
import app.util.AppHelper
import app.util.MmkvStore
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.galdeto.PKSupportInfo
import com.lorvofen.galdeto.PkInfo
import com.lorvofen.galdeto.RoomChannelInfo
import com.lorvofen.galdeto.GaldeToPrize
import com.lorvofen.galdeto.GaldeToRecommend
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PKViewModel : BaseViewModel() {
    /**
     * Holds only the running countdown, so a new startCountDown can cancel the previous one before
     * it posts more values.
     */
    private var job: Job? = null
    /**
     * Written from the results of upSeat and matchGaldeTo and sent to the next startMatchGaldeTo
     * or cancelMatchGaldeTo, so the last returned value travels with each new match request.
     */
    var roomId: String? = null
    var prize: GaldeToPrize? = null

    val clickGift: VersionedMutableLiveData<Boolean> by lazy { VersionedMutableLiveData(false) }
    val headerView by lazy { MutableLiveData<View?>(null) }
    val contentView by lazy { MutableLiveData<View?>(null) }
    val keyboardHidden by lazy { VersionedMutableLiveData<Boolean>() }
    /**
     * The first value is the countdown type passed to startCountDown and the second is the seconds
     * left; it starts at (0, 0).
     */
    val countDownState by lazy { VersionedMutableLiveData(Pair(0, 0)) }
    val seatUpdated by lazy { MutableLiveData(false) }

    /**
     * On failure the posted page is -1 with an empty list, which lets observers tell a failed load
     * from an empty page.
     */
    val roomMatchPage by lazy { VersionedMutableLiveData<PageData<PkInfo>>() }
    /**
     * The first value is the requested page number and the second is null when the load failed.
     */
    val supportInfo by lazy { VersionedMutableLiveData<Pair<Int, PKSupportInfo?>>() }
    val recommend by lazy { MutableLiveData<GaldeToRecommend>() }
    /**
     * The first value is the seat index from upSeatInvite or the type from inviteGaldeTo; the
     * second is the invite flag.
     */
    val inviteResult by lazy { VersionedMutableLiveData<Pair<Int, Boolean>>() }
    val acceptResult by lazy { VersionedMutableLiveData<Boolean>() }

    val searchResult by lazy { VersionedMutableLiveData<List<ChatRoom>>() }
    val searchFlag by lazy { VersionedMutableLiveData<Boolean>() }

    /**
     * Clears any earlier results with an empty list before the error is reported, so a failed
     * search does not leave stale rooms on screen.
     */
    private fun onSearchError(it: ResponseThrowable) {
        searchResult.postValue(ArrayList())
        onError(it)
    }

    private fun onAcceptError(it: ResponseThrowable) {
        onError(it)
    }

    private fun onRelayTokenError(it: ResponseThrowable) {
        // Token errors are ignored silently
    }

    private fun onEndPkError(it: ResponseThrowable) {
        onError(it)
    }

    private fun onUpSeatInviteError(it: ResponseThrowable) {
        onError(it)
    }

    private fun onRecommendError(it: ResponseThrowable) {
        // Posts an empty recommendation instead of reporting the error, so observers still receive
        // a value.
        recommend.postValue(GaldeToRecommend())
    }

    private fun onRoomMatchError(it: ResponseThrowable) {
        roomMatchPage.postValue(PageData(-1, arrayListOf()))
    }

    /**
     * getRoomSupportList passes the page number as type, so the null result is keyed by page.
     */
    private fun onSupportListError(type: Int, it: ResponseThrowable) {
        supportInfo.postValue(Pair(type, null))
    }

    private fun onInviteError(it: ResponseThrowable) {
        onError(it)
    }

    private fun onMatchError(it: ResponseThrowable) {
        onError(it)
    }

    private fun onRefuseError(it: ResponseThrowable) {
        onError(it)
    }

    /**
     * The source channel uses uid 0 and the destination uses the current user's id, which matches
     * the uid arguments used when the two tokens were requested in startChannelMediaRelay.
     */
    private fun configureMediaRelay(source: RoomChannelInfo, dest: RoomChannelInfo) {
        val sourceInfo = ChannelMediaInfo(source.channel, source.agoraToken, 0)
        val relayConfiguration = ChannelMediaRelayConfiguration()
        relayConfiguration.setSrcChannelInfo(sourceInfo)

        // The destination side relays under the current user's numeric id
        val destInfo = ChannelMediaInfo(dest.channel, dest.agoraToken, AppHelper.getId().toInt())
        // The destination entry is keyed by the destination channel name.
        relayConfiguration.setDestChannelInfo(dest.channel, destInfo)

        ChatRoomManager.getInstance().rtcEngine.startChannelMediaRelay(relayConfiguration)
    }

    fun acceptGaldeTo(
        type: Int, uid: String, theRoomCode: String, recordId: Int, matchGears: Int
    ) {
        val roomInfo = ChatRoomManager.getInstance().roomInfo
        // A room with a non-empty password cannot take part in a PK, so the call only shows a
        // toast and sends no request.
        if (!roomInfo?.password.isNullOrEmpty()) {
            showToast(R.string.room_pk_start_tips)
            return
        }
        val requestDataFlow =
            ApiRoomImpl.acceptPkInvite(type, uid, theRoomCode, recordId, matchGears)
        val requestFlow = requestDataFlow.flowRequest(null, ::onAcceptError)
        // Posts true only when the request emits; failures go to onAcceptError and acceptResult is
        // left unchanged.
        val dataFlow = requestFlow.onEach { acceptResult.postValue(true) }
        dataFlow.startIn(viewModelScope)
    }

    fun startChannelMediaRelay(sourceRoomId: String, destRoomId: String) {
        // The source token is requested with "0" and the destination token with the user's own id,
        // matching the uids 0 and AppHelper.getId() in configureMediaRelay.
        val flow = ApiRoomImpl.getRoomAgoraToken(sourceRoomId, "0")
        val selfRoomId = AppHelper.getId()
        val tokenFlow1 = ApiRoomImpl.getRoomAgoraToken(destRoomId, selfRoomId)

        // Both tokens arrive encrypted and are decrypted before relaying
        val requestDataFlow = combine(flow, tokenFlow1) { it1, it2 ->
            Pair(
                RoomChannelInfo(
                    it1.channel, CryptoUtils.decryptFixedKey(it1.agoraToken)
                ), RoomChannelInfo(
                    it2.channel, CryptoUtils.decryptFixedKey(it2.agoraToken)
                )
            )
        }
        // Token failures go to an empty handler, so the relay simply does not start and nothing is
        // posted.
        val requestDataFlow2 = requestDataFlow.flowRequest(null, ::onRelayTokenError)
            .onEach { configureMediaRelay(it.first, it.second) }
        requestDataFlow2.startIn(viewModelScope)
    }

    fun endGaldeTo(roomUid: String, theRoomCode: String) {
        val requestDataFlow = ApiRoomImpl.endGaldeTo(roomUid, theRoomCode)
        val requestFlow = requestDataFlow.flowRequest(null, ::onEndPkError)
        requestFlow.startIn(viewModelScope)
    }

    /**
     * Emits seconds, seconds - 1, and so on down to 0, one second apart. For example, seconds = 3
     * gives 3, 2, 1, 0 over about four seconds. A negative value gives an empty range and nothing
     * is posted.
     */
    fun startCountDown(type: Int, seconds: Int) {
        job?.cancel()
        val requestFlow = flow {
            for (secondsLeft in seconds downTo 0) {
                emit(secondsLeft)
                delay(1000)
            }
        }.flowRequest()

        // The new job replaces the reference only after the previous countdown was cancelled, so
        // only one countdown updates countDownState at a time.
        job = requestFlow.onEach {
            countDownState.postValue(Pair(type, it))
            // Stop relaying once the type 2 countdown reaches zero
            if (type == 2 && it == 0) {
                ChatRoomManager.getInstance().rtcEngine.stopChannelMediaRelay()
            }
        }.startIn(viewModelScope)
    }

    fun upSeat(uid: String, seatIndex: Int, matchGears: Int?) {
        val roomInfo = ChatRoomManager.getInstance().roomInfo
        if (!roomInfo?.password.isNullOrEmpty()) {
            showToast(R.string.room_pk_start_tips)
            return
        }
        val upSeatFlow = ApiRoomImpl.upSeat(uid, seatIndex)
        // Once the seat request emits, flatMapLatest switches to starting a match with the current
        // roomId, and a newer seat emission would cancel a match request that is still pending.
        val inviteFlow = upSeatFlow.flatMapLatest {
            ApiRoomImpl.startMatchGaldeTo(uid, roomId, matchGears)
        }
        // No error handler is passed here, unlike the other requests; on success the returned
        // value becomes roomId and seatUpdated is set to true.
        inviteFlow.flowRequest().onEach {
            roomId = it
            seatUpdated.postValue(true)
        }.startIn(viewModelScope)
    }

    fun upSeatInvite(
        roomUid: String, seatIndex: Int, isFriend: Int, type: String, gears: Int?, rcrId: Int
    ) {
        val roomInfo = ChatRoomManager.getInstance().roomInfo
        if (!roomInfo?.password.isNullOrEmpty()) {
            showToast(R.string.room_pk_start_tips)
            return
        }
        val upSeatFlow = ApiRoomImpl.upSeat(roomUid, seatIndex)
        // After taking the seat, an invite is sent with isInvite set to true.
        val inviteFlow = upSeatFlow.flatMapLatest {
            ApiRoomImpl.inviteGaldeTo(true, isFriend, roomUid, type, gears, rcrId)
        }
        val flowRequest = inviteFlow.flowRequest(null, ::onUpSeatInviteError)
            .onEach {
                // onErrorAction also carries the success message here, and the seat index is
                // posted as the inviteResult key.
                onErrorAction.postValue(AppHelper.getStringById(R.string.room_pk_invite_success))
                inviteResult.postValue(Pair(seatIndex, true))
            }
        flowRequest.startIn(viewModelScope)
    }

    fun getRecommend(uid: String) {
        val requestDataFlow =
            ApiRoomImpl.getGaldeToRecommend(uid).flowOn(Dispatchers.IO).map { result ->
                result.friendList?.onEach { it.itemType = 1 }
                result.roomList?.onEach { it.itemType = 0 }
                result
            }
        requestDataFlow.flowRequest(null, ::onRecommendError)
            .onEach { recommend.postValue(it) }.startIn(viewModelScope)
    }

    fun getRoomMatchList(selfRoomId: String, page: Int) {
        ApiRoomImpl.getPkMatchList(selfRoomId, page).flowRequest(null, ::onRoomMatchError)
            .onEach { roomMatchPage.postValue(PageData(page, it.toMutableList())) }.startIn(viewModelScope)
    }

    fun getRoomSupportList(type: String, roomUid: String, page: Int) {
        ApiRoomImpl.getPkSupportList(type, roomUid, page).flowRequest(
            null, { onSupportListError(page, it) })
            .onEach { supportInfo.postValue(Pair(page, it)) }.startIn(viewModelScope)
    }

    fun hideKeyboard() {
        // Posts true to keyboardHidden about one second after the call; this flow is not wrapped
        // in flowRequest.
        val dataFlow = flow {
            delay(1000)
            emit(true)
        }
        dataFlow.onEach { keyboardHidden.postValue(true) }.startIn(viewModelScope)
    }

    fun inviteGaldeTo(
        type: Int, isInvite: Boolean, isFriend: Int, roomUid: String, target: String, gears: Int?, rcrId: Int
    ) {
        val roomInfo = ChatRoomManager.getInstance().roomInfo
        if (!roomInfo?.password.isNullOrEmpty()) {
            showToast(R.string.room_pk_start_tips)
            return
        }
        val requestFlow = ApiRoomImpl.inviteGaldeTo(isInvite, isFriend, roomUid, target, gears, rcrId)
        val flowRequest = requestFlow.flowRequest(null, ::onInviteError).onEach {
            // The success message is shown only for an actual invite, while inviteResult is posted
            // in both cases with the type and the flag.
            if (isInvite) {
                onErrorAction.postValue(AppHelper.getStringById(R.string.room_pk_invite_success))
            }
            inviteResult.postValue(Pair(type, isInvite))
        }
        flowRequest.startIn(viewModelScope)
    }

    /**
     * When start is true a match is started, and when it is false the match is cancelled. The
     * password check applies only when starting. seatUpdated receives start, so a cancel posts false.
     */
    fun matchGaldeTo(start: Boolean, roomUid: String, target: Int? = 3) {
        val flow = if (start) {
            val roomInfo = ChatRoomManager.getInstance().roomInfo
            if (!roomInfo?.password.isNullOrEmpty()) {
                showToast(R.string.room_pk_start_tips)
                // This return leaves matchGaldeTo itself, not only the if branch, so no start
                // request is built or launched.
                return
            }
            ApiRoomImpl.startMatchGaldeTo(
                roomUid, roomId, target
            )
        } else {
            ApiRoomImpl.cancelMatchGaldeTo(roomUid, roomId)
        }
        flow.flowRequest(null, ::onMatchError).onEach {
            roomId = it
            seatUpdated.postValue(start)
        }.startIn(viewModelScope)
    }

    fun muteOtherRoom(a1: String, a2: String, mute: Boolean) {
        val muteOtherRoom = ApiRoomImpl.muteOtherRoom(a1, a2, mute)
        // Nothing is observed from this request; the result is discarded after flowRequest and the
        // call has no error handler.
        muteOtherRoom.flowRequest().startIn(viewModelScope)
    }

    fun refusePkInvite(roomUid: String, targetRoomId: String) {
        ApiRoomImpl.refusePkInvite(roomUid, targetRoomId).flowRequest(null, ::onRefuseError).startIn(viewModelScope)
    }

    fun saveSearchHistory(list: List<String>?) {
        // A null list saves nothing and leaves the stored history unchanged.
        if (list == null) return
        flow {
            // Only the first 20 entries are kept
            MmkvStore.getLazyInstance().putList(
                "room_pk_history", if (list.size > 20) list.subList(0, 20) else list
            )
            // The write happens inside the flow, so it runs on collection after startIn; true is
            // emitted only so the flow has a value.
            emit(true)
        }.flowRequest().startIn(viewModelScope)
    }

    fun searchRoom(target: String) {
        // Each successful search replaces searchResult, and a failure posts an empty list through
        // onSearchError.
        ApiHomeImpl.searchRoom(target, onlyPk = true).flowRequest(null, ::onSearchError)
            .onEach { searchResult.postValue(it) }.startIn(viewModelScope)
    }
}
