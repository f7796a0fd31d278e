/*
 * Creates one page per register entry from a single fragment class, passing register[position] as
 * the int argument "type". Each created instance is remembered by position so getFragment can
 * return it later.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentStateAdapter(
    private val fragmentsClass: Class<out Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val register: IntArray
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val titles = arrayListOf<String>()
    private val pages = HashMap<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {

        val kf = fragmentsClass.newInstance()
        // Recreating a position overwrites its entry, so the map holds the most recent instance.
        pages[position] = kf
        val bundle = Bundle()
        bundle.putInt("type", register[position])
        kf.arguments = bundle
        return kf
    }

    override fun getItemCount(): Int {
        return register.size
    }

    fun getFragment(position: Int): Fragment? {
        // Returns null until the page at position has been created.
        return pages[position]
    }
}
