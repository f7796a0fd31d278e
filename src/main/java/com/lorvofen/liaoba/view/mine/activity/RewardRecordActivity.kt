/*
 * Lists reward records for a guild or a room, paged through IncomeRecordViewModel. The launchers
 * put a record type of 5 or 9 and a target id in the Intent. onInit copies the type to the view
 * model, picks the title, wires load-more to the view model and appends each page it publishes,
 * then loads page 1.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRewardRecordBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.RewardRecordListAdapter
import com.lorvofen.starvoice.R
import app.couple.IncomeRecordViewModel

class RewardRecordActivity : ModelMVVMActivity<ActivityRewardRecordBinding, IncomeRecordViewModel>() {
    companion object {

        /**
         * 打开公会奖励明细
         */
        @JvmStatic
        fun launchGuildRewards(context: Context, guildId: String?) {
            val intent = Intent(context, RewardRecordActivity::class.java)
            intent.putExtra("type", 5)
            intent.putExtra("target_id", guildId)
            context.startActivity(intent)
        }

        /**
         * 打开房间奖励明细
         */
        @JvmStatic
        fun launchRoomRewards(context: Context, roomId: String?) {
            val intent = Intent(context, RewardRecordActivity::class.java)
            intent.putExtra("type", 9)
            intent.putExtra("target_id", roomId)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.activity_reward_record

    override fun onInit() {
        // A missing extra gives 0, which matches neither branch below, so the title set in
        // setToolbar stays.
        viewModel.recordType = intent.getIntExtra("type", 0)
        when (viewModel.recordType) {
            5 -> commonToolbar?.setToolbarTitle(R.string.guild_reward_details)
            9 -> commonToolbar?.setToolbarTitle(R.string.room_reward_details)
        }
        val adapter = RewardRecordListAdapter()
        // Load-more asks for the adapter's current page number; the results come back through
        // recordsLiveData, not this callback.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadRecords(adapter.page) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LineItemDecoration(this, R.color.view_line_normal, 2, 0))
        binding.recyclerView.adapter = adapter
        // Each page the view model publishes is appended by addPageData, with the observer tied to
        // this activity's lifecycle.
        viewModel.recordsLiveData.observe(this) { adapter.addPageData(it) }
        viewModel.loadRecords(1)
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        isShowFloatView = false
        return CommonToolbar.Builder().setTitle(R.string.diamonds_record).build(this)
    }
}
