/*
 * Shows a country's user rankings in three tabs (tycoon, charm and chat room) built from the
 * CountryBean passed by start, opening on the tab given by "rank_type". A toolbar description icon
 * opens a tip for the tab in view. currentPosition keeps the logical tab index, which is mapped
 * from the pager index when the layout is right-to-left and the pages appear in reverse order.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.databinding.ActivityCountryUserRankingListBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.fragment.CountryUserRankingVpFragment;
import com.lorvofen.liaoba.view.main.fragment.CountryUserRankingFragment2;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DialogUtils;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class CountryUserRankingListActivity extends ModelVBActivity<ActivityCountryUserRankingListBinding, BaseModel, BasePresenter> {

    private int currentPosition = 0;
    /**
     * Read once when the activity is created and used for every mapping between page and tab
     * index.
     */
    private boolean isReversed = AppHelper.isRtlLayout();

    public static void start(Context context, CountryBean item, int checkedPosition) {
        Intent intent = new Intent(context, CountryUserRankingListActivity.class);
        intent.putExtra("country", item);
        intent.putExtra("rank_type", checkedPosition);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // TRANSPARENT
        isStatusBarTransparent = true;

        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        int checkedPosition = getIntent().getIntExtra("rank_type", 0);

        CountryBean item = null;
        try {
            // A failed read counts as missing, and the screen then stays with no title or tabs.
            item = getIntent().getParcelableExtra("country");
        } catch (Exception e) {

        }

        if (item == null) {
            return;
        }
        viewBinding.title.setText(item.getName());

        Bundle tycoon = new Bundle();
        tycoon.putInt("ranking_type", 0);
        tycoon.putString("country_id", item.getId());

        // shared by the charm and chat room tabs
        Bundle coupleCharm = new Bundle();
        // Ranking type 3 is shared by the charm and chat room tabs, which use different fragment
        // classes.
        coupleCharm.putInt("ranking_type", 3);
        coupleCharm.putString("country_id", item.getId());

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.ranking_list_tycoon, CountryUserRankingVpFragment.class, tycoon)
                .add(R.string.ranking_list_charm, CountryUserRankingVpFragment.class, coupleCharm)
                .add(R.string.ranking_list_chat_room, CountryUserRankingFragment2.class, coupleCharm)
                .create()
        );
        // Clamps only from above: 5 becomes 2 with three tabs, while a negative value passes
        // through unchanged.
        if (checkedPosition >= adapter.getCount())
            checkedPosition = adapter.getCount() - 1;
        viewBinding.viewPager.setOffscreenPageLimit(2);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In RTL the index is mirrored as |checked − 2|, so tab 0 opens page 2 and tab 2 opens
        // page 0.
        viewBinding.viewPager.setCurrentItem(isReversed ? Math.abs(checkedPosition - ((adapter.getCount() - 1))) : checkedPosition);
        // Stores the logical tab index, not the pager index, because onOptionsItemSelected
        // switches on tabs.
        currentPosition = checkedPosition;
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The 2 assumes exactly three tabs: in RTL, page 0 maps to tab 2 and page 1 stays
                // tab 1.
                if (isReversed) i = Math.abs(i - 2);
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item id 1 is the description icon added in onPrepareOptionsMenu.
        if (item.getItemId() == 1) {
            switch (currentPosition) {
                case 0:
                    DialogUtils.showTipsWithTitle(this, R.string.ranking_list_tycoon, R.string.ranking_country_user_desc1);
                    break;
                case 1:
                    DialogUtils.showTipsWithTitle(this, R.string.ranking_list_charm, R.string.ranking_country_user_desc2);
                    break;
                case 2:
                    DialogUtils.showTipsWithTitle(this, R.string.ranking_list_chat_room, R.string.ranking_country_chat_room_desc2);
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Removing the item first keeps repeated menu preparations from stacking duplicate icons.
        menu.removeItem(1);
        MenuItem item = menu.add(0, 1, Menu.NONE, "");
        item.setIcon(R.drawable.icon_description);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Returning true keeps the menu visible.
        return true;
    }

}
