/*
 * A vote-history list screen for the current chat room, loaded page by page into a
 * VoteHistoryAdapter. onInitView builds the adapter, and onEvent then wires item taps,
 * pull-to-refresh and load-more and starts a refresh. The refresh and load-more listeners both ask
 * the presenter for a page of the room held by ChatRoomManager. The presenter answers through
 * getVoteHistoryList or showErrorWithStatus.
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
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.databinding.ActivityVoteHistoryBinding;
import com.lorvofen.liaoba.model.chatRoom.VoteHistoryLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VoteHistoryPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteHistoryAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import chatroom2.ChatRoomManager;

import java.util.List;

public class VoteHistoryActivity extends ModelVBActivity<ActivityVoteHistoryBinding, VoteHistoryLogic, VoteHistoryPresenterImp> implements VoteHistoryContract.View {

    /**
     * Created in onInitView and used by onEvent and the callbacks, so these depend on onInitView
     * having run first.
     */
    VoteHistoryAdapter historyAdapter;

    @Override
    protected void onEvent() {
        historyAdapter.setOnItemClickListener(this::openHistoryDetail);
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshHistory);
        historyAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreHistory);
        // This fires the refresh listener set above, so page 1 loads without the user pulling.
        viewBinding.refreshLayout.autoRefresh();
    }

    private void openHistoryDetail(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        VoteHistoryBean vote = historyAdapter.getItem(position);
        if (null != vote) {
            // Opens the detail screen with only the vote's id; the detail screen fetches the rest
            // itself.
            VoteHistoryDetailActivity.start(this, vote.getId());
        }
    }

    private void refreshHistory(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1.
        mPresenter.getVoteHistoryList(ChatRoomManager.getInstance().getRoomId(), 1);
    }

    private void loadMoreHistory() {
        // The adapter supplies the next page number, so paging state lives in the adapter.
        mPresenter.getVoteHistoryList(ChatRoomManager.getInstance().getRoomId(), historyAdapter.getPage());
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        historyAdapter = new VoteHistoryAdapter(this);
        viewBinding.recyclerVoteHistory.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerVoteHistory.setAdapter(historyAdapter);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.history)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VoteHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getVoteHistoryList(List<VoteHistoryBean> historyList, int page) {
        // Only a page-1 answer ends the refresh animation; later pages come from load-more.
        if (page == 1) viewBinding.refreshLayout.finishRefresh();
        historyAdapter.addDataWithPage(page, historyList);
    }

    @Override
    public void getVoteHistoryDetail(VoteHistoryBean detailRank) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        // A failure may come from either the refresh or a load-more request, so both are stopped.
        // The null checks cover an error arriving before the views or adapter exist.
        if (null != viewBinding) viewBinding.refreshLayout.finishRefresh();
        if (null != historyAdapter) historyAdapter.getLoadMoreModule().loadMoreEnd(true);
    }
}
