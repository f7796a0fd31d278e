/*
 * Shows the prize item won from hitting the crystal, read from the PKViewModel held by the
 * activity, and closes on a debounced confirm tap. The view model's prize must be set before the
 * dialog is shown; if it is null, the image and texts keep their layout defaults.
 */
package galdeto.dialog

import android.os.Bundle
import app.util.ImageLoader3
import com.lorvofen.liaoba.databinding.ViewCrystalWinningBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import glide.ext.GlideHelper
import click.ViewClickUtils
import galdeto.viewmodel.PKViewModel

/**
 * Description: 打水晶获得的道具弹窗
 */
class CrystalWinningDialog :
    BaseDialogFragment<ViewCrystalWinningBinding, PKViewModel>() {

    /**
     * Tying the view model to the activity lets this dialog read a prize that another screen
     * stored before opening it.
     */
    override fun getViewModelOwner() = requireActivity()

    /**
     * Same key as GaldeToResultDialog, so both dialogs read one shared PKViewModel.
     */
    override fun getViewModelKey() = "GaldeToController"

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.prize?.let {
            ImageLoader3.loadPropImage(GlideHelper.withContext(requireContext()), it.propUrl)
                .into(binding.imageCrystal)
            binding.textPrice.text = "x${it.number}"
            binding.textTips.text = "${it.giftName}"
        }
        val btnConfirm = binding.btnConfirm
        btnConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore clicks within 800 ms of the last accepted one
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(btnConfirm) > 800L) {
                dismissAllowingStateLoss()
                // The time is saved only after an accepted tap, so rejected taps never extend the
                // 800 ms window.
                ViewClickUtils.setLastClickTime(btnConfirm, currentTimeMillis)
            }
        }
    }

}
