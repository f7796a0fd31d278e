/*
 * Offers an activity page in a dialog fragment with a transparent backdrop. Confirm opens the page
 * whose URL is stored in the fragment arguments, and cancel only closes the dialog. Instances come
 * from the factory, which writes the URL under the key that the confirm handler reads back.
 */
package app.overlay

import android.os.Bundle
import android.view.View
import com.lorvofen.liaoba.databinding.DialogHolidayGuideBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

class HolidayGuideDialog : BaseDialogFragment<DialogHolidayGuideBinding, BaseViewModel>() {

    companion object Factory {
        @JvmStatic
        fun newInstance(activityUrl: String?): HolidayGuideDialog? {
            // A null or empty URL gives no dialog at all, so callers must handle a null result.
            if (activityUrl.isNullOrEmpty()) return null
            return HolidayGuideDialog().apply {
                arguments = Bundle().apply {
                    putString("activity_url", activityUrl)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.confirm.setOnClickListener { onConfirmClick(it) }
        binding.cancel.setOnClickListener { onCancelClick(it) }
    }

    override fun onConfirmClick(view: View) {
        val url = arguments?.getString("activity_url")
        // The arguments or the URL may be absent, in which case confirm only closes the dialog.
        if (!url.isNullOrEmpty()) {
            WebViewActivity.start(view.context, url)
        }
        dismiss()
    }

    override fun onCancelClick(view: View) {
        dismiss()
    }

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        val config = super.createConfig()
        // Starts from the base configuration and changes only the backdrop.
        config.transparentBackdrop = true
        return config
    }

}
