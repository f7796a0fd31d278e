/*
 * Shows a centered first-recharge promotion banner. initView loads a language-specific image into
 * the image view and wires the taps: tapping the banner opens the recharge web page and closes the
 * dialog, and the close button only dismisses it.
 */
package app.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.util.AppHelper
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.databinding.DialogFirstRechargeBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class FirstRechargeDialog(activity: FragmentActivity) :
    BaseMvvmDialog<DialogFirstRechargeBinding, BaseViewModel>(activity) {

    /**
     * Picks the banner image from the app language code. A listed code such as "ko" selects the
     * image named with _ko, while a null code or any unlisted code falls back to the _en image.
     */
    private fun getBannerUrl(): String {
        val code = AppHelper.getLanguageCode() ?: return "https://images.example/recharge/2023/new_bonus_en.png"
        return when(code) {
            "ar", "az", "el", "es", "fa", "hi", "id", "in", "kk", "ko",
            "ms", "pt", "ru", "tg", "th", "tr", "ur", "uz", "vi", "fil" -> {
                "https://images.example/recharge/2023/new_bonus_$code.png";
            }
            else -> {
                "https://images.example/recharge/2023/new_bonus_en.png"
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_first_recharge
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.image.setOnClickListener {
            // The page opens with an empty title, and the dialog is dismissed after it has been
            // started.
            WebViewActivity.startWithTitle(activity, H5constant.INSTANCE.getURL_RECHARGE_MONTH_FIRST(), "")
            dismiss()
        }
        GlideHelper
            .withFragmentActivity(activity)
            .load(getBannerUrl())
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(binding.image)
    }
}
