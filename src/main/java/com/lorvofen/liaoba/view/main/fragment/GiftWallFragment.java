/*
 * Shows the gift wall as a three-column staggered grid that pages in more entries as the user
 * scrolls. A refresh or the lazy first fetch asks the presenter for page 1. The adapter's
 * load-more module asks for the adapter's current page. getGiftWall replaces the rows on page 1,
 * appends on later pages, and moves the stored page to the next one. Errors either show an empty
 * view with a retry when nothing is on screen, or a toast otherwise. Tapping an entry opens the
 * receiving user's profile.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding;
import com.lorvofen.liaoba.model.home.HomeDiscoveryGiftWallLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryGiftWallPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.view.main.adapter.HomeDisGiftWallAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import toast.ToastUtils;

import java.util.List;

/**
 * 礼物墙
 */

public class GiftWallFragment extends BaseVBFragment<FragmentHomeNewChatRoomBinding, HomeDiscoveryGiftWallLogic,
        HomeDiscoveryGiftWallPresenterImp> implements HomeDiscoveryGiftWallContract.View {

    /**
     * Created in onInitView; the callbacks use it without a null check, except
     * showErrorWithStatus.
     */
    private HomeDisGiftWallAdapter giftWallAdapter;

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        // Three vertical columns of uneven height, so cells of different sizes can pack together.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        giftWallAdapter = new HomeDisGiftWallAdapter(getContext());
        giftWallAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        viewBinding.recyclerView.setAdapter(giftWallAdapter);

        giftWallAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGiftWall);

        giftWallAdapter.setOnItemClickListener(this::onGiftWallItemClick);

        // Paging is left to the adapter's load-more module, so the refresh layout only handles
        // pull-down.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshGiftWall);

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * The click handler for the error empty view; it retries by starting a refresh, which asks for
     * page 1 again.
     */
    private void retryLoad(View v) {
        viewBinding.refreshLayout.autoRefresh();
    }

    private void loadMoreGiftWall() {
        if (mPresenter != null) {
            // getPage is the next page set in getGiftWall, so after page 1 loads this asks for
            // page 2.
            mPresenter.getGiftWall(giftWallAdapter.getPage());
        }
    }

    private void onGiftWallItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The item is cast to DisGiftWall; the profile opened is the accepting user's, taken from
        // getAccept_id.
        DisGiftWall giftWall = (DisGiftWall) baseQuickAdapter.getItem(position);
        if (giftWall != null) {
            UserDetailActivity.start(getActivity(), giftWall.getAccept_id());
        }
    }

    private void refreshGiftWall(RefreshLayout layout) {
        // Scheduled before the request as a 10-second fallback close, not marked successful; the
        // reply closes it sooner.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
        if (mPresenter != null) {
            mPresenter.getGiftWall(1);
        }
    }

    @Override
    public void getGiftWall(int pageIndex, List<DisGiftWall> list) {
        if (viewBinding == null) {
            return;
        }
        // Only a page-1 reply ends a refresh, so only then is the header closed.
        if (pageIndex == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // An empty page ends paging with loadMoreEnd(true) and leaves the rows and the page number
        // as they are; this applies to page 1 too.
        if (list.size() == 0) {
            giftWallAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            if (pageIndex == 1) {
                viewBinding.refreshLayout.finishRefresh();
                giftWallAdapter.setNewData(list);

                // Paging is turned back on after a refresh, in case an earlier empty page had
                // ended it.
                giftWallAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                giftWallAdapter.addData(list);
                // Marks this load-more round as done, so reaching the end again can start the next
                // one.
                giftWallAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The next page is the one just received plus one; for example, after page 3 is shown,
            // the next load-more asks for page 4.
            giftWallAdapter.setPage(pageIndex + 1);
        }
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) {
            return;
        }
        // The first fetch goes through autoRefresh, so it takes the same path as a user's
        // pull-down and asks for page 1.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadingError(int errorCode, String errorMessage) {
        if (viewBinding == null) {
            return;
        }

        // With nothing on screen, the error message goes into an empty view that retries on click;
        // with rows already shown, a toast keeps them visible.
        if (giftWallAdapter.getData().isEmpty()) {
            giftWallAdapter.setEmptyViewWithClick(viewBinding.recyclerView, R.drawable.default_no_netword,
                    errorMessage, this::retryLoad);
        } else {
            ToastUtils.showToast(getContext(), errorMessage);
        }
    }

    @Override
    public void showErrorWithStatus(String error) {
        if (viewBinding != null) {
            // The header closes as failed, and paging ends so the footer does not keep asking for
            // more after the error.
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (giftWallAdapter != null) {
            giftWallAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }
}
