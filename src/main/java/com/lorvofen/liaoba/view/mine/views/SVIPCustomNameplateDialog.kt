/*
 * Shows a dialog where the user previews a custom nameplate text on the SVIP 5 to 12 nameplate
 * artwork in a ViewPager2 and submits that text for review. initView restores the saved state from
 * SvipPrivileges, builds the pager adapter and attaches the tab mediator. initData then jumps to
 * the page for the user's own level, and observeErrors wires the observers, the page callback and
 * the click listeners. The shared SVipViewModel holds nameplateText, which every page renders, and
 * emits switchEvents, whose type-17 result ends an upload. onDestroyView undoes the mediator and
 * the page callback.
 */
package com.lorvofen.liaoba.view.mine.views

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedNameplateBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.starvoice.R
import app.couple.SVipViewModel
import app.util.ResourceUtils
import com.lorvofen.liaoba.common.utils.UserUtils
import noble.privilege.SvipPrivileges
import kotlin.properties.Delegates

class SVIPCustomNameplateDialog :
    BaseDialogFragment<DialogSvipCustomizedNameplateBinding, SVipViewModel>() {

    private var tabMediator: TabLayoutMediator? = null

    /**
     * When hosted by a fragment, the ViewModel is scoped to that parent so the dialog and its host
     * share the same nameplate state; otherwise the default owner is used.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = parentFragment ?: super.getViewModelOwner()

    override fun initData() {
        super.initData()

        // Pages start at SVIP 5, so level 7 maps to index 2; levels below 5 give a negative index
        // and the current page is left unchanged.
        val svipLevel = UserUtils.getSvipLevel() - 5

        // If the adapter is missing, the fallback count of 1 allows only index 0.
        if (svipLevel >= 0 && svipLevel < (binding.viewpager.adapter?.itemCount ?: 1)) {
            binding.viewpager.setCurrentItem(svipLevel, false)
        }
    }

    override fun onDestroyView() {
        // Both the mediator and the page callback hold references to the pager, so they are
        // released before the view is destroyed.
        tabMediator?.detach()

        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)

        super.onDestroyView()
    }

    /**
     * 禁止触摸窗外消失
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            canceledOnTouchOutside = false
        }
    }

    override fun observeErrors() {
        super.observeErrors()

        viewModel.nameplateText.observe(viewLifecycleOwner) {
            // Every page binds the current text in convert, so all pages are rebound whenever the
            // text changes.
            binding.viewpager.adapter?.notifyDataSetChanged()

            // Hide the upload button while the text matches the already uploaded one
            binding.btnUpload.isGone = !selectedNameplate.isNullOrEmpty() && selectedNameplate == it
        }

        viewModel.switchEvents.observe(viewLifecycleOwner) {
            // Only events whose first value is 17 belong to the nameplate upload; the second value
            // is the success flag.
            if (it.first != 17) return@observe

            // The loading state is cleared on both success and failure, so a failed upload leaves
            // the button usable again.
            setUploading(false)

            if (it.second) {
                binding.btnSelect.apply {
                    isEnabled = false
                    setText(R.string.under_review)
                    isVisible = true
                }
                binding.editSelect.isVisible = false
                binding.btnUpload.isVisible = false

                // Stores state 1 (under review) with the submitted text, which is the same pair
                // initView reads when the dialog is opened again.
                SvipPrivileges.setLevelTips(1 to viewModel.nameplateText.value.orEmpty())
            }
        }

        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)

        binding.btnUpload.setOnClickListener {
            setUploading(true)

            viewModel.uploadCustomNameplate()
        }

        binding.imageClose.setOnClickListener { dismiss() }
    }

    /**
     * Text already saved in SvipPrivileges, or null when nothing was uploaded.
     */
    private var selectedNameplate: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // The upload button stays hidden until the nameplateText observer decides to show it.
        binding.btnUpload.isGone = true

        //如果已经上传,设置
        SvipPrivileges.getLevelTips()?.let {
            selectedNameplate = it.second

            // A null saved text becomes an empty string.
            viewModel.nameplateText.value = it.second ?: ""

            // 0: editable, 1: under review, 2: uploaded
            when (it.first) {
                0 -> {
                    binding.btnSelect.isGone = true
                    binding.editSelect.isVisible = true
                }

                1 -> {
                    binding.btnSelect.apply {
                        isEnabled = false
                        setText(R.string.under_review)
                        isVisible = true
                    }
                    binding.editSelect.isGone = true
                }

                2 -> {
                    binding.btnSelect.apply {
                        isEnabled = false
                        setText(R.string.uploaded)
                        isVisible = true
                    }
                    binding.editSelect.isGone = true
                }
            }
        }

        binding.viewpager.adapter = NameplateAdapter(
            mutableListOf(
                R.drawable.icon_svip_privilege_custom_nameplate_5,
                R.drawable.icon_svip_privilege_custom_nameplate_6,
                R.drawable.icon_svip_privilege_custom_nameplate_7,
                R.drawable.icon_svip_privilege_custom_nameplate_8,
                R.drawable.icon_svip_privilege_custom_nameplate_9,
                R.drawable.icon_svip_privilege_custom_nameplate_10,
                R.drawable.icon_svip_privilege_custom_nameplate_11,
                R.drawable.icon_svip_privilege_custom_nameplate_12
            )
        )
        // The position is ignored, so each tab is an unlabelled TextView showing the tab
        // background with 3dp margins on both sides.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, _ ->
            tab.customView = TextView(context).apply {
                background =
                    ResourceUtils.getDrawable(R.drawable.tab_item_svip_privilege_custom_medal)

                layoutParams = ViewGroup.MarginLayoutParams(-1, -1).apply {
                    marginStart = getDp(3)
                    marginEnd = getDp(3)
                }
            }
        }.apply { attach() }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Same +5 offset as in initData, so position 0 shows "SVIP5".
            binding.title.text = "SVIP${position + 5}"
        }
    }

    private inner class NameplateAdapter(
        data: MutableList<Int>
    ) : BaseQuickAdapter<Int, BaseViewHolder>(
        R.layout.item_svip_privilege_custom_nameplate,
        data
    ) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            // Each page shows its own level artwork with the shared nameplate text.
            holder.setImageDrawable(R.id.image_nameplate, ResourceUtils.getDrawable(item))
                .setText(R.id.text_nameplate, viewModel.nameplateText.value)
        }
    }

    /**
     * Each assignment forwards the flag to the upload button's loading indicator.
     */
    private var isUpload: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.btnUpload.setLoading(newValue)
    }

    private fun setUploading(status: Boolean) {
        isUpload = status
    }

    companion object Factory {
        /** Same as [create]. */
        fun newInstance(): SVIPCustomNameplateDialog = create()

        fun create(): SVIPCustomNameplateDialog {
            // Arguments are always set to an empty Bundle.
            return SVIPCustomNameplateDialog().apply {
                arguments = Bundle()
            }
        }
    }
}
