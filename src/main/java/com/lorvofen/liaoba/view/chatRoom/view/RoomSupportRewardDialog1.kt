/*
 * Full-width dialog that shows the user's room support reward, a two-column grid of admin
 * recipients and a text about this week's level, and claims the reward on confirm. It reads
 * supportLevelInfo and roomSupportInfoLive from a RoomSupportViewModel scoped to the host
 * activity, so both must be filled before the dialog is shown. Confirm calls getSupportReward, and
 * the value rewardClaimedLive emits goes to the optional result listener before the dialog closes.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.DialogChatRoomSupportRewardBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSupportListAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.StringFormats
import app.catalog.NumberFormatter
import app.chatroom.viewmodel.RoomSupportViewModel

class RoomSupportRewardDialog1 : BaseDialogFragment<DialogChatRoomSupportRewardBinding, RoomSupportViewModel>() {

    private var resultListener: ((Boolean) -> Unit)? = null

    override fun getViewModelKey(): String {
        return RoomSupportViewModel::class.java.simpleName
    }

    /**
     * Scoping to the activity under the class-name key gives the dialog the same view model
     * instance as its host, along with the data that instance already holds.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            fullWidth = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.groupOwner.other.visibility = View.VISIBLE

        // If either value is missing, the views keep their inflated content apart from the
        // visibility set above.
        val info = viewModel.supportLevelInfo ?: return
        val supportInfo = viewModel.roomSupportInfoLive.value ?: return

        ImageLoader3.loadAvatar(GlideHelper.withFragment(this), AppHelper.getAvatar())
            .into(binding.groupOwner.avatar)
        binding.groupOwner.name.text = AppHelper.getUserName()
        binding.groupOwner.userId.text = StringFormats.formatResource(R.string.user_id_format, AppHelper.getUserNo())

        // Shows the total of rewardTrophy and rewardOwner first, then each part: 1500 and 500 put
        // the total 2000 in the cost string, followed by the two parts.
        binding.groupOwner.other?.text = String.format(
            "%s = %s + %s",
            StringFormats.formatResource(R.string.mall_cost_number, NumberFormatter.formatGrouped(info.rewardTrophy + info.rewardOwner)),
            NumberFormatter.formatGrouped(info.rewardTrophy),
            NumberFormatter.formatGrouped(info.rewardOwner)
        )

        // Vertical scrolling is off because the height set below already fits every row.
        binding.recyclerSupport.layoutManager = object : GridLayoutManager(binding.recyclerSupport.context, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val spacing = getDp(17)
        binding.recyclerSupport.addItemDecoration(
            GridSpacingItemDecoration2(spacing, 0)
        )
        // 过滤只留管理列表数据
        val poorUsers = ArrayList(supportInfo.poor_user)
        poorUsers.removeIf { it.is_admin == 0 }
        // Rows in the two-column grid, rounded up: 5 admins give 3 rows, so the list is 183dp at
        // 61dp per row. With no admins the height wraps, so the empty hint below can show.
        val len = (poorUsers.size + 1) / 2
        binding.recyclerSupport.layoutParams = binding.recyclerSupport.layoutParams.apply {
            height = if (len == 0) ViewGroup.LayoutParams.WRAP_CONTENT else len * getDp(61)
        }
        val adapter = ChatRoomSupportListAdapter(binding.recyclerSupport.context, poorUsers, info)
        adapter.setEmptyView(TextView(binding.recyclerSupport.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_HORIZONTAL
            setText(R.string.room_support_admin_list_empty_hint)
            setTextColor(ResourceUtils.getColor2(R.color.text_normal3))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        })
        binding.recyclerSupport.adapter = adapter


        // A second line is added only when the reached level's hot value is above the online tier,
        // e.g. hot 800 with 650 online (tier 600).
        var descText = StringFormats.formatResourceMessage(R.string.room_support_reward_desc, supportInfo.weekCost, info.onlineNum.toString(), info.level)
        val currSupportInfo = currentSupportLevel()
        val currTempInfo = tierForOnlineNum(info.onlineNum)
        if (currSupportInfo.hot > currTempInfo) {
            descText += "\n" + StringFormats.formatResourceMessage(R.string.room_support_reward_desc_1, currSupportInfo.hot.toString(), currSupportInfo.level)
        }

        binding.desc.text = descText
    }

    /**
     * Rounds onlineNum down to the nearest listed step: 650 gives 600, 95 gives 90, and anything
     * under 90 gives 0.
     */
    private fun tierForOnlineNum(onlineNum: Int): Int = when {
        onlineNum >= 1000 -> 1000
        onlineNum >= 800 -> 800
        onlineNum >= 600 -> 600
        onlineNum >= 400 -> 400
        onlineNum >= 200 -> 200
        onlineNum >= 100 -> 100
        onlineNum >= 90 -> 90
        else -> 0
    }

    /**
     * 根据本周豪华值获取当前等级信息
     */
    private fun currentSupportLevel(): SupportLevelInfo {
        // Keeps the first levelInfo entry whose cost week_cost reaches, so it is the highest
        // reached level only if the entries run from highest cost down. For costs 5000, 2000, 500
        // and week_cost 2500 it returns the 2000 entry. With no match or no data, a default
        // SupportLevelInfo is returned.
        var info = SupportLevelInfo()
        viewModel.roomSupportInfoLive.value?.let { supportInfo ->
            val hot = supportInfo.week_cost
            val iterator = supportInfo.levelInfo.iterator()
            while (iterator.hasNext()) {
                val temp = iterator.next()
                if (hot >= temp.cost) {
                    info = temp
                    break
                }
            }
        }
        return info
    }

    override fun observeErrors() {
        super.observeErrors()

        binding.confirm.setOnClickListener { onConfirmClick(it) }

        viewModel.rewardClaimedLive.observe(viewLifecycleOwner) { onResult(it) }
    }

    override fun onConfirmClick(v: View) {
        val info = viewModel.supportLevelInfo
        // The dialog stays open until rewardClaimedLive emits a result.
        viewModel.getSupportReward(info.levelId.toString())
    }

    private fun onResult(result: Boolean) {
        resultListener?.invoke(result)
        // The listener runs before dismissal. dismissAllowingStateLoss lets this run even after
        // the host has saved its state.
        dismissAllowingStateLoss()
    }

    fun setResultListener(listener: ((Boolean) -> Unit)?) {
        this.resultListener = listener
    }

    companion object {

        fun newInstance(): RoomSupportRewardDialog1 {
            val args = Bundle()
            val fragment = RoomSupportRewardDialog1()
            fragment.arguments = args
            return fragment
        }
    }
}
