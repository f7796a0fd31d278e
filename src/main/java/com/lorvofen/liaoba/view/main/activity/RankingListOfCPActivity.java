/*
 * Shows CP rankings in a three-tab pager. The daily and monthly tabs both use
 * RankingListCpFragment with type 1 or 2, and the third tab uses RankingCpMineFragment with no
 * arguments. onInitView builds the pager and a listener that stores the logical tab index in
 * rankType. The options menu reads rankType to show the shared description dialog, for the daily
 * or monthly tab only.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ActivityCpRankingListBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.fragment.RankingListCpFragment;
import com.lorvofen.liaoba.view.main.fragment.RankingCpMineFragment;
import com.lorvofen.starvoice.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.DisplayUtils;

/**
 * CP排行榜
 */

public class RankingListOfCPActivity extends ModelVBActivity<ActivityCpRankingListBinding, BaseModel, BasePresenter> {
    /**
     * Logical tab index: 0 daily, 1 monthly, 2 mine. It only changes through onPageSelected, so it
     * stays 0 until the user switches tabs.
     */
    private int rankType = 0;
    private boolean isRtl = AppHelper.isRtlLayout();

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Adds top padding equal to the status bar height and keeps the other three paddings, so
        // content starts below the status bar while isStatusBarTransparent is set.
        this.rootView.setPadding(rootView.getPaddingLeft()
                , DisplayUtils.getStatusBarHeight(this)
                , rootView.getPaddingRight()
                , rootView.getPaddingBottom());
        isStatusBarTransparent = true;
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        Bundle bundleDaily = new Bundle();
        bundleDaily.putInt("type", 1);
        Bundle bundleMonthly = new Bundle();
        bundleMonthly.putInt("type", 2);
        FragmentPagerItems pagerItems = FragmentPagerItems.with(this)
                .add(R.string.ranking_list_daily, RankingListCpFragment.class, bundleDaily)
                .add(R.string.ranking_list_monthly, RankingListCpFragment.class, bundleMonthly)
                .add(R.string.mine, RankingCpMineFragment.class)
                .create();
        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                pagerItems);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // in RTL layouts the tabs are shown in reverse order
        if (isRtl) {
            // Position 2 corresponds to logical index 0, the daily tab, by the same mapping used
            // in onPageSelected. The listener is attached after this call, so rankType keeps its
            // default 0, which matches.
            viewBinding.viewPager.setCurrentItem(2);
        }
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float position_offset, int position_offset_pixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (isRtl) {
                    // Example: in RTL, position 2 gives abs(2 - 2) = 0 and position 0 gives 2.
                    rankType = Math.abs(position - 2);
                } else {
                    rankType = position;
                }
            }
        });
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == Menu.FIRST) {
            // The mine tab, index 2, falls to default, so the info icon shows nothing there.
            switch (rankType) {
                case 0:
                    DialogUtils.showTipsWithTitle(RankingListOfCPActivity.this, R.string.ranking_list_daily,
                            R.string.ranking_cp_general_description);
                    break;
                case 1:
                    DialogUtils.showTipsWithTitle(RankingListOfCPActivity.this, R.string.ranking_list_monthly,
                            R.string.ranking_cp_general_description);
                    break;
                default:
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Removes any earlier info item before adding it again, so repeated preparation never
        // duplicates it. Its title is empty and it always shows as an icon.
        menu.removeItem(Menu.FIRST);
        MenuItem menuItem = menu.add(0, Menu.FIRST, 0, "");
        menuItem.setIcon(R.drawable.icon_description);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }
}
