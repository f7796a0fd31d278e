/*
 * Hosts three FamilyRankingFragment tabs for daily, weekly and monthly data, in a ViewPager linked
 * to a SmartTabLayout strip. Each tab only receives a "type" argument of 1, 2 or 3. No other
 * arguments are read or passed on. It has no presenter, so getViewImp returns null and onEvent is
 * empty.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.databinding.FragmentFamilyRankingVpBinding;
import com.lorvofen.starvoice.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import app.util.AppHelper;

/**
 * 家族排行榜，日、周、月三个tab内嵌子Fragment
 */

public class FamilyRankingVpFragment extends BaseVBFragment<FragmentFamilyRankingVpBinding, BaseModel, BasePresenter> {

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle bundle) {
        if (viewBinding != null) {
            //用于区分tab日、周、月
            Bundle bundleD = new Bundle();
            // Type 1 is daily, 2 weekly and 3 monthly, in the same order as the tabs added below.
            bundleD.putInt("type", 1);

            Bundle bundleW = new Bundle();
            bundleW.putInt("type", 2);

            Bundle bundleM = new Bundle();
            bundleM.putInt("type", 3);

            FragmentPagerItemAdapter mainTabAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getContext())
                    .add(R.string.ranking_list_daily, FamilyRankingFragment.class, bundleD)
                    .add(R.string.ranking_list_weekly, FamilyRankingFragment.class, bundleW)
                    .add(R.string.ranking_list_monthly, FamilyRankingFragment.class, bundleM)
                    .create());
            // No offscreen limit is set, so the ViewPager default of one page on each side
            // applies.
            viewBinding.viewPager.setAdapter(mainTabAdapter);

            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

            // In a right-to-left layout the pager starts on position 2, the monthly tab.
            if (AppHelper.isRtlLayout()) {
                viewBinding.viewPager.setCurrentItem(2);
            }
        }

    }


    @Override
    protected BaseView getViewImp() {
        return null;
    }

}
