/*
 * Manages pager pages as fragments held in a FragmentManager and found again by tag.
 * instantiateItem, destroyItem and createFragment queue work on one shared transaction that opens
 * the first time it is needed. finishUpdate commits it, clears the field and runs pending
 * transactions, so the pager must call finishUpdate after each batch. Destroyed pages are detached
 * rather than removed, so instantiateItem can find them by tag later and attach them again.
 * Fragments taken from the inherited fragments store are added by createFragment and then dropped
 * from that store.
 */
package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvofen.liaoba.common.widget.ViewPager.LazyPagerAdapter;

public abstract class FragmentPagerAdapterBase extends LazyPagerAdapter<Fragment> {
    private final FragmentManager fragmentManager;
    /**
     * The open transaction shared by all page calls in a batch; it is null when no work is queued.
     */
    private FragmentTransaction currentTransaction = null;

    public FragmentPagerAdapterBase(FragmentManager fm) {
        fragmentManager = fm;
    }

    /**
     * Every lookup and add uses this tag: container id 100 and item id 2 give
     * android:switcher:100:2. A page's identity therefore depends on getItemId staying stable for
     * that page.
     */
    private static String makeTag(int containerId, long id) {
        return "android:switcher:" + containerId + ":" + id;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        long itemId = getItemId(position);

        // Do we already have this fragment?
        String name = makeTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        // If a fragment has this tag, the page object goes to the transaction. Otherwise only the
        // stored entry for this position is dropped.
        if (fragment != null) {
            // Detaching keeps the fragment in the manager under its tag, so instantiateItem can
            // reattach it later.
            currentTransaction.detach((Fragment) object);
        } else {
            fragments.remove(position);
        }
    }

    @Override
    public Fragment createFragment(ViewGroup container, int position) {
        // Returns null when the store has nothing for this position. When a fragment with the tag
        // already exists, the stored fragment is returned without being added and stays in the
        // store.
        Fragment fragment = fragments.get(position);
        if (fragment == null) return null;

        long itemId = getItemId(position);
        // Do we already have this fragment?
        String name = makeTag(container.getId(), itemId);
        Fragment existFrag = fragmentManager.findFragmentByTag(name);
        if (existFrag == null) {
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction();
            }
            currentTransaction.add(container.getId(), fragment, name);
            fragments.remove(position);
        }
        return fragment;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            // Running pending transactions straight after the commit applies the queued adds,
            // attaches and detaches at once instead of waiting for the main loop.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        long itemId = getItemId(position);
        // Do we already have this fragment?
        String name = makeTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // Reattaching a fragment that destroyItem detached reuses its instance and state
            // instead of building a new one.
            currentTransaction.attach(fragment);
        } else {
            fragment = newFragment(container, position);
            currentTransaction.add(container.getId(), fragment,
                    makeTag(container.getId(), itemId));
        }
        // Pages other than the current primary item start with menu visibility and the
        // user-visible hint turned off.
        if (fragment != this.getCurrentPrimaryItem()) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its object when the fragment's root view is the view the pager holds.
        return ((Fragment) object).getView() == view;
    }
}
