/*
 * Deprecated screen that shows the user's follow list and fans list as two swipeable tabs. Both
 * tabs use UserListFragment and differ only in the "user_list_type" argument. Each tab's arguments
 * also set "user_set_result_click" to true. The toolbar is taken from the layout binding, and no
 * presenter view is supplied.
 */
package com.lorvofen.liaoba.view.mine.activity;

import app.mine.UserListFragment;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityChoseFriendsBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

@Deprecated
public class ChoseFriendsActivity extends ModelVBActivity<ActivityChoseFriendsBinding, BaseModel, BasePresenter> {


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The toolbar comes from the layout here, which is why setToolbar returns null.
        initCustomToolbar(viewBinding.toolbar);
        // The fragment reads "user_list_type" to choose which list to load; "followlist" and
        // "fanslist" are the two values passed.
        Bundle followParam = new Bundle();
        followParam.putString("user_list_type", "followlist");
        followParam.putBoolean("user_set_result_click",true);
        Bundle fansParam = new Bundle();
        fansParam.putString("user_list_type", "fanslist");
        fansParam.putBoolean("user_set_result_click",true);
        FragmentPagerItemAdapter topTabAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.follow, UserListFragment.class, followParam)
                .add(R.string.fans, UserListFragment.class, fansParam)
                .create());
        viewBinding.viewPager.setAdapter(topTabAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In right-to-left layouts the pager opens on index 1, the fans tab, rather than the
        // default index 0.
        if(AppHelper.isRtlLayout()){
            viewBinding.viewPager.setCurrentItem(1);
        }

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected BaseView getView() {
        // No BaseView is supplied; the base model and presenter types are used only as generic
        // placeholders.
        return null;
    }
}
