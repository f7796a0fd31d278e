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

    /**
     * Holds instances in the order createFragment was called, not keyed by position.
     */
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()

    override fun createFragment(position: Int): Fragment {

        val kf = fragmentsClass.newInstance()
        fragments.add(kf)
        val bundle = Bundle()
        // Each page gets the register value at its position under "type"; the page count is
        // register.size.
        bundle.putInt("type", register[position])
        kf.arguments = bundle
        return kf
    }

    override fun getItemCount(): Int {
        return register.size
    }

    fun getFragment(position: Int): Fragment? {
        // Returns null while fewer than position + 1 fragments have been created.
        if (fragments.size > position) {
            return fragments[position]
        }
        return null
    }
}
