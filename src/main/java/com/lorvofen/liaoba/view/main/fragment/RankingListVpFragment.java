/*
 * Hosts a four-tab pager (hourly, daily, weekly, monthly) of RankingListFragment pages for one
 * ranking type, and opens on the tab chosen by the time_ranking_type argument. Every tab gets the
 * same ranking_type plus its own time code, 0 to 3, which equals the tab's index in left-to-right
 * order. Lazy fetch, event and view hooks are empty because the child pages do their own loading.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;

import app.util.AppHelper;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.databinding.FragmentRankingListVpBinding;
import com.lorvofen.starvoice.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

/**
 * 排行榜-总页面
 */
public class RankingListVpFragment extends BaseVBFragment<FragmentRankingListVpBinding, BaseModel, BasePresenter> {

    /**
     * Read once, at construction, from the layout direction. It decides how the requested time
     * code becomes a pager index.
     */
    private boolean reversedOrder;

    public RankingListVpFragment() {
        reversedOrder = AppHelper.isRtlLayout();
    }

    private void initView() {
        if (getArguments() != null && viewBinding != null) {
            // Missing arguments default to ranking type 1 and time code 0.
            int rankingType = getArguments().getInt("ranking_type",1);
            int timeRankingType = getArguments().getInt("time_ranking_type",0);

            // 1 小时
            Bundle bundle1 = new Bundle();
            bundle1.putInt("ranking_type", rankingType);
            // The child bundles hold ints, unlike the string codes used by the country ranking
            // pages.
            bundle1.putInt("time_ranking_type", 0);

            // 2 每日
            Bundle bundle2 = new Bundle();
            bundle2.putInt("ranking_type", rankingType);
            bundle2.putInt("time_ranking_type", 1);

            // 3 每周
            Bundle bundle3 = new Bundle();
            bundle3.putInt("ranking_type", rankingType);
            bundle3.putInt("time_ranking_type", 2);

            // 4 每月
            Bundle bundle4 = new Bundle();
            bundle4.putInt("ranking_type", rankingType);
            bundle4.putInt("time_ranking_type", 3);

            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                    FragmentPagerItems.with(getContext())
                            .add(R.string.ranking_list_hour, RankingListFragment.class, bundle1)
                            .add(R.string.ranking_list_daily, RankingListFragment.class, bundle2)
                            .add(R.string.ranking_list_weekly, RankingListFragment.class, bundle3)
                            .add(R.string.ranking_list_monthly, RankingListFragment.class, bundle4).create());
            viewBinding.viewPager.setAdapter(adapter);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
            // In right-to-left order the index is 3 minus the code: code 0 opens index 3, and code
            // 1 opens index 2. Otherwise the code is used as the index directly.
            if (reversedOrder) {
                viewBinding.viewPager.setCurrentItem(3-timeRankingType);
            } else {
                viewBinding.viewPager.setCurrentItem(timeRankingType);
            }
        }
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // All setup is in initView, which needs both the arguments and a bound view.
        initView();
    }


}
