/*
 * Tracks one PK battle between two chat rooms and turns typed push messages into state changes and
 * listener callbacks. onPkMessage parses each message by its type number: status messages go to
 * updatePkInfo, score messages update myRoom and opponentRoom in place, and the rest go straight
 * to the listener or the top room screen. updatePkInfo decides whether to accept an update, picks
 * our side by matching the red or blue room id against the current room, and starts a timer that
 * calls reset when the remaining time runs out. All of this state lives in one shared instance,
 * and the UI hears about changes only after setListener has been called.
 */
package galdeto

import chatroom.SeatFactory
import chatroom2.ChatRoomManager
import com.google.gson.JsonParser
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.galdeto.PkInfo
import com.lorvofen.galdeto.PkRoomBean
import com.lorvofen.galdeto.PkScoreResult
import com.lorvofen.galdeto.GaldeToPrize
import com.lorvofen.starvoice.R
import app.notification.ChatRoomMessages
import app.util.AppHelper
import app.util.StringFormats
import sb.ActivityTracker
import toast.ToastUtils
import core.network.utils.startIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.signing.GsonProvider
import util.toUid
import app.ui.CommonControllerHost as RoomActivity

class GaldeToManager private constructor() {

    companion object {
        /**
         * Created on first access, so every caller reads and changes the same PK state.
         */
        val instance: GaldeToManager by lazy { GaldeToManager() }
    }

    /**
     * Returns the top activity only when it is a RoomActivity, so invite messages of type 11 and
     * 13 are dropped while another screen is on top.
     */
    private fun currentPkActivity(): RoomActivity? {
        (ActivityTracker.getInstance().getTopActivity() as? RoomActivity)?.let {
            return it
        }
        return null
    }

    /**
     * Ten-second invite wait started by startInviteTimeout and cancelled by a type 12 message, a
     * status 1 update or reset.
     */
    private var inviteJob: Job? = null
    /**
     * Runs reset(false) once remainTime seconds of a status 2 PK have passed; replaced on every
     * updatePkInfo call.
     */
    private var timeoutJob: Job? = null
    private var listener: GaldeToController? = null
    /**
     * Ten placeholder seats, written by index in updateSeatMember and replaced by a fresh list on
     * reset.
     */
    var seatMembers: MutableList<ChatRoomMember> = (SeatFactory.getChatRoomMember(10))
        private set
    var pkInfo: PkInfo? = null
        private set
    var myRoom: PkRoomBean? = null
        private set
    var opponentRoom: PkRoomBean? = null
        private set
    /**
     * Stays null until the first score change after reset, which seeds it so a lead flip can be
     * detected on later changes.
     */
    private var wasLeading: Boolean? = null
    /**
     * Set from myScore >= opponent score, so a tie counts as leading.
     */
    var isLeading: Boolean = true
        private set

    fun setListener(listener: GaldeToController?) {
        this.listener = listener
    }

    fun isPkRoomValid() = pkInfo != null && (myRoom?.roomId.isNullOrEmpty().not())
    /**
     * A missing pkInfo counts as status 0, so only a positive status is active.
     */
    fun isPkActive() = (pkInfo?.status ?: 0) > 0

    /**
     * Cancels both timers before clearing state, so neither can fire later against a cleared PK;
     * only occupied seats have their charm value and MVP flag cleared.
     */
    fun reset(notifyListener: Boolean) {
        timeoutJob?.cancel()
        timeoutJob = null
        inviteJob?.cancel()
        inviteJob = null
        ChatRoomManager.getInstance().rtcEngine.stopChannelMediaRelay()
        listener?.release()
        pkInfo = null
        myRoom = null
        opponentRoom = null
        wasLeading = null
        seatMembers = (SeatFactory.getChatRoomMember(10))
        ChatRoomManager.getInstance().seatList.forEach {
            if (it.user_id.isNullOrEmpty().not()) {
                it.pkCharmValue = 0L
                it.isMvp = false
            }
        }
    }

    fun onPkMessage(type: Int, result: String) {
        // Types outside 1 to 13 match no branch and are ignored; a result that is not valid JSON
        // makes the parse throw.
        when (type) {
            13 -> {
                val jsonObject = JsonParser.parseString(result).asJsonObject
                val sendId = jsonObject.get("send_id").asString
                currentPkActivity()?.commonController?.dismissInvite(sendId)
            }
            12 -> {
                // Runs in a new MainScope so the toast and the listener call happen on the main
                // thread.
                MainScope().launch {
                    ToastUtils.show(BaseApplication.getInstance(), R.string.room_pk_invite_out_time)
                    inviteJob?.cancel()
                    listener?.showPkEntryHint()
                }
            }
            11 -> {
                // Only shows the invite; this instance's pkInfo is not changed until a status
                // message arrives.
                val pkInfo = GsonProvider.gson.fromJson(result, PkInfo::class.java)
                val roomActivity = currentPkActivity()
                roomActivity?.commonController?.showGaldeToInvite(pkInfo)
            }
            // PK送礼物光效
            10 -> {
                val jsonObject = JsonParser.parseString(result).asJsonObject
                val send_room_id = jsonObject.get("send_room_id").asString
                val send_position = jsonObject.get("send_position").asInt
                val receive_room_id = jsonObject.get("receive_room_id").asString
                val receive_position = jsonObject.get("receive_position").asInt
                listener?.sendPkEffect(send_room_id, send_position, receive_room_id, receive_position)
            }
            // PK积分变化
            9 -> {
                // The result applies to whichever of myRoom or opponentRoom has a matching roomId;
                // the MVP counts as changed only when isMvp is 1 and sellerId differs from the
                // stored mvpId, and the old id is kept in myMvpId or opponentMvpId.
                val result = GsonProvider.gson.fromJson(result, PkScoreResult::class.java)
                var myMvpChanged = false
                var opponentMvpChanged = false
                var myMvpId: String? = null
                var opponentMvpId: String? = null
                var myScoreChanged = false
                var opponentScoreChanged = false
                myRoom?.apply {
                    myMvpId = mvpId
                    myScoreChanged = this.roomId == result.roomId
                    if (myScoreChanged) {
                        myMvpChanged = result.isMvp == 1 && mvpId != result.sellerId
                        if (myMvpChanged) {
                            mvpId = result.sellerId
                        }
                        this.score = result.totalPoint
                        result.topList?.let {
                            this.topList = it
                        }
                    }
                }

                opponentRoom?.apply {
                    opponentMvpId = mvpId
                    opponentScoreChanged = this.roomId == result.roomId
                    if (opponentScoreChanged) {
                        opponentMvpChanged = result.isMvp == 1 && mvpId != result.sellerId
                        if (opponentMvpChanged) {
                            mvpId = result.sellerId
                        }
                        this.score = result.totalPoint
                        result.topList?.let {
                            this.topList = it
                        }
                    }
                }

                // Example: scores move from 150 to 120 for us against 140 for the opponent, so
                // isLeading turns false while wasLeading is true; the MVP marks of both sides are
                // sent again. Without a flip, only the side whose MVP changed is sent.
                if (myScoreChanged || opponentScoreChanged) {
                    listener?.onScoreChange(result, myScoreChanged)

                    val myScore = myRoom?.score ?: 0L
                    val opponetScore = opponentRoom?.score ?: 0L
                    isLeading = myScore >= opponetScore
                    wasLeading = (wasLeading ?: isLeading)
                    if (isLeading != wasLeading) {
                        if (myMvpChanged) {
                            listener?.setMvpMember(result.sellerId, myMvpId, true)
                        } else {
                            listener?.setMvpMember(myMvpId, null, true)
                        }
                        if (opponentMvpChanged) {
                            listener?.setMvpMember(result.sellerId, opponentMvpId, false)
                        } else {
                            listener?.setMvpMember(opponentMvpId, null, false)
                        }
                        wasLeading = isLeading
                    } else if (myMvpChanged) {
                        listener?.setMvpMember(result.sellerId, myMvpId, true)
                    } else if (opponentMvpChanged) {
                        listener?.setMvpMember(result.sellerId, opponentMvpId, false)
                    }
                }
            }
            8 -> {
                val pkBean = GsonProvider.gson.fromJson(result, PkInfo::class.java)
                // Messages for another pkId are ignored; isVoice other than 1 mutes all remote
                // audio, otherwise each seated member's own mute flag is applied again.
                if (pkInfo?.pkId != pkBean.pkId) {
                    return
                }
                val unable = pkBean.isVoice != 1
                applyRemoteAudioMute(unable)
                listener?.setMuteOtherRoomState(unable)
            }
            7 -> {
                listener?.showPkPrizeDialog()
            }
            // pk奖励
            6 -> {
                listener?.onPkPrizeReceived(GsonProvider.gson.fromJson(result, GaldeToPrize::class.java))
            }
            // pk状态变化
            1, 2, 3, 4, 5 -> {
                // Status messages are treated as user-triggered, so the byUser filters in
                // updatePkInfo apply to them.
                val pkInfo = GsonProvider.gson.fromJson(result, PkInfo::class.java)
                updatePkInfo(pkInfo,true)
            }
        }
    }

    fun updatePkInfo(newInfo: PkInfo?, byUser: Boolean) {
        val roomId = ChatRoomManager.getInstance().roomId
        val isMyRedRoom = newInfo?.redInfo?.roomId == roomId
        val isMyBlueRoom = newInfo?.blueInfo?.roomId == roomId
        val pkSetting = ChatRoomManager.getInstance().roomInfo?.pkSetting
        // with invite state 1, a status 0 update is only taken by the red room
        if (pkSetting != null && newInfo != null && newInfo.status == 0 && pkSetting.inviteState == 1 && !isMyRedRoom) {
            return
        }
        // A null update reaches the listener only when it does not come from a user action, and
        // then with false.
        if (newInfo == null) {
            if (!byUser) {
                listener?.onPkInfoChange(false)
            }
            return
        }

        // For user updates, an active PK only takes status 2; an inactive one given status 1 that
        // names neither red nor blue as this room clears pkInfo and stops there.
        if (byUser) {
            if (isPkActive()) {
                if (newInfo.status != 2) {
                    return
                }
            } else if (newInfo.status == 1) {
                if (!isMyRedRoom && !isMyBlueRoom) {
                    pkInfo = null
                    listener?.onPkInfoChange(true)
                    return
                }
            }
        }

        // Status 3 or 4 ends the PK by clearing pkInfo, but myRoom and opponentRoom keep their
        // previous values.
        this.pkInfo = if (newInfo.status == 3 || newInfo.status == 4) {
            null
        } else {
            newInfo
        }

        if (this.pkInfo != null) {
            if (newInfo.status == 1) {
                inviteJob?.cancel()
            }

            // A room that is not red is taken as blue, even when neither side's id matches the
            // current room.
            if (isMyRedRoom) {
                myRoom = newInfo.redInfo
                opponentRoom = newInfo.blueInfo
            } else {
                myRoom = newInfo.blueInfo
                opponentRoom = newInfo.redInfo
            }

            val myScore = myRoom?.score ?: 0L
            val opponetScore = opponentRoom?.score ?: 0L
            isLeading = myScore >= opponetScore
        }

        // The old timer is always cancelled and a new one is started only for status 2, so each
        // status 2 update restarts the countdown; with remainTime 90 reset runs after 90000 ms.
        timeoutJob?.cancel()
        val newInfo = this.pkInfo
        if (newInfo != null && newInfo.status == 2) {
            val operate = newInfo.operateId
            if (!operate.isNullOrEmpty()) {
                // The end tip is sent only for user updates that carry an operateId; the text
                // names the operator when that id is this room's id.
                if (byUser) {
                    val text =
                        if (newInfo.operateId == ChatRoomManager.getInstance().roomId) StringFormats.formatResource(
                            R.string.room_pk_end_tips1,
                            newInfo.operateName
                        ) else AppHelper.getStringById(R.string.room_pk_end_tips2)
                    ChatRoomManager.getInstance().sendMessage(ChatRoomMessages.textMessage(text))
                }
            }
            timeoutJob = flow<Boolean> {
                delay(newInfo.remainTime * 1000L)
                emit(true)
            }.onEach {
                reset(false)
            }.startIn(MainScope())
        }

        // Reached on every path that did not return early, including the status 3 and 4 endings.
        listener?.onPkInfoChange(byUser)
    }

    private fun applyRemoteAudioMute(mute: Boolean) {
        if (mute) {
            ChatRoomManager.getInstance().rtcEngine.muteAllRemoteAudioStreams(true)
        } else {
            seatMembers.forEach {
                if (it.user_id.isNullOrEmpty().not()) {
                    ChatRoomManager.getInstance().rtcEngine.muteRemoteAudioStream(
                        it.user_id.toUid(),
                        it.isMuteRemoteAudio
                    )
                }
            }
        }
    }

    private fun muteRemoteAudio(userId: String, mute: Boolean) {
        ChatRoomManager.getInstance().rtcEngine.muteRemoteAudioStream(userId.toUid(), mute)
    }

    /**
     * A second call while the timer is running shows an error toast and keeps the running timer;
     * otherwise the entry hint appears after 10000 ms.
     */
    fun startInviteTimeout() {
        if (inviteJob?.isActive == true) {
            ToastUtils.show(BaseApplication.getInstance(), R.string.server_error_code625)
            return
        }
        inviteJob = MainScope().launch {
            delay(10000)
            ToastUtils.show(BaseApplication.getInstance(), R.string.room_pk_invite_out_time)
            listener?.showPkEntryHint()
        }
    }

    /**
     * A null member is ignored; index must lie within the ten seats, or set throws. When a seat is
     * emptied, its previous user is unmuted so the stream does not stay muted.
     */
    fun updateSeatMember(chatRoomMember: ChatRoomMember?, index: Int) {
        chatRoomMember?.let {
            val old = seatMembers.set(index, it)
            if (it.user_id.isNullOrEmpty().not()) {
                muteRemoteAudio(it.user_id, it.isMuteRemoteAudio)
            } else if (old.user_id.isNullOrEmpty().not()) {
                muteRemoteAudio(old.user_id, false)
            }
            listener?.onOtherMicChange(index)
        }
    }

    fun notifyUserSeatChanged(uid: Int, volume: Int) {
        // The index is -1 when no seat holds this uid, and it is passed to the listener as is.
        val index = seatMembers.indexOfFirst { it.user_id == uid.toString() }
        listener?.onRoomMicSpeaking(false, index, volume)
    }

    fun isCurrentUserMvp(): Boolean {
        // Checks this room's seat list, not seatMembers, so it is true only when the current user
        // is seated here and marked MVP.
        val currentUserMvp =
            ChatRoomManager.getInstance().seatList.find { it.user_id == AppHelper.getUserId() && it.isMvp }
        return currentUserMvp != null
    }
}
