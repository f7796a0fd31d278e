/*
 * Shows transfer statistics for one transfer type, with a "this month" and a "last month" page,
 * plus an agent summary header and a search box. onInit reads the transfer type from the intent
 * and passes it to both TransferAnalyticFragment pages. The pages differ only by their "type"
 * argument. The activity records which tab is selected in currentTab. dispatchSearch uses that
 * index to send the search text to the fragment on screen. It is called both when a search
 * completes and when the user switches tabs, so both pages filter by the same text. The view
 * model's agentInfo fills the header, and its amounts are shown in a highlight color.
 */
package com.lorvofen.liaoba.view.mine.activity

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTransferAnalyticBinding
import com.lorvofen.liaoba.databinding.ViewCustomTabThemeBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.starvoice.R
import app.mine.TransferAnalyticFragment
import glide.ext.GlideHelper
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.StringFormats
import app.couple.TransferUserViewModel

class TransferAnalyticActivity() : ModelMVVMActivity<ActivityTransferAnalyticBinding, TransferUserViewModel>() {
    
    private var tabMediator: TabLayoutMediator? = null
    private var pagerAdapter: MultiFragmentStateAdapter? = null
    /**
     * Starts at 0, which matches the first page the pager shows. dispatchSearch reads this to
     * choose its target page.
     */
    private var currentTab = 0 // 当前选中的标签页索引
    private var transferType = 0
    
    override fun onInit() {
        // Defaults to 1 when the caller sends no type. The same value goes to both pages and to
        // the record screen opened from the toolbar.
        transferType = intent.getIntExtra("get_type", 1) // 转币类型

        // The class list, the bundle list and the title list are matched by index. Index 0 is this
        // month and index 1 is last month, so all three must stay the same length and order.
        val clazzs = ArrayList<Class<out Fragment>>()
        clazzs.add(TransferAnalyticFragment::class.java)
        clazzs.add(TransferAnalyticFragment::class.java)

        val binds = ArrayList<Bundle>()
        binds.add(Bundle().apply { 
            putInt("type", 1)
            putInt("get_type", transferType)
        })
        binds.add(Bundle().apply {
            putInt("type", 2)
            putInt("get_type", transferType)
        })

        val titles = ArrayList<String>()
        titles.add(getString(R.string.this_month))
        titles.add(getString(R.string.last_month))
        
        pagerAdapter = MultiFragmentStateAdapter(clazzs, supportFragmentManager, lifecycle, binds, titles)
        binding.viewPager.adapter = pagerAdapter
        
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val itemBinding = ViewCustomTabThemeBinding.inflate(layoutInflater)
            // 获取标题，如果为null则使用空字符串
            val title = pagerAdapter?.getTitle(position) ?: ""
            itemBinding.textView.text = title
            tab.setCustomView(itemBinding.root)
        }
        tabMediator?.attach()
        
        // 添加页面切换监听器
        binding.viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            // The equality check skips a callback for a page that is already current, such as the
            // first page 0 on its first selection. The search text is sent again only after a real
            // tab change.
            override fun onPageSelected(position: Int) {
                if (getCurrentTab() != position) {
                    setCurrentTab(position)
                    dispatchSearch(binding.search.text)
                }
            }
        })
    }
    
    fun getCurrentTab(): Int {
        return currentTab
    }
    
    fun setProtectHintVisible(visible: Boolean) {
        binding.tvProtectHint.visibility = if (visible) View.VISIBLE else View.GONE
    }
    
    fun setCurrentTab(position: Int) {
        currentTab = position
    }
    
    override fun createObserver() {
        super.createObserver()

        // Each completed search goes only to the fragment on the current tab. Another tab gets the
        // text later, when it is selected. The keyboard is hidden only for non-empty input.
        binding.search.onCompleteListener = { input ->
            dispatchSearch(input)
            if (!TextUtils.isEmpty(input)) {
                KeyboardUtils.hideKeyboard(this)
            }
        }

        viewModel.agentInfo.observe(this) { info ->
            if (info == null) return@observe
            binding.groupTransfer.visibility = View.VISIBLE

            binding.textId.text = StringFormats.formatResource(R.string.user_id_format, info.userNo)
            binding.textNickname.text = info.nickname
            binding.imageSex.setImageDrawable(AppHelper.getSexIcon(info.sex))
            ImageLoader3.loadDefaultImage(GlideHelper.withFragmentActivity(this@TransferAnalyticActivity), info.countryFlag)
                .into(binding.imageFlag)
            ImageLoader3.loadAvatar(GlideHelper.withFragmentActivity(this@TransferAnalyticActivity), info.avatar).into(binding.imageAvatar)

            binding.textBalance.text = SpannableStringBuilder(getString(R.string.balance))
                .append(": ")
                .append(highlightAmount(info.credit4))
            val dayCloud = StringFormats.formatResource(R.string.mall_cost_number, info.dayGolds)
            // For example, formatted golds text "G" and a dayDollar of 3.5 give "G($3.5)". The
            // week lines below follow the same pattern.
            val dayDollar = String.format("%s($%s)", dayCloud, info.dayDollar)
            binding.textDay.text = SpannableStringBuilder(getString(R.string.chat_room_operation_kill_out_of_room_for_twenty_four_hours))
                .append(": ")
                .append(highlightAmount(dayDollar))
            val thisWeek = String.format(
                "%s($%s)",
                StringFormats.formatResource(R.string.mall_cost_number, info.thisWeekGolds),
                info.thisWeekDollar
            )
            binding.textThisWeek.text = SpannableStringBuilder(getString(R.string.this_week))
                .append(": ")
                .append(highlightAmount(thisWeek))
            val lastWeek = String.format(
                "%s($%s)",
                StringFormats.formatResource(R.string.mall_cost_number, info.lastWeekGolds),
                info.lastWeekDollar
            )
            binding.textLastWeek.text = SpannableStringBuilder(getString(R.string.last_week))
                .append(": ")
                .append(highlightAmount(lastWeek))
        }

    }
    
    override fun getViewModelKey(): String {
        return TransferAnalyticActivity::class.java.simpleName
    }
    
    override fun setToolbar(): CommonToolbar {
        // Turns off the broadcast display on this screen.
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_analytic)
            .showImageRight(R.drawable.icon_transfer_record) {
                val intent = Intent(this, TransferRecordNewActivity::class.java)
                intent.putExtra("get_type", transferType)
                // Passes on the same transfer type, so the record screen lists the same kind of
                // transfers.
                startActivityForResult(intent, 4353)
            }
            .build(this)
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return this
    }

    private fun dispatchSearch(input: String?) {
        // If the adapter is not set, or the fragment for this index is not a
        // TransferAnalyticFragment, the search does nothing.
        val fragment = pagerAdapter?.getFragment(currentTab)
        if (fragment is TransferAnalyticFragment) {
            fragment.setTargetId(input)
        }
    }

    private fun highlightAmount(text: String): CharSequence {
        val span = SpannableStringBuilder(text)
        // The color span covers the whole amount text. It is exclusive at both ends, so any text
        // appended after it in the builder does not take on the color.
        span.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor2(R.color.text_555)),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }
}
