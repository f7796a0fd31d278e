/*
 * Shows the super-supporter ranking for one target in two tabs, this month and last month. Both
 * tabs are RankingListFragment and differ only by "type" 1 or 2. Launcher.start packs "target_id"
 * and "count", which onInit and setToolbar read back from the intent. The toolbar title shows the
 * count in parentheses, and its right icon opens a dialog with the ranking rules.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityUserSupportRankListBinding
import com.lorvofen.liaoba.databinding.RankListCustomTabBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.util.DialogUtils
import app.mine.RankingListFragment
import com.lorvofen.starvoice.R

class UserSupportRankActivity : ModelMVVMActivity<ActivityUserSupportRankListBinding, BaseViewModel>() {

    /**
     * start puts both extras this screen reads, so callers need only a context, the target id and
     * the count.
     */
    companion object Launcher {
        fun start(context: Context, targetId: String, count: Int) {
            val bundle = Intent(context, UserSupportRankActivity::class.java).apply {
                putExtra("target_id", targetId)
                putExtra("count", count)
            }
            context.startActivity(bundle)
        }
    }

    override fun onInit() {
        // A missing target id becomes an empty string and is still passed to both tabs.
        val targetId = intent.getStringExtra("target_id") ?: ""

        // ViewPager 设置数据内容
        val classes = ClassFragmentStateAdapter(
            RankingListFragment::class.java,
            supportFragmentManager,
            lifecycle,
            arrayListOf(
                Bundle().apply {
                    // Bundle order matches the tab labels: type 1 is position 0 (this month) and
                    // type 2 is position 1 (last month).
                    putInt("type", 1)
                    putString("target_id", targetId)
                },
                Bundle().apply {
                    putInt("type", 2)
                    putString("target_id", targetId)
                },
            )
        )
        binding.viewPager.adapter = classes

        // Tab 绑定ViewPager
        TabLayoutMediator(
            /* tabLayout = */ binding.tabLayout,
            /* viewPager = */ binding.viewPager,
            /* autoRefresh = */ true,
            /* smoothScroll = */ true
        ) { tab, position ->
            val tabBinding = RankListCustomTabBinding.inflate(LayoutInflater.from(this), null, false)
            tabBinding.homeCustomTabText.text =
                if (position == 0) getString(R.string.this_month) else getString(R.string.last_month)
            tab.customView = tabBinding.root
        }.apply {
            attach()
        }
    }

    override fun setToolbar(): CommonToolbar {
        val count = intent.getIntExtra("count", 0)
        // Example: count 5 gives the supporter title followed by "(5)"; a missing count shows
        // "(0)".
        return CommonToolbar.Builder().setTitle("${getString(R.string.user_super_supporter)}(${count})")
            .showImageRight(R.drawable.icon_description) {
                // The right icon opens a dialog that shows the ranking rule text with the "sure"
                // label.
                DialogUtils.showCancelableConfirm(
                    this@UserSupportRankActivity,
                    getString(R.string.sure),
                    getString(R.string.user_support_rank_rule),
                    false,
                    null
                )
            }
            .build(this@UserSupportRankActivity)
    }

    override fun getLayout(): Int {
        return R.layout.activity_user_support_rank_list
    }
}
