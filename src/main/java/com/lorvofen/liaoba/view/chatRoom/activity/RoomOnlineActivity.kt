/*
 * Shows who is online in the current chat room and lets the user act on a member. It has a paged,
 * pull-to-refresh online list and a search list, and only one of them is visible at a time. The
 * presenter pushes data back through getOnlineList, searchUser and getCreatorInfo. Tapping a
 * member does one of two things: in list mode it hands the member to the room's permission helper,
 * either as an invite to a seat or as a click carrying the join time; in search mode it returns
 * the member as the activity result. The toolbar's more-menu opens the creator's card, member
 * lists, report, and block or unblock room; the block state comes from checkBlockRoom, which
 * onInitView calls.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.KeyboardUtils
import app.util.DialogUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import chatroom2.RoomRole
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.databinding.ViewChatRoomOnlineListBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomOnlineViewLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomOnlineViewPresenterImp2
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.starvoice.R
import noble.privilege.SvipPrivileges

class RoomOnlineActivity : ModelVBActivity<ViewChatRoomOnlineListBinding, ChatRoomOnlineViewLogic,ChatRoomOnlineViewPresenterImp2>(), ChatRoomOnlineViewContract.View2,
OnItemClickListener {


    private var onlineAdapter: ChatRoomOnlineListNewAdapter? = null
    /**
     * Set to true as soon as the presenter answers, even if the user it delivers is null, so menu
     * item 1 checks both this flag and creatorInfo.
     */
    private var hasCreatorInfo:Boolean=false
    private var creatorInfo:User?=null
    private var searchAdapter: ChatRoomOnlineListNewAdapter? = null
    private var showType: Int = 0  //0 在线列表 1 查找成员
    private var roomId: String = ""
    /**
     * Seat index taken from the intent. The member is invited to a seat only when the index lies
     * in the range 0 to seatCountSetting minus one; the default of -1 falls through to a normal
     * user click.
     */
    private var invitePosition:Int=-1

    /**
     * Reads showType and invitePosition from the intent here, so both are set before any item
     * click can use them.
     */
    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        setIsShowBroadcast(false)
        setBindWithChatRoom(true)
        // The elvis fallback covers a null intent as well as a missing extra; either way the value
        // becomes 0, the online-list mode.
        showType = intent?.getIntExtra("show_type",0)?:0
        invitePosition = intent?.getIntExtra("invite_seat_position",-1)?:-1
        var builder= CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
        // The more-menu button is added only in online-list mode, so the search-member mode has no
        // operation menu.
        if (showType==0){
            builder.showImageRight(R.drawable.icon_more_h){ showOperationMenu() }
        }
        return builder .build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * The menu ids drive the actions: 1 opens the creator card, 2 and 3 open
     * ChatRoomMemberListActivity with 3 and 2 respectively, 4 reports the room, 5 asks for
     * confirmation before blocking, and 6 unblocks at once.
     */
    private fun showOperationMenu(){
        val picker = OnPickedListener<Int> { view, id ->
            if (id==1){
                val creator = creatorInfo
                if (hasCreatorInfo&&creator!=null){
                    ChatRoomManager.getInstance().permissionHelper.showUserCard(ChatRoomUser.Builder()
                        .setUser_id(creator.getUserId())
                        .setName(creator.getNickname())
                        .setAvatar(creator.avatar)
                        .setSex(creator.sex)
                        .setVip(creator.vip)
                        .setVip_time(creator.vipTime)
                        .setUser_type(4)
                        .build())
                    // The screen closes only after the card is shown; if the creator info has not
                    // arrived yet, tapping item 1 does nothing.
                    finish()
                }
            }else if (id==2){
                ChatRoomMemberListActivity.start(this,3)
            }else if (id==3){
                ChatRoomMemberListActivity.start(this,2)
            }else if (id==4){
                FeedBackActivity.startForReport(this, "2", "", "", ChatRoomManager.getInstance().roomId)
            }else if (id==5){
               showBlockRoomDialog()
            }else if (id==6){
                blockRoom(false)
            }
        }
        val dataList: ArrayList<MenuItem> = arrayListOf(
            MenuItem(1, R.string.chat_room_operation_auth_homeowner),
            MenuItem(2, R.string.chat_room_operation_auth_admin),
            MenuItem(3, R.string.chat_room_operation_auth_member_auth)
        )
        // Only non-owners get the report and block entries. Exactly one of block (5) or unblock
        // (6) is added, chosen from the presenter's isMBlockRoom flag; with no presenter, neither
        // is added.
        if (!ChatRoomManager.getInstance().isRoomOwner) {
            dataList.add(MenuItem(4,R.string.report))
            mPresenter?.let {
                dataList.add(if (it.isMBlockRoom) {
                    MenuItem(6, R.string.un_block_room)
                } else {
                    MenuItem(5, R.string.block_room)
                })
            }
        }

        MenuPickerDialog.showPickerForIds(this,picker,dataList)
    }

    //屏蔽房间
    private fun showBlockRoomDialog(){

       val hint1=getString(R.string.block_room_hint1)
       val hint2=getString(R.string.block_room_hint2)
       val hint3=getString(R.string.block_room_hint3)
       val hint4=getString(R.string.block_room_hint4)
       val hint5=getString(R.string.block_room_hint5)

        // The five hint strings are joined with blank lines between them into one dialog body;
        // blockRoom(true) runs only when the user confirms.
        var hintContent=hint1+"\n\n"+hint2+"\n\n"+hint3+"\n\n"+hint4+"\n\n"+hint5

        DialogUtils.showStyledConfirmTips(this,getString(R.string.block_room),hintContent){
            blockRoom(true)
        }

    }

    /**
     * Does nothing when the manager has no roomInfo. Blocking passes the room's follow flag and
     * whether the role level is MEMBER or ADMIN; unblocking passes false for both.
     */
    private fun blockRoom(isBlock:Boolean){
        val room = ChatRoomManager.getInstance().roomInfo
        if (room!=null){
            mPresenter?.let {
                if (isBlock){
                    (it as? ChatRoomOnlineViewPresenterImp2)?.userBlockRoom(room.room_id,true,room.isFollow,ChatRoomManager.getInstance().roleLevel==RoomRole.MEMBER.level||ChatRoomManager.getInstance().roleLevel==RoomRole.ADMIN.level)
                }else{
                    (it as? ChatRoomOnlineViewPresenterImp2)?.userBlockRoom(room.room_id,false,false,false)
                }
            }
        }
    }

    override fun showErrorWithStatus(errorMessage: String?) {

    }

    /**
     * State 1 marks a fresh first-page load, so only then is the refresh spinner stopped;
     * addDataWithPage merges the rows according to the same state.
     */
    override fun getOnlineList(state: Int, mList: MutableList<ChatRoomOnlineMember>?) {
        if (state==1){
            viewBinding.refreshLayout.finishRefresh()
        }
        onlineAdapter?.addDataWithPage(state,mList)
    }

    override fun getCreatorInfo(user: User?) {
        hasCreatorInfo=true
        creatorInfo=user
    }

    override fun onEvent() {
        // The search list gets its own adapter and the same click handler, so taps behave the same
        // in both lists.
        viewBinding.searchRecycler.layoutManager = LinearLayoutManager(this)
        searchAdapter = ChatRoomOnlineListNewAdapter(this)
        searchAdapter?.setOnItemClickListener(this)
        viewBinding.searchRecycler.adapter = searchAdapter

        viewBinding.onlineListRecycler.layoutManager = LinearLayoutManager(this)
        onlineAdapter = ChatRoomOnlineListNewAdapter(this)
        onlineAdapter?.apply {
            setOnItemClickListener(this@RoomOnlineActivity)
            loadMoreModule.setOnLoadMoreListener {
                // Load-more asks for the adapter's current page value for roomId.
                mPresenter?.getOnlineList(roomId,page)
            }
            viewBinding.onlineListRecycler.adapter = this
        }
        viewBinding.refreshLayout.setOnRefreshListener {
            // Schedules the refresh to end after 10000 ms as a fallback, in case no first page
            // arrives to stop it sooner.
            viewBinding.refreshLayout.finishRefresh(10000,false,false)
            mPresenter?.getOnlineList(roomId,1)
        }
        // An empty query swaps back to the online list. Otherwise it searches using the manager's
        // roomId (not the roomId field) and hides the keyboard.
        viewBinding.search.onCompleteListener = {
            if (TextUtils.isEmpty(it)) {
                viewBinding.searchRecycler.visibility = View.GONE
                viewBinding.onlineListRecycler.visibility = View.VISIBLE
            } else {
                mPresenter?.searchUser(ChatRoomManager.getInstance().roomId, it)
                KeyboardUtils.hideKeyboardForViews(this@RoomOnlineActivity, viewBinding.search)
            }
        }
        // Triggers the refresh listener once, so page 1 loads as soon as the screen is set up.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Needs both the role-manager value and roomInfo; without them the title, the roomId field
        // and the creator request are all skipped.
        if (ChatRoomManager.getInstance().getRoleManagerValue()!=null&&ChatRoomManager.getInstance().roomInfo!=null){
            var room=ChatRoomManager.getInstance().roomInfo

            roomId = ChatRoomManager.getInstance().getRoleManagerValue().id
            commonToolbar?.apply {
                // The title is formatted from two numbers: the manager's onlineCount and the
                // room's online_num.
                setToolbarTitle(StringFormats.formatResource(R.string.chat_room_online_number,ChatRoomManager.getInstance().onlineCount,room.online_num))
            }
            if (!hasCreatorInfo){
                mPresenter?.getCreatorInfo(room.creater)
            }
        }
        // The block state is checked even when the guard above fails, so the menu can choose
        // between entry 5 and entry 6.
        mPresenter?.checkBlockRoom(ChatRoomManager.getInstance().roomId)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is ChatRoomOnlineListNewAdapter) {
            var item = adapter.getItem(position)
            // The member's sex field goes through parseIntSafe before the ChatRoomUser is built.
            var mChatRoomOnlineUser=ChatRoomUser(item.user_id,item.nickname,item.avatar,StringFormats.parseIntSafe(item.sex))
            mChatRoomOnlineUser.user_type=item.user_type
            mChatRoomOnlineUser.vip=item.vip
            mChatRoomOnlineUser.vip_time=item.vip_time
            mChatRoomOnlineUser.isOnline=item.isOnline
            if (showType==0){
                if (ChatRoomManager.getInstance().permissionHelper!=null){
                    // Example: with invitePosition 2 and seatCountSetting 8, the member is invited
                    // to seat 2; with -1, onUserClickWithTime gets the member's join_time instead.
                    if (invitePosition>-1&&invitePosition< (ChatRoomManager.getInstance().seatCountSetting)){
                        ChatRoomManager.getInstance().permissionHelper.onInviteToSeat(mChatRoomOnlineUser,invitePosition)
                    }else{
                        ChatRoomManager.getInstance().permissionHelper.onUserClickWithTime(mChatRoomOnlineUser,item.join_time)
                    }
                }
                // The activity closes after the tap even when there is no permission helper.
                finish()
            }else{
                var useDiscount =
                    if (item.isRankHint) 1 else 0
                // The member is returned only when tryUsePrivilege returns false; when it returns
                // true, the screen stays open and no result is set. useDiscount is 1 for rank-hint
                // items and 0 otherwise.
                if (!SvipPrivileges.tryUsePrivilege(
                        view.context,
                        16,
                        item.getSVIP(),
                        useDiscount
                    )) {
                    var selectList = arrayListOf<ChatRoomOnlineMember>().apply {
                        add(item)
                    }
                    var intent = Intent().apply {
                        // The result carries a one-element list under "select_member", so the
                        // caller reads a list even for a single pick.
                        putParcelableArrayListExtra("select_member", selectList)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }
        }
    }

    /**
     * Search results replace the search adapter's data and hide the online list until an empty
     * query brings it back.
     */
    override fun searchUser(list: MutableList<ChatRoomOnlineMember>?) {
        viewBinding.onlineListRecycler.visibility = View.GONE
        viewBinding.searchRecycler.visibility = View.VISIBLE
        searchAdapter?.setNewInstance(list)
    }
}
