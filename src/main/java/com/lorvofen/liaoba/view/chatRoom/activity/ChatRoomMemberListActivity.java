/*
 * Shows room members page by page, or room admins for type 3, with actions that depend on the
 * viewer's role. onInitView reads the type, the room info and the viewer's role, sets the title
 * with a count and asks the presenter for the first page. The presenter answers through
 * getMemberList, cancelAuth and giveUprole. Managing viewers get a menu on other members' rows,
 * while other viewers open the member's profile. Admins and members can also give up their own
 * role from the toolbar.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.databinding.ActivityChatRoomMemberListBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomMemberListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomMemberListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMemberListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;

import chatroom.ChatRoomDialogs;
import app.chatroom.dialog.ChatRoomMenuDialog;
import app.chatroom2.ChatRoomOperation;
import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;
import toast.ToastUtils;
import app.util.AppHelper;
import app.util.StringFormats;

import java.util.List;

public class ChatRoomMemberListActivity extends ModelVBActivity<ActivityChatRoomMemberListBinding, ChatRoomMemberListLogic, ChatRoomMemberListPresenterImp>
        implements ChatRoomMemberListContract.View {


    /**
     * Type 2 lists members and 3 lists admins; any other value keeps the default title without a
     * count.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ChatRoomMemberListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private ChatRoomOnlineListNewAdapter memberAdapter;
    private String roomId = "";
    private RoomRole role = RoomRole.TOURIST;
    /**
     * List type read from the intent; 2 when no extra is given.
     */
    private int memberType = 2;

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .isDarkTheme(true)
                .setTitle(R.string.chat_room_operation_member)
                .build(this);

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        memberType = getIntent().getIntExtra("type", 2);
        ChatRoom chatRoom = ChatRoomManager.getInstance().getRoomInfo();
        // Without room info the method returns before the adapter exists and before any page is
        // requested.
        if(chatRoom == null){
            return;
        }
        switch (memberType) {
            case 2:
                // Example: a room reporting 12 members gets the title text followed by "(12)".
                commonToolbar.setToolbarTitle(getString(R.string.chat_room_operation_member)
                        + StringFormats.formatString("(%d)", chatRoom.getRoom_members()));
                break;
            case 3:
                commonToolbar.setToolbarTitle(getString(R.string.chat_room_operation_auth_admin)
                        + StringFormats.formatString("(%d)", chatRoom.getRoom_admins()));
                break;
        }
        // roomId and role stay "" and TOURIST when the role manager has no value.
        if (ChatRoomManager.getInstance() != null) {
            if (ChatRoomManager.getInstance().getRoleManagerValue() != null) {
                roomId = ChatRoomManager.getInstance().getRoleManagerValue().getRoomId();
                role = ChatRoomManager.getInstance().getRoleManagerValue().getRole();
            }
        }
        if (role == RoomRole.ADMIN ||
                role == RoomRole.MEMBER) {
            // 管理员和成员可通过更多按钮放弃角色
            commonToolbar.showImageRight(R.drawable.icon_more_h, this::onMoreClick);
        }

        // recycler view
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new ChatRoomOnlineListNewAdapter(ChatRoomMemberListActivity.this, memberType);
        viewBinding.recycler.setAdapter(memberAdapter);
        // Reaching the end requests the page number stored in the adapter, which getMemberList
        // advances after each non-empty page.
        memberAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        mPresenter.getNewMemberList(roomId, memberAdapter.getFirstPageIndex(), memberType);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            onMemberClick(chatRoom, adapter, view, position);
        });
    }

    /**
     * Callback for the toolbar menu. Its only handled operation asks the presenter to drop the
     * viewer's own role, and success returns through giveUprole.
     */
    ChatRoomMenuDialog.MenuItemListener operationListener = (index, operate, member, pos) -> {
        switch (operate) {
            case MEMBER_CONTROL_AUTH_CANCEL_MINE: // 放弃角色
                mPresenter.giveUpRole(roomId); // 放弃角色
                break;
        }
    };

    private void onMoreClick(View v) {
        ChatRoomDialogs.showDialog(this, operationListener, ChatRoomOperation.MEMBER_CONTROL_AUTH_CANCEL_MINE);
    }

    private void loadNextPage() {
        if (mPresenter != null) {
            mPresenter.getNewMemberList(roomId, memberAdapter.getPage(), memberType);
        }
    }

    /**
     * Management rights come from the creator or admin role, or from the current user being the
     * room's creator. With them, tapping one's own row does nothing; without them, the member's
     * profile opens. The equals calls need non-null creator and member user ids.
     */
    private void onMemberClick(ChatRoom chatRoom,
            BaseQuickAdapter adapter, View view,
            int position) {
        if (chatRoom == null) {
            return;
        }
        ChatRoomOnlineMember member = (ChatRoomOnlineMember) adapter.getItem(position);
        if (member == null) {
            return;
        }
        if (role == RoomRole.CREATOR || role == RoomRole.ADMIN
                || chatRoom.getCreater().equals(AppHelper.getUserId())) {
            // 有权限，点击除自己外的用户，进行权限管理
            if (!member.getUser_id().equals(AppHelper.getUserId())) {
                showOperationMenu(member, position, ChatRoomOperation.MEMBER_CONTROL_DETAIL,
                        ChatRoomOperation.MEMBER_CONTROL_AUTH_CANCEL);
            }
        } else {
            // 无权限，跳转到用户个人信息界面
            UserDetailActivity.start(this, member.getUser_id());
        }
    }

    /**
     * The dialog listener ignores the member and position it receives and uses the ones captured
     * here, so role removal targets the tapped user and that row's position.
     */
    private void showOperationMenu(ChatRoomOnlineMember member, int pos, ChatRoomOperation... operations) {
        ChatRoomDialogs.showDialog(this, (index, operate, member1, pos1) -> {
            switch (operate) {
                case MEMBER_CONTROL_DETAIL: // 查看详情
                    UserDetailActivity.start(this, member.getUser_id());
                    break;
                case MEMBER_CONTROL_AUTH_CANCEL: // 解除角色
                    mPresenter.authCancel(roomId, member.getUser_id(), pos);
                    break;
            }
        }, operations);
    }

    /**
     * An empty page ends load-more without changing the list. Page 1 replaces the list and
     * re-enables load-more, and later pages are appended. Example: a filled page 1 sets the stored
     * page to 2, so the next scroll asks for page 2.
     */
    @Override
    public void getMemberList(int page, List<ChatRoomOnlineMember> onlineMembers) {
        if (onlineMembers.size() == 0) {
            memberAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            if (page == 1) {
                memberAdapter.setNewData(onlineMembers);
                memberAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                memberAdapter.addData(onlineMembers);
                memberAdapter.getLoadMoreModule().loadMoreComplete();
            }
            memberAdapter.setPage(page + 1);
        }
    }

    /**
     * Removes the row at the position captured when its menu opened, then rebinds the rows after
     * it so their positions are current. Example: with 6 rows and pos 2, the range starts at 2
     * with count 5 − 2 = 3. A position past the end is swallowed by the catch.
     */
    @Override
    public void cancelAuth(String encodeId, int pos) {
        try {
            memberAdapter.notifyItemRemoved(pos);
            memberAdapter.getData().remove(pos);
            memberAdapter.notifyItemRangeChanged(pos, memberAdapter.getData().size() - pos);
        } catch (IndexOutOfBoundsException ignores) {
        }
    }

    /**
     * Presenter callback after the role is given up. The viewer is treated as a tourist, so later
     * taps open profiles, and the list reloads from the first page. The shared role manager is set
     * to type 1, and ChatRoomManager switches the role when the room listener is a
     * ChatRoomActivity.
     */
    @Override
    public void giveUprole() {
        role = RoomRole.TOURIST;
        mPresenter.getNewMemberList(roomId, memberAdapter.getFirstPageIndex(), memberType);
        if (null != ChatRoomManager.getInstance() && null != ChatRoomManager.getInstance()
                .getPermissionHelper()) {
            // 更新本地角色
            ChatRoomManager.getInstance().getRoleManagerValue().setRoleType(1);
            if (ChatRoomManager.getInstance().getRoomListenerValue() instanceof com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity) {
                ChatRoomManager.getInstance().changeRole(RoomRole.TOURIST,
                        (ChatRoomActivity) ChatRoomManager.getInstance().getRoomListenerValue());
            }
        }
    }

    /**
     * Presenter errors are shown as a toast.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
