/*
 * Shows the chat room's support history as a paged list for the roomId passed in the launching
 * intent. Page 1 is loaded when the view is built and again on pull-to-refresh, while load-more
 * asks for the adapter's next page. Every response comes back through getRoomSupportHistory, and
 * the other view callbacks have empty bodies here.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.databinding.ActivityVoteHistoryBinding;
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomSupportHistoryAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class RoomSupportHistoryActivity extends ModelVBActivity<ActivityVoteHistoryBinding, RoomSupportLogic, RoomSupportPresenterImp> implements RoomSupportContract.View{

    private RoomSupportHistoryAdapter supportHistoryAdapter;
    private String roomId;

    /**
     * Asks the presenter for the page number the adapter reports, which advances as pages are
     * added through addDataWithPage.
     */
    private void loadMoreSupportHistory() {
        mPresenter.getRoomSupportHistory(roomId, supportHistoryAdapter.getPage());
    }

    /**
     * A pull-to-refresh always restarts from page 1.
     */
    private void refreshSupportHistory(RefreshLayout refreshLayout) {
        mPresenter.getRoomSupportHistory(roomId, 1);
    }

    /**
     * Opens this screen with the room id under the "roomId" extra that setToolbar reads.
     */
    public static void start(Context context, String roomId) {
        Intent starter = new Intent(context, RoomSupportHistoryActivity.class);
        starter.putExtra("roomId", roomId);
        context.startActivity(starter);
    }

    @Override
    public void getRoomSupportHistory(List<RoomSupportHistoryBean> data, int page) {
        // Ends the refresh animation only for page 1 responses, so load-more replies leave it
        // alone.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // A first page that is null or has no items shows the dark empty view. A later empty page
        // goes to addDataWithPage like any other.
        if (page == 1 && (data == null || data.size() == 0)) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_dark, null);
            supportHistoryAdapter.setEmptyView(emptyView);
        } else {
            supportHistoryAdapter.addDataWithPage(page, data);
        }
    }

    @Override
    protected void onEvent() {
        // Attaches listeners to the adapter created in onInitView, so that adapter must already
        // exist.
        supportHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreSupportHistory);
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshSupportHistory);
    }

    @Override
    protected void onInitView(Bundle bundle) {
        supportHistoryAdapter = new RoomSupportHistoryAdapter();
        viewBinding.recyclerVoteHistory.setLayoutManager(new LinearLayoutManager(RoomSupportHistoryActivity.this));
        viewBinding.recyclerVoteHistory.setAdapter(supportHistoryAdapter);
        // The first page is requested directly here, not through the refresh listener.
        mPresenter.getRoomSupportHistory(roomId, 1);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setIsShowBroadcast(false);
        setBindWithChatRoom(true);

        if (getIntent() == null) {
            finish();
        }
        // A missing roomId extra becomes an empty string, which is then sent with every history
        // request.
        roomId = getIntent().getStringExtra("roomId") == null ? "" : getIntent().getStringExtra("roomId");

        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.administrator_management)
                .build(this);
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
    public void deleteIdentity() {

    }

    @Override
    public void uploadRoomSupportInfo(String selectIds) {

    }

    @Override
    public void showErrorDialog(String message, boolean isFinishActivity) {

    }

    @Override
    public void getMemberList(int page, List<ChatRoomOnlineMember> data) {

    }

    @Override
    public void getPermanentInfo(boolean isChatRoom) {

    }

    @Override
    public void getSupportReward() {

    }

    @Override
    public void showErrorWithStatus(String error) {

    }

}
