/*
 * Shows one paged ranking list of rooms for a country and a time ranking type, both read from the
 * arguments. Loading starts when the page first becomes visible: that triggers the refresh layout,
 * whose listener asks the presenter for page 1. Load-more asks for the adapter's next page. The
 * presenter answers through getChatRoomList, where page 1 ends the refresh and resets the rows, or
 * through showErrorWithStatus, which only ends the refresh.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.notification.ChatRoomNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.model.home.ChatRoomOfCountryLogic;
import com.lorvofen.liaoba.presenter.home.impl.ChatRoomOfCountryPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfCountryAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class RankingListOfCountryFragment extends BaseVBFragment<FragmentRecyclerViewBinding, ChatRoomOfCountryLogic, ChatRoomOfCountryPresenterImp> implements ChatRoomOfCountryContract.View {

    private String countryId;
    private String timeRankingType;

    private RankingListOfCountryAdapter rankingAdapter;

    /**
     * Reloads page 1 without the fallback timer that refreshRankingList schedules.
     */
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // 1表示第一页
            mPresenter.getChatRoomList(1, countryId, timeRankingType);
        }
    }

    private void refreshRankingList(RefreshLayout refreshLayout) {
        // Schedules the refresh to end as failed after 10000 ms, so the spinner stops even if no
        // answer arrives. A page-1 result or an error ends it sooner.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
        if (mPresenter != null) {
            // 1表示第一页
            mPresenter.getChatRoomList(1, countryId, timeRankingType);
        }
    }

    private void loadNextPage() {
        if (mPresenter != null) {
            // The adapter supplies the page number to request next.
            mPresenter.getChatRoomList(rankingAdapter.getPage(), countryId, timeRankingType);
        }
    }

    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom chatRoom = rankingAdapter.getItem(position);
        ChatRoomNavigator.enterRoomFromBean(view.getContext(), chatRoom);
    }



    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        // The refresh layout holds a single listener, so this one and the one set in onInitView
        // replace each other, and whichever is registered later stays active.
        viewBinding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null && viewBinding != null) {
            // A missing code defaults to "7", the same value the country pager gives its daily
            // tab.
            timeRankingType = getArguments().getString("time_ranking_type","7");
            countryId = getArguments().getString("country_id");

            rankingAdapter = new RankingListOfCountryAdapter(getContext());
            viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.recyclerFragment.setAdapter(rankingAdapter);
            viewBinding.refreshLayout.setOnRefreshListener(this::refreshRankingList);
            rankingAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
            rankingAdapter.setOnItemClickListener(this::onRankingItemClick);
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (viewBinding == null) {
            return;
        }
        // autoRefresh runs the refresh listener, which asks for page 1. Calling it here delays the
        // first load until the tab is shown.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> list) {
        if (viewBinding == null) {
            return;
        }
        // 当前为第一页-结束刷新
        if (page == 1) {
            // Only page 1 comes from a pull or auto refresh. Later pages come from load-more,
            // which has no refresh to end.
            viewBinding.refreshLayout.finishRefresh();
        }

        rankingAdapter.addDataWithPage(page, list);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
        }
    }

}
