/*
 * Adds the deferred pages of a LazyPagerAdapter while the user drags toward them. Once a drag
 * covers initLazyItemOffset of a page, the target page is added inside a startUpdate/finishUpdate
 * pair. This happens before the base class handles the scroll.
 */
package com.lorvofen.liaoba.common.widget.ViewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.liaoba.R;

public class LazyViewPager extends ViewPager {

    private LazyPagerAdapter pagerAdapter;
    private float initLazyItemOffset = 0.5f;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LazyViewPager);
        // Reads the first attribute of the LazyViewPager styleable, with 0.5 as the default.
        setInitLazyItemOffset(ta.getFloat(0, 0.5f));
        ta.recycle();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        pagerAdapter = (adapter == null || !(adapter instanceof LazyPagerAdapter))
                ? null : (LazyPagerAdapter) adapter;
    }

    public void setInitLazyItemOffset(float offset) {
        // Only values in (0, 1] are kept; any other value leaves the previous threshold in place.
        if (offset > 0 && offset <= 1) {
            initLazyItemOffset = offset;
        }
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        // add the neighbouring lazy item once the scroll passes the offset
        if (pagerAdapter != null) {
            // position is the page at the left of the visible area. When it equals the current
            // item, the drag is toward position + 1.
            if (getCurrentItem() == position) {
                int rightItem = position + 1;

                if (offset >= initLazyItemOffset
                        && pagerAdapter.isLazyItem(rightItem)) {
                    pagerAdapter.startUpdate(this);

                    pagerAdapter.addLazyItem(this, rightItem);

                    pagerAdapter.finishUpdate(this);
                }
            } else if (getCurrentItem() > position
                    && 1 - offset >= initLazyItemOffset
                    && pagerAdapter.isLazyItem(position)) {
                pagerAdapter.startUpdate(this);

                pagerAdapter.addLazyItem(this, position);

                pagerAdapter.finishUpdate(this);
            }
        }

        super.onPageScrolled(position, offset, offsetPixels);
    }
}
