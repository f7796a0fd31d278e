/*
 * Provides the same tab-driven fragment switching as BaseFragmentActivity, but inside a fragment
 * through the child fragment manager. onCreateView inflates the shared layout and finds the tab
 * bar and bottom bar. onActivityCreated, which runs after it, fills or recovers the child pages,
 * builds one tab per page and selects the tab named by a non-negative "page" argument. The page
 * list lives on the fragment instance, so it persists when only the view is rebuilt.
 */
package com.gartarex.ksbk.baseprojectlib.Base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartarex.ksbk.baseprojectlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  fragment 中使用 tablayout 进行 fragment 的加载
 */
public class FragmentPagerFragment extends Fragment {
    LinearLayout bottomLayout;


    List<Fragment> fragments = new ArrayList<>();
    int currentPosition = 0;

    /**
     *  tabLayout 的监听点击事件  filed  成员变量
     */
    protected TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Relies on createTab's custom view containing a TextView with id android.R.id.text1.
            View customView = tab.getCustomView();
            TextView txtView = (TextView) customView.findViewById(android.R.id.text1);
            txtView.setTextColor(tabLayout.getTabTextColors());
            showFragment(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            TextView txtView = (TextView) customView.findViewById(android.R.id.text1);
            txtView.setTextColor(tabLayout.getTabTextColors());
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting retries a switch that canSwitchTo refused earlier, because
            // currentPosition then still points at the old page.
            if (tab.getPosition() != currentPosition)
                showFragment(tab.getPosition());
        }
    };

    TabLayout tabLayout;

    /**
     * 初始化 fragment
     *
     * @param savedInstanceState
     */
    private void initFragments(Bundle savedInstanceState) {
        // Pages are built and attached only on a fresh start with an empty list. If the instance
        // kept its list across a view rebuild without saved state, nothing is added again.
        if (savedInstanceState == null && fragments.isEmpty()) {

            addFragments(fragments); // 由子类 实现 fragment实例化
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            for (int i = 0; i < fragments.size(); i++) { //设置默认的fragment 显示
                // Each page is tagged with its index and hidden; only page 0 is shown, and
                // commitNow attaches them before the tabs are created.
                transaction.add(R.id.framelayout,fragments.get(i),String.valueOf(i)).hide(fragments.get(i));
            }
            if (fragments.size() != 0) {
                transaction.show(fragments.get(0));
            }
            transaction.commitNow();

        } else if (savedInstanceState != null) {
            // After restore the list is refilled only if empty. Each slot i is then swapped for
            // the child restored under tag i, so addFragments must keep a stable order.
            if (fragments.isEmpty()) {
                addFragments(fragments);
            }
            for (int i = 0; i < fragments.size(); i++) {
                fragments.set(i, getChildFragmentManager().findFragmentByTag(String.valueOf(i)));
            }
        }

    }


    /**
     *  显示某一位置的fragment
     * @param position
     */
    private void showFragment(int position) {
        synchronized (this) {

            // A refused position changes neither the shown page nor currentPosition.
            if (canSwitchTo(position)) {

                Fragment fragment = fragments.get(position);

                // A page that is not added is skipped, yet currentPosition still records position.
                if (fragment.isAdded()) {

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

                    for (Fragment tmp : fragments) {

                        if (tmp.isVisible()) {

                            fragmentTransaction.hide(tmp);
                        }
                    }
                    // The commit is asynchronous and applies after this call returns.
                    fragmentTransaction.show(fragment).commit();
                }
                currentPosition = position;
            }
        }
    }

    /**
     *  创建
     * @param position
     * @param tabLayout
     * @return
     */
    protected TabLayout.Tab createTab(int position, TabLayout tabLayout ){
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View v = layoutInflater.inflate(R.layout.default_tab_item,null);
        return tabLayout.newTab().setCustomView(v);
    }

    protected void addFragments(List<Fragment> fragments) {
    }

    /**
     * Default hook that allows every position; override it to return false where switching must be
     * blocked.
     */
    protected boolean canSwitchTo(int posiiton){
        return true;
    }

    /**
     *  初始化 tabLayout 布局
     * @param tabLayout
     * @return
     */
    protected boolean setupTabs(TabLayout tabLayout) {
        boolean is = true;
        // Attached before the tabs so that adding tab 0 as selected triggers showFragment(0).
        this.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        for (int i = 0; i < fragments.size(); i++) {

            this.tabLayout.addTab(createTab(i,this.tabLayout),i==0);
        }
        return is;
    }

    /**
     *  切换tab标签选项卡
     * @param position
     */
    public void selectTab(int position) {
        tabLayout.getTabAt(position).select();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so tabLayout and bottomLayout are already set here.
        initFragments(savedInstanceState);
        if (setupTabs(tabLayout)) {
            bottomLayout.setVisibility(View.VISIBLE);
        }

        Bundle arguments = getArguments();
        // Missing arguments and a missing key both give -1, and only values of 0 or more select a
        // tab; for example, page=2 selects the third tab.
        int selectedTab = arguments != null ? arguments.getInt("page", -1) : -1;

        if (selectedTab >= 0)
            selectTab(selectedTab);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater layoutInflater = LayoutInflater.from(getContext()); // 创建view
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View mainview = layoutInflater.inflate(R.layout.activity_base_fragment, container, false);
        bottomLayout = (LinearLayout) mainview.findViewById(R.id.bottomlayout);
        tabLayout =(TabLayout) mainview.findViewById(R.id.tablayout);
      return mainview;
    }
}
