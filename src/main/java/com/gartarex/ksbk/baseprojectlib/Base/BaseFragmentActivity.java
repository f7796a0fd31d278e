/*
 * Hosts a list of fragments in one container and switches between them with a TabLayout. onCreate
 * sets the layout, then initFragments fills the list through the subclass hook addFragments and
 * attaches or recovers the fragments. setupTabs then builds one tab per fragment, and an optional
 * "page" intent extra selects a starting tab. Every switch flows from tabSelectedListener into
 * showFragment, which hides the visible pages, shows the chosen one and records currentPosition.
 */
package com.gartarex.ksbk.baseprojectlib.Base;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartarex.ksbk.baseprojectlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * tablayout +  Fragment   activity实现
 */
public class BaseFragmentActivity extends BaseActivity {

    LinearLayout bottomLayout;


    List<Fragment> fragments = new ArrayList<>();// fragment 容器
    /**
     * Index last accepted by showFragment; onTabReselected compares against it.
     */
    int currentPosition = 0;// 当前显示的fragmnet位置

    /**
     *  tabLayout 点击监听事件
     */
    protected TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Every tab needs a custom view holding a TextView with id android.R.id.text1, so an
            // override of createTab must keep that id or these casts fail.
            View customView = tab.getCustomView();// Tab的自定义布局
            TextView txtView = (TextView) customView.findViewById(android.R.id.text1);
            // Assigning the TabLayout's color state list lets the view's selected state pick the
            // color.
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
            // Retries only when the shown page differs. For example, if canSwitchTo(2) refused,
            // tab 2 stays selected while currentPosition is still 0, and tapping tab 2 again calls
            // showFragment(2) once more.
            if (tab.getPosition() != currentPosition)
                showFragment(tab.getPosition());
        }
    };

    TabLayout tabLayout;

    /**
     * 实例化fragment
     *
     * @param savedInstanceState
     */
    private void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {

            addFragments(fragments);// 实例化fragment方法  由子类实现
            // On a fresh start each page is added hidden under its index as tag ("0", "1", ...)
            // and only page 0 is shown. commitNow attaches them synchronously, before setupTabs
            // selects the first tab.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
               transaction.add(R.id.framelayout,fragments.get(i),String.valueOf(i)).hide(fragments.get(i));// 设置id即为该容器
            }
            if (fragments.size() != 0) {
                transaction.show(fragments.get(0));
            }
            transaction.commitNow();

        } else {
            // On recreation addFragments only sizes the list. Each slot is then replaced by the
            // fragment the manager restored under the same index tag, so addFragments must yield
            // pages in the same order every time.
            addFragments(fragments);// 重建列表后用已恢复的fragment替换
            for (int i = 0; i < fragments.size(); i++) {
                fragments.set(i, getSupportFragmentManager().findFragmentByTag(String.valueOf(i))); // 根据tag获取
            }
        }

    }


    /**
     *   加载一个fragment  另外 设置Fragment页是否可跳转到
     * @param position
     */
    private void showFragment(int position) {
        synchronized (this) {
            // A refused switch leaves both the shown page and currentPosition unchanged.
            if (canSwitchTo(position)) {
                Fragment fragment = fragments.get(position);
                // A page not yet added is not shown, but currentPosition still moves to position.
                if (fragment.isAdded()) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    // 设置fragment的显示还是隐藏
                    for (Fragment tmp : fragments) {
                        if (tmp.isVisible()) {
                            fragmentTransaction.hide(tmp);
                        }
                    }
                    // commit is asynchronous; the switch is applied after this call returns.
                    fragmentTransaction.show(fragment).commit();// 加载并显示该fragment
                }
                currentPosition = position;
            }


        }
    }

    /**
     *     设置默认的tab布局
     * @param position
     * @param tabLayout
     * @return
     */
    protected TabLayout.Tab createTab(int position, TabLayout tabLayout ){
        LayoutInflater layoutInflater = LayoutInflater.from(activity); // 创建view
        View v = layoutInflater.inflate(R.layout.default_tab_item,null);
        return tabLayout.newTab().setCustomView(v);
    }

    protected void addFragments(List<Fragment> fragments) { // 实例化fragment
    }


    /**
     *  fragment界面跳转
     * @param posiiton
     * @return
     */
    protected boolean canSwitchTo(int posiiton){
        // Hook that allows every position by default; return false for a position to make
        // showFragment ignore it.
        return true;
    }

    /**
     *  设置tab布局  并为每一个tab布局设置监听事件
     * @param tabLayout
     * @return 是否显示 tab标签列表 默认 true 显示
     */
    protected boolean setupTabs(TabLayout tabLayout) {
        boolean is = true;
        // The listener goes on before the tabs, so adding tab 0 with selected set to true fires
        // onTabSelected and showFragment(0). This uses the field, not the parameter.
        this.tabLayout.addOnTabSelectedListener(tabSelectedListener); //添加tablayout选项卡点击事件
        for (int i = 0; i < fragments.size(); i++) { // 设置布局
            this.tabLayout.addTab(createTab(i,this.tabLayout),i==0);
        }
        // An override returning false skips making bottomLayout visible, leaving it as inflated.
        return is;
    }

    public void selectTab(int position) {//绑定 tabLayout 标签选项卡
        tabLayout.getTabAt(position).select();  // 标签跳转
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since a window feature must be requested before content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_base_fragment);// 加载视图
        bottomLayout = (LinearLayout) findViewById(R.id.bottomlayout);
        tabLayout=(TabLayout) findViewById(R.id.tablayout);

        initFragments(savedInstanceState);

        if (setupTabs(tabLayout)) { // 初始化tablayout 布局
            bottomLayout.setVisibility(View.VISIBLE);
        }

        // -1 means no extra was given; any other index is selected after the tabs exist and
        // reaches showFragment through the listener.
        int selectedTab=getIntent().getIntExtra("page",-1);  // 初始化第一个fragment显示

        if(selectedTab!=-1)
            selectTab(selectedTab);
    }
}
