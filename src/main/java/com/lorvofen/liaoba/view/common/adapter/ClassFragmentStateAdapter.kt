/*
 * Supplies ViewPager2 pages built from a single fragment class, one page for each bundle in the
 * list. Each new instance receives its page's bundle nested under the key "bundle" inside fresh
 * arguments. Tab titles are kept separately and read by index.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.ImageLoader3

class ClassFragmentStateAdapter(
    private val fragment: Class<out Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val bundles: MutableList<Bundle>,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var titles: ArrayList<String> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        // Class.newInstance needs the fragment class to have a public no-argument constructor.
        val kf = fragment.newInstance()
        val bundle = Bundle()
        bundle.putBundle("bundle", bundles[position])
        kf.arguments = bundle
        return kf
    }

    override fun getItemCount(): Int {
        return bundles.size
    }

    /** Replaces the tab titles with a copy of [list]. */
    fun setTitles(list: List<String>) {
        titles = ArrayList(list)
    }

    fun getTitle(index: Int): String {
        // Falls back to an empty string when getOrNull yields null for this index.
        return ImageLoader3.getOrNull(titles, index) ?: ""
    }

}
