/*
 * Shows a paged CP ranking list plus a header card for the current user's own pair, driven by a
 * presenter that calls back into this view. The fragment arguments supply the ranking type.
 * lazyFetchData shows the loading state and asks for the first page, and getCPRankingList then
 * replaces or appends rows and records the next page. Load-more, pull-to-refresh and row clicks
 * are wired in onEvent, and every request carries the same type. getUserRank fills or hides the
 * header card and hands the pair list to a dialog opened by tapping the card.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.home.RankingListCPLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListCPPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfCPAdapter;
import com.lorvofen.liaoba.view.main.view.MyCpListDialogView;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RankingListOfCPFragment extends ModelFragment<RankingListCPLogic, RankingListCPPresenterImp> implements RankingListCPContract.View {

    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.progress_activity) ProgressLinearLayout progressActivity;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.user_avatar1) CircleImageView userAvatar1;
    @BindView(R.id.user_avatar2) CircleImageView userAvatar2;
    @BindView(R.id.user_name1) TextView userName1;
    @BindView(R.id.user_name2) TextView userName2;
    @BindView(R.id.tv_empty) TextView tvEmpty;

    @BindView(R.id.tv_value) TextView tvValue;
    @BindView(R.id.rl_rank) RelativeLayout rlRank;

    private RequestManager requestManager;

    /**
     * Ranking type sent with every request. It stays 1 only when the fragment has no arguments,
     * because Bundle.getInt returns 0 for a missing "type" key.
     */
    private int type = 1;

    /**
     * Created lazily on the first header tap and reused afterwards, so it keeps the list passed on
     * that first tap.
     */
    private MyCpListDialogView cpListDialog;

    RankingListOfCPAdapter adapter;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Glide request manager bound to the context, reused for both header avatars in
        // getUserRank.
        requestManager = ImageLoader.with(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        List<RankingCPBean> data = new ArrayList<>();
        adapter = new RankingListOfCPAdapter(getContext());
        recycler.setAdapter(adapter);
    }

    @Override
    protected void lazyFetchData() {
        progressActivity.showLoading();
        // Requests the first page. The response resets the adapter data in getCPRankingList
        // because its index equals getFirstPageIndex.
        mPresenter.getCPRankingList(adapter.getFirstPageIndex(), type);
    }

    @Override
    protected void onEvent() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    private void loadNextPage(){
        mPresenter.getCPRankingList(adapter.getNextPage(), type);
    }

    /**
     * Row child clicks: the first avatar opens the initiating user's profile and the second opens
     * the accepter's. Other child views and a null item are ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position){
        RankingCPBean bean = (RankingCPBean) adapter.getItem(position);
        if (bean == null) return;
        if (view.getId() == R.id.user_avatar1) {
            UserDetailActivity.start(getActivity(), bean.getUser_id());
        } else if (view.getId() == R.id.user_avatar2) {
            UserDetailActivity.start(getActivity(), bean.getAccepter_id());
        }
    }

    private void onAccepterAvatarClick(RankingCPBean bean, View view) {
        UserDetailActivity.start(getContext(), bean.getAccepter_id());
    }

    private void onUserAvatarClick(RankingCPBean bean, View view) {
        UserDetailActivity.start(getContext(), bean.getUser_id());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getCPRankingList(adapter.getFirstPageIndex(), type);
        // Ends the refresh animation as failed after 10000 ms if nothing else closes it first. A
        // response that arrives sooner closes it in getCPRankingList.
        refreshLayout.finishRefresh(10000, false);
    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    public void getCPRankingList(int nexPageIndex, List<RankingCPBean> list) {
        // While pull-to-refresh is open, the response closes it and shows the
        // update-every-10-minutes notice, so the notice accompanies refresh-driven results.
        if(refreshLayout.getState().isOpening){
            refreshLayout.finishRefresh();
            ToastUtils.show(BaseApplication.getInstance(), R.string.update_every_10_min);
        }
        if(progressActivity!= null && progressActivity.isLoadingCurrentState()){
            progressActivity.showContent();
        }
        // An empty page ends load-more and returns before any data change, even for the first
        // page. Existing rows stay, and the page counter is not advanced.
        if (list.size() == 0){
            adapter.loadMoreEnd(true);
            return;
        }
        // A first-page response replaces the rows and re-enables load-more, which an earlier
        // loadMoreEnd may have turned off. Any other page is appended and the load-more spinner is
        // completed.
        if (nexPageIndex == adapter.getFirstPageIndex()) {
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // Stores the following page number: a response for page 3 stores 4.
        adapter.setPage(nexPageIndex + 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list_cp;
    }

    @Override
    public void getUserRank(RankingCPBean bean, List<RankingCPBean> list) {
        // The user has no pair, so the card is hidden and the empty text is shown instead.
        if (bean == null || bean.getUser_id().isEmpty()) {
            rlRank.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        rlRank.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);

        requestManager.load(bean.getAvatar()).into(userAvatar1);
        requestManager.load(bean.getAccepter_avatar()).into(userAvatar2);

        userName1.setText(bean.getNickname());
        userName2.setText(bean.getAccepter_nickname());
        UserUtils.applySex(userName1, bean.getSex());
        UserUtils.applySex(userName2, bean.getAccepter_sex());
        tvValue.setText(bean.getValue());

        // These listeners capture this call's bean and list, so each call replaces the previous
        // ones with the latest data.
        userAvatar1.setOnClickListener(view -> onUserAvatarClick(bean, view));
        userAvatar2.setOnClickListener(view -> onAccepterAvatarClick(bean, view));
        rlRank.setOnClickListener(view -> showCpListDialog(list, view));
    }

    private void showCpListDialog(List<RankingCPBean> list, View view) {
        // Only the first call builds the dialog and sets its list. Later calls just show it again.
        if (cpListDialog == null) {
            cpListDialog = new MyCpListDialogView(getContext());
            cpListDialog.setCpList(list);
        }
        cpListDialog.show();
    }
}
