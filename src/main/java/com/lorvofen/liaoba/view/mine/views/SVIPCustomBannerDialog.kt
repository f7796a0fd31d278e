/*
 * Lets an SVIP user browse preview banners for levels 4 to 12 in a pager and pick and upload a
 * custom banner image. initView reads the stored review status and picture from SvipPrivileges,
 * sets the select button and builds the pages and tabs; initData then jumps to the page for the
 * user's level. observeErrors wires the click handlers and page callback and listens for the
 * upload result. A picked image goes into pic, which rebinds every page with it; isUpload stays
 * true until event 31 arrives, and a success stores status 1 with that picture.
 */
package com.lorvofen.liaoba.view.mine.views

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.config.SelectMimeType
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedBannerBinding
import com.lorvofen.liaoba.mvvm.BasePictureFragment
import com.lorvofen.liaoba.view.main.wedget.CustomBannerView
import com.lorvofen.starvoice.R
import picture.PictureSelector2
import noble.privilege.SvipPrivileges
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.couple.SVipViewModel
import kotlin.properties.Delegates.observable

class SVIPCustomBannerDialog :
    BasePictureFragment<DialogSvipCustomizedBannerBinding, SVipViewModel>() {

    /**
     * Every page reads pic when bound, so a new value clears viewModel.picUrl and rebinds all
     * pages; assigning the same value does nothing. The first assignment in initView runs before
     * the adapter is set, so that refresh finds no adapter.
     */
    private var pic: String? by observable<String?>(null) { _, old, new ->
        if (old != new) {
            viewModel.picUrl = null
            binding.viewpager.adapter?.notifyDataSetChanged()
        }
    }

    private var mediator: TabLayoutMediator? = null

    companion object {
        fun newInstance(): SVIPCustomBannerDialog {
            return SVIPCustomBannerDialog()
        }
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        // With a parent fragment, viewModel is the parent's SVipViewModel instance; otherwise the
        // default owner is used.
        return parentFragment ?: super.getViewModelOwner()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stays hidden until an image has been picked.
        binding.btnUpload.isVisible = false
        SvipPrivileges.getLevelDescs()?.apply {
            pic = second
            // first holds the review status: 0 allows picking, 1 shows under review, 2 shows
            // uploaded; any other value leaves the button as laid out.
            when (first) {
                0 -> {
                    binding.btnSelect.isEnabled = true
                    binding.btnSelect.setText(R.string.chose)
                }
                1 -> {
                    binding.btnSelect.isEnabled = false
                    binding.btnSelect.setText(R.string.under_review)
                }
                2 -> {
                    binding.btnSelect.isEnabled = false
                    binding.btnSelect.setText(R.string.uploaded)
                }
            }
        }

        // Nine pages, one per SVIP level from 4 to 12, so a page index is the level minus 4.
        binding.viewpager.adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(
            R.layout.item_svip_privilege_custom_banner,
            mutableListOf(
                R.drawable.icon_svip_privilege_custom_banner_4,
                R.drawable.icon_svip_privilege_custom_banner_5,
                R.drawable.icon_svip_privilege_custom_banner_6,
                R.drawable.icon_svip_privilege_custom_banner_7,
                R.drawable.icon_svip_privilege_custom_banner_8,
                R.drawable.icon_svip_privilege_custom_banner_9,
                R.drawable.icon_svip_privilege_custom_banner_10,
                R.drawable.icon_svip_privilege_custom_banner_11,
                R.drawable.icon_svip_privilege_custom_banner_12,
            )
        ) {

            // Read once when the adapter is created and reused for every page.
            private val userNo = AppHelper.userNo

            override fun convert(holder: BaseViewHolder, item: Int) {
                bindBanner(holder, item)
            }

            private fun bindBanner(holder: BaseViewHolder, type: Int) {
                holder.getViewOrNull<CustomBannerView>(R.id.medal_view)?.setBanner(type, pic, userNo)
            }
        }

        // Every tab gets a blank TextView with the tab drawable as background and 3 dp side
        // margins; the position is unused.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, _ ->
            tab.customView = TextView(context).apply {
                background = ResourceUtils.getDrawable(R.drawable.tab_item_svip_privilege_custom_medal)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart = getDp(3)
                    marginEnd = getDp(3)
                }
            }
        }
        mediator?.attach()
    }

    override fun initData() {
        super.initData()
        // Level 6 gives index 2; levels outside 4 to 12 fall outside 0 to 8 and the pager is left
        // where it is. With no adapter the bound is 1, so only level 4 moves.
        val current = RoomBadgeUtils.getSvipLevel() - 4
        if (current >= 0 && current < (binding.viewpager.adapter?.itemCount ?: 1)) {
            binding.viewpager.setCurrentItem(current, false)
        }
    }


    override fun onDestroyView() {
        mediator?.detach()
        // Removes the callback registered in observeErrors.
        binding.viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    /**
     * True while an upload is running; each change toggles the upload button's loading state, and
     * the select click is ignored while it is true.
     */
    private var isUpload by observable(false) { _, _, new ->
        binding.btnUpload.setLoading(new)
    }

    override fun onPictureSelectorImageResult(result: String) {
        // Goes through the pic observer, so all previews show the chosen image.
        pic = result
        binding.btnUpload.isVisible = true
    }

    override fun createConfig() = super.createConfig().apply {
        cancelable = false
    }

    override fun observeErrors() {
        super.observeErrors()
        viewModel.switchEvents.observe(viewLifecycleOwner) { (event, isSuccess) ->
            // 31: result of the custom banner upload
            if (event == 31) {
                isUpload = false
                // Locks the select button as under review and stores status 1 with the uploaded
                // picture, matching what initView shows on the next open.
                if (isSuccess) {
                    binding.btnSelect.isEnabled = false
                    binding.btnSelect.setText(R.string.under_review)
                    binding.btnUpload.isVisible = false
                    SvipPrivileges.setLevelDescs(1 to pic!!)
                }
            }
        }

        binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback)

        binding.btnSelect.setOnClickListener {
            // Keeps pic from changing while an upload is running.
            if (isUpload) return@setOnClickListener
            // Asks for a single image, with camera capture turned off.
            getPicture(
                PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                    .setMimeType(SelectMimeType.ofImage())
                    .setCamera(false)
                    .setSingle(true)
                    .build()
            )
        }

        binding.btnUpload.setOnClickListener {
            // Nothing to send until an image has been picked.
            if (pic.isNullOrEmpty()) return@setOnClickListener
            isUpload = true
            //上传文件
            viewModel.uploadCustomBanner(pic!!)
        }

        binding.imageClose.setOnClickListener { dismiss() }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Position 0 shows SVIP4 and position 8 shows SVIP12.
            binding.title.text = String.format("SVIP%s", (position + 4).toString())
        }
    }

}
