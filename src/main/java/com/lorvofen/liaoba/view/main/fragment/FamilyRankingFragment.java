/*
 * Shows a family ranking: the first three families go into a header with three fixed slots, and
 * the rest go into a list below it. onInitView reads the rank type, builds the list and header,
 * and binds any cached ranking for that type, which sets hasCache. lazyFetchData then either
 * starts a pull-to-refresh, when there is a cache, or shows the loading state and asks the
 * presenter for page 1. The presenter answers through getTop3, getFamilyList, showErrorWithStatus
 * and getActivityInfo. getActivityInfo passes its data on through a ViewModel shared with the host
 * activity.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.guild.ActivityInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.LayoutListCommonBinding;
import com.lorvofen.liaoba.model.home.FamilySquareLogic;
import com.lorvofen.liaoba.presenter.home.impl.FamilySquarePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.view.main.adapter.FamilyRankingAdapter;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.catalog.AppNavigator;

import cache.CacheManager;
import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;

import glide.ext.GlideHelper;

import java.util.List;

import app.viewmodel2.FamilyDetailsViewModel;

public class FamilyRankingFragment extends BaseVBFragment<LayoutListCommonBinding, FamilySquareLogic, FamilySquarePresenterImp> implements FamilySquareContract.View {

    /**
     * Set only by loadCachedRanking when the cache holds at least one entry. It decides whether
     * lazyFetchData keeps the cached content on screen or shows the loading state.
     */
    boolean hasCache;
    /**
     * Stays 0 when the fragment has no arguments, and is 1 when there are arguments without a
     * "type" key. It picks both the cache key and the presenter query.
     */
    private int rankType;
    RequestManager glide;
    FamilyRankingAdapter rankingAdapter;
    /**
     * Created lazily on the first getActivityInfo call, so it stays null until the presenter has
     * delivered activity info.
     */
    FamilyDetailsViewModel activityInfoViewModel;

    private ImageView family1Avatar, family2Avatar, family3Avatar;
    private ImageView family1Flag, family2Flag, family3Flag;

    private TextView family1Value, family2Value, family3Value;
    private TextView family1Name, family2Name, family3Name;
    private TextView family1MemberNum, family2MemberNum, family3MemberNum;
    private FrameLayout top1Container, top2Container, top3Container;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The type must be read before the adapter and cache key are built, because both use it.
        if (getArguments() != null) {
            rankType = getArguments().getInt("type", 1);
        }
        if(viewBinding == null){
            return;
        }
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        glide = GlideHelper.withContext(getContext());
        // The divider is inset by 14 dp converted to pixels; the remaining numbers are passed to
        // LineItemDecoration as they stand.
        viewBinding.recycler.addItemDecoration(new LineItemDecoration(getContext(), R.color.view_line_normal, 2, 5, DisplayUtils.dpToPx(BaseApplication.getInstance(), 14.0F), 0));
        rankingAdapter = new FamilyRankingAdapter(getContext(), rankType);
        viewBinding.recycler.setAdapter(rankingAdapter);
        // The header must exist before loadCachedRanking, because getTop3 writes into the header
        // views found here.
        initHeaderView();
        loadCachedRanking();
    }

    private void initHeaderView() {
        if(viewBinding == null){
            return;
        }
        // The parent is passed only so the layout params can be resolved; passing false lets the
        // adapter attach the view as a header instead of the inflater.
        View head = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_family_rank_head, (ViewGroup) viewBinding.recycler.getParent(), false);
        rankingAdapter.addHeaderView(head);

        top1Container = head.findViewById(R.id.fl_family_top1);
        top2Container = head.findViewById(R.id.fl_family_top2);
        top3Container = head.findViewById(R.id.fl_family_top3);

        family1Avatar = head.findViewById(R.id.family_avatar1);
        family2Avatar = head.findViewById(R.id.family_avatar2);
        family3Avatar = head.findViewById(R.id.family_avatar3);

        family1Value = head.findViewById(R.id.value1);
        family2Value = head.findViewById(R.id.value2);
        family3Value = head.findViewById(R.id.value3);

        family1Name = head.findViewById(R.id.name1);
        family2Name = head.findViewById(R.id.name2);
        family3Name = head.findViewById(R.id.name3);

        family1MemberNum = head.findViewById(R.id.mem_num1);
        family2MemberNum = head.findViewById(R.id.mem_num2);
        family3MemberNum = head.findViewById(R.id.mem_num3);
        family1Flag = head.findViewById(R.id.country_flag1);
        family2Flag = head.findViewById(R.id.country_flag2);
        family3Flag = head.findViewById(R.id.country_flag3);
    }

    private boolean isRankingValueShown() {
        return false;
    }

    @Override
    protected void onEvent() {
        if(viewBinding == null){
            return;
        }
        // Each pull-to-refresh reloads page 1 for the current rank type.
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefreshRanking);
        rankingAdapter.setOnItemClickListener(this::onRankingItemClick);
    }

    private void onRefreshRanking(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getFamilyRankingList(1, rankType);
        }
        // Ends the refresh as unsuccessful after a 10000 ms delay, unless getTop3 or
        // showErrorWithStatus ends it sooner. This keeps the spinner from running forever when no
        // callback arrives.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
    }

    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is looked up in rankingAdapter. A null item is skipped, so no navigation
        // happens for it.
        FamilyBean bean = rankingAdapter.getItem(position);
        if (bean != null) {
            AppNavigator.openFamilyDetails(getContext(), bean.getFamily_id());
        }
    }

    @Override
    protected void lazyFetchData() {
        if(viewBinding == null){
            return;
        }
        // With a cache, the cached rows stay visible while autoRefresh runs onRefreshRanking in
        // the background. Without one, the loading state is shown, and getTop3 or
        // showErrorWithStatus later replaces it.
        if (hasCache) {
            viewBinding.refreshLayout.autoRefresh();
        } else {
            viewBinding.progressLayout.showLoading();
            mPresenter.getFamilyRankingList(1, rankType);
        }
    }

    private void loadCachedRanking() {
        CacheManager cacheManager = CacheManager.get(BaseApplication.getInstance());
        // The key is suffixed with the rank type, so each type has its own cache. For example,
        // type 1 reads "ranking_guild_cache1".
        String cacheKey = "ranking_guild_cache" + rankType;
        List<FamilyBean> list = cacheManager.getList(cacheKey, FamilyBean.class);
        if (list == null || list.isEmpty()) {
            return;
        }
        hasCache = true;
        // A 10-entry cache puts entries 0 to 2 in the header and passes the 7 entries 3 to 9 to
        // the list as page 1. A list of 1 to 3 entries fills only the header.
        if (list.size() > 3) {
            this.getTop3(list.subList(0, 3));
            this.getFamilyList(1, list.subList(3, list.size()));
        } else {
            this.getTop3(list);
        }
    }

    @Override
    public void getFamilyList(int page, List<FamilyBean> list) {
        // The page number is passed to the adapter, which decides whether to replace or append.
        // Callers pass 1 for a fresh list.
        rankingAdapter.addDataWithPage(page, list);
    }

    @Override
    public void getTop3(List<FamilyBean> list) {
        if(viewBinding == null){
            return;
        }
        // Ending the refresh here is the normal end of a pull-to-refresh, before the delayed
        // fallback in onRefreshRanking fires.
        viewBinding.refreshLayout.finishRefresh();
        // The progress state changes only while loading is showing. A refresh over cached content
        // therefore never switches to the empty view, even when it returns no entries.
        if(viewBinding.progressLayout.isLoadingCurrentState()){
            if(list.size() > 0){
                viewBinding.progressLayout.showContent();
            }else{
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            }
        }
        // 绑定第一名数据
        if (list.size() > 0) {
            // Slots are made visible here. If a later list is shorter, slots without an entry
            // are hidden below.
            top1Container.setVisibility(View.VISIBLE);
            // Each click lambda captures its own bean, so a slot that is rebound later opens the
            // newly bound family.
            FamilyBean familyBean = list.get(0);

            // The avatar URL asks for a 150 px square WebP and is drawn with 10 dp rounded
            // corners. The same settings are used in all three slots.
            glide.load(ImageUrls.appendFillSquareWebp(familyBean.getFamily_avatar(), 150))
                    .apply(ImageLoader2.roundedCorners(DisplayUtils.dpToPx(BaseApplication.getInstance(), 10.0F)))
                    .into(family1Avatar);
            glide.load(familyBean.getCountryFlag())
                    .into(family1Flag);
            family1Name.setText(familyBean.getFamily_name());
            family1MemberNum.setText(familyBean.getMember_number());
            family1MemberNum.setVisibility(View.VISIBLE);

            if (isRankingValueShown()) {
                family1Value.setVisibility(View.VISIBLE);
                family1Value.setText(familyBean.getRankingValue());
            }
            family1Avatar.setOnClickListener(view -> onTop1Click(familyBean, view));
        } else {
            // INVISIBLE keeps the slot's space, so the other podium slots do not shift when fewer
            // than three families exist.
            top1Container.setVisibility(View.INVISIBLE);
        }

        // 绑定第二名数据
        if (list.size() > 1) {
            // With a two-entry list, slots 1 and 2 are bound here and slot 3 falls to the
            // INVISIBLE branch below.
            top2Container.setVisibility(View.VISIBLE);
            FamilyBean familyBean = list.get(1);

            glide.load(ImageUrls.appendFillSquareWebp(familyBean.getFamily_avatar(), 150))
                    .apply(ImageLoader2.roundedCorners(DisplayUtils.dpToPx(BaseApplication.getInstance(), 10.0F)))
                    .into(family2Avatar);
            glide.load(familyBean.getCountryFlag())
                    .into(family2Flag);
            family2Name.setText(familyBean.getFamily_name());
            family2MemberNum.setText(familyBean.getMember_number());
            family2MemberNum.setVisibility(View.VISIBLE);

            if (isRankingValueShown()) {
                family2Value.setVisibility(View.VISIBLE);
                family2Value.setText(familyBean.getRankingValue());
            }
            family2Avatar.setOnClickListener(view -> onTop2Click(familyBean, view));
        } else {
            top2Container.setVisibility(View.INVISIBLE);
        }

        // 绑定第三名数据
        if (list.size() > 2) {
            // The third slot is bound only when the list has at least three entries.
            top3Container.setVisibility(View.VISIBLE);
            FamilyBean familyBean = list.get(2);

            glide.load(ImageUrls.appendFillSquareWebp(familyBean.getFamily_avatar(), 150))
                    .apply(ImageLoader2.roundedCorners(DisplayUtils.dpToPx(BaseApplication.getInstance(), 10.0F)))
                    .into(family3Avatar);
            glide.load(familyBean.getCountryFlag())
                    .into(family3Flag);
            family3Name.setText(familyBean.getFamily_name());
            family3MemberNum.setText(familyBean.getMember_number());
            family3MemberNum.setVisibility(View.VISIBLE);

            if (isRankingValueShown()) {
                family3Value.setVisibility(View.VISIBLE);
                family3Value.setText(familyBean.getRankingValue());
            }
            family3Avatar.setOnClickListener(view -> onTop3Click(familyBean, view));
        } else {
            top3Container.setVisibility(View.INVISIBLE);
        }
    }

    private void onTop1Click(FamilyBean bean, View view) {
        AppNavigator.openFamilyDetails(getContext(), bean.getFamily_id());
    }

    private void onTop2Click(FamilyBean bean, View view) {
        AppNavigator.openFamilyDetails(getContext(), bean.getFamily_id());
    }

    private void onTop3Click(FamilyBean bean, View view) {
        AppNavigator.openFamilyDetails(getContext(), bean.getFamily_id());
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
            // The error view replaces only the loading state, so cached content stays visible
            // after a failed refresh. Its retry action calls lazyFetchData again.
            if (viewBinding.progressLayout.isLoadingCurrentState()) {
                viewBinding.progressLayout.showError(R.drawable.default_no_netword, msg, "", "", view -> lazyFetchData());
            }
        }
    }

    @Override
    public void getActivityInfo(ActivityInfo entity) {
        if (getActivity() == null) {
            return;
        }
        if (activityInfoViewModel == null) {
            // The ViewModel is scoped to the host activity under the key "ranking", so any
            // fragment in that activity requesting the same key and class gets this instance.
            activityInfoViewModel = new ViewModelProvider(getActivity()).get("ranking", FamilyDetailsViewModel.class);
        }
        // postValue hands the value to the LiveData's main-thread dispatch, so this works even if
        // the presenter calls back from another thread.
        activityInfoViewModel.getActivityInfo().postValue(entity);
    }
}
