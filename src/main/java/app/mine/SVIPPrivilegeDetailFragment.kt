/*
 * Builds a detail screen for one privilege type, read from the "type" argument: a list of detail
 * items under a header with a description and, when the privilege has one, an on/off switch. Types
 * 31, 17 and 14 also get a footer that opens a customization dialog. Taps on the switch area check
 * the user's level and, for type 16, whether a room is active. The new checked state then goes to
 * the view model and marks the activity result OK. The switchResult and switchEvents streams drive
 * local storage and the footer's apply status.
 */
package app.mine

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import chatroom2.ChatRoomManager
import click.ViewClickUtils
import com.lorvofen.liaoba.databinding.FragmentSvipPrivilegeDetailBinding
import com.lorvofen.liaoba.databinding.HeadviewSvipPrivilegeDetailFragmentBinding
import com.lorvofen.liaoba.databinding.SvipPrivilegeDetailCustomizedMedalBinding
import com.lorvofen.liaoba.databinding.SvipPrivilegeDetailCustomizedNameplateBinding
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.SVIPPrivilegeDetailAdapter
import com.lorvofen.liaoba.view.mine.views.SVIPCustomBannerDialog
import com.lorvofen.liaoba.view.mine.views.SVIPCustomMedalDialog
import com.lorvofen.liaoba.view.mine.views.SVIPCustomNameplateDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import noble.privilege.SvipPrivileges
import toast.ToastUtils
import app.util.AppHelper
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.util.loadImage
import app.couple.SVipViewModel

/**
 * binding and viewModel used below are inherited from BaseMvvmFragment and typed by the two type
 * parameters.
 */
class SVIPPrivilegeDetailFragment : BaseMvvmFragment<FragmentSvipPrivilegeDetailBinding,SVipViewModel>() {

    /**
     * Acts only when the pair's first value is 16 and its second is false; it then blanks the
     * "mystery" string and stores false for "is_rank_hint". Using viewLifecycleOwner ends the
     * subscription when the view is destroyed.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.switchResult.observe(viewLifecycleOwner) {
            if (it.first == 16 && !it.second) {
                AppHelper.putString("mystery", "")
                MmkvStore.getInstance().putBoolean("is_rank_hint", false)
            }
        }
    }

    override fun onInit() {
        // A missing arguments bundle gives null through the safe call, which the elvis turns into
        // 0, as does a missing key.
        val type = arguments?.getInt("type", 0)?:0
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val adapter = SVIPPrivilegeDetailAdapter()
        adapter.setList(SvipPrivileges.getPrivilegeDetails(type))
        binding.recycler.adapter = adapter
        // Inflated against the recycler's parent only for layout params (attachToRoot is false);
        // addHeaderView places it above the list items.
        val headViewBinding = HeadviewSvipPrivilegeDetailFragmentBinding.inflate(LayoutInflater.from(context), binding.recycler.parent as? ViewGroup, false)
        headViewBinding.tvTitle.setText(SvipPrivileges.getPrivilegeDesc(type))
        adapter.addHeaderView(headViewBinding.root)
        val privilege = SvipPrivileges.findPrivilege(type)
        // The switch row is shown only when a privilege record exists and has isHaveSwitchBtn set.
        if (privilege != null && privilege.isHaveSwitchBtn) {
            headViewBinding.viewSwitch.visibility = View.VISIBLE
            headViewBinding.switchTitle.setText(privilege.switchDesc)
            // The switch itself is disabled so it can't be flipped directly; every tap goes
            // through switchClick, which decides whether to toggle.
            headViewBinding.switchBtn.isEnabled = false
            // Checked only when the user's level reaches privilege.sVIPLevel and isSwitchOn is
            // set; e.g. level 3 against sVIPLevel 5 shows off even if isSwitchOn is true.
            headViewBinding.switchBtn.isChecked = RoomBadgeUtils.getSvipLevel() >= privilege.sVIPLevel && privilege.isSwitchOn
            // Turning type 16 on is refused with a hint while getRoomInfo returns a room; turning
            // it off, and any other type, skips that check.
            headViewBinding.switchClick.setOnClickListener { view ->
                if (headViewBinding.switchBtn.isChecked.not()) {//关闭->开启
                    if (type == 16) {
                        val room = ChatRoomManager.getInstance().getRoomInfo()
                        if (room != null) {
                            ToastUtils.showToastRes(view.context, R.string.svip_privileges_mystery_switch_on_hint)
                            return@setOnClickListener
                        }
                    }
                }
                // The level check applies in both directions: below sVIPLevel neither on nor off
                // is allowed, only the svip_only toast. Flipping isChecked here fires the listener
                // below.
                if (RoomBadgeUtils.getSvipLevel() >= privilege.sVIPLevel) {
                    headViewBinding.switchBtn.isChecked = headViewBinding.switchBtn.isChecked.not()
                } else {
                    ToastUtils.showToastRes(view.context, R.string.svip_only)
                }
            }
            // Registered after the initial isChecked assignment, so that assignment does not call
            // setPrivilegeSwitch. Each later flip sends the privilege, type and new state to the
            // view model and sets RESULT_OK when the host is SVIPPrivilegeDetailActivity.
            headViewBinding.switchBtn.setOnCheckedChangeListener { _, b ->
                viewModel.setPrivilegeSwitch(privilege, type, b)
                (activity as? SVIPPrivilegeDetailActivity)?.setResult(Activity.RESULT_OK)
            }
        }
        // Each footer follows one pattern: texts, a debounced click that opens a dialog from a
        // level threshold, the initial apply status from SvipPrivileges, and a switchEvents
        // observer. Other types end with header and list.
        when (type) {
            31 -> {
                val footViewBinding = SvipPrivilegeDetailCustomizedMedalBinding.inflate(LayoutInflater.from(context))
                footViewBinding.text1.setText(R.string.svip_privilege_detail_desc31_1)
                footViewBinding.text2.setText(R.string.svip_privilege_detail_desc31_2)
                // The "4" shown here matches the threshold tested in the click handler below;
                // change both together.
                footViewBinding.text3.setText(StringFormats.formatResource(R.string.available_svip_above_format, "4"))
                val root = footViewBinding.root
                root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The last time is stored only when a click passes, so after an accepted
                        // click a tap 500 ms later is dropped and one 900 ms later is accepted.
                        val clickTime = System.currentTimeMillis()
                        if (clickTime - ViewClickUtils.getLastClickTime(root) > 800) {//当前事件与上次事件大于800，认为不是重复点击
                            if (RoomBadgeUtils.getSvipLevel()  < 4) {
                                // Below level 4 the message goes through viewModel.showToast
                                // rather than ToastUtils directly.
                                viewModel.showToast(StringFormats.formatResource(R.string.svip_use_prop_limit_tips_format,"4"))
                            } else {
                                SVIPCustomBannerDialog.newInstance().show(childFragmentManager, SVIPCustomBannerDialog::class.java.simpleName)
                            }
                            ViewClickUtils.setLastClickTime(root, clickTime)
                        }
                    }
                })

                // Status 1 hides the image and shows under review. Status 0 or 2 clears the status
                // text and shows the image only for a non-empty URL. Any other status, or a null
                // pair, leaves the footer as inflated.
                SvipPrivileges.getLevelDescs()?.let {
                    when (it.first) {
                        1 -> {
                            footViewBinding.imageApply.visibility = View.GONE
                            footViewBinding.textApplyStatus.setText(R.string.under_review)
                        }
                        0, 2 -> {
                            footViewBinding.textApplyStatus.setText("")
                            val url = it.second//传过来的图片url地址
                            if (url.isNullOrEmpty()) {
                            } else {
                                footViewBinding.imageApply.visibility = View.VISIBLE
                                // withFragment ties the load to this fragment; the URL is passed
                                // through ImageUrls.resize with 100 first.
                                GlideHelper.withFragment(this@SVIPPrivilegeDetailFragment)
                                    .loadImage(ImageUrls.resize(url, 100))
                                    .into(footViewBinding.imageApply)
                            }
                        }
                    }
                }
                adapter.addFooterView(footViewBinding.root)
                // Any emission, whatever its value, puts the footer into the under-review look, as
                // a status of 1 does at startup.
                viewModel.switchEvents.observe(viewLifecycleOwner) {
                    footViewBinding.imageApply.visibility = View.GONE
                    footViewBinding.textApplyStatus.setText(R.string.under_review)
                }
            }
            17 -> {
                // Same flow as type 31 with the nameplate layout and a threshold of 5; note the
                // text resources are assigned in 17_2, 17_1 order.
                val footViewBinding = SvipPrivilegeDetailCustomizedNameplateBinding.inflate(LayoutInflater.from(context))
                footViewBinding.text1.setText(R.string.svip_privilege_detail_desc17_2)
                footViewBinding.text2.setText(R.string.svip_privilege_detail_desc17_1)
                footViewBinding.text3.setText(StringFormats.formatResource(R.string.available_svip_above_format, "5"))
                val root = footViewBinding.root
                root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val clickTime = System.currentTimeMillis()
                        if (clickTime - ViewClickUtils.getLastClickTime(root) > 800) {//当前事件与上次事件大于800，认为不是重复点击
                            if (RoomBadgeUtils.getSvipLevel()  < 5) {
                                viewModel.showToast(StringFormats.formatResource(R.string.svip_use_prop_limit_tips_format,"5"))
                            } else {
                                SVIPCustomNameplateDialog.newInstance().show(childFragmentManager, SVIPCustomNameplateDialog::class.java.simpleName)
                            }
                            ViewClickUtils.setLastClickTime(root, clickTime)
                        }
                    }
                })
                // Statuses match type 31, but the second value is text set on imageApply rather
                // than a URL loaded into it.
                SvipPrivileges.getLevelTips()?.let {
                    when (it.first) {
                        1 -> {
                            footViewBinding.imageApply.visibility = View.GONE
                            footViewBinding.textApplyStatus.setText(R.string.under_review)
                        }
                        0, 2 -> {
                            footViewBinding.textApplyStatus.setText("")
                            val text = it.second//传过来的内容
                            if (text.isNullOrEmpty()) {
                            } else {
                                footViewBinding.imageApply.visibility = View.VISIBLE
                                footViewBinding.imageApply.text = text
                            }
                        }
                    }
                }
                adapter.addFooterView(footViewBinding.root)
                // Resets the nameplate footer to under review on every switch event.
                viewModel.switchEvents.observe(viewLifecycleOwner) {
                    footViewBinding.imageApply.visibility = View.GONE
                    footViewBinding.textApplyStatus.setText(R.string.under_review)
                }
            }
            14 -> {
                // Reuses the medal footer layout with its own texts and a threshold of 5, the same
                // number shown in text3.
                val footViewBinding = SvipPrivilegeDetailCustomizedMedalBinding.inflate(LayoutInflater.from(context))
                footViewBinding.text1.setText(R.string.svip_privilege_detail_desc14_1)
                footViewBinding.text2.setText(R.string.svip_privileges_desc8)
                footViewBinding.text3.setText(StringFormats.formatResource(R.string.available_svip_above_format, "5"))
                val root = footViewBinding.root
                root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val clickTime = System.currentTimeMillis()
                        if (clickTime - ViewClickUtils.getLastClickTime(root) > 800) {//当前事件与上次事件大于800，认为不是重复点击
                            if (RoomBadgeUtils.getSvipLevel()  < 5) {
                                // This branch toasts directly with the root view's context instead
                                // of through the view model.
                                ToastUtils.showToast(root.context,StringFormats.formatResource(R.string.svip_use_prop_limit_tips_format,"5"))
                            } else {
                                SVIPCustomMedalDialog.newInstance().show(childFragmentManager, SVIPCustomMedalDialog::class.java.simpleName)
                            }
                            ViewClickUtils.setLastClickTime(root, clickTime)
                        }
                    }
                })
                SvipPrivileges.getLevelTitles()?.let {
                    when (it.first) {
                        1 -> {
                            footViewBinding.imageApply.visibility = View.GONE
                            footViewBinding.textApplyStatus.setText(R.string.under_review)
                        }
                        0, 2 -> {
                            footViewBinding.textApplyStatus.setText("")
                            // A null second value becomes an empty string, so the empty check
                            // below covers both cases.
                            val url = it.second?:""//传过来的图片url地址
                            if (url.isNullOrEmpty()) {
                            } else {
                                footViewBinding.imageApply.visibility = View.VISIBLE
                                GlideHelper.withFragment(this@SVIPPrivilegeDetailFragment)
                                    .loadImage(ImageUrls.resize(url, 100))
                                    .into(footViewBinding.imageApply)
                            }
                        }
                    }
                }

                adapter.addFooterView(footViewBinding.root)
                // Resets this footer to under review on every switch event, the same as for the
                // other two types.
                viewModel.switchEvents.observe(viewLifecycleOwner) {
                    footViewBinding.imageApply.visibility = View.GONE
                    footViewBinding.textApplyStatus.setText(R.string.under_review)
                }
            }
        }
    }


}
