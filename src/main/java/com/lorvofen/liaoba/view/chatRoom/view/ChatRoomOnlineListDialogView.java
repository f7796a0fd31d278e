/*
 * A side dialog listing who is in the current chat room: a horizontal strip of room members and a
 * paged, refreshable vertical list of online users. Both are loaded through the presenter and come
 * back through the ChatRoomOnlineViewContract.View callbacks. onShow reads the room id and online
 * count from ChatRoomManager and asks for members until a member list has arrived. It asks for an
 * online page only while that list is empty. The adapter's page counter holds the paging state:
 * each delivered page sets it to nextPage + 1, load-more requests getPage and pull-to-refresh
 * requests getNextPage. Tapping a row opens that user through the room's user manager and closes
 * the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomOnlineViewLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomOnlineViewPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMemberListActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomMemberListAdapter;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogParams;
import com.lorvofen.base.base.BaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * describe:直播间在线列表dialog
 */

public class ChatRoomOnlineListDialogView extends BaseDialog<ChatRoomOnlineViewLogic, ChatRoomOnlineViewPresenterImp>
        implements ChatRoomOnlineViewContract.View {

    @BindView(R.id.online_num_tv)
    TextView onlineNumTv;
    @BindView(R.id.online_list_recycler)
    RecyclerView onlineListRecycler;
    @BindView(R.id.member_list)
    RecyclerView memberList;
    @BindView(R.id.member_more)
    ImageView memberMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ChatRoomOnlineListNewAdapter onlineAdapter;
    private ChatRoomMemberListAdapter memberAdapter;

    /**
     * Empty until onShow finds room info; requests made before then carry the empty id.
     */
    private String chatRoomId = "";

    public ChatRoomOnlineListDialogView(Context context) {
        super(context);
        fullWidth = true;
    }

    private void onOnlineNumClicked(View view) {
        dismiss();
    }

    private void onMemberItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the current data, hence the check.
        ChatRoomOnlineMember member = (ChatRoomOnlineMember) adapter.getItem(position);
        if (member != null) {
            // Integer.valueOf throws NumberFormatException when the sex string is not a decimal
            // integer, and then the profile is not shown.
            ChatRoomUser user = new ChatRoomUser.Builder().setUser_id(member.getUser_id()).setName(member.getNickname())
                    .setAvatar(member.getAvatar()).setSex(Integer.valueOf(member.getSex())).setVip(member.getVip())
                    .setVip_time(member.getVip_time()).build();
            ChatRoomManager.getInstance().getUserManager().showUserProfile(user);
            dismiss();
        }
    }

    private void onRefresh(RefreshLayout refreshController) {
        // Sets the spinner to end as failed after 10000 ms; a response that arrives sooner ends it
        // through getOnlineList.
        refreshController.finishRefresh(10000, false);

        if (presenter != null) {
            presenter.getOnlineList(chatRoomId, onlineAdapter.getNextPage());
        }

        // Load-more stays off while the refresh runs and comes back on only when page 1 is
        // delivered.
        onlineAdapter.setEnableLoadMore(false);
    }

    private void onMemberMoreClicked(View view) {
        context.startActivity(new Intent(context, ChatRoomMemberListActivity.class));
    }

    private void onOnlineItemClicked(BaseQuickAdapter adapter, View view, int position) {
        ChatRoomOnlineMember item = (ChatRoomOnlineMember) adapter.getItem(position);
        if (item == null) return;

        ChatRoomUser user = new ChatRoomUser(item.getUser_id(), item.getNickname(), item.getAvatar(), Integer.valueOf(item.getSex()));
        user.setUser_type(item.getUser_type());
        user.setVip(item.getVip());
        user.setVip_time(item.getVip_time());

        if (ChatRoomManager.getInstance().getUserManager() != null) {
            ChatRoomManager.getInstance().getUserManager().showUserCard(user, item.getJoin_time());
        }

        dismiss();
    }

    /**
     * Load-more callback that requests the stored page counter. For example, after page 1 has been
     * shown the counter is 2, so page 2 is requested.
     */
    private void requestOnlineList() {
        if (presenter != null) {
            presenter.getOnlineList(chatRoomId, onlineAdapter.getPage());
        }
    }

    @Override
    protected void initWindowParams() {
        dialogParams = new DialogParams();
        dialogParams.backgroundColor = ColorUtils.getColor(context, R.color.transparent);

        gravity = UserUtils.isRtl() ? Gravity.START : Gravity.END;
    }

    @Override
    protected void initView() {
        // Stretches the container to fill the window before the layout is inflated into it.
        if (container != null) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            container.setLayoutParams(layoutParams);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_online_list, container);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initListener() {
        onlineListRecycler.setLayoutManager(new LinearLayoutManager(context));
        onlineListRecycler.addItemDecoration(new ColorDividerDecoration(context, R.color.chat_room_line, 2, 1));

        memberList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        memberList.addItemDecoration(new ColorDividerDecoration(context, R.color.transparent, 0, DensityUtils.dpToPx(context, 16f)));

        onlineAdapter = new ChatRoomOnlineListNewAdapter(context);
        onlineListRecycler.setAdapter(onlineAdapter);

        // Tied to onlineListRecycler, so scrolling to its end calls requestOnlineList.
        onlineAdapter.setOnLoadMoreListener(this::requestOnlineList, onlineListRecycler);
        onlineAdapter.setOnItemClickListener(this::onOnlineItemClicked);

        memberMore.setOnClickListener(this::onMemberMoreClicked);
        onlineNumTv.setOnClickListener(this::onOnlineNumClicked);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void onShow() {
        super.onShow();

        // The id and count are refreshed only when both the room info and the room exist;
        // otherwise the previous id (empty on first show) is kept.
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getRoomInfo() != null && ChatRoomManager.getInstance().getRoom() != null) {
            chatRoomId = ChatRoomManager.getInstance().getRoomInfo().getRoom_id();
            onlineNumTv.setText(StringUtils.getString(R.string.chat_room_online_number, ChatRoomManager.getInstance().getRoom().getOnline_num()));
        }

        if (memberAdapter == null) {
            // Requested on every show until getChatRoomMember has built memberAdapter.
            presenter.getChatRoomMember(chatRoomId);
        }

        // Only an empty list triggers a load on show, so reopening the dialog keeps the pages
        // already loaded.
        if (onlineAdapter != null && onlineAdapter.getData().size() == 0 && presenter != null) {
            presenter.getOnlineList(chatRoomId, onlineAdapter.getNextPage());
        }
    }

    @Override
    public void getChatRoomMember(List<ChatRoomOnlineMember> list) {
        // Each delivery builds a new adapter from the given list and sets the click listener
        // again.
        memberAdapter = new ChatRoomMemberListAdapter(context, list);
        memberList.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(this::onMemberItemClicked);
    }

    @Override
    public void getOnlineList(int nextPage, List<ChatRoomOnlineMember> onlineList) {
        // Every response ends the refresh spinner, empty ones included.
        refreshLayout.finishRefresh();
        // An empty page ends paging and does not advance the counter. If the empty page is page 1,
        // the old rows stay.
        if (onlineList.size() == 0) {
            onlineAdapter.loadMoreEnd(true);
            return;
        }

        // Page 1 replaces the rows and turns load-more back on after onRefresh turned it off;
        // later pages are appended. For example, nextPage 3 appends its rows and stores 4.
        if (nextPage == 1) {
            onlineAdapter.setNewData(onlineList);
            onlineAdapter.setEnableLoadMore(true);
        } else {
            onlineAdapter.addData(onlineList);
            onlineAdapter.loadMoreComplete();
        }

        onlineAdapter.setPage(nextPage + 1);
    }

    /**
     * Members the server reports as no longer normally online; their rows are taken out of the
     * online list.
     */
    @Override
    public void getAbnormalList(List<ChatRoomOnlineMember> list) {
        if (onlineAdapter == null || list == null) return;
        // Every row with a matching id is removed for each listed member, and rows with a null id
        // are never removed. The scan runs backwards so removeAt does not shift indices still to
        // be checked, and getData is read again per member to see earlier removals.
        for (ChatRoomOnlineMember abnormal : list) {
            List<ChatRoomOnlineMember> rows = onlineAdapter.getData();
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (rows.get(i).getUser_id() != null && rows.get(i).getUser_id().equals(abnormal.getUser_id())) {
                    onlineAdapter.removeAt(i);
                }
            }
        }
    }

    /**
     * Search results replace the online rows; load-more stays off until a refresh brings page 1
     * back.
     */
    @Override
    public void searchUser(List<ChatRoomOnlineMember> list) {
        if (onlineAdapter == null) return;
        onlineAdapter.setNewData(list);
        onlineAdapter.setEnableLoadMore(false);
    }

    @Override
    public void showErrorWithStatus(String msg) {
    }
}
