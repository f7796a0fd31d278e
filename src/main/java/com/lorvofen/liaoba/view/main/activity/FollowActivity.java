/*
 * Shows two tabs, following and fans, each a UserListFragment, in a view pager linked to a tab
 * layout. The two fragments differ only in the "user_list_type" string in their argument bundle.
 * In right-to-left layouts the pager starts on the second tab. setToolbar returns null, and the
 * layout's own toolbar is attached with initCustomToolbar. getView also returns null, and onEvent
 * is empty.
 */
package com.lorvofen.liaoba.view.main.activity;

import app.mine.UserListFragment;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityFollowBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class FollowActivity
        extends ModelVBActivity<ActivityFollowBinding, BaseModel, BasePresenter> {


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // "followlist" and "fanslist" are the only values that set the two tabs apart, since both
        // use the same fragment class.
        Bundle followBundle = new Bundle();
        followBundle.putString("user_list_type", "followlist");
        Bundle fansBundle = new Bundle();
        fansBundle.putString("user_list_type", "fanslist");
        FragmentPagerItemAdapter tabAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.fragment_home_tab_attention, UserListFragment.class, followBundle)
                        .add(R.string.fans, UserListFragment.class, fansBundle)
                        .create());
        viewBinding.viewPager.setAdapter(tabAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // Index 1 is the fans tab, which the pager selects at start in right-to-left layouts.
        if (AppHelper.isRtlLayout()) {
            viewBinding.viewPager.setCurrentItem(1);
        }
        // Set up the custom toolbar
        initCustomToolbar(viewBinding.toolbar);

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    /**
     * No built toolbar; onInitView attaches the layout's toolbar instead.
     */
    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }


}
