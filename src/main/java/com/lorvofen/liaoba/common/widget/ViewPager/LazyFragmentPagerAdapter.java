/*
 * Fragment pages are added or re-attached through one shared FragmentTransaction. The transaction
 * is opened by the first instantiateItem or destroyItem call and is committed and cleared in
 * finishUpdate. Each fragment's tag is built from the container id and getItemId(position), so it
 * can be found again after recreation. Only the primary page has its menu visible.
 */
package com.lorvofen.liaoba.common.widget.ViewPager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * {@link LazyPagerAdapter} of fragments: each page is a fragment added to the pager's container under
 * the tag "android:switcher:&lt;container id&gt;:&lt;position&gt;" (found again after recreation), detached
 * when its page is destroyed. Subclasses supply the fragment of each position ({@link #getItem}).
 */
public abstract class LazyFragmentPagerAdapter extends LazyPagerAdapter<Fragment> {
    private final FragmentManager fragmentManager;
    private FragmentTransaction currentTransaction;

    public LazyFragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /** The fragment of {@code position}. */
    protected abstract Object getItem(ViewGroup container, int position);

    @Override
    protected Fragment newFragment(ViewGroup container, int position) {
        // getItem must return a Fragment; any other object fails here with a ClassCastException.
        return (Fragment) getItem(container, position);
    }

    private static String makeTag(int containerId, long id) {
        return "android:switcher:" + containerId + ":" + id;
    }

    /**
     * The default id is the position itself, so each position keeps the same tag.
     */
    public long getItemId(int position) {
        return position;
    }

    private FragmentTransaction transaction() {
        // Opened lazily, so an update that adds and removes nothing never opens a transaction.
        if (currentTransaction == null) currentTransaction = fragmentManager.beginTransaction();
        return currentTransaction;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String name = makeTag(container.getId(), getItemId(position));
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // An existing fragment is re-attached, which rebuilds its view without creating a new
            // instance.
            transaction().attach(fragment);
        } else {
            fragment = newFragment(container, position);
            transaction().add(container.getId(), fragment, name);
        }
        if (fragment != getCurrentPrimaryItem()) {
            // New or re-attached pages that are not primary start with their menu hidden.
            fragment.setMenuVisibility(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching destroys the page's view but keeps the fragment under its tag for
        // instantiateItem to find later.
        transaction().detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment old = getCurrentPrimaryItem();
        Fragment fragment = (Fragment) object;
        if (fragment != old) {
            if (old != null) old.setMenuVisibility(false);
            if (fragment != null) fragment.setMenuVisibility(true);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // The commit runs synchronously and does not throw after state has been saved.
            // Clearing the field makes the next update open a fresh transaction.
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
