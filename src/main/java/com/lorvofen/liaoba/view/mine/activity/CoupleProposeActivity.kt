/*
 * Shows the proposal screen: the proposal button is labelled with the prop price, a looping
 * broadcast list is filled once loaded, and the user's own avatar is drawn. Tapping the button or
 * the other avatar opens a buddy picker for a result. onActivityResult then stores the picked User
 * in the view model and asks for confirmation. Only after the user confirms does sendProposal buy
 * the prop and open a chat keyed by the returned proposal id.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.lifecycle.Observer
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.DrawableSpan
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.databinding.ActivityCoupleProposalBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.mine.adapter.CoupleProposeBroadcastAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.StringFormats
import app.util.loadImage
import app.couple.CoupleProposeViewModel

class CoupleProposeActivity : ModelMVVMActivity<ActivityCoupleProposalBinding, CoupleProposeViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_couple_proposal
    }

    override fun onInit() {
        val broadcastAdapter = CoupleProposeBroadcastAdapter(this)
        binding.broadcast.layoutManager = CircleLinearLayoutManager()
        binding.broadcast.adapter = broadcastAdapter
        // Rebuilds the button label on every price update, and a null bean keeps the current
        // label. For price 520 the text becomes the proposal string followed by " ([icon]520)".
        viewModel.propInfoLiveData.observe(this, Observer { proposeBean ->
            if (proposeBean == null) return@Observer
            val proposal = getString(R.string.proposal)
            val builder = SpannableStringBuilder(proposal)
            val icon = ResourceUtils.getDrawable(R.drawable.icon_rang_gold)
                .also {
                    // Bounds must be set before the drawable goes into a span, because a drawable
                    // with empty bounds draws nothing. Using the intrinsic size keeps the icon at
                    // its natural dimensions.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                }
            // The leading space is a placeholder: the span over index 0 to 1 replaces that one
            // character with the icon, so the digits stay readable text.
            val price = " " + proposeBean.price
            val span = SpannableStringBuilder(price).also {
                it.setSpan(DrawableSpan(icon!!), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            builder.append(" (").append(span).append(")")
            binding.btnPropose.text = builder
        })

        // The broadcast layout is made visible and scrolling starts only when a non-null list
        // arrives. On null, the layout keeps its inflated visibility.
        viewModel.loadCoupleBroadcast { result ->
            if (result == null) return@loadCoupleBroadcast
            broadcastAdapter.setNewInstance(result)
            binding.layoutBroadcast.visibility = View.VISIBLE
            binding.broadcast.startAutoScroll(false,1000,1000,150)
        }
        // This opens the same picker as the other avatar, and the picked user comes back in
        // onActivityResult.
        binding.btnPropose.setOnClickListener {
            UserListCommonActivity.startUserListForResult(this@CoupleProposeActivity, "buddy_list", false)
        }
        binding.mIvPrivilegeEntrance.setOnClickListener {
            CpPrivilegeActivity.  start(this, AppHelper.getUserId())
        }
        binding.mIvPrivilegeCpRanking.setOnClickListener {
            CpRankListActivity.start(this)
        }
        binding.mIvPrivilegeCpShop.setOnClickListener {
            val intent = Intent(this, CoupleRingBoxActivity::class.java)
            intent.putExtra("from_proposal", true)
            startActivity(intent)
        }
        binding.otherAvatar.setOnClickListener {
            UserListCommonActivity.startUserListForResult(this@CoupleProposeActivity, "buddy_list", false)
        }
        GlideHelper
            .withFragmentActivity(this)
            .loadImage(AppHelper.getAvatar())
            .apply(
                ImageLoader2.avatarOptions(
                    DisplayUtils.dpToPx(28f),
                    R.color.transparent
                )
            )
            .into(binding.userAvatar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4369：选择用户页面的请求码
        if (resultCode == RESULT_OK && requestCode == 4369){
            // Results without data, or without a User under "user_data_result", are dropped
            // silently, so no dialog appears.
            data?.let { safeData ->
                val user = safeData.getParcelableExtra<User>("user_data_result")
                if (user != null) {
                    // 获取到用户信息
                    viewModel.userLiveData.postValue(user)
                    val message = StringFormats.formatResourceMessage(
                        R.string.mall_special_send_hint,
                        getString(R.string.engagement_ring), user.getNickname(), getString(R.string.ranking_cp)
                    )

                    DialogUtils.showCancelableConfirm(this, getString(R.string.sure), message, true
                    ) {
                        // This runs only on confirm. Cancelling leaves the posted user in place
                        // but buys nothing.
                        sendProposal()
                    }
                }
            }
        }

    }

    private fun sendProposal() {
        // The chat is opened with the id passed to the buyProp callback, so it starts only after
        // that callback runs.
        viewModel.buyProp { proposalId ->
            TencentImManager.getInstance().startChat(this, proposalId ,"")
        }
    }
}
