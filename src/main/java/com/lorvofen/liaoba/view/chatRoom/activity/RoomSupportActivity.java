/*
 * Runs the room admin-management screen: a list of admin slots with a header (trophy totals, owner
 * card, admin count) and a footer (tips text and a rules link). On start it asks the presenter for
 * the permanent-identity status and the room support info. The support-info callback sets the
 * admin cap from the room's online count and this week's cost, trims or pads the member list to
 * that cap, and shows the submit button. Tapping a row opens the admin picker for a result that
 * replaces the list, the delete icon blanks a slot, and submit sends the comma-joined IDs. The
 * fields members, adminCount and maxAdminCount are kept in step by these callbacks.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.databinding.ActivityRoomSupportBinding;
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomSupportAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.starvoice.R;

import app.chatroom.dialog.SupportTipsPopup;

import app.util.DialogUtils;
import app.util.DensityUtils;
import app.util.AppHelper;
import app.util.SpannableUtils;
import app.util.ResourceUtils;
import app.util.StringFormats;

import chatroom2.ChatRoomManager;

import glide.ext.GlideHelper;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

/**
 * Screen that lets a room owner fill a limited number of admin slots and submit them through the
 * presenter, which reports back through the RoomSupportContract.View callbacks below.
 */
@Deprecated
public class RoomSupportActivity extends ModelVBActivity<ActivityRoomSupportBinding, RoomSupportLogic, RoomSupportPresenterImp> implements RoomSupportContract.View {

    private RoomSupportAdapter adapter;

    /**
     * Pixel sizes converted from dp in onInitView; the header and footer builders read them, so
     * they must be set before those builders run.
     */
    private int smallMargin;
    private int mediumMargin;
    private int sideMargin;
    private int headerHeight;

    private String roomId;
    /**
     * Cap set by calculateMaxAdmins; it is 0 until support info arrives or when the room is
     * unknown.
     */
    private int maxAdminCount;
    /**
     * Number of slots holding a real user ID, shown with the cap in adminCountView.
     */
    private int adminCount;
    /**
     * Slot list passed to the adapter in getRoomSupportInfo; blank ChatRoomOnlineMember objects
     * stand for empty slots, so its size equals maxAdminCount after loading.
     */
    private ArrayList<ChatRoomOnlineMember> members;
    private TextView adminCountView;
    private TextView thisWeekTrophy,lastWeekTrophy;
    private SupportTipsPopup confirmDialog;

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        // A missing "roomId" extra becomes an empty string, so presenter calls never receive null.
        roomId = getIntent().getStringExtra("roomId")==null?"":getIntent().getStringExtra("roomId");
        return new CommonToolbar.Builder()//
                .isDarkTheme(true)//
                .setTitleTextColor(R.color.white)//
                .setBackButton(R.drawable.icon_arrow_left)//
                .setBackgroundColor(R.color.chat_room_dark_theme_color)//
                .setTitle(R.string.administrator_management)
                .showImageRight(R.drawable.icon_vote_history, this::openSupportHistory)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // These conversions come before addHeaderView and addFooterView, which use the margins and
        // header height.
        smallMargin = DensityUtils.dpToPx(this, 5.0F);
        mediumMargin = DensityUtils.dpToPx(this, 8.0F);
        sideMargin = DensityUtils.dpToPx(this, 14.0F);
        headerHeight = DensityUtils.dpToPx(this, 31.0F);
        viewBinding.btnSubmit.setText(R.string.submit);
        viewBinding.btnSubmit.setVisibility(View.GONE);
        adapter = new RoomSupportAdapter(this);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.setAdapter(adapter);
        members = new ArrayList<>();
        addHeaderView();
        addFooterView();
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Both requests go out together, and their callbacks can arrive in either order.
        if (mPresenter != null) {
            mPresenter.getPermanentInfo(roomId);
            mPresenter.getRoomSupportInfo(roomId);
        }
    }

    private void addFooterView() {
        // The width matches the parent so the tips text wraps inside the side margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(sideMargin, smallMargin, sideMargin, 0);

        TextView textView = new TextView(this);
        textView.setLayoutParams(lp);
        textView.setTextSize(12);
        textView.setTextColor(getResources().getColor(R.color.text_hint));
        final String tips = getString(R.string.admin_manager_tip) + "\n"
                + getString(R.string.admin_manager_tip2) + "\n"
                + getString(R.string.admin_manager_tip3) + "\n"
                + getString(R.string.admin_manager_tip4) + "\n"
                + getString(R.string.admin_manager_tip5) + "\n"
                + getString(R.string.admin_manager_tip6) + "\n"
                + getString(R.string.admin_manager_tip7) + "\n";
        textView.setText(tips);

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.addView(textView);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.START;
        TextView rulesView = new TextView(this);
        rulesView.setLayoutParams(lp2);
        rulesView.setPadding(sideMargin, sideMargin, sideMargin, sideMargin);
        rulesView.setTextSize(12);
        rulesView.setTextColor(ResourceUtils.getColor2(R.color.text_theme));
        rulesView.setText(R.string.rules);
        // The underline marks the rules text as a link; clicks go to onRulesClicked.
        SpannableUtils.underlineText(rulesView);
        rulesView.setOnClickListener(this::onRulesClicked);
        ll.addView(rulesView);

        // Header and footer belong to the adapter, which is why list positions are shifted by one
        // elsewhere.
        adapter.setFooterView(ll);
    }

    private void addHeaderView() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_title_vote);
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);

        // Inflated against ll without attaching it, so its layout params come from that parent
        // type; ll.addView attaches it later.
        View headView = LayoutInflater.from(this).inflate(R.layout.view_chat_room_support_head,ll,false);
        thisWeekTrophy = headView.findViewById(R.id.this_week_trophy);
        lastWeekTrophy = headView.findViewById(R.id.last_week_trophy);

        // One params object is shared by ownerTitle and adminCountView, which therefore get the
        // same height and margins.
        LinearLayout.LayoutParams ownerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerHeight);
        ownerParams.setMargins(sideMargin, 0, sideMargin, 0);
        TextView ownerTitle = new TextView(this);
        ownerTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        ownerTitle.setCompoundDrawablePadding(smallMargin);
        ownerTitle.setLayoutParams(ownerParams);
        ownerTitle.setGravity(Gravity.CENTER_VERTICAL);
        ownerTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        ownerTitle.setText(R.string.room_owner);

        adminCountView = new TextView(this);
        adminCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        adminCountView.setCompoundDrawablePadding(smallMargin);
        adminCountView.setLayoutParams(ownerParams);
        adminCountView.setGravity(Gravity.CENTER_VERTICAL);
        adminCountView.setTextColor(getResources().getColor(R.color.colorAccent));
        // Starts as 0 of 0 until getRoomSupportInfo or a slot change sets the real counts.
        adminCountView.setText(StringFormats.formatResource(R.string.admin_format, 0,0));

        View ownerLayout = LayoutInflater.from(this).inflate(R.layout.item_room_support, ll,false);
        LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerParam.setMargins(sideMargin, sideMargin, sideMargin, DensityUtils.dpToPx(this, 10.0F));
        ownerLayout.setLayoutParams(containerParam);

        ImageView ownerAvatar = ownerLayout.findViewById(R.id.image_avatar);
        TextView ownerName = ownerLayout.findViewById(R.id.text_nick);
        TextView ownerId = ownerLayout.findViewById(R.id.text_id);

        // The owner card is filled from AppHelper's avatar, name and user number, not from the
        // room data.
        GlideHelper.withFragmentActivity(this).load(AppHelper.getAvatar()).into(ownerAvatar);
        ownerName.setText(AppHelper.getUserName());
        ownerId.setText("ID:" + AppHelper.getUserNo());

        ll.addView(headView);
        ll.addView(ownerTitle);
        ll.addView(ownerLayout);
        ll.addView(adminCountView);

        adapter.setHeaderView(ll);
    }

    private void onRulesClicked(View view) {
        openRulesWebPage(null);
    }

    /**
     * The url argument is not read; the rules address always comes from H5constant. This signature
     * lets it serve as the confirm callback in getRoomSupportInfo.
     */
    private void openRulesWebPage(String url) {
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_CHAT_ROOM_SUPPORT(),"");
    }

    @Override
    protected void onEvent() {
        // 确定
        viewBinding.btnSubmit.setOnClickListener(this::submitSupportUsers);
        // Any row tap opens the full admin picker rather than editing that single slot.
        adapter.setOnItemClickListener(this::openAdminList);
        // 删除
        adapter.setOnItemChildClickListener(this::onDeleteAdminItem);
    }

    /**
     * 提交选中的用户
     *
     * @param view
     */
    private void submitSupportUsers(View view) {
        StringBuilder builder = new StringBuilder();
        // Blank slots have empty IDs and are skipped; for slots "a", "", "b" the result is "a,b"
        // with no stray commas.
        for (int i = 0; i < adapter.getData().size(); i++) {
            String id = adapter.getItem(i).getUser_id();
            if (!TextUtils.isEmpty(id)) {
                if (TextUtils.isEmpty(builder))
                    builder.append(id);
                else
                    builder.append(",").append(id);
            }
        }
        mPresenter.uploadRoomSupportInfo(roomId, builder.toString());
    }

    /**
     * 跳转到管理者列表
     * @param adapter
     * @param view
     * @param position
     */
    private void openAdminList(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("roomId", roomId);
        // This counts blank slots too, so it equals the slot count, not the number of filled
        // admins.
        intent.putExtra("selectedNum", members.size()); // 已选中的用户数量
        intent.putParcelableArrayListExtra("data", members);
        intent.setClass(this,RoomSupportAdminListActivity.class);
        // Request code 1 is the one onActivityResult checks before reading the returned list.
        startActivityForResult(intent, 1);

    }

    /**
     * 移除下麦管理员
     * @param adapter
     * @param view
     * @param position
     */
    private void onDeleteAdminItem(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.image_delete) return;
        // The slot is replaced with an empty member instead of being removed, so the number of
        // slots stays at the cap.
        adminCount--;
        members.set(position, new ChatRoomOnlineMember());
        // 列表有头部，位置需要加一
        adapter.notifyItemChanged(position + 1);
        adminCountView.setText(StringFormats.formatResource(R.string.admin_format, adminCount,maxAdminCount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker opened by openAdminList.
        if(RESULT_OK == resultCode && requestCode == 1){
            if(null != data){
                ArrayList<ChatRoomOnlineMember> temp = data.getParcelableArrayListExtra("data");
                try {
                    // The returned list replaces all slots, and adminCount is recounted from
                    // non-empty IDs; if the "data" extra is missing, addAll throws, the catch
                    // swallows it, and the count text is left unchanged.
                    members.clear();
                    adminCount = 0;
                    members.addAll(temp);
                    adapter.notifyDataSetChanged();
                    for (ChatRoomOnlineMember m:temp){
                        if (!TextUtils.isEmpty(m.getUser_id()))
                            adminCount++;
                    }
                    adminCountView.setText(StringFormats.formatResource(R.string.admin_format, adminCount,maxAdminCount));
                }catch (Exception ignore){ }
            }

        }
    }

    private void openSupportHistory(View view){
        RoomSupportHistoryActivity.start(this, roomId);
    }
    /**
     * 根据在线人数和本周消费计算最大管理员数
     * @param infoBean 房间扶持信息
     * @return 最大管理员数
     */
    private int calculateMaxAdmins(RoomSupportInfoBean infoBean) {
        // Without current room info, the cap is 0, which leads getRoomSupportInfo to hide submit
        // and show the not-eligible dialog.
        ChatRoom room = ChatRoomManager.getInstance().getRoomInfo();
        if (room == null){
            return 0;
        }
        // The cost is divided by 1000 before the thresholds below are compared.
        double thisWeekCost = infoBean.getThis_week_cost()/1000.0;
        int maxAdminNum = 0;
        int onlineNum = room.getOnline_num();

        // Tiers are checked from the top and the first match wins; both the online count and the
        // cost must reach the tier. For example, 650 online with a cost of 700000 (700.0) misses
        // the 1000 and 800 tiers and gets 5.
        if(onlineNum >= 1000 && thisWeekCost >= 1000){
            maxAdminNum = 8;
        }else if(onlineNum >= 800 && thisWeekCost >= 800){
            maxAdminNum = 7;
        }else if(onlineNum >= 600 && thisWeekCost >= 600){
            maxAdminNum = 5;
        }else if(onlineNum >= 400 && thisWeekCost >= 400){
            maxAdminNum = 5;
        }else if(onlineNum >= 200 && thisWeekCost >= 200){
            maxAdminNum = 5;
        }else if(onlineNum >= 100 && thisWeekCost >= 100){
            maxAdminNum = 5;
        }else if(onlineNum >= 90 && thisWeekCost >= 50){
            maxAdminNum = 3;
        }
        return maxAdminNum;
    }

    /**
     * 申请管理员success
     */
    @Override
    public void uploadRoomSupportInfo(String msg) {
        // The application context is used because the activity finishes right after showing the
        // toast.
        ToastUtils.showRes(getApplicationContext(), R.string.submit_success);
        finish();
    }

    /**
     * 移除管理员success
     */
    @Override
    public void deleteIdentity(){
        ToastUtils.showRes(this, R.string.action_success_tips);
        // The popup exists only if getPermanentInfo was called with status true.
        if (confirmDialog != null) confirmDialog.dismiss();
        // The support info is reloaded so the slots and count reflect the removed identity.
        if (mPresenter!=null)mPresenter.getRoomSupportInfo(roomId);
    }

    /**
     * 获取消息历史
     * @param data 数据集合
     * @param lastReqTime 事件标识
     */
    @Override
    public void getRoomSupportHistory(List<RoomSupportHistoryBean> data, int lastReqTime) {}

    /**
     * 获取是否可以移除
     * @param status
     */
    @Override
    public void getPermanentInfo(boolean status) {
        // When status is true, a popup is anchored to the submit button. Cancel closes the popup
        // and the screen. Confirm asks the presenter to delete the identity, and deleteIdentity
        // handles the success.
        if (status) {
            confirmDialog = new SupportTipsPopup(this);
            confirmDialog.setTipsText(R.string.room_support_tips);
            confirmDialog.showAt(this.viewBinding.btnSubmit, new SupportTipsPopup.SupportTipsListener() {
                @Override
                public void onCancel() {
                    confirmDialog.dismiss();
                    finish();
                }

                @Override
                public void onConfirm() {
                    if (mPresenter != null) mPresenter.deleteIdentity(roomId);
                }
            });
        }
    }
    /**
     * 初始化管理员所需要的条件
     * @param data
     */
    @Override
    public void getRoomSupportInfo(RoomSupportInfoBean data) {
        lastWeekTrophy.setText(data.getWeekCost());
        thisWeekTrophy.setText(data.getThisWeekCost());
        // The cap is computed before the user list is trimmed and padded to it.
        maxAdminCount = calculateMaxAdmins(data);
        adminCount = data.getPoor_user().size();

        // Extra users are dropped from the end. For 7 users and a cap of 5, diff is 2, indexes 6
        // and then 5 are removed, and adminCount ends at 5.
        if (adminCount > maxAdminCount){
            int diff = adminCount - maxAdminCount;
            int index = adminCount;
            while (diff > 0){
                data.getPoor_user().remove(index-1);
                adminCount--;
                index--;
                diff--;
            }
        }

        adminCountView.setText(StringFormats.formatResource(R.string.admin_format, adminCount,maxAdminCount));

        // For a cap of 5 and 2 users, 3 blank members are appended, giving 5 slots.
        if(maxAdminCount > 0) {
            members.clear();
            members.addAll(data.getPoor_user());
            int length = maxAdminCount - adminCount;
            for (int i = 0; i < length; i++) {
                members.add(new ChatRoomOnlineMember());
            }
            adapter.setNewData(members);
            viewBinding.btnSubmit.setVisibility(View.VISIBLE);
        }else {
            viewBinding.btnSubmit.setVisibility(View.GONE);
           // With a cap of 0, submit stays hidden and the confirm button of this dialog opens the
           // rules page.
           DialogUtils.showCustomConfirm(this, getString(R.string.rules), getString(R.string.not_meet_the_condition), true, this::openRulesWebPage);
        }
    }

    @Override
    public void getSupportReward() {}

    @Override
    public void showErrorWithStatus(String msg) {
        // Shows the presenter's error message as a toast.
        ToastUtils.showText(getApplicationContext(), msg);
    }

    @Override
    public void getMemberList(int online, List<ChatRoomOnlineMember> members) { }

    @Override
    public void quitSupport(boolean success, String show, String message) {}

    @Override
    public void checkSupport(String money, String type, String userId) {}

    @Override
    public void showErrorDialog(String msg, boolean close) {
        // Shows the error in a confirm dialog with no callback; the close flag is not used here.
        DialogUtils.showCustomConfirm(this,getString(R.string.sure),msg,  false,null);
    }
}
