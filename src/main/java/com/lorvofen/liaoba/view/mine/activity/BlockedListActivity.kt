/*
 * Shows blocked lists on a two-page ViewPager2 with two radio buttons, and sends search text to
 * the page in view. onInit attaches an adapter that builds BlockedListFragment pages. It also
 * wires the radios and the search box. The page callback checks the radio that matches the
 * selected page, and a radio click moves the pager, so each control keeps the other in step. The
 * callback is registered in onInit and removed in onDestroy.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.mine.BlockedListFragment
import app.notification.KeyboardUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityBlockedListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class BlockedListActivity : ModelMVVMActivity<ActivityBlockedListBinding, BaseViewModel>(), View.OnClickListener{
    override fun getLayout(): Int = R.layout.activity_blocked_list

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.channel_blacklist_management)
            .build(this)
    }

    override fun onInit() {
        val fm = supportFragmentManager
        val lifecycle = lifecycle
        // The int array has two entries, and the page callback and onClick handle only positions 0
        // and 1, which match the two radios.
        val adapter = TabFragmentStateAdapter(
            BlockedListFragment::class.java,
            fm,
            lifecycle,
            intArrayOf(1, 2)
        )
        val b = binding
        b.viewPager.adapter = adapter
        b.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        b.radioUser.setOnClickListener(this)
        b.radioRoom.setOnClickListener(this)

        // ✅ 使用自定义控件的 onCompleteListener 作为搜索触发
        b.search.onCompleteListener = { key ->
            val currentFragment = adapter.getFragment(binding.viewPager.currentItem)
            if (currentFragment is BlockedListFragment) {
                currentFragment.search(key)
            }
            KeyboardUtils.hideKeyboard(this)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Any position other than 0 or 1 leaves the radios unchanged.
            when (position) {
                0 -> binding.radioUser.isChecked = true
                1 -> binding.radioRoom.isChecked = true
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Moving the pager fires onPageSelected, which checks the radio that was just clicked
            // again.
            R.id.radioUser -> binding.viewPager.setCurrentItem(0, true)
            R.id.radioRoom -> binding.viewPager.setCurrentItem(1, true)
        }
    }

    override fun onDestroy() {
        // The callback is unregistered before super.onDestroy, while the binding is still in use.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun launch(c: Context){
            val intent = Intent(c,BlockedListActivity::class.java)
            c.startActivity(intent)
        }
    }
}
