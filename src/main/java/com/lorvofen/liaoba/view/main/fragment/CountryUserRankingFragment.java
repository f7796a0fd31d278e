/*
 * Shows one country's user ranking for a single ranking type and time window as a paged list. The
 * type and the time window come from the fragment arguments, and they are added together into the
 * one number sent to the presenter. A pull-to-refresh asks for page 1, and scrolling to the end
 * asks for the adapter's current page. The results come back through getCountryUserRank. Page 1
 * closes the refresh header, and the adapter appends or replaces the rows by page. Tapping a row
 * may be taken by an SVIP privilege check; otherwise it opens that user's profile.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import noble.privilege.SvipPrivileges;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.model.home.ChatRoomWithCountryLogic;
import com.lorvofen.liaoba.presenter.home.impl.CountryUserRankPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.view.main.adapter.CountryUserRankingListAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 国家用户排行榜 Fragment
 */
public class CountryUserRankingFragment extends BaseVBFragment<FragmentRecyclerViewBinding, ChatRoomWithCountryLogic, CountryUserRankPresenterImp> implements ChatRoomWithCountryContract.CountryUserRankView {

    /**
     * Created in init; onEvent and the callbacks use it without a null check, so init must have
     * run first.
     */
    private CountryUserRankingListAdapter rankingAdapter;
    /**
     * Overwritten from the arguments in init; 0 is the default when the key is absent.
     */
    int rankingType = 0;
    /**
     * Time window from the arguments: 1, 2 or 3 for the daily, weekly and monthly tabs set up by
     * the pager fragment.
     */
    int timeRankingType = 1;
    /**
     * Sum of rankingType and timeRankingType, and the only type value sent to the presenter; for
     * example, ranking type 1 with the weekly window 2 sends 3.
     */
    private int combinedRankingType;
    private String countryId = "";

    @Override
    protected void onEvent() {

        // Relies on onInitView having built rankingAdapter; if init returned early, the adapter is
        // still null here.
        rankingAdapter.setOnItemClickListener(this::onRankingItemClick);

        if (viewBinding == null) {
            return;
        }

        // Registers the same refresh handler that init already set, so a pull still calls
        // refreshRanking.
        viewBinding.refreshLayout.setOnRefreshListener((this::refreshRanking));

    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();

        if (viewBinding != null) {
            // Pulls the header down once the tab is first shown, which starts refreshRanking and
            // the page-1 request.
            viewBinding.refreshLayout.autoRefresh();
        }

    }

    @Override
    protected void onInitView(Bundle bundle) {
        init();
    }

    private void init() {
        // With no arguments or no binding, nothing is set up: countryId stays empty and the
        // adapter is never created.
        if (getArguments() == null || viewBinding == null) return;
        countryId = getArguments().getString("country_id");

        rankingType = getArguments().getInt("ranking_type", 0);
        timeRankingType = getArguments().getInt("time_ranking_type", 1);
        // Computed once here; the pager fragment passes each tab its own arguments, so the value
        // stays fixed for the life of this fragment.
        combinedRankingType = rankingType + timeRankingType;

        viewBinding.recyclerFragment.setHasFixedSize(true);
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.addItemDecoration(new LineItemDecoration(getContext(), R.color.view_line_normal, 2, 1));

        // The adapter gets the time window so its rows can depend on daily, weekly or monthly
        // data.
        rankingAdapter = new CountryUserRankingListAdapter(timeRankingType);

        viewBinding.recyclerFragment.setAdapter(rankingAdapter);
        // End-of-list loading goes through the adapter's load-more module, not the refresh layout.
        rankingAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshRanking);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * 加载更多的Ranking列表
     */
    private void loadMoreData() {
        if (mPresenter != null) {
            // The adapter tracks the next page to ask for, so repeated load-more calls walk
            // forward without a counter in this fragment.
            mPresenter.getCountryUserRank(countryId, combinedRankingType, rankingAdapter.getPage());
        }
    }

    /**
     * 刷新Ranking列表
     */
    private void refreshRanking(RefreshLayout layout) {
        if (mPresenter != null) {
            // A refresh always restarts from page 1; the reply on page 1 replaces the list.
            mPresenter.getCountryUserRank(countryId, combinedRankingType, 1);
        }
        // A delayed close of 10000 ms, marked not successful, acts as a fallback in case no reply
        // or error ever arrives; getCountryUserRank and showErrorWithStatus close it sooner.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
    }

    /**
     * Ranking List的Item的点击
     */
    private void onRankingItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Rankings rankings = rankingAdapter.getItem(position);
        // The profile opens only when tryUsePrivilegeWithText returns false, so a true result
        // means the SVIP check handled the tap itself.
        if (rankings != null && getContext() != null && !SvipPrivileges.tryUsePrivilegeWithText(getContext(), 16, rankings.getSVIP(), rankings.rank_hint, rankings.getUser_id())) {
            UserDetailActivity.start(getContext(), rankings.getUser_id());
        }
    }

    private void reloadRanking(RefreshLayout layout) {
        mPresenter.getCountryUserRank(countryId, combinedRankingType, 1);
    }

    @Override
    public void getCountryUserRank(int rankingType, int pageIndex, List<Rankings> rankingsList) {
        if (viewBinding == null) return;
        // Only a page-1 reply comes from a refresh, so only that one closes the header.
        if (pageIndex == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }

        // addDataWithPage receives the page number so the adapter can decide whether to replace
        // its rows or append to them.
        rankingAdapter.addDataWithPage(pageIndex, rankingsList);

    }

    @Override
    public void showErrorWithStatus(String error) {
        // Closes the header on failure so it does not stay open until the 10-second fallback.
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
