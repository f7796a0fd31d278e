/*
 * Serves ViewPager2 pages from fragments built in advance, picked by position, so the page count
 * follows the list's size.
 */
package com.lorvofen.liaoba.view.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: MutableList<Fragment>
) :

    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Returns the list's own instance instead of creating a new one.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
