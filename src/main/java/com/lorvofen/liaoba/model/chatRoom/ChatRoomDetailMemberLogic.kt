/*
 * Loads the paged member list for a chat room's member screen, and also fetches the creator's user
 * info and family membership. getMemberList sends the request through SchedulerTransformer and
 * then hops to the IO scheduler. There it edits every member in place with badge levels and the
 * list's user type, gives the first row of page 1 a titled count label, and delivers the same list
 * on the main thread. The label counts come from the room info that ChatRoomManager already holds,
 * so they reflect whatever room is loaded there when the page arrives.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailMemberContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.RoomBadgeUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import network.ApiClient

class ChatRoomDetailMemberLogic : ChatRoomDetailMemberContract.Model {



    /**
     * userType selects both the server list (via the params builder) and the label text; only 2
     * and 3 get a non-empty label.
     */
    override fun getMemberList(page: Int, userType: Int, roomId: String): Observable<MutableList<ChatRoomOnlineMember>> {
        return ApiClient.getInstance().retrofit.create(ChatRoomApi::class.java)
            .getChatRoomMemberlist(ChatRoomParamsMapUtils.getNewChatRoomMemberListParams(page, roomId, userType))
            .compose(SchedulerTransformer()).observeOn(IoScheduler.getObserveScheduler()).flatMap {
                // Runs on the IO observe scheduler set just above, so the loop's string lookups
                // and level calculations happen off the main thread.
                return@flatMap Observable.create { emitter ->
                    for ((index, item) in it.withIndex()) {

                        // Each level is computed locally from the raw value the server sent; note
                        // active_value feeds the rich-level table, not a separate active table.
                        item.activeLevel = RoomBadgeUtils.getRichLevel(item.active_value)
                        item.charmLevel = RoomBadgeUtils.getCharmLevel(item.charm_value)
                        item.wealthLevel = RoomBadgeUtils.getWealthLevel(item.contribution_value)
                        // Stamped on every item so each row knows which list it came from, even
                        // though the server response is per type.
                        item.user_type = userType

                        // Only the first row of the first page is labelled; later pages append
                        // rows without repeating the title.
                        if (index == 0 && page == 1) {

                            // Example: userType 2 with room_members 12 gives the member-title
                            // string followed by "(12)". If no room info is loaded, the count
                            // falls back to 0, giving "(0)".
                            item.label = when (userType) {
                                2 -> {
                                    AppHelper.getStringById(R.string.chat_room_operation_member) +
                                            StringFormats.formatString(
                                                "(%d)",
                                                ChatRoomManager.getInstance().getRoomInfo()?.room_members ?: 0);
                                }
                                3 -> {
                                    AppHelper.getStringById(R.string.chat_room_operation_auth_admin) +
                                            StringFormats.formatString(
                                                "(%d)",
                                                ChatRoomManager.getInstance().getRoomInfo()?.room_admins ?: 0);
                                }
                                else -> ""
                            }
                        }
                    }
                    // Emits the original list object after mutating it, not a copy.
                    if (!emitter.isDisposed) emitter.onNext(it)
                }
            }.observeOn(MainThreadScheduler.getMainScheduler())
    }

    /**
     * Looks up any user by id; the id is passed unchanged to the detail params builder.
     */
    override fun getCreatorInfo(id: String): Observable<User> {
        // 获取用户信息
        return ApiClient.getInstance().retrofit.create(UserApi::class.java)
            .getUserInfo(UserParamsMapUtils.getUserDetailParams(id))
            .compose(SchedulerTransformer());
    }


    /**
     * The second argument to getFamilyMemberInfo is always 1 here.
     */
    override fun getFamilyInfo(id: String): Observable<FamilyMemberBean2> {
        // 获取用户信息
        return ApiClient.getInstance().withLogin(false).retrofit.create(HomeApi::class.java)
            .getFamilyMember2(HomeParamsMapUtils.getFamilyMemberInfo(id,1))
            .compose(SchedulerTransformer());
    }



}
