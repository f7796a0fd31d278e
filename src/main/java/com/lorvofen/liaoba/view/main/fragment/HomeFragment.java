/*
 * Hosts the home screen's tab strip: a view pager with four child-fragment pages, built once when
 * the view is initialised, plus a search button that opens the search screen. The tab layout and
 * pager come from the layout through view binding, and setupViewPager joins them. onDetach clears
 * the child fragment manager by reflection. The pages do all the data loading; this fragment keeps
 * no data state of its own.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.lorvofen.base.base.BaseView;

import java.lang.reflect.Field;

public class HomeFragment extends ModelFragment {

    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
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
     * Pages in order are the followed list, the recommend list, and then two room lists. The last
     * two reuse HomeNewRoomFragment and differ only by the "type" argument: 2 for the third tab
     * and 1 for the fourth. The adapter uses the child fragment manager, so the pages are owned by
     * this fragment.
     */
    private void setupViewPager() {
        Bundle gameBundle = new Bundle();
        gameBundle.putInt("type",1);

        Bundle effectBundle = new Bundle();
        effectBundle.putInt("type",2);

        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(R.string.mine, HomeAttentionListFragment.class)
                .add(R.string.fragment_home_tab_recommend, HomeNewRecommendListFragment.class)
                .add(R.string.fragment_home_tab_discovery_chat_room_new, HomeNewRoomFragment.class,effectBundle)
                .add(R.string.chat_room_more,HomeNewRoomFragment.class,gameBundle)
                .create());
        fragmentHomeList.setAdapter(pagerAdapter);
        fragmentHomeTab.setViewPager(fragmentHomeList);

        // Opens on index 1, the recommend list, rather than the first tab. The call comes after
        // setAdapter so that the pager has pages to select.
        fragmentHomeList.setCurrentItem(1);
    }

    @BindView(R.id.fragment_home_tab)
    SmartTabLayout fragmentHomeTab;
    @BindView(R.id.fragment_home_list)
    ViewPager fragmentHomeList;

    @OnClick(R.id.home_chat_room_search)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), SearchActivity.class));
    }


    @Override
    public void onDetach() {
        super.onDetach();

        // Drop the child fragment manager so that a re-attached fragment gets a fresh one
        try {
            // The field is looked up by its name inside the androidx Fragment class. If that name
            // is absent, the NoSuchFieldException is rethrown as an unchecked exception, so
            // onDetach itself fails.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this,null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
