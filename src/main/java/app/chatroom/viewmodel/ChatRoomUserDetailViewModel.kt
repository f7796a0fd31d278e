/*
 * Backs a chat-room user detail screen. getUserDetail merges three API flows (backpack, room user
 * type and basic user info) into one ChatRoomUserDetailBean, publishes it through userDetail, and
 * seeds followed from the user's follow state. userFollow later overwrites followed after its call
 * succeeds, so followed holds whichever of the two calls finished last. addFriend and sendPkEffect
 * report their outcome only through toasts or onError.
 */
package app.chatroom.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import app.util.AppHelper
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.model.chatRoom.ChatRoomUserDetailBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.flow.*
import galdeto.GaldeToManager

class ChatRoomUserDetailViewModel : BaseViewModel() {

    /**
     * Holds null when either id is missing or the combined load fails.
     */
    val userDetail: VersionedMutableLiveData<ChatRoomUserDetailBean?> = VersionedMutableLiveData()

    val followed = VersionedMutableLiveData<Boolean>()


    /*添加好友*/
    fun addFriend(uid: String?, friendUid: String?) {

        // Error code 585 gets the friend_add_limit_to_me string; any other error shows the server
        // message as is.
        ApiUserImpl.addFriend(uid, friendUid).flowRequest(
            errorAction = {
                if (it.code == 585) {
                    showToast(R.string.friend_add_limit_to_me)
                } else {

                    showToast(it.msg)
                }
            }
        ).onEach {
            showToast(R.string.friend_request_success_hint)
        }
            .startIn(viewModelScope)


    }

    /*获取用户详情信息*/
    fun getUserDetail(roomId: String?, uid: String?) {
        // The guard uses setValue so the null is published at once, while flow results below use
        // postValue.
        if (roomId.isNullOrEmpty() || uid.isNullOrEmpty()) {
            userDetail.setValue(null)
            return

        }
        //  获取背包
        val backpack = ApiUserImpl.getBackPacket(uid)
        //  房间类型
        val roomType = ApiRoomImpl.getRoomUserType(roomId, uid)

        //  获取用户基本信息
        val userSimple = ApiUserImpl.userSimple(uid)


        // Combine emits only after all three flows have emitted once, and rebuilds the bean from
        // the latest values whenever any of them emits again.
        combine(backpack, userSimple, roomType) { packets, simple, type ->
            val backPackItems = java.util.ArrayList<BackPacket>()
            val mounts = java.util.ArrayList<BackPacket>()
            var headwear: BackPacket? = null
            var floatScreen: BackPacket? = null


            // Each item lands in at most one bucket because every match continues, so an item
            // flagged both medal and mount counts only as a medal; for headwear and float screen,
            // a later used item replaces an earlier one.
            for (packetsListBean in packets) {

                if (packetsListBean.isMedal) {
                    backPackItems.add(packetsListBean)
                    continue
                }

                if (packetsListBean.isMounts) {
                    mounts.add(packetsListBean)
                    continue
                }

// 头饰
                if (packetsListBean.isHeadwear && packetsListBean.isUsed) {
                    headwear = packetsListBean
                    continue
                }

//  浮屏
                if (packetsListBean.isFloatScreen && packetsListBean.isUsed) {
                    floatScreen = packetsListBean
                    continue
                }

            }


            ChatRoomUserDetailBean().apply {
                medals = backPackItems
                this.mounts = mounts
                this.headerWear = headwear
                this.floatingScreen = floatScreen
                user = simple
                this.type = type
            }
        }.flowRequest(errorAction = {
            userDetail.setValue(null)
        }).onEach {

            userDetail.postValue(it)
            // Falls back to false when the bean has no user.
            followed.postValue(it.user?.isFollow() ?: false)

        }.startIn(viewModelScope)

    }

    /*房间pk 送端*/
    fun sendPkEffect(userUid: String?, otherRoomId: String) {
        // Returns before any lookup, so an empty or null target uid sends nothing.
        if (userUid.isNullOrEmpty()) {
            return
        }
        flow {
            // The sender is located by matching the logged-in user id against the current room's
            // seats; -1 means not seated.
            val mineSeats = ChatRoomManager.getInstance().seatList
            val mine = mineSeats.indexOfFirst {
                it.user_id == AppHelper.getUserId()
            }
            // An empty otherRoomId falls back to the current room, for example "" becomes the
            // current roomId, and the target is then searched in the same seat list.
            val roomId = otherRoomId.ifEmpty {
                ChatRoomManager.getInstance().roomId
            }
            val otherSeats = if (roomId == ChatRoomManager.getInstance().roomId) {
                ChatRoomManager.getInstance().seatList
            } else {
                GaldeToManager.instance.seatMembers
            }
            val other = otherSeats.indexOfFirst {
                it.user_id == userUid
            }

            // Both indexes must be found; otherwise the flow throws before any API call and the
            // error reaches onError.
            if (mine >= 0 && other >= 0) {
                emit(Triple(mine, other, roomId))
            } else {
                throw IllegalStateException("send fail")
            }

        }.flatMapLatest {
            // Arguments go as sender seat, current room id, target seat, target room id, and
            // flatMapLatest drops an older request if a new triple arrives.
            ApiRoomImpl.getGaldeToEffect(
                it.first,
                ChatRoomManager.getInstance().roomId,
                it.second,
                it.third
            )
        }.flowRequest(errorAction = { onError(it) }).onEach {

        }.startIn(viewModelScope)
    }

    /*用户是否被关注*/
    fun userFollow(userUid: String?, isFollow: Boolean) {
        ApiUserImpl.userFollow(userUid, isFollow).flowRequest(errorAction = {
            onError(it)
        }).onEach {
            // Posts the requested state rather than one read from the response.
            followed.postValue(isFollow)
        }.startIn(viewModelScope)
    }
}
