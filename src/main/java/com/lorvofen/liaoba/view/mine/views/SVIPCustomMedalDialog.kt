/*
 * Shows a dialog where an SVIP user picks one cropped image, previews it on eight level medals
 * (levels 5 to 12) in a ViewPager2 with matching tabs, and uploads it for review. initView reads
 * the saved review state and picture, then builds the pager adapter and tab mediator.
 * observeErrors wires the click listeners, the page title callback and the view model's
 * switchEvents. A new picture goes through picPath, whose observer clears viewModel.picUrl and
 * rebinds every page. The upload button stays in its loading state until a result with code 14
 * arrives.
 */
package com.lorvofen.liaoba.view.mine.views

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.config.SelectMimeType
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedMedalBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BasePictureFragment
import com.lorvofen.liaoba.view.main.wedget.CustomMedalView
import com.lorvofen.starvoice.R
import app.couple.SVipViewModel
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import noble.privilege.SvipPrivileges
import picture.PictureSelector2
import kotlin.properties.Delegates

/**
 * * SVIP5-12定制勋章
 * */
class SVIPCustomMedalDialog : BasePictureFragment<DialogSvipCustomizedMedalBinding,SVipViewModel>() {

    companion object{
        /** Same as [create]. */
        fun newInstance(): SVIPCustomMedalDialog = create()

        /**
         * Sets an empty argument Bundle instead of leaving arguments null.
         */
        fun create(): SVIPCustomMedalDialog = SVIPCustomMedalDialog().apply {
            arguments = Bundle()
        }
    }


    private var mediator: TabLayoutMediator? = null

    /**
     * Every assignment, even of the same value, is pushed to the upload button's loading state;
     * onSelectClick reads it to ignore picking while an upload is loading.
     */
    private var uploadFlag : Boolean by Delegates.observable(false){ _, _, newValue ->
        binding.btnUpload.setLoading(newValue)
    }

    /**
     * Only a changed path drops the old viewModel.picUrl and rebinds all pages, so each
     * CustomMedalView redraws with the new path; setting the same path again does nothing.
     */
    private var picPath: String? by Delegates.observable(null) { _, oldValue,newValue ->
        if(oldValue!=newValue){
            viewModel.picUrl = null
            binding.viewpager.adapter?.notifyDataSetChanged()
        }
    }

    private val pageChangeCallback =  object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Page 0 is level 5, so position 3 shows "SVIP8".
            binding.title.text = String.format("SVIP%s", position + 5)
        }
    }

    /**
     * Takes the parent fragment's store so this dialog shares its SVipViewModel, and falls back to
     * the default owner when there is no parent.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = parentFragment ?: super.getViewModelOwner()

    override fun initData() {
        super.initData()
        // Level 5 maps to page 0 and level 12 to page 7; levels below 5 give a negative index that
        // the check skips, and with no adapter the fallback count of 1 allows only page 0.
        val position = RoomBadgeUtils.getSvipLevel()-5

        //VIP等级与条目位置简单定死对应关系;
        if (position>=0 && position < (binding.viewpager.adapter?.itemCount?:1)){
            binding.viewpager.setCurrentItem(position,false)
        }
    }

    override fun onDestroyView() {
        // Runs before super so binding is still available; the callback itself reads binding.
        mediator?.detach()
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
    override fun onPictureSelectorImageResult(result: String) {
        setPic(result)
        // The upload button only appears once a picture has been chosen, because initView hides
        // it.
        binding.btnUpload.visibility = View.VISIBLE
    }

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        // Touches outside the dialog do not close it; imageClose calls dismiss.
        return super.createConfig().apply { canceledOnTouchOutside = false }
    }


    override fun observeErrors() {
        super.observeErrors()

        // Each event is a pair of an event code and a success flag, handled by onUploadResult.
        viewModel.switchEvents.observe(viewLifecycleOwner){
            onUploadResult(it)
        }
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)

        binding.btnSelect.setOnClickListener{
            onSelectClick(it)
        }

        binding.btnUpload.setOnClickListener{
            onUploadClick(it)
        }

        binding.imageClose.setOnClickListener{
            onCloseClick(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnUpload.visibility = View.GONE
        //查询保存的定制勋章和当前审核状态;
        SvipPrivileges.getLevelTitles()?.run {
            // The pair's first value is the review state and its second the stored path. Because
            // the adapter is not set yet, the observer's notify finds no adapter; the adapter
            // reads picPath when it binds. A state other than 0, 1 or 2 leaves the select button
            // as the layout defines it.
            setPic(second)

            when(first){
                //尚未上传定制勋章-点击选择按钮时;
                0->{
                    binding.btnSelect.isEnabled = true
                    binding.btnSelect.setText(R.string.chose)
                }
                //已经上传了定制勋章尚在审核中;
                1->{
                    binding.btnSelect.isEnabled = false
                    binding.btnSelect.setText(R.string.under_review)
                }
                //审核通过;无需再上传;
                2->{
                    binding.btnSelect.isEnabled = false
                    binding.btnSelect.setText(R.string.uploaded)
                }
            }
        }

        val levels = listOf(
            R.drawable.icon_svip_privilege_custom_medal_5,
            R.drawable.icon_svip_privilege_custom_medal_6,
            R.drawable.icon_svip_privilege_custom_medal_7,
            R.drawable.icon_svip_privilege_custom_medal_8,
            R.drawable.icon_svip_privilege_custom_medal_9,
            R.drawable.icon_svip_privilege_custom_medal_10,
            R.drawable.icon_svip_privilege_custom_medal_11,
            R.drawable.icon_svip_privilege_custom_medal_12
        )

        // One page per drawable in levels; convert pairs each level's medal with the current
        // picPath, which may be null.
        binding.viewpager.adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_svip_privilege_custom_medal,levels){
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.getViewOrNull<CustomMedalView>(R.id.medal_view)?.setCustomMedal(item,picPath)
            }

        }

        // Tabs get no text, only the custom background view from configureTab.
        mediator = TabLayoutMediator(binding.tabLayout,binding.viewpager){
            tab,postion->configureTab(tab,postion)
        }
        mediator?.attach()
    }

    private fun onUploadResult(result: Pair<Int, Boolean>) {
        when(result.first){
            //上传定制勋章的事件;
            14->{
                // The loading state is cleared whether or not the upload succeeded; only success
                // moves the buttons to under review.
                setUpload(false)

                if (result.second) {
                    binding.btnSelect.isEnabled = false
                    binding.btnSelect.setText(R.string.under_review)
                    binding.btnUpload.visibility = View.GONE

                    // Saves state 1 with the uploaded path, so the next time the dialog opens,
                    // initView shows under review.
                    SvipPrivileges.setLevelTitles(1 to picPath!!)
                }
            }
        }

    }

    private fun onUploadClick(view: View) {
        val path = picPath
        // A null or empty path is ignored; otherwise the loading state lasts until onUploadResult
        // receives code 14.
        if (!path.isNullOrEmpty()) {
            setUpload(true)
            viewModel.uploadCustomMedal(path)
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSelectClick(view: View) {
        // Blocks picking while an upload is loading, so picPath cannot change under it.
        if(uploadFlag){
            return
        }
        // Asks for a single cropped image; the result comes back through
        // onPictureSelectorImageResult.
        getPicture(
            PictureSelector2.Options.Builder()
                .mimeType(SelectMimeType.ofImage())
                .multiple(false)
                .crop(true)
                .build()
        )
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.customView = TextView(context).apply{
            background = ResourceUtils.getDrawable(R.drawable.tab_item_svip_privilege_custom_medal)

            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 3dp on each side leaves a 6dp gap between adjacent tab backgrounds.
            lp.marginStart = 3.dp
            lp.marginEnd = 3.dp
            layoutParams = lp
        }
    }



    /**
     * Goes through picPath's observer, so a new path also resets picUrl and rebinds the pages.
     */
    private fun setPic(path: String?) {
        picPath = path
    }

    private fun setUpload(flag: Boolean) {
        uploadFlag = flag
    }



}
