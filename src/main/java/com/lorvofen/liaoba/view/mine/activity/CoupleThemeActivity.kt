/*
 * Lets the user pick a couple-house theme from a two-column grid or upload a picture of their own.
 * The theme list arrives in the "couple_theme_list" intent extra and fills the adapter. A tapped
 * theme goes to viewModel.applyTheme, while the empty entry opens the picture selector, whose
 * first result is uploaded through viewModel.uploadCustomTheme. When the view model's theme
 * LiveData emits a non-empty value, that value is returned to the caller as the "couple_theme"
 * result and the screen closes.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRecyclerBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseThemeAdapter
import com.lorvofen.starvoice.R
import app.couple.CoupleHouseViewModel
import app.util.DisplayUtils
import app.util.ResourceUtils
import media.MediaPathUtils

class CoupleThemeActivity : ModelMVVMPictureSelectorActivity<ActivityRecyclerBinding, CoupleHouseViewModel>() {

    private lateinit var adapter: CoupleHouseThemeAdapter

    override fun setToolbar() = CommonToolbar.Builder()
        .setTitle(R.string.chat_room_operation_theme)
        .build(this)

    override fun getLayout() = R.layout.activity_recycler

    override fun onInit() {
        // A missing extra falls back to an empty list rather than null, so setList below always
        // receives a list.
        val themeList = intent.getStringArrayListExtra("couple_theme_list") ?: arrayListOf()
        // Only pull-to-refresh is switched off here. The list comes entirely from the intent and
        // is never reloaded.
        binding.refreshLayout.setEnableRefresh(false)
        adapter = CoupleHouseThemeAdapter(this).apply {
            setOnItemClickListener { _, _, pos ->
                val item = getItem(pos)
                // The empty item is the "add theme" entry: it opens the picture picker.
                if (item.isEmpty()) return@setOnItemClickListener openPictureSelectorDefault()
                viewModel.applyTheme(item)
            }
            setList(themeList)
        }
        binding.recycler.run {
            // The grid gets 14dp of start padding and 2dp of end padding. The spacing decoration
            // below adds its own 14dp and 12dp gaps on top of this.
            setPaddingRelative(DisplayUtils.dpToPx(14f), 0, DisplayUtils.dpToPx(2f), 0)
            setBackgroundColor(ResourceUtils.getColor2(R.color.white))
            addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtils.dpToPx(14f),
                    DisplayUtils.dpToPx(12f)
                )
            )
            layoutManager = GridLayoutManager(this@CoupleThemeActivity, 2)
            adapter = this@CoupleThemeActivity.adapter
        }
        // Null or empty emissions are ignored and the screen stays open. The first non-empty theme
        // ends the activity with RESULT_OK.
        viewModel.getTheme().observe(this) {
            if (!it.isNullOrEmpty()) {
                val intent = Intent()
                intent.putExtra("couple_theme", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Only the first selected picture is used. An empty result, or a path that MediaPathUtils
     * cannot resolve, returns early without uploading anything. For example, picking three images
     * uploads just the path of the first.
     */
    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        ((result
            .takeUnless(List<LocalMedia>::isEmpty)
            ?.first()
            ?.let(MediaPathUtils::getPath)
                ?: return)
            .let(viewModel::uploadCustomTheme))
    }
}
