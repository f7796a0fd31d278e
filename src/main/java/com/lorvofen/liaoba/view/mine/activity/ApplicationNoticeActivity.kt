/*
 * Hosts three notice lists (friend, guild and group applications) in a ViewPager2 with a row of
 * radio tabs kept in step both ways: a tab click moves the pager, and the page callback checks the
 * matching tab and shows the toolbar's more icon only on the group page. The starting page comes
 * from a companion value that callers set through setInitialTab before the activity builds its
 * views. Unread dots are first read from CacheManager and later updated through updateUnreadCount,
 * which writes the cache and the dot together. On finish the pending counts of every
 * NoticeCountFragment page are summed and returned as the activity result.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.chatroom.ui.GroupNoticeFragment
import app.mine.FriendNoticeFragment
import app.mine.NoticeCountFragment
import app.mine.SquareNoticeFragment
import cache.CacheManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityApplicationNoticeBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.starvoice.R

/**
 * @Describe 申请通知界面
 */
class ApplicationNoticeActivity : ModelVBActivity<ActivityApplicationNoticeBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>(), View.OnClickListener {

    /**
     * Page indexes 0, 1 and 2 map to the friend, guild and group tabs. Setting isChecked fires no
     * click listener, so this does not call back into onClick and move the pager again.
     */
    private val pageChangeListener = object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> { viewBinding.radioFriend.isChecked = true }
                1 -> { viewBinding.radioGuild.isChecked = true }
                2 -> { viewBinding.radioGroup.isChecked = true }
            }
            // Only page 2 gets the batch-menu icon; every other page clears it.
            updateRightMenu(position == 2)
        }
    }

    private var pagerAdapter: MultiFragmentStateAdapter? = null

    companion object {
        /**
         * Shared by all instances and read once in onInitView, where values other than 1 and 2
         * leave the pager on page 0. It is not reset after use, so a later open without
         * setInitialTab reuses the last value.
         */
        private var pendingTab: Int = 0

        fun setInitialTab(tab: Int) {
            pendingTab = tab
        }
    }

    private fun updateRightMenu(isGroup: Boolean) {
        if (isGroup) {
            commonToolbar?.showImageRight(R.drawable.icon_more_h) { batchMenu() }
        } else {
            commonToolbar?.showImageRight(0, null)
        }
    }

    private fun batchMenu() {
        // Takes the third fragment the manager currently holds and calls showBatchMenu only if it
        // is a GroupNoticeFragment; with fewer fragments or another type there, nothing happens.
        supportFragmentManager.fragments.getOrNull(2)
            ?.let { it as? GroupNoticeFragment }
            ?.showBatchMenu()
    }

    /**
     * Positions match the page indexes; for example a count of 3 at position 1 stores 3 as the
     * guild unread value and shows its dot, while a count of 0 hides it. Other positions are
     * ignored.
     */
    fun updateUnreadCount(position: Int, count: Int) {
        when (position) {
            0 -> {
                CacheManager.getInstance().setFriendApplyUnread(count)
                viewBinding.radioFriend.setHaveUnRead(count > 0)
            }
            1 -> {
                CacheManager.getInstance().setGuildApplyUnread(count)
                viewBinding.radioGuild.setHaveUnRead(count > 0)
            }
            2 -> {
                CacheManager.getInstance().setGroupApplyUnread(count)
                viewBinding.radioGroup.setHaveUnRead(count > 0)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.star_chat_custom_service_application_notice).build(this)
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        viewBinding.radioFriend.setOnClickListener(this)
        viewBinding.radioGuild.setOnClickListener(this)
        viewBinding.radioGroup.setOnClickListener(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // 初始化
        val fragments = arrayListOf<Class<out Fragment>>(FriendNoticeFragment::class.java, SquareNoticeFragment::class.java, GroupNoticeFragment::class.java)
        // Pages are created from these classes in list order, so each class's index must match the
        // tab indexes used in onPageSelected, onClick and updateUnreadCount.
        pagerAdapter = MultiFragmentStateAdapter(fragments, supportFragmentManager, lifecycle, arrayListOf<Bundle>(), arrayListOf())
        viewBinding.viewPager.adapter = pagerAdapter
        // A limit of 2 keeps the other two pages loaded from any page, so all three fragments can
        // be present for finish and batchMenu.
        viewBinding.viewPager.offscreenPageLimit = 2

        viewBinding.radioFriend.setHaveUnRead(CacheManager.getInstance().getFriendApplyUnread() > 0)
        viewBinding.radioGuild.setHaveUnRead(CacheManager.getInstance().getGuildApplyUnread() > 0)
        viewBinding.radioGroup.setHaveUnRead(CacheManager.getInstance().getGroupApplyUnread() > 0)

        // Tab 0 needs no branch because the pager starts on page 0; for page 2 the right menu is
        // also set directly.
        when(pendingTab) {
            1 -> {
                viewBinding.radioGuild.isChecked = true
                viewBinding.viewPager.setCurrentItem(1, true)
            }
            2 -> {
                viewBinding.radioGroup.isChecked = true
                viewBinding.viewPager.setCurrentItem(2, true)
                updateRightMenu(true)
            }
        }
    }

    override fun finish() {
        // Sums getNotOperateCount over every attached fragment of that type; for example pages
        // reporting 2, 0 and 5 return 7 under not_operate_number.
        var notOperateNumber = 0
        for (fragment: Fragment in supportFragmentManager.fragments) {
            if (fragment is NoticeCountFragment) {
                notOperateNumber += fragment.getNotOperateCount()
            }
        }

        val intent = Intent()
        intent.putExtra("not_operate_number", notOperateNumber)
        // The result must be set before super.finish for the caller to receive it.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.radioFriend -> {
                viewBinding.viewPager.setCurrentItem(0, true)
            }
            R.id.radioGuild -> {
                viewBinding.viewPager.setCurrentItem(1, true)
            }
            R.id.radioGroup -> {
                viewBinding.viewPager.setCurrentItem(2, true)
            }
        }
    }

    override fun onDestroy() {
        // Removes the callback registered in onEvent so it no longer runs after destruction.
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }
}
