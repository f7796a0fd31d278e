/*
 * Hosts two fragment pages in a ViewPager2, with radio buttons kept in step with the pager in both
 * directions. It also has one search box whose submitted text goes to whichever page is visible.
 * Both pages receive the group id. Only the first receives the search id, which also prefills the
 * search box. The screen is started for a result, and when a child screen returns RESULT_OK under
 * request code 4353 it hands that data back and closes.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.chatroom.ui.ArenaSquareFragment
import app.chatroom.ui.ArenaSquareFragment2
import kotlin.ranges.coerceAtMost
import callback.ResultCallback
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityArenaSquareBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class ArenaSquareActivity : ModelMVVMActivity<ActivityArenaSquareBinding, BaseViewModel>(),
    View.OnClickListener {

    /**
     * Checks the radio button matching the selected page, so swipes and programmatic page changes
     * keep the tabs in sync; it is registered in onInit and removed in onDestroy.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> binding.radioSquare.isChecked = true
                    1 -> binding.radioGuardHouse.isChecked = true
                }
            }
        }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder().setTitle(R.string.arena)
            .setBackgroundColor(com.lorvofen.starvoice.R.color.arena_square_theme_color).build(this)
    }

    override fun getLayout(): Int = R.layout.activity_arena_square

    override fun onInit() {
        binding.radioSquare.setOnClickListener(this)
        binding.radioGuardHouse.setOnClickListener(this)
        binding.radioMy.setOnClickListener(this)
        // A missing group id becomes an empty string before it goes into the page arguments.
        val groupId = intent.getStringExtra("group_id") ?: ""
        val searchId = intent.getStringExtra("search_id")
        if (!searchId.isNullOrEmpty()) {
            binding.inputSearch.setText(searchId)
        }

        val ft: MutableList<Class<out Fragment>> = arrayListOf()
        ft.add(ArenaSquareFragment::class.java)
        ft.add(ArenaSquareFragment2::class.java)
        // Bundles are matched to fragment classes by index: the first page gets group and search
        // ids, the second only the group id.
        val pagerAdapter = MultiFragmentStateAdapter(
            ft,
            supportFragmentManager,
            lifecycle,
            arrayListOf(Bundle().apply {
                putString("group_id", groupId)
                putString("search_id", searchId)
            }, Bundle().apply {
                putString("group_id", groupId)
            }),
            arrayListOf<String>()
        )
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Requested pages above 1 are clamped, so current_page 3 opens the second page.
        binding.viewPager.currentItem =
            intent.getIntExtra("current_page", 0).coerceAtMost(1)

        // Finds the visible fragment by the "f" + item id tag that FragmentStateAdapter gives its
        // fragments; a fragment that does not implement ResultCallback simply never sees the
        // query.
        binding.inputSearch.onCompleteListener = {
            val fragment =
                supportFragmentManager.findFragmentByTag("f" + pagerAdapter.getItemId(binding.viewPager.getCurrentItem()))
            (fragment as? ResultCallback<String?>)?.onResult(it)
        }
    }

    /**
     * Radio clicks move the pager, and the page callback then re-checks the same button.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.radio_square -> binding.viewPager.currentItem = 0
            R.id.radio_guard_house -> binding.viewPager.currentItem = 1
        }
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 4353 is handled; any other result is left to the
        // superclass.
        when {
            resultCode == Activity.RESULT_OK && requestCode == 4353 -> {
                //把结果交给上一页并关闭当前页
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

    }

    companion object {
        /**
         * groupType is stored as current_page, so it picks the first page to show; the screen is
         * started with request code 0x1001.
         */
        fun start(
            context: Activity,
            roomId: String? = "",
            groupType: Int = 0,
            searchId: String? = ""
        ) {
            val intent = Intent(context, ArenaSquareActivity::class.java).apply {
                putExtra("group_id", roomId)
                putExtra("current_page", groupType)
                putExtra("search_id", searchId)

            }
            context.startActivityForResult(intent, 0x1001)
        }

    }
}
