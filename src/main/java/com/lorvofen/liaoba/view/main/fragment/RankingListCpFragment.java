/*
 * Shows the CP ranking list for one ranking type, with a banner card that appears when the server
 * returns an icon and a link. On view creation it first shows any cached copy stored under a key
 * built from the type. The first lazy fetch then shows a loading state and asks for page 1 and the
 * weekly list. Later visits trigger a pull-to-refresh instead. List pages come back through
 * getCPRankingList, which ends the refresh or loading state and passes the rows to the adapter by
 * page. Tapping either avatar in a row opens that user's profile.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.FragmentRankingListCpBinding;
import com.lorvofen.liaoba.model.home.RankingListCPLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListCPPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfCPAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.MmkvStore;

import glide.ext.GlideHelper;

import toast.ToastUtils;

import java.util.List;

/**
 * 排行榜-CP榜
 */
public class RankingListCpFragment extends BaseVBFragment<FragmentRankingListCpBinding, RankingListCPLogic, RankingListCPPresenterImp> implements RankingListCPContract.View {

    /**
     * Built in onInitView; onEvent and the load and refresh paths use it without a null check.
     */
    RankingListOfCPAdapter cpRankingAdapter;
    /**
     * A Glide request manager whose default options add the avatar placeholder; the banner image
     * loads through it.
     */
    private RequestManager requestManager;
    /**
     * Replaced by the "type" argument, if there are arguments at all; it picks both the cache key
     * and which cached list is read.
     */
    private int rankingType = 1;
    /**
     * Set by the first list reply, cached or fetched; it switches lazyFetchData from the
     * first-load path to a plain refresh.
     */
    private boolean dataLoaded = false;
    private void setupPlaceholder() {

    }


    /**
     * Opens the banner's link in the in-app web view with an empty title.
     */
    private void onBannerClick(ActiveBannerInfo info, View view) {
        WebViewActivity.startWithTitle(getContext(), info.getUrl(), "");
    }

    /**
     * 加载更多CP列表
     */
    private void loadMoreCpRanking() {
        // The adapter keeps the next page number, so each end-of-list call asks for the page after
        // the last one added.
        mPresenter.getCPRankingList(cpRankingAdapter.getPage(), rankingType);
    }

    /**
     * 点击了CP列表中的头像
     */
    private void onCpChildItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RankingCPBean cpBean = (RankingCPBean) baseQuickAdapter.getItem(position);
        if (cpBean != null) {
            // The row has two avatar views: the first opens the sender's profile (getUser_id), the
            // second the accepter's (getAccepter_id).
            if (view.getId() == R.id.user_avatar_1) {
                UserDetailActivity.start(getActivity(), cpBean.getUser_id());
            } else if (view.getId() == R.id.user_avatar_2) {
                UserDetailActivity.start(getActivity(), cpBean.getAccepter_id());
            }
        }
    }

    /**
     * 点击刷新控件
     */
    private void refreshCpRanking(RefreshLayout layout) {
        // Restarts from the adapter's first page index and sends the current ranking type.
        mPresenter.getCPRankingList(cpRankingAdapter.getFirstPageIndex(), rankingType);
        // A 10-second fallback close that is not marked successful, in case no reply comes;
        // getCPRankingList and showErrorWithStatus close the header sooner.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
    }

    private void loadCachedRanking() {
        // The cache is keyed per type; for example, type 1 reads "ranking_cp_cache1".
        RankingCPBeanMain rankingCPMain = MmkvStore.getInstance().getObject("ranking_cp_cache" + rankingType, RankingCPBeanMain.class);
        if (rankingCPMain != null) {
            if (rankingCPMain.getUser_rank() != null && rankingCPMain.getTotal_list() != null) {
                getUserRank(rankingCPMain.getUser_rank(),rankingCPMain.getTotal_list());
            }
            // Type 1 shows the cached new list, and any other type shows the plain list.
            List<RankingCPBean> cachedList = rankingType == 1 ? rankingCPMain.getNewList() : rankingCPMain.getList();
            if (cachedList != null) {
                // Cached rows go through the same callback as a network page 1, which also sets
                // dataLoaded.
                getCPRankingList(1, cachedList);
            }

            // The banner is only asked for when a cached copy exists.
            if (mPresenter != null) {
                mPresenter.getActivityBannerInfo();
            }
        }
    }


    @Override
    public void getActiveBannerInfo(ActiveBannerInfo info) {

        // The banner card stays hidden unless both the icon and the link are non-empty.
        if (viewBinding != null && !TextUtils.isEmpty(info.getIcon()) && !TextUtils.isEmpty(info.getUrl())) {
            viewBinding.topCardView.setVisibility(View.VISIBLE);
            // The icon URL is rewritten to a 720 square WebP before loading, with a topic
            // placeholder while it loads.
            requestManager.load(ImageUrls.appendFillSquareWebp(info.getIcon(),
                    720)).placeholder(R.drawable.default_topic).into(viewBinding.topicImg);

            viewBinding.topicImg.setOnClickListener(view -> onBannerClick(info, view));
        }
    }


    @Override
    public void getUserRank(RankingCPBean rankingList, List<RankingCPBean> totalList) {
    }


    @Override
    public void getWeeklyCpRankingList(List<RankingCPBean> topCpList) {
    }


    @Override
    public void getCPRankingList(int page, List<RankingCPBean> list) {
        // Set before the binding check, so even a reply that arrives with no view marks the first
        // load as done.
        dataLoaded = true;
        if (viewBinding == null) {
            return;
        }
        // A reply that arrives while the header is open ends the refresh and shows the "update
        // every 10 min" notice.
        if (viewBinding.refreshLayout.getState().isOpening) {
            viewBinding.refreshLayout.finishRefresh();
            ToastUtils.showToastRes(BaseApplication.getInstance(), R.string.update_every_10_min);
        }
        // Ends the full-screen loading state shown by the first lazyFetchData.
        if (viewBinding != null && viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        cpRankingAdapter.addDataWithPage(page, list);
    }

    @Override
    public void getHeadList(List<RankingCPBean> list) {
    }

    @Override
    public void delCpRelation(String s) {
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) {
            return;
        }
        // After the first load, returning to the tab only pulls the header down; before it, a
        // loading view covers the list while page 1 and the weekly list are requested.
        if (dataLoaded) {
            viewBinding.refreshLayout.autoRefresh();
        } else {
            viewBinding.progressActivity.showLoading();
            mPresenter.getCPRankingList(cpRankingAdapter.getFirstPageIndex(), rankingType);
            mPresenter.getWeeklyCpRankingList();
        }
    }

    @Override
    protected void onEvent() {

        // Requires onInitView to have created cpRankingAdapter first; the binding check below only
        // guards the refresh listener.
        cpRankingAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreCpRanking);
        cpRankingAdapter.setOnItemChildClickListener(this::onCpChildItemClick);

        if (viewBinding == null) {
            return;
        }

        viewBinding.refreshLayout.setOnRefreshListener(this::refreshCpRanking);
    }

    @Override
    protected void onInitView(Bundle bundle) {
        requestManager = GlideHelper.withContext(getContext()).applyDefaultRequestOptions(
                ImageLoader2.placeholderOptions(R.drawable.default_avatar));

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt with no default returns 0 when the "type" key is missing, which replaces the
            // field's initial 1.
            rankingType = arguments.getInt("type");
        }

        if (viewBinding == null) {
            return;
        }
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        cpRankingAdapter = new RankingListOfCPAdapter(getContext());
        this.viewBinding.recycler.setAdapter(cpRankingAdapter);

        setupPlaceholder();
        // Cached data is shown before any network call, so the list can fill in before
        // lazyFetchData runs.
        loadCachedRanking();
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String error) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
            // Leaves the loading view if the first load fails, so the list area shows, then a
            // toast gives the error.
            if (viewBinding.progressActivity.isLoadingCurrentState()) {
                viewBinding.progressActivity.showContent();
            }
        }
        ToastUtils.showToast(getContext(), error);
    }


}
