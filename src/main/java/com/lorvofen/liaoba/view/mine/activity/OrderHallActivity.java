/*
 * Shows an order hall made of swipeable tabs that list fragments, plus a user search dialog. Super
 * admins get three tabs (appeals, recently banned, responsibility) and others get two (appeals,
 * responsibility). In right-to-left layouts the last tab is selected first. Picking a user in the
 * search dialog opens the appeal detail for that user's order id.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityOrderBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.couple.dialog.SearchUserDialog;
import app.mine.AdminResponsibilityFragment;
import app.mine.OrderAppealFragment;
import app.mine.OrderHallFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import app.util.AppHelper;

public class OrderHallActivity extends ModelVBActivity<ActivityOrderBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        // No base toolbar is built. onInitView sets up the layout's own toolbar instead.
        return null;
    }

    @Override
    protected void onEvent() {
        viewBinding.iconSearch.setOnClickListener(this::showSearchDialog);
    }

    private SearchUserDialog searchDialog;

    /**
     * 用户选中后立刻进入订单页面
     */
    private void onOrderSelected(User it) {
        OrderHallAppealDetailActivity.start(this, it.getOrderId());
    }

    /**
     * 进入后的搜索框使用的类型是2
     *
     */
    private void showSearchDialog(View view) {
        // The dialog is built once on the first tap and reused later, which keeps its search type
        // and listener.
        if (searchDialog == null) {
            searchDialog = new SearchUserDialog(this);
            searchDialog.setSearchType(2);
            searchDialog.setOnUserSelectedListener(this::onOrderSelected);
        }
        searchDialog.show();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.title.setText(R.string.order_hall);
        // This flag is set before initCustomToolbar, which runs right after it.
        isStatusBarTransparent = true;
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        if (AppHelper.isSuperAdmin()) {
            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this).add(R.string.order_appeal, OrderAppealFragment.class).add(R.string.order_recently_banned, OrderHallFragment.class).add(R.string.super_admin_responsibility, AdminResponsibilityFragment.class).create());
            viewBinding.viewPager.setAdapter(adapter);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
            if (AppHelper.isRtlLayout()) {
                // In an RTL layout the index of the last tab is 2 with three tabs and 1 with two
                // tabs.
                viewBinding.viewPager.setCurrentItem(2);
            }
        } else {
            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this).add(R.string.order_appeal, OrderAppealFragment.class).add(R.string.super_admin_responsibility, AdminResponsibilityFragment.class).create());
            viewBinding.viewPager.setAdapter(adapter);
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
            if (AppHelper.isRtlLayout()) {
                viewBinding.viewPager.setCurrentItem(1);
            }
        }
    }
}
