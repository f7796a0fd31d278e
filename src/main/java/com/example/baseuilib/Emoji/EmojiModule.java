/*
 * A panel made of a tab bar above a view pager, inflated from uilib_emoji_tab_group, with a send
 * button. Pages come from the pages list: the pager adapter reads it to build each page view, and
 * attachTo builds one tab per page. Selecting a tab moves the pager, and swiping the pager selects
 * the matching tab, which keeps the two in step. attachTo is meant to run once, after the
 * listeners and pages are in place, because it creates the tabs and adapter and adds the panel to
 * its parent.
 */
package com.example.baseuilib.Emoji;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.baseuilib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Title:</b> EmojiModule 封装一个对外的emoji模块，集成了Tabbar+ViewPager+emoji表情
 * <i>Description:</i> EmojiModule 封装一个对外的emoji模块，集成了Tabbar+ViewPager+emoji表情<br>
 */
public class EmojiModule extends LinearLayout  {

    /**
     * Starts empty; its size is the pager's page count and sets whether any tabs are built.
     */
    private List<EmojiPage> pages = new ArrayList<>();
    private LayoutInflater inflater;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private OnEmojiClickListener itemClickListener;
    private OnSubmitListener submitListener;

    public EmojiModule(Context context) {
        super(context);
        initView(context);
    }

    public EmojiModule(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);// emojimodule = Tab+viewpager
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.uilib_emoji_tab_group, this, true);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.uilib_tab);


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position < tabLayout.getTabCount()) {
                    tabLayout.getTabAt(position).select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The send button only forwards the click to onSubmitClick. The text itself is read by
        // whoever owns the input field.
        findViewById(R.id.uilib_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitListener != null) {
                    submitListener.onSubmitClick(v);
                }
            }
        });


    }

    public void attachTo(ViewGroup root) {
        // Tabs are built only for two or more pages. With zero or one page the bar is made
        // INVISIBLE, which still keeps its space in the layout, unlike GONE.
        if(pages.size()>1){
            for (EmojiPage page : pages) {
                View indicator = page.createTabView(getContext());
                tabLayout.addTab(tabLayout.newTab().setCustomView(indicator));
            }
        }
        else {
            tabLayout.setVisibility(View.INVISIBLE);
        }


        viewPager.setAdapter(new EmojiPagerAdapter());
        // addView throws IllegalStateException if this panel already has a parent, so a second
        // call fails there.
        root.addView(this);
    }


    //region for实现外部emoji点击事件的回调

    public void setOnItemClickListener(OnEmojiClickListener listener) {
        // The listener is passed to the pages that exist when this is called, and it is also
        // stored.
        this.itemClickListener = listener;
        for(EmojiPage page:pages){
            page.setOnEmojiClickListener(listener);
        }

    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }
    // endregion

    private class EmojiPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are not cached: each destroyed view is dropped, and instantiateItem builds a
            // fresh one when the page comes back.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            EmojiPage page = pages.get(position);
            View view = page.createPageView(getContext());
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as its key, so checking identity is
            // enough.
            return view == o;
        }
    }

}
