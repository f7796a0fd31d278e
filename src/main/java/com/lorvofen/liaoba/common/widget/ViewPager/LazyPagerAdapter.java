package com.lorvofen.liaoba.common.widget.ViewPager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter whose pages may be built before they are attached: a page built but not attached
 * yet is kept in {@link #fragments} under its position ("lazy item"); {@link LazyViewPager} attaches it
 * ({@link #addLazyItem}) when the user scrolls towards it.
 *
 * @param <T> page type
 */
public abstract class LazyPagerAdapter<T> extends PagerAdapter {
    /** Pages built but not yet attached, by position. */
    protected final SparseArray<T> fragments = new SparseArray<>();
    private T currentPrimaryItem;

    /** Builds the page for {@code position}. */
    protected abstract T newFragment(ViewGroup container, int position);

    /** Attaches the lazily built page of {@code position}; returns it, or null when there is none. */
    protected T createFragment(ViewGroup container, int position) {
        T item = fragments.get(position);
        if (item != null) fragments.remove(position);
        return item;
    }

    /** true when the page of {@code position} is built but not attached yet. */
    public boolean isLazyItem(int position) {
        return fragments.get(position) != null;
    }

    /** Attaches the lazy page of {@code position} (between startUpdate and finishUpdate). */
    public T addLazyItem(ViewGroup container, int position) {
        return createFragment(container, position);
    }

    public T getCurrentPrimaryItem() {
        return currentPrimaryItem;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentPrimaryItem = (T) object;
    }
}
