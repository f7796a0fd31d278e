/*
 * Feeds tab pages from FragmentPagerItems into the fragment pager and creates each page's fragment
 * from its item the first time it is shown. When reverseOrder is set, titles and fragments come
 * from the mirrored index, so the pages run in reverse order. Weak references to instantiated
 * fragments are kept by pager position and dropped when a page is destroyed.
 */
package app.pager;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.AppHelper;

import java.lang.ref.WeakReference;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 标签页适配器
 */

public class TabPagerAdapter extends FragmentPagerAdapterBase {

    public TabPagerAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm);
        this.pages = pages;
        fragmentRefs = new SparseArrayCompat<>(pages.size());
    }

    private final FragmentPagerItems pages;
    private final SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;
    /**
     * Read once from AppHelper.isRtlLayout() when the adapter is created; a later change in layout
     * direction does not update it.
     */
    private boolean reverseOrder = AppHelper.isRtlLayout();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Mirroring maps p to count-1-p for any valid p: with 4 pages, position 0 reads page 3 and
        // position 3 reads page 0.
        return getPage(reverseOrder ? Math.abs(position - (getCount() - 1)) : position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    protected Fragment newFragment(ViewGroup container, int position) {
        if (reverseOrder) {
            position = Math.abs(position - (getCount() - 1));
        }
        FragmentPagerItem page = getPage(position);
        // The mirrored index is also the position passed to instantiate, so the fragment receives
        // its page index rather than its pager position.
        return page.instantiate(pages.getContext(), position);
    }

    protected FragmentPagerItem getPage(int position) {
        return pages.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        if (object instanceof Fragment) {
            // Being weak, these references do not keep fragments alive on their own.
            fragmentRefs.put(position, new WeakReference<>((Fragment) object));
        }
        return object;
    }
}
