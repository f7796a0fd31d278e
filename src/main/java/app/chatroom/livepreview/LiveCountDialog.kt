/*
 * A centered dialog that shows a LiveCountInfo as four text values: duration, total viewers,
 * givers and gift value. A caller opens it through showLiveCount, which calls show() and then
 * fills the bound text views. The confirm button dismisses it.
 */
package app.chatroom.livepreview

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.catalog.NumberFormatter
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.databinding.DialogLiveCountDetailBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import java.util.Locale

class LiveCountDialog(fragmentActivity: FragmentActivity) : BaseMvvmDialog<DialogLiveCountDetailBinding, BaseViewModel>(
    fragmentActivity
) {
    protected override fun getLayout(): Int {
        return R.layout.dialog_live_count_detail
    }

    protected override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    protected override fun initView() {
        binding.confirm.setOnClickListener { v: View? ->
            this@LiveCountDialog.onConfirmClicked(
                v
            )
        }
    }

    private fun onConfirmClicked(view: View?) {
        dismiss()
    }

    fun showLiveCount(data: LiveCountInfo) {
        show()
        // The live time comes as a string. If it is null or not a whole number, it becomes 0 and
        // displays as "0:0".
        binding.tvDuration.text = formatDuration(data.getLiveTime()?.toLongOrNull() ?: 0L)
        binding.tvTotalViewers.text = data.getOnlineNum().toString()
        binding.tvGivers.text = data.getGiftNum().toString()
        binding.tvGiftValue.text = NumberFormatter.formatShort(data.giftValue, Locale.ENGLISH)
    }

    companion object {
        /**
         * The result is minutes and leftover seconds with no zero padding. For example, 125
         * becomes minutes 2 and remainder 5, giving "2:5".
         */
        fun formatDuration(totalSeconds: Long): String {
            val minutes = totalSeconds / 60
            val remainingSeconds = totalSeconds % 60
            return "$minutes:$remainingSeconds"
        }
    }
}
