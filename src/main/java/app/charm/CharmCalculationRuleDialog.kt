package app.charm

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.databinding.ViewCharmCalculationRuleDialogBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseDialogView
import com.lorvofen.starvoice.R

/** The rules of the room's charm calculation: its rule page under the title, closed by its close icon. */
class CharmCalculationRuleDialog(context: Context) : BaseDialogView<ViewCharmCalculationRuleDialogBinding>(context) {

    override fun initData() {
        binding.title.setText(R.string.chat_room_operation_charm_calculation)
        binding.iconClose.setOnClickListener { dismiss() }
        val page = WebView(context)
        binding.fragment.addView(page, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        page.loadUrl(H5constant.INSTANCE.getURL_RULE_CHARM_CALCULATION())
    }
}
