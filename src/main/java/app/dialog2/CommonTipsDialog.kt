/*
 * Builds a text-only tips dialog whose settings all travel in the fragment arguments. `create` or
 * `newInstance` packs the tip text, the dark flag, the cancel flag and the button labels into a
 * Bundle. `createConfig` reads the flags and labels back to configure the shared layout.
 * `initView` shows the text. A confirm click reports `true` to `callback` before the base confirm
 * handling runs.
 */
package app.dialog2

import android.graphics.Color
import android.os.Bundle
import android.view.View
import callback.ResultCallback
import com.lorvofen.liaoba.databinding.DialogCommonTipsBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

class CommonTipsDialog : BaseDialogFragment<DialogCommonTipsBinding, BaseViewModel>() {
    /**
     * Invoked only from `onConfirmClick` in this class, and always with `true`. It is a plain
     * property, not part of the arguments.
     */
    var callback: ResultCallback<Boolean>? = null

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            useCommonLayout = true
            // Absent flags fall back to false. Absent or null labels fall back to `""`, and `?:
            // ""` also covers a null `arguments`.
            showCancel = arguments?.getBoolean("show_cancel") ?: false
            darkTheme = arguments?.getBoolean("is_dark") ?: false
            confirmText = arguments?.getString("confirm_content", "") ?: ""
            cancelText = arguments?.getString("cancel_content", "") ?: ""
        }

    }

    companion object {
        /** Same as [create]. */
        @JvmStatic
        fun newInstance(
            tips: String?,
            isDark: Boolean = false,
            showCancel: Boolean = false,
            confirmContent: String? = "",
            cancelContent: String? = "",
        ): CommonTipsDialog? = create(tips, isDark, showCancel, confirmContent, cancelContent)

        @JvmStatic
        fun create(
            tips: String?,
            isDark: Boolean = false,
            showCancel: Boolean = false,
            confirmContent: String? = "",
            cancelContent: String? = "",
        ): CommonTipsDialog? {
            // Null or empty tips produce no dialog at all, so `create("")` returns null and every
            // caller must handle null.
            if (!tips.isNullOrEmpty()) {
                return CommonTipsDialog().apply {
                    arguments = Bundle().apply {
                        putString("tips", tips)
                        putBoolean("is_dark", isDark)
                        putBoolean("show_cancel", showCancel)
                        putString("confirm_content", confirmContent)
                        putString("cancel_content", cancelContent)
                    }
                }
            }
            return null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The same dark flag also drives `darkTheme` in `createConfig`; here it only turns the tip
        // text white.
        if (arguments?.getBoolean("is_dark") == true) {
            binding.tips.setTextColor(Color.WHITE)
        }
        binding.tips.text = arguments?.getString("tips") ?: ""
    }

    override fun onConfirmClick(view: View) {
        // The callback runs before super, so it fires before whatever the base confirm handling
        // does.
        callback?.onResult(true)
        super.onConfirmClick(view)
    }

}
