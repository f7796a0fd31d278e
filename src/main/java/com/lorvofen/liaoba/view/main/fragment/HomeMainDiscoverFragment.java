/*
 * Holds a three-tab discovery pager whose construction waits until the fragment is marked current.
 * setCurrent records the flag, saves it to preferences and forwards it to the broadcast page.
 * setupViewPager runs from onInitView and is public for later calls; it builds the adapter only
 * when current is true, and only once. The pagerReady flag and the pagerAdapter field carry that
 * state between calls.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.base.base.BaseView;

public class HomeMainDiscoverFragment extends ModelFragment {

    /**
     * Stays null until setupViewPager builds the pager, and setCurrent checks it before reaching
     * any page.
     */
    FragmentPagerItemAdapter pagerAdapter;

    public static Fragment newInstance(){
        return new HomeMainDiscoverFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_discover;
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setupViewPager();
    }

    /**
     * Set once the pager is built, so repeated setupViewPager calls do nothing.
     */
    private boolean pagerReady = false;
    private boolean current = false;
    /**
     * Index 2 is the broadcast tab, the third entry added in setupViewPager. getPage gives null
     * when that page has not been created yet, and then only the stored flag changes. Example:
     * setCurrent(true) before the broadcast page exists saves true and touches no page.
     */
    public void setCurrent(boolean current) {
        this.current = current;
        SpUtils.putBoolean("home_broadcast_is_current",current);
        if (pagerAdapter!=null&&pagerAdapter.getCount()>0){
            Fragment page = pagerAdapter.getPage(2);
            if (page != null) {
                ((HomeBroadCastFragment) page).setActive(current);
            }
        }
    }

    public void setupViewPager(){
        // When the fragment is not current, nothing is built here; a call after setCurrent(true)
        // builds the pager.
        if (!current){
            return;
        }
        if (pagerReady){
            return;
        }
        pagerAdapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(R.string.fragment_home_tab_discovery, HomeDiscoveryFragment.class)
                .add(R.string.fragment_home_tab_discovery_gift_wall, HomeDiscoverGiftWallFragment.class)
                .add(R.string.broadcast,HomeBroadCastFragment.class)
                .create());
        viewpager.setAdapter(pagerAdapter);
        fragmentFindTab.setViewPager(viewpager);

        pagerReady = true;
    }

    public boolean isCurrent() {
        return current;
    }

    @BindView(R.id.fragment_find_tab)
    SmartTabLayout fragmentFindTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
}
