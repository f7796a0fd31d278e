/*
 * Shows a chat room's statistics as a list with a summary header. The factory packs a statistics
 * type and a group id into the arguments. onInit copies the group id into the view model, wires
 * the adapter and header, observes the view model's statistics and then asks it to load. Each
 * emitted page is appended to the adapter, and the header's three totals are rewritten only when
 * page 1 arrives.
 */
package app.chatroom.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.group2.GroupSettingsViewModel
import app.util.DisplayUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.HeaderAvChatRoomStatisticsBinding
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBinding
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomStatisticsAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R

class AVChatRoomStatisticsFragment :
    BaseMvvmFragment<LayoutBaseRecyclerBinding, GroupSettingsViewModel>() {

    companion object {
        /**
         * The arguments are the only way these values reach onInit, which reads them back under
         * the same keys, so a renamed key must be changed in both places.
         */
        fun newInstance(type: Int, groupId: String) =
            AVChatRoomStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putInt("statistics_type", type)
                    putString("group_id", groupId)
                }
            }
    }

    override fun getLayout(): Int = R.layout.layout_base_recycler

    override fun onInit() {
        // type is null when the fragment has no arguments; in that case the group id is not set
        // either, and the load at the end falls back to type 1.
        val type = arguments?.let {
            val groupId = it.getString("group_id", "")
            viewModel.groupId = groupId
            it.getInt("statistics_type", 1)
        }

        val context = requireContext()
        val adapter = AVChatRoomStatisticsAdapter(context)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        val header =
            HeaderAvChatRoomStatisticsBinding.inflate(LayoutInflater.from(context))
        header.weekValue.background = GradientDrawable().apply {
            cornerRadius = DisplayUtils.dpToPx(5f).toFloat()
            setColor(Color.parseColor("#1e1e1e"))
        }
        adapter.setHeaderView(header.root)

        // getItemOrNull yields null for a position with no item, so such a click does nothing;
        // only taps on the avatar open the user's detail page.
        adapter.setOnItemChildClickListener { _, view, i ->
            adapter.getItemOrNull(i)?.let {
                if (view.id == R.id.avatar) {
                    UserDetailActivity.start(getContext(), it.user_id)
                }
            }
        }
        viewModel.statistics.observe(this) {
            // Only page 1 rewrites the header; later pages just append rows.
            if (it.page == 1) {
                val s = SpannableStringBuilder(getString(R.string.active_user))
                val num = SpannableStringBuilder(it.activeValue.toString())
                // The span covers the whole number and nothing else, so with an active value of 12
                // the header shows the label, then ': 12', with only '12' in white.
                num.setSpan(ForegroundColorSpan(Color.WHITE),
                    0,
                    num.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                s.append(": ").append(num)
                header.weekActive.text = s

                val skill = SpannableStringBuilder(getString(R.string.skill_point_total))
                val point = SpannableStringBuilder(it.skillValue.toString())
                point.setSpan(ForegroundColorSpan(Color.WHITE),
                    0,
                    point.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                skill.append(": ").append(point)
                header.weekSkill.text = skill

                val gift = SpannableStringBuilder(getString(R.string.gift_point))
                val giftPoint = SpannableStringBuilder(it.giftValue.toString())
                giftPoint.setSpan(ForegroundColorSpan(Color.WHITE),
                    0,
                    giftPoint.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                gift.append(": ").append(giftPoint)
                header.weekGift.text = gift
            }
            // A null admin list becomes an empty one, so the page number still reaches the
            // adapter.
            adapter.addPageData(
                PageData(
                    it.page,
                    it.adminList ?: ArrayList()
                )
            )
        }
        viewModel.loadStatistics(type ?: 1)
    }

}
