/*
 * Hosts a three-tab pager of room rankings for one country. It reads the country id from its
 * arguments and builds one bundle per tab carrying that id plus a time ranking code. The pager
 * then creates a RankingListOfCountryFragment for each tab. The presenter, view, event and
 * lazy-fetch hooks are empty, because each child page loads its own data.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;

import app.util.AppHelper;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.databinding.FragmentCountryUserRankingListVpBinding;
import com.lorvofen.starvoice.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

/**
 * 国家用户排行-总页面
 */
public class CountryUserRankingFragment2 extends BaseVBFragment<FragmentCountryUserRankingListVpBinding, BaseModel, BasePresenter> {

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
        // Without arguments or a bound view nothing is built and the pager has no adapter.
        if (getArguments() != null && viewBinding != null) {
            String countryIdX = getArguments().getString("country_id");

            // 每日排行
            Bundle dailyBundle = new Bundle();
            // The codes are stored as strings because the child page reads them with getString,
            // which falls back to "7" when the key is absent.
            dailyBundle.putString("time_ranking_type", "7");
            dailyBundle.putString("country_id", countryIdX);

            // 每周排行
            Bundle weeklyBundle = new Bundle();
            weeklyBundle.putString("time_ranking_type", "8");
            weeklyBundle.putString("country_id", countryIdX);

            // 每月排行
            Bundle monthlyBundle = new Bundle();
            monthlyBundle.putString("time_ranking_type", "11");
            monthlyBundle.putString("country_id", countryIdX);

            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                    FragmentPagerItems.with(getContext())
                            .add(R.string.ranking_list_daily, RankingListOfCountryFragment.class, dailyBundle)
                            .add(R.string.ranking_list_weekly, RankingListOfCountryFragment.class, weeklyBundle)
                            .add(R.string.ranking_list_monthly, RankingListOfCountryFragment.class, monthlyBundle)
                            .create());
            // The adapter is set before the tab strip is attached, because the strip builds its
            // tabs from the pager's adapter.
            viewBinding.viewPager.setAdapter(adapter);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
            // A limit of 2 keeps all three pages alive from any selected tab, so switching tabs
            // never recreates a page.
            viewBinding.viewPager.setOffscreenPageLimit(2);

            // In right-to-left layouts the pager opens on index 2, the monthly page. Otherwise it
            // stays on index 0, the daily page.
            if (AppHelper.isRtlLayout()) {
                viewBinding.viewPager.setCurrentItem(2);
            }
        }

    }
}
