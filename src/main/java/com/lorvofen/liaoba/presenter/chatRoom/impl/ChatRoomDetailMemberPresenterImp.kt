/*
 * Builds the member list for a chat room. The creator is fetched first and converted into a
 * ChatRoomOnlineMember, and then member pages are loaded. Loading starts with type 3 and moves to
 * type 2 when a type 3 page comes back empty. adminPage and currentType are shared between calls
 * and reset by any page-1 request, so pages must be requested in order starting from 1. The
 * creator, when fetched, is put at the front of page 1. Family info is a separate lookup that
 * reaches the view only when both the response and its family_info are non-null.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.util.AppHelper
import app.util.RoomBadgeUtils
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailMemberContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R

/**
 * <p>
 * 文件描述：聊天室房间成员列表Presenter接口类<p>
 */
class ChatRoomDetailMemberPresenterImp : ChatRoomDetailMemberContract.Presenter() {

    /**
     * Holds the last page number requested while type 3 was being listed. Type 2 pages are
     * numbered relative to it.
     */
    private var adminPage = 1
    /**
     * Reset to 3 by every page-1 request and switched to 2 once a type 3 page returns empty.
     */
    var currentType = 3//2 普通用户 3 管理
    /**
     * Set by getCreator and inserted into page 1. A failed or null creator response leaves it
     * unchanged.
     */
    var creator: ChatRoomOnlineMember? = null//群主

    /**
     * 获取房主信息
     */
    override fun getCreator() {
        // When room info or its creater is null, an empty id is sent to the model.
        mModel?.getCreatorInfo(ChatRoomManager.getInstance().roomInfo?.creater?:"")?.subscribe(object : CallbackObserver<User>(disposable){
            override fun onSuccess(user: User?) {
                if (user != null) {
                    creator= ChatRoomOnlineMember().apply {
                        user_id=user.getUserId()
                        avatar=user.avatar
                        nickname=user.getNickname()
                        // user_type 4 and the homeowner label set this entry apart from ordinary
                        // members. Nice-number users get is_number 2, and everyone else gets 0.
                        user_type=4
                        sex=user.sex.toString()
                        setIs_number(if (user.isNiceNumber()) 2 else 0)
                        vip=user.vip
                        vip_time=user.vipTime
                        // The levels are computed locally by RoomBadgeUtils from the user's raw
                        // active, charm and contribution values.
                        activeLevel= RoomBadgeUtils.getRichLevel(user.activeValue.toLong())
                        charmLevel=RoomBadgeUtils.getCharmLevel(user.charmValue.toLong())
                        wealthLevel=RoomBadgeUtils.getWealthLevel(user.contributionValue.toLong())
                        label= AppHelper.getStringById(R.string.chat_room_operation_auth_homeowner)
                    }
                }
                // Members load after the creator request completes. On error they load without the creator.
                getMemberList(1,ChatRoomManager.getInstance().roomId)
            }

            override fun onError(ex: ResponseThrowable?) {
                getMemberList(1,ChatRoomManager.getInstance().roomId)
            }

        })
    }

    /**
     * 获取家族信息
     */
    override fun getFamilyInfo(id:String) {
        mModel?.getFamilyInfo(id)?.subscribe(object : CallbackObserver<FamilyMemberBean2>(disposable){
            override fun onSuccess(familyMemberBean: FamilyMemberBean2?) {
                familyMemberBean?.let {
                    val familyBean = familyMemberBean.family_info
                    familyBean?.let {
                        (mView as ChatRoomDetailMemberContract.View?)?.getFamilyInfo(it)
                    }
                }
            }

            override fun onError(ex: ResponseThrowable?) {
            }

        })
    }


    /**
     * 获取管理员角色列表
     */
    override fun getMemberList(page: Int,roomId:String) {
        // Page 1 restarts the whole sequence, including the type switch, so a refresh starts again
        // from type 3.
        if (page == 1) {
            adminPage = 1
            currentType = 3
        }

        if (currentType == 3) {
            // While type 3 is being listed, adminPage follows the requested page.
            adminPage = page
        }
        // Example: pages 1 and 2 return type 3 members and page 3 is empty, so currentType becomes
        // 2 and page 4 is requested. adminPage stays 3, so page 4 sends reqPage 4 - 3 = 1, and
        // page 5 sends 2.
        val reqPage = if (page == adminPage) {
            page
        } else {
            page - adminPage
        }
        mModel?.getMemberList(reqPage, currentType,roomId)?.subscribe(object : CallbackObserver<MutableList<ChatRoomOnlineMember>>(disposable){
            override fun onError(ex: ResponseThrowable?) {
                (mView as ChatRoomDetailMemberContract.View?)?.getMemberList(-1, null)
            }

            override fun onSuccess(list: MutableList<ChatRoomOnlineMember>?) {

                // A null list produces no view callback at all. An error, by contrast, reports
                // page -1 with a null list.
                list?.let{datas->
                    if (page==1){
                        creator?.let {
                            // The creator is added only to page 1. A type 3 page 1 that is
                            // otherwise empty therefore counts as non-empty, and the switch to
                            // type 2 does not happen on it.
                            datas.add(0, it)
                        }
                    }
                    if (datas.isNullOrEmpty()) {
                        if (currentType == 3) {
                            currentType = 2
                            // The view then gets this result labelled page + 1 rather than the
                            // page it asked for.
                            getMemberList(page + 1,roomId)
                        } else {
                            (mView as ChatRoomDetailMemberContract.View?)?.getMemberList(page,datas)
                        }
                    } else {
                        (mView as ChatRoomDetailMemberContract.View?)?.getMemberList(page,datas)
                    }
                }
            }

        })
    }


}
