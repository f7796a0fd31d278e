/*
 * Centered confirm dialog that shows a user's avatar, nickname, ID and a tips text. `create`
 * returns null unless tips are present, and otherwise stores all four values in the arguments.
 * `initView` loads them into the views and makes cancel visible. The button listeners are attached
 * in `observeErrors`: confirm reports `true` and closes, while cancel only closes.
 */
package app.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.lorvofen.liaoba.databinding.DialogCommonTipsWithUserBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.util.loadImage
import glide.ext.GlideHelper

class UserTipsDialog :
    BaseDialogFragment<DialogCommonTipsWithUserBinding, BaseViewModel>() {
    /**
     * Called only by the confirm button, always with `true`; cancel never calls it.
     */
    var listener: ((Boolean) -> Unit)? = null

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.CENTER
        }
    }

    companion object {
        /** Same as [create]. */
        fun newInstance(
            avatar: String?,
            nickname: String?,
            user_id: String?,
            tips: CharSequence?
        ): UserTipsDialog? = create(avatar, nickname, user_id, tips)

        fun create(
            avatar: String?,
            nickname: String?,
            user_id: String?,
            tips: CharSequence?
        ): UserTipsDialog? {
            // Only the tips are required. Avatar, nickname and ID may be null.
            if (tips.isNullOrEmpty()) return null
            return UserTipsDialog().apply {
                arguments = Bundle().apply {
                    putString("avatar", avatar)
                    putString("nickname", nickname)
                    putString("user_id", user_id)
                    // Stored as a CharSequence rather than a String, so styled text from the
                    // caller is kept and reaches `textTips`.
                    putCharSequence("tips", tips)
                }
            }
        }
    }

    // Wires the confirm and cancel buttons.
    override fun observeErrors() {
        super.observeErrors()
        binding.dialogConfirm.confirm.setOnClickListener {
            // The listener fires before `dismiss`.
            listener?.invoke(true)
            dismiss()
        }
        binding.dialogConfirm.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            GlideHelper.with(this).loadImage(bundle.getString("avatar", "")).into(binding.imageAvatar)
            // For example, user_id `"123"` shows as `"(ID:123)"`, and a missing or null ID shows
            // `"(ID:)"`.
            binding.textId.text = String.format("(ID:%s)", bundle.getString("user_id", ""))
            binding.textNick.text = bundle.getString("nickname", "")
            binding.textTips.text = bundle.getCharSequence("tips")
        }
        // Cancel is forced visible on every view setup, whatever the layout's default is.
        binding.dialogConfirm.cancel.visibility = View.VISIBLE
    }
}
