/*
 * Builds the messages home page: a ViewPager of three tabs under a SmartTabLayout. onInitView
 * creates a FragmentPagerItemAdapter on the child fragment manager with a conversation tab
 * (NewsListFragment) and two UserListCommonFragment tabs. Those two differ only in their
 * user_list_type argument, and onInitView then links the tab strip to the pager. No presenter is
 * used, so getViewImp returns null and the event and lazy-load hooks do nothing.
 */
package com.lorvofen.liaoba.view.news.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.mine.fragment.UserListCommonFragment;
import com.lorvofen.base.base.BaseView;

/**
 * 消息主页面
 */
public class MsgFragment extends ModelFragment {
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    /**
     * 创建Fragment
     */
    public static Fragment newInstance() {
        return new MsgFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // Each bundle carries the user_list_type value passed to one UserListCommonFragment tab:
        // "followlist" for the follow tab and "fanslist" for the fans tab.
        Bundle followBundle = new Bundle();
        followBundle.putString("user_list_type","followlist");
        Bundle fansBundle = new Bundle();
        fansBundle.putString("user_list_type","fanslist");

        // Tabs appear in the order they are added: messages, follow, fans. Using the child
        // fragment manager keeps these pages owned by this fragment.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(),
                FragmentPagerItems.with(getContext())
                        .add(R.string.msg, NewsListFragment.class)
                        .add(R.string.follow, UserListCommonFragment.class,followBundle)
                        .add(R.string.fans, UserListCommonFragment.class,fansBundle).create()
        );
        viewPager.setAdapter(adapter);
        // setViewPager has to come after setAdapter, since the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {

    }
}
