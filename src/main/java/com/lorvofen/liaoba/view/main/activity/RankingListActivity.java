/*
 * Shows a three-tab ranking pager whose tabs all use RankingListVpFragment and differ only in the
 * ranking_type argument, 0, 3 or 6, while sharing one time_ranking_type. setToolbar reads the
 * rank_type and time_type extras. initPager turns rank_type into a starting tab and adds a
 * listener that keeps rankType equal to the logical tab index. The options menu uses rankType to
 * pick which description dialog to show. initPager depends on setToolbar having run first;
 * otherwise both values stay at their default 0.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.LayoutCustomToolbarWithTabBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.fragment.RankingListVpFragment;
import com.lorvofen.starvoice.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.util.AppHelper;
import app.util.DialogUtils;

/**
 * @Desc 排行榜
 */
@Deprecated
public class RankingListActivity extends ModelVBActivity<LayoutCustomToolbarWithTabBinding, BaseModel, BasePresenter> {
    /**
     * Holds the raw rank_type extra until initPager divides it by 3. From then on it is the
     * logical tab index 0 to 2 that onOptionsItemSelected switches on.
     */
    private int rankType = 0;
    /**
     * Passed unchanged to every tab as time_ranking_type.
     */
    private int timeRankType = 0;
    private boolean isRtl = AppHelper.isRtlLayout();

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initPager();
    }

    @Override
    protected void onEvent() {

    }

    private void initPager() {
        initCustomToolbar(viewBinding.toolbar);
        Bundle bundleCharm = new Bundle();
        bundleCharm.putInt("ranking_type", 0);
        bundleCharm.putInt("time_ranking_type", timeRankType);
        Bundle bundleDareRen = new Bundle();
        bundleDareRen.putInt("ranking_type", 3);
        bundleDareRen.putInt("time_ranking_type", timeRankType);
        Bundle bundleChatRoomCharm = new Bundle();
        bundleChatRoomCharm.putInt("ranking_type", 6);
        bundleChatRoomCharm.putInt("time_ranking_type", timeRankType);
        FragmentPagerItems pagerItems = FragmentPagerItems.with(this)
                .add(R.string.ranking_list_charm, RankingListVpFragment.class, bundleCharm)
                .add(R.string.ranking_list_tycoon, RankingListVpFragment.class, bundleDareRen)
                .add(R.string.ranking_list_chat_room, RankingListVpFragment.class, bundleChatRoomCharm)
                .create();
        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                pagerItems);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // in RTL layouts the tabs are shown in reverse order
        if (isRtl) {
            // Example: rank_type 6 gives 6 / 3 = 2, so LTR opens page 2 and RTL opens page 2 - 2 =
            // 0. Integer division sends 4 or 5 to the same tab as 3.
            viewBinding.viewPager.setCurrentItem(2 - (rankType / 3));
        } else {
            viewBinding.viewPager.setCurrentItem(rankType / 3);
        }
        // Stored as the logical index, not the pager position, to match what onPageSelected
        // writes. The listener is added after this, so the initial selection does not go through
        // it.
        rankType = rankType / 3;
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
                    // Maps the pager position back to the logical index in RTL; for example,
                    // position 0 becomes 2.
                    rankType = Math.abs(position - 2);
                } else {
                    rankType = position;
                }
            }
        });
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Both extras default to 0, which selects the charm tab and time type 0.
        rankType = getIntent().getIntExtra("rank_type", 0);
        timeRankType = getIntent().getIntExtra("time_type", 0);
        return null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Menu.FIRST is the info item added in onPrepareOptionsMenu. The event still goes on to
        // super afterwards, because the switch does not return.
        if (itemId == Menu.FIRST) {
            switch (rankType) {
                case 0:
                    DialogUtils.showTipsWithTitle(RankingListActivity.this, R.string.ranking_list_charm, R.string.ranking_list_charm_description);
                    break;
                case 1:
                    DialogUtils.showTipsWithTitle(RankingListActivity.this, R.string.ranking_list_tycoon, R.string.ranking_list_tycoon_description);
                    break;
                case 2:
                    DialogUtils.showTipsWithTitle(RankingListActivity.this, R.string.ranking_list_chat_room, R.string.ranking_list_chat_room_description);
                    break;
                default:
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Removing before adding keeps exactly one info item, even though this runs each time the
        // menu is prepared.
        menu.removeItem(Menu.FIRST);
        MenuItem menuItem = menu.add(0, Menu.FIRST, 0, "");
        menuItem.setIcon(R.drawable.icon_description);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }
}
