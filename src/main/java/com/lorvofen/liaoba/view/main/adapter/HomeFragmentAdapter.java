/*
 * Feeds a pager from a fixed list of fragments supplied by the caller: getItem returns the
 * fragment at the requested position, and getCount reports the list's size.
 */
package com.lorvofen.liaoba.view.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.ViewGroup;

import com.lorvofen.liaoba.common.widget.ViewPager.LazyFragmentPagerAdapter;

import java.util.List;

/**
 * 主页
 */

public class HomeFragmentAdapter extends LazyFragmentPagerAdapter {

    private List<Fragment> fragments;

    public HomeFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Keeps the caller's list itself, so later changes to it are seen by getItem and getCount.
        this.fragments = fragments;
    }

    protected Fragment createFragment(ViewGroup container, int position) {
        // Returns the existing instance instead of building one; the position must be within the
        // list or List.get throws.
        return fragments.get(position);
    }

    @Override
    protected Object getItem(ViewGroup container, int position) {
        return createFragment(container, position);
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0.
        return fragments == null ? 0 : fragments.size();
    }
}
