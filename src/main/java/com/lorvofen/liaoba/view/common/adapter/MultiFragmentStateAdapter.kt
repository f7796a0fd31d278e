/*
 * Builds ViewPager2 pages from three index-aligned lists: fragment classes, optional bundles and
 * titles. addFragment appends to all three together and notifies the insertion, which keeps the
 * indexes in step. getFragment looks up created pages through ViewPager2's fragment tags.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.ImageLoader3

class MultiFragmentStateAdapter(
    private val fragments: MutableList<Class<out Fragment>>,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val bundles: MutableList<Bundle>,
    private val titles: MutableList<String>

) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        val kf = fragments[position].newInstance()
        // A position with no bundle leaves the fragment's arguments unset.
        ImageLoader3.getOrNull(bundles, position)?.run {
            kf.arguments = this
        }
        return kf
    }

    fun addFragment(title: String, clazz: Class<out Fragment>, bundle: Bundle) {
        fragments.add(clazz)
        bundles.add(bundle)
        titles.add(title)
        // The new page is always at the end, at the new size minus one.
        this.notifyItemInserted(fragments.size - 1);
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun getFragment(position: Int): Fragment? {
        // ViewPager2 以 "f" + 位置 作为 Fragment 的 tag
        return fragmentManager.findFragmentByTag("f$position")
    }

    fun getTitle(index: Int): String {
        return ImageLoader3.getOrNull(titles, index) ?: ""
    }

    fun updateTitle(index: Int, str: String) {
        // Replaces the title in place so the other indexes keep their titles.
        titles.removeAt(index)
        titles.add(index, str)
        this.notifyItemChanged(index);
    }
}
