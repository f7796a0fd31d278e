/*
 * Shows a paged list of chat-room members from which the user toggles a capped selection, then
 * submits it. The cap comes from the launching intent, as does the starting selection, and a copy
 * of that starting selection is kept for the later removal message. Submitting first drops
 * non-admin members from the selection, joins the remaining user ids with commas and hands them to
 * the presenter. The view callback uploadRoomSupportInfo then passes those ids, the room number
 * and the original snapshot to sendRemoveMessage. getSupportReward returns the selection as the
 * activity result and closes the screen, while showErrorDialog clears the selection and returns it
 * empty.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.databinding.ActivityRoomSupportBinding;
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomSupportAdminListAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.RoomBadgeUtils;
import app.util.DialogUtils;
import app.util.StringFormats;

import chatroom2.ChatRoomManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import toast.ToastUtils;

/**
 * selectedMembers is the live selection that toggles, submit and both result paths read or change,
 * and maxMemberCount caps its size.
 */
public class RoomSupportAdminListActivity extends ModelVBActivity<ActivityRoomSupportBinding, RoomSupportLogic, RoomSupportPresenterImp> implements RoomSupportContract.View {

    RoomSupportAdminListAdapter supportAdminAdapter;
    private int maxMemberCount;
    private ArrayList<ChatRoomOnlineMember> originalSupportMembers;
    private ArrayList<ChatRoomOnlineMember> selectedMembers;
    private String roomId;

    /**
     * Toggles a member only when it meets one of three thresholds, updating selectedMembers before
     * flipping the member's support flag so the list and the flags stay in step.
     */
    private void onSupportItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.btn) {
            ChatRoomOnlineMember member = supportAdminAdapter.getItem(position);
            if (member != null) {
                // A member qualifies when any one of its active, charm or contribution values
                // reaches the entry at index 10 of the matching threshold array; otherwise a limit
                // toast is shown and nothing changes.
                if (member.getActive_value() >= RoomBadgeUtils.spendThresholds[10] || member.getCharm_value() >= RoomBadgeUtils.charmThresholds[10] || member.getContribution_value() >= RoomBadgeUtils.coinThresholds[10]) {
                    if (member.isSupport()) {
                        // Removal goes through ChatRoomOnlineMember's equals, so it only drops an
                        // entry that compares equal to this list item.
                        selectedMembers.remove(member);
                    } else {
                        int selectCount = selectedMembers.size();
                        // With maxMemberCount 3 and three members already selected, a fourth tap
                        // shows the limit toast and returns before the flag is flipped.
                        if (selectCount >= maxMemberCount) {
                            ToastUtils.showText(RoomSupportAdminListActivity.this, StringFormats.formatResource(R.string.person_select_limit, maxMemberCount));
                            return;
                        }
                        selectedMembers.add(member);
                    }
                    member.setSupport(!member.isSupport());
                    // Refreshes only this row, passing a payload so the adapter can choose a
                    // partial rebind.
                    supportAdminAdapter.notifyItemChanged(position, 0);
                } else {
                    ToastUtils.showRes(RoomSupportAdminListActivity.this, R.string.room_support_admin_limit);
                }
            }
        }
    }

    private void onSubmitClick(View view) {
        int selectCount = selectedMembers.size();
        // Adding by tap never exceeds the cap, but the starting selection from the intent can, and
        // such a selection is refused here before anything is sent.
        if (selectCount > maxMemberCount) {
            ToastUtils.showText(RoomSupportAdminListActivity.this, StringFormats.formatResource(R.string.person_select_limit, maxMemberCount));
            return;
        }

        // Drop members that are not admins and join the remaining user ids with commas
        StringBuilder selectIds = new StringBuilder();
        Iterator iterator = selectedMembers.iterator();
        while (iterator.hasNext()) {
            ChatRoomOnlineMember member = (ChatRoomOnlineMember) iterator.next();
            // For members A (is_admin 1, id "5"), B (is_admin 0) and C (is_admin 1, id "7"), B is
            // removed from selectedMembers itself and the result is "5,7". A member with an empty
            // id stays selected but adds no id and no comma.
            int user_role_type = member.is_admin;
            if (user_role_type == 0) {
                iterator.remove();
            } else {
                String userId = member.getUser_id();
                if (!TextUtils.isEmpty(userId)) {
                    // The builder is a CharSequence, so this is true only before the first id is
                    // added, which keeps a leading comma out.
                    if (TextUtils.isEmpty(selectIds)) {
                        selectIds.append(userId);
                    } else {
                        selectIds.append(",");
                        selectIds.append(userId);
                    }
                }
            }
        }

        if (mPresenter != null) {
            // The loading HUD stays up until dismiss() runs in showErrorDialog,
            // showErrorWithStatus or getSupportReward.
            showHUD(R.string.loading);
            mPresenter.uploadRoomSupportInfo(roomId, String.valueOf(selectIds));
        }
    }

    /**
     * Pull-to-refresh always asks for page 1 and passes the current selection along to the
     * presenter.
     */
    private void onMemberListRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getNewMemberList(roomId, 1, selectedMembers);
        }
    }

    /**
     * Load-more takes the page number from the adapter, which tracks pages through
     * addDataWithPage.
     */
    private void onMemberListLoadMore() {
        if (mPresenter != null) {
            mPresenter.getNewMemberList(roomId, supportAdminAdapter.getPage(), selectedMembers);
        }
    }

    @Override
    protected void onEvent() {
        // Wires every listener onto the adapter and views, so supportAdminAdapter must already
        // exist from onInitView.
        supportAdminAdapter.setOnItemChildClickListener(this::onSupportItemChildClick);
        viewBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
        viewBinding.refreshLayout.setOnRefreshListener(this::onMemberListRefresh);
        supportAdminAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onMemberListLoadMore);
    }

    @Override
    protected void onInitView(Bundle bundle) {
        viewBinding.btnSubmit.setText(R.string.sure);
        supportAdminAdapter = new RoomSupportAdminListAdapter(this);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(RoomSupportAdminListActivity.this));
        viewBinding.recycler.setAdapter(supportAdminAdapter);

        // Starts the first load through the refresh listener instead of calling the presenter
        // directly.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);

        if (getIntent() == null) {
            finish();
        }
        // A missing roomId extra becomes an empty string.
        roomId = getIntent().getStringExtra("roomId") == null ? "" : getIntent().getStringExtra("roomId");
        // Without a max_member extra the cap is 0, so every attempt to add a member is refused
        // with the limit toast.
        maxMemberCount = getIntent().getIntExtra("max_member", 0);
        selectedMembers = getIntent().getParcelableArrayListExtra("data") == null ? new ArrayList<>() : getIntent().getParcelableArrayListExtra("data");
        // Shallow copy taken before any toggle or submit, so it keeps the starting selection even
        // after selectedMembers is edited or cleared.
        originalSupportMembers = new ArrayList<>(selectedMembers);

        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.administrator_management)
                .build(this);
    }

    /**
     * Sets the result intent only; callers decide whether to finish afterwards.
     */
    private void returnSelectedMembers(){
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("data", selectedMembers);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void showErrorDialog(final String message, final boolean isFinishActivity) {
        // Dismisses the HUD, shows the message, empties the selection, returns that empty
        // selection as the result and unchecks every supported row in the loaded data.
        dismiss();
        DialogUtils.showCustomConfirm(RoomSupportAdminListActivity.this,
                getString(R.string.sure),
                message,
                false,
                null);
        selectedMembers.clear();
        returnSelectedMembers();
        List<ChatRoomOnlineMember> data = supportAdminAdapter.getData();
        for(int i = 0; i < data.size(); i++){
            ChatRoomOnlineMember member = data.get(i);
            if(member.isSupport()) {
                member.setSupport(false);
                supportAdminAdapter.notifyItemChanged(i, 0);
            }
        }
    }

    @Override
    public void uploadRoomSupportInfo(String selectIds) {
        // Uses an empty room number when ChatRoomManager holds no room info.
        String roomNumber = ChatRoomManager.getInstance().getRoomInfo() != null ? ChatRoomManager.getInstance().getRoomInfo().getRoom_number() : "";
        if (mPresenter != null) {
            mPresenter.sendRemoveMessage(roomNumber, selectIds, originalSupportMembers);
        }
    }

    /**
     * Only page 1 ends the refresh animation. An empty or null first page shows the empty view
     * instead of adding data, and every other page is appended.
     */
    @Override
    public void getMemberList(int page, List<ChatRoomOnlineMember> data) {
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        if (page == 1 && (data == null || data.isEmpty())) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_dark, null);
            supportAdminAdapter.setEmptyView(emptyView);
        } else {
            supportAdminAdapter.addDataWithPage(page, data);
        }
    }

    @Override
    public void getSupportReward() {
        // The result is set before finish() so the launching screen receives the final selection.
        returnSelectedMembers();
        dismiss();
        finish();
    }

    @Override
    public void showErrorWithStatus(String error) {
        dismiss();
        ToastUtils.showText(getApplicationContext(), error);
    }

    @Override
    protected BaseView getView() {
        return (BaseView) this;
    }

    @Override
    public void quitSupport(boolean isSupport, String supportUserId, String userId) {

    }

    @Override
    public void checkSupport(String did, String recruitId, String userId) {

    }

    @Override
    public void getRoomSupportInfo(RoomSupportInfoBean bean) {

    }

    @Override
    public void getRoomSupportHistory(List<RoomSupportHistoryBean> data, int page) {

    }

    @Override
    public void getPermanentInfo(boolean isChatRoom) {

    }

    @Override
    public void deleteIdentity() {

    }

}
