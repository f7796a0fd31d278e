/*
 * Shows a bottom-anchored, full-width dialog for starting a PK, with two fragment pages in a
 * ViewPager linked to a tab strip and four header buttons that each open a child dialog. The
 * PKViewModel is bound through the activity as owner under a fixed key, and initData copies the
 * current pkId into it as roomId, which may be null when no pkInfo exists. A successful
 * inviteResult starts the manager's invite timeout and closes the dialog, and any non-null click
 * event from the activity's ChatClickViewModel closes it too. The TabLayoutMediator built in
 * initView is kept in a field so onDestroyView can detach it before the view is torn down.
 */
package com.lorvofen.galdeto.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.feature.live.utils.DialogFragmentUtil.showAllowingStateLoss
import com.lorvofen.liaoba.databinding.DialogGaldeToCreateBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutSecondBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.starvoice.R
import app.util.ResourceUtils
import chatroom.mode.ChatClickViewModel
import galdeto.dialog.PkRuleDialog
import room.pk.GaldeToFragment
import room.pk.GaldeToController
import galdeto.GaldeToManager
import galdeto.viewmodel.PKViewModel
import click.lastClickTime

class GaldeToCreateDialog : BaseDialogFragment<DialogGaldeToCreateBinding, PKViewModel>() {

    companion object {
        fun newInstance(): GaldeToCreateDialog {
            return GaldeToCreateDialog()
        }
    }

    /**
     * The key and the activity owner are both handed to the base class, so other code asking the
     * same activity for a view model under this key would reach the same instance.
     */
    override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        super.initData()
        viewModel.roomId = GaldeToManager.instance.pkInfo?.pkId
    }

    override fun getDialogTheme(): Int {
        return R.style.GaldeToDialogTheme
    }

    /**
     * Held only so the mediator can be detached in onDestroyView; it stays null until initView
     * runs.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        super.onDestroyView()
    }

    override fun createConfig() = super.createConfig().apply {
        gravity = Gravity.BOTTOM
        fullWidth = true
    }

    override fun observeErrors() {
        super.observeErrors()

        // Scoped to the activity under the key "ModeController", so click events raised elsewhere
        // in the room reach this dialog.
        val modeController = ViewModelProvider(requireActivity()).get("ModeController", ChatClickViewModel::class.java)
        modeController.clickEvent.observe(viewLifecycleOwner) {
            // Null values are skipped, so only a real click event dismisses the dialog.
            it ?: return@observe
            dismissAllowingStateLoss()
        }

        viewModel.inviteResult.observe(viewLifecycleOwner) {
            // Only a pair whose second value is true counts as success; false leaves the dialog
            // open and starts no timeout.
            if (it.second) {
                GaldeToManager.instance.startInviteTimeout()
                dismissAllowingStateLoss()
            }
        }

        // Each button ignores repeated taps within 800 ms
        val mIvHistory = binding.mIvHistory
        mIvHistory.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime changes only on an accepted tap, so ignored taps do not extend the
            // window; with taps at 1000, 1500 and 1900 ms, the second gives 500 and is ignored,
            // and the third gives 900 and opens the dialog.
            if (currentTimeMillis - mIvHistory.lastClickTime > 800L) {
                showAllowingStateLoss(GaldeToHistoryDialog.newInstance(), childFragmentManager)
                mIvHistory.lastClickTime = currentTimeMillis
            }
        }

        val mIvSetting = binding.mIvSetting
        mIvSetting.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mIvSetting.lastClickTime > 800L) {
                showAllowingStateLoss(GaldeToSettingDialog.create(), childFragmentManager)
                mIvSetting.lastClickTime = currentTimeMillis
            }
        }

        val mIvSearch = binding.mIvSearch
        mIvSearch.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mIvSearch.lastClickTime > 800L) {
                showAllowingStateLoss(GaldeToSearchDialog.createInstance(), childFragmentManager)
                mIvSearch.lastClickTime = currentTimeMillis
            }
        }

        val mIvHelp = binding.mIvHelp
        mIvHelp.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mIvHelp.lastClickTime > 800L) {
                showAllowingStateLoss(PkRuleDialog(), childFragmentManager)
                mIvHelp.lastClickTime = currentTimeMillis
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mIvHeadBg.drawable?.isAutoMirrored = true

        // The order of classes must match titleArray, because the adapter's title for a position
        // labels the page at that same position; argsArray is left empty.
        val classes = mutableListOf<Class<out Fragment>>(
            GaldeToFragment::class.java, GaldeToController::class.java
        )
        val argsArray = arrayListOf<Bundle>()
        val titleArray = mutableListOf(
            getString(R.string.room_pk),
            getString(R.string.the_pk_room),
        )
        val adapter = MultiFragmentStateAdapter(
            classes, childFragmentManager, lifecycle, argsArray, titleArray
        )
        binding.viewPager.adapter = adapter

        // The callback runs once per page and replaces the default tab view with a custom one.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            var itemBinding = ItemTabLayoutSecondBinding.inflate(layoutInflater)
            itemBinding.homeCustomTabText.text = adapter.getTitle(position)
            itemBinding.homeCustomTabText.setTextSize(13f)

            itemBinding.homeCustomTabText.setPadding(
                getDp(5),
                itemBinding.homeCustomTabText.paddingTop,
                getDp(5),
                itemBinding.homeCustomTabText.paddingBottom
            )

            // Selected tabs show white text and unselected ones 50% white, switched by the
            // state_selected flag.
            itemBinding.homeCustomTabText.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_selected)
                    ),
                    intArrayOf(
                        ResourceUtils.getColor2(R.color.white),
                        ResourceUtils.getColor2(R.color.white_alpha_50)
                    )
                )
            )

            tab.customView = itemBinding.root
        }
        // Attached only after the ViewPager has its adapter, so the mediator can build one tab per
        // page.
        tabLayoutMediator?.attach()
    }

}
