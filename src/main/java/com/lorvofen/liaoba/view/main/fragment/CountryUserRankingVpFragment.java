/*
 * Hosts three CountryUserRankingFragment tabs for daily, weekly and monthly data, shown in a
 * ViewPager with a SmartTabLayout strip. The country id and ranking type from its own arguments
 * are copied into each tab's bundle. Only the time_ranking_type differs, with the values 1, 2 and
 * 3. It has no presenter of its own, so getViewImp returns null and the event and lazy-fetch hooks
 * are empty.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.databinding.FragmentCountryUserRankingListVpBinding;
import com.lorvofen.starvoice.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import app.util.AppHelper;

/**
 * 国家排行榜
 */
public class CountryUserRankingVpFragment extends BaseVBFragment<FragmentCountryUserRankingListVpBinding, BaseModel, BasePresenter> {


    @Override
    protected void onEvent() {

    }


    @Override
    protected void onInitView(Bundle bundle) {
        if (getArguments() == null || viewBinding == null) return;

        String countryId = getArguments().getString("country_id");
        // Defaults to 1 here, while the child fragment defaults to 0 when the key is missing; the
        // value is always written into each child bundle, so the child's default is never used
        // from this path.
        int rankingType = getArguments().getInt("ranking_type", 1);

        // One bundle per tab; the tab order daily, weekly, monthly matches time_ranking_type 1, 2
        // and 3.
        Bundle bundleD = new Bundle();
        bundleD.putInt("ranking_type", rankingType);
        bundleD.putInt("time_ranking_type", 1);
        bundleD.putString("country_id", countryId);

        Bundle bundleW = new Bundle();
        bundleW.putInt("ranking_type", rankingType);
        bundleW.putInt("time_ranking_type", 2);
        bundleW.putString("country_id", countryId);

        Bundle bundleM = new Bundle();
        bundleM.putInt("ranking_type", rankingType);
        bundleM.putInt("time_ranking_type", 3);
        bundleM.putString("country_id", countryId);

        FragmentPagerItemAdapter mainTabAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(R.string.ranking_list_daily, CountryUserRankingFragment.class, bundleD)
                .add(R.string.ranking_list_weekly, CountryUserRankingFragment.class, bundleW)
                .add(R.string.ranking_list_monthly, CountryUserRankingFragment.class, bundleM)
                .create());
        viewBinding.viewPager.setAdapter(mainTabAdapter);
        // A limit of 2 keeps every tab alive once created, so switching tabs does not rebuild the
        // lists.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        // The tab strip must be bound after the adapter is set, since it reads the pages from the
        // pager.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        // In a right-to-left layout the pager starts on position 2, the monthly tab.
        if (AppHelper.isRtlLayout()) {
            viewBinding.viewPager.setCurrentItem(2);
        }

    }


    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void lazyFetchData() {
    }
}
