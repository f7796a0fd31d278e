/*
 * Lists ring props in a three-column grid below a header that links to the rank list and shows up
 * to two top avatars. Selecting an item posts it to selectedProp, whose observer highlights it in
 * the adapter, and opens one RingBuyDialog that is kept and reused for later clicks. Sending goes
 * through showSendConfirm, which buys only when a couple id is stored and otherwise routes back to
 * the proposal screen. A successful purchase sets RESULT_OK for the caller and posts a success
 * message.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityCoupleRingBoxBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.RingPropMallAdapter
import com.lorvofen.starvoice.R
import app.couple.dialog.RingBuyDialog
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.couple.PropMallViewModel

/**
 * 求婚戒指道具商城页面
 */
class CoupleRingBoxActivity : ModelMVVMActivity<ActivityCoupleRingBoxBinding, PropMallViewModel>() {

    private var ringMallAdapter: RingPropMallAdapter? = null
    private var propDialog: RingBuyDialog? = null

    /**
     * 是否从求婚页面进入
     */
    private var fromProposal: Boolean = false

    override fun onInit() {
        // This flag decides, in showSendConfirm, whether the no-couple path closes this page or
        // opens a new proposal page.
        fromProposal = intent.getBooleanExtra("from_proposal", false)
        val spaceHeight = DisplayUtils.dpToPx(14f)
        // With change animations off, items rebound after setSelectedItem are redrawn without the
        // cross-fade change animation.
        binding.recycler.itemAnimator.run {
            if (this is SimpleItemAnimator) {
                this.supportsChangeAnimations = false
            }
        }
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.addItemDecoration(LineItemDecoration(this,R.color.transparent, spaceHeight,0))
        ringMallAdapter = RingPropMallAdapter(this)
        ringMallAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = ringMallAdapter!!.getItem(position)
            if (item != null) {
                viewModel.selectedProp.postValue(item)
                // The dialog is built once and kept, and later clicks only call invoke with the
                // clicked item. Its callback opens jumpUrl when present. Otherwise it shows a
                // toast when the item is not payable, and in all other cases it asks to send.
                if (propDialog == null) {
                    propDialog = RingBuyDialog(view.context) { prop: RingPropBean? ->
                        when {
                            item.jumpUrl.isNullOrEmpty().not() -> WebViewActivity.startWithTitle(view.context,item.jumpUrl,"")
                            item.isPay.not() -> ToastUtils.showToast(view.context,R.string.mall_purchase_latter)
                            else -> showSendConfirm()
                        }
                    }
                }
                propDialog?.invoke(item)
            }
        }

        val headerView  = View.inflate(this, R.layout.view_couple_ring_box_top, null).also {
            it.setOnClickListener {
                CpRankListActivity.start(this)
            }
        }
        ringMallAdapter?.addHeaderView(headerView)
        binding.recycler.adapter = ringMallAdapter
        binding.send.setOnClickListener {
            showSendConfirm()
        }

        // Reopens the dialog for the current selection, and nothing happens before any item is
        // selected. If this click is the one that creates the dialog, its callback does nothing.
        binding.detail.setOnClickListener {
            val prop = viewModel.selectedProp.value
            if (prop != null){
                if (propDialog == null) {
                    propDialog = RingBuyDialog(it.context) { prop: RingPropBean? ->

                    }
                }
                propDialog?.invoke(prop)
            }
        }

        // Pages are handed to the adapter along with their number, and loading starts at page 1 at
        // the end of onInit.
        viewModel.propPage.observe(this, Observer { pageData -> ringMallAdapter?.addDataWithPage(pageData.page, pageData.data) })
        viewModel.selectedProp.observe(this, Observer {
            if (it != null){
                ringMallAdapter?.setSelectedItem(it)
            }
        })
        viewModel.topAvatars.observe(this, Observer { avatars ->
            avatars?.let {
                // Index 0 goes to mIvAvatar2 and index 1 to mIvAvatar1. Entries after the second
                // are ignored, and a null list changes nothing.
                avatars.forEachIndexed { index, avatar ->
                    when(index){
                        0->{
                            Glide.with(this).load(avatar).into(headerView.findViewById<ImageView>(R.id.mIvAvatar2))
                        }
                        1->{
                            Glide.with(this).load(avatar).into(headerView.findViewById<ImageView>(R.id.mIvAvatar1))
                        }
                    }
                }
            }
        })

        viewModel.purchaseSuccess.observe(this, Observer {
            if (it){
                // This lets the launching activity see that a purchase happened, and the success
                // text goes out through onErrorAction.
                setResult(Activity.RESULT_OK)
                viewModel.onErrorAction.postValue(getString(R.string.mall_purchase_success))
            }

        })
        viewModel.loadPropMall(1)
    }

    /**
     * 显示发送戒指确认弹窗
     */
    private fun showSendConfirm() {
        // The id is read when the dialog opens, so the message and the confirm action both use the
        // same value.
        val coupleId = AppHelper.getString("user_couple_id", "")
        val defaultMessage = if (coupleId.isNullOrEmpty()) {
            getString(R.string.send_ring_error_tips)
        } else {
            getString(R.string.mall_purchase_hint)
        }
        DialogUtils.showCancelableConfirm(
            this,
            getString(R.string.sure),
            defaultMessage,
            true
        ) {
            // With a couple id, the ring is bought. Without one, a page opened from the proposal
            // screen just finishes, and otherwise a new proposal page is started.
            if (coupleId.isNullOrEmpty().not()){
                viewModel.buyProp()
            }else if (fromProposal) {
                finish()
            } else {
                startActivity(Intent(this, CoupleProposeActivity::class.java))
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.couple_ring_mall).build(this)
    }

    override fun getLayout(): Int = R.layout.activity_couple_ring_box
}
