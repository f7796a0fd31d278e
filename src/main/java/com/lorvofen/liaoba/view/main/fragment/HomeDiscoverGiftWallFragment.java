/*
 * Shows gift wall records in a three-column staggered grid with pull-to-refresh and footer
 * load-more. A first load or a pull asks the presenter for the page index from
 * adapter.getOtherIndex(), and load-more asks for adapter.getSelectedIndex(). Replies arrive in
 * getGiftWall, which replaces the data on page 1 or appends later pages, then stores page + 1 as
 * the selected index for the next load-more. loadingError swaps in a retry screen only while the
 * loading view is up, and showErrorWithStatus ends refresh as failed and stops load-more. Tapping
 * a record opens the profile of the item's accept id.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.model.home.HomeDiscoveryGiftWallLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryGiftWallPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.adapter.HomeDiscoveryAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 *  礼物墙列表
 */
public class HomeDiscoverGiftWallFragment extends ModelFragment<HomeDiscoveryGiftWallLogic,
        HomeDiscoveryGiftWallPresenterImp> implements HomeDiscoveryGiftWallContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressLayout;

    private HomeDiscoveryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_discovery_gift_wall;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Three vertical columns whose items keep their own heights.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new HomeDiscoveryAdapter(getContext());
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recycler.setAdapter(adapter);

        // Load-more requests the index that getGiftWall last stored as page + 1.
        adapter.setOnLoadMoreListener(this::loadCurrentPage, recycler);
        adapter.setOnItemClickListener(this::openUserDetail);
        // The refresh layout's own load-more is off, so paging goes only through the adapter
        // footer.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout->onRefreshList(layout));
    }

    @Override
    protected void lazyFetchData() {
        progressLayout.showLoading();
        if (mPresenter != null){
            mPresenter.getGiftWall(adapter.getOtherIndex());
        }
    }

    private void onRefreshList(RefreshLayout layout) {
        // Schedules the indicator to end as failed after 10 s unless a page 1 reply finishes it
        // sooner.
        layout.finishRefresh(10000, false);
        if (mPresenter != null){
            mPresenter.getGiftWall(adapter.getOtherIndex());
        }
    }

    private void openUserDetail(BaseQuickAdapter adapter, View view, int position) {
        DisGiftWall info = (DisGiftWall) adapter.getItem(position);
        if (info != null){
            UserDetailActivity.start(getActivity(),info.getAccept_id());
        }
    }

    private void loadCurrentPage(){
        if (mPresenter != null){
            mPresenter.getGiftWall(adapter.getSelectedIndex());
        }
    }

    @Override
    public void getGiftWall(int page, List<DisGiftWall> list) {
        if (page == 1){
            refreshLayout.finishRefresh();
        }
        if (progressLayout != null && progressLayout.isLoadingCurrentState()){
            progressLayout.showContent();
        }
        // An empty reply ends paging and returns before any data change, for page 1 too, so the
        // items already shown stay as they are.
        if (list.size() == 0){
            adapter.loadMoreEnd(true);
            return;
        }
        if (page == 1){
            refreshLayout.finishRefresh();
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
        }else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // For example, a page 2 reply stores 3, so the next load-more asks for page 3.
        adapter.setSelectedIndex(page + 1);
    }

    @Override
    public void loadingError(int errorCode, String message) {
        // The error screen appears only while the loading view is up; after content has been
        // shown, a loading error leaves the list as it is.
        if (progressLayout != null && progressLayout.isLoadingCurrentState()){
            progressLayout.showError(R.drawable.default_no_netword, message, "", "", view -> onRetryClick(view));
        }
    }

    private void onRetryClick(View view) {
        if (mPresenter != null){
            // Retry asks for page 1 directly instead of using getOtherIndex.
            mPresenter.getGiftWall(1);
        }
        progressLayout.showLoading();
    }

    @Override
    public void showErrorWithStatus(String content) {
        // Null checks cover error replies that arrive before the views are bound or after they are
        // cleared.
        if (refreshLayout != null){
            refreshLayout.finishRefresh(false);
        }
        if (adapter != null){
            adapter.loadMoreEnd(true);
        }
    }
}
