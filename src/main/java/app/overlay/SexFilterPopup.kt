/*
 * 性别筛选的弹窗 that spans the full width and holds a radio group. A change of the checked option sends
 * a numeric code to the listener and then closes the popup.
 */
package app.overlay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import com.lorvofen.liaoba.databinding.PopupWindowNearbySexFilterBinding
import com.lorvofen.starvoice.R

/**
 * 性别筛选的弹窗
 */
class SexFilterPopup(private val context: Context) : PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private var selectListener: ((Int) -> Unit)? = null
    private val binding = PopupWindowNearbySexFilterBinding.inflate(LayoutInflater.from(context))

    init {
        this.contentView = binding.root
        // 点击外部时关闭PopupWindow
        this.isFocusable = true

        binding.radioGroup.setOnCheckedChangeListener { radioGroup, id -> handleCheckChange(radioGroup, id) }

    }

    private fun handleCheckChange(radioGroup: RadioGroup, id: Int) {
        // Male maps to 2, female to 1, and any other id to 0. The listener fires only when the
        // checked option changes, so tapping an option that is already checked sends nothing.
        when (id) {
            R.id.radio_male -> selectListener?.invoke(2)
            R.id.radio_female -> selectListener?.invoke(1)
            else -> selectListener?.invoke(0)
        }
        dismiss()
    }

    fun setOnSelectListener(listener: ((Int) -> Unit)?) {
        selectListener = listener
    }
}
