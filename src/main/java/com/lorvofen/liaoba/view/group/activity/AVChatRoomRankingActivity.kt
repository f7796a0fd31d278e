/*
 * Shows three ranking tabs, each a RankingSortFragment that receives the same group id and a type
 * of 0, 1 or 2. The "current_type" extra picks the starting tab, and any value outside 0..2 falls
 * back to 0. A ViewPager2 page callback stores the selected tab in currentTab, and the description
 * button uses that value to choose the title and text of its tips dialog. start() is the entry
 * point that builds the intent with both extras.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import app.chatroom.ui.RankingSortFragment
import app.util.DialogUtils
import app.util.ResourceUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomRankingBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class AVChatRoomRankingActivity : ModelMVVMActivity<ActivityAvChatRoomRankingBinding, BaseViewModel>() {
    override fun getLayout() = R.layout.activity_av_chat_room_ranking

    /**
     * Returns no common toolbar, because the layout has its own back icon. It also turns broadcast
     * display off as a side effect.
     */
    override fun setToolbar(): CommonToolbar? = null.also {
        isShowBroadcast = false
    }

    /**
     * Written only by pageChangeListener. It must match a tab index, or the description click
     * shows nothing.
     */
    private var currentTab = 0

    /**
     * The callback is removed before super.onDestroy, while binding is still in use, so it cannot
     * outlive the activity.
     */
    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onInit() {
        binding.iconBack.setOnClickListener {
            onBackPressed()
        }
        var type = intent.getIntExtra("current_type", 0)
        val groupId = intent.getStringExtra("group_id")
        // Clamps the requested tab, so for example a type of 5 or -1 opens tab 0.
        if(type > 2 || type < 0 ) type = 0

        // Bundle order fixes the tab order: position n receives type n, which is also the index
        // the dialog switch below relies on. Each fragment receives the same group id, which may
        // be null.
        val listAdapter = ClassFragmentStateAdapter(
            RankingSortFragment::class.java,
            supportFragmentManager,
            lifecycle,
            arrayListOf(
                Bundle().also { it.putInt("type", 0)
                    it.putString("group_id", groupId)
                },
                Bundle().also { it.putInt("type", 1)
                    it.putString("group_id", groupId)
                },
                Bundle().also { it.putInt("type", 2)
                    it.putString("group_id", groupId)
                }
            )
        )
        listAdapter.setTitles(arrayListOf(
            getString(R.string.ranking_list_tycoon),
            getString(R.string.ranking_list_charm),
            getString(R.string.user_level_title_active)
        ))
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.viewPager.adapter = listAdapter
        // For each position, the mediator inflates a bold 14sp custom tab view and takes its text
        // from the adapter's title list.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            val tabBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(this), null, false).also { b ->
                b.tvTab.text = listAdapter.getTitle(position)
                b.tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                b.tvTab.setTextColor(ResourceUtils.getColorStateList2(R.color.total_rank_tab_text_color1))
                b.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            }
            tab.customView = tabBinding.root
        }.attach()
        // Selecting the page fires pageChangeListener, which brings currentTab in line with the
        // opened tab.
        binding.viewPager.currentItem = type

        // The dialog's title uses the same string as the tab it describes, for example tab 1 gives
        // the charm title and charm description.
        binding.tvRankDesc.setOnClickListener {
            when(currentTab) {
                0 -> {
                    DialogUtils.showTipsWithTitle(
                        this,
                        R.string.ranking_list_tycoon,
                        R.string.rank_av_chat_room_description_famous
                    )
                }
                1 -> {
                    DialogUtils.showTipsWithTitle(
                        this,
                        R.string.ranking_list_charm,
                        R.string.rank_av_chat_room_description_charm
                    )
                }
                2 -> {
                    DialogUtils.showTipsWithTitle(
                        this,
                        R.string.user_level_title_active,
                        R.string.rank_av_chat_room_description
                    )
                }
            }
        }
    }

    /**
     * As a property initializer, this object already exists by the time onInit registers it, even
     * though it is declared below onInit.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentTab = position
        }
    }

    companion object {
        /**
         * type defaults to the first tab. Out-of-range values are passed through unchanged and
         * clamped in onInit.
         */
        fun start(context: Context, groupId: String?, type: Int = 0) {
            val intent = Intent(context, AVChatRoomRankingActivity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("current_type", type)
            context.startActivity(intent)
        }
    }
}
