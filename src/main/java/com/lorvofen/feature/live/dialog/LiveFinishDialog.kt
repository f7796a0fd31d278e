/*
 * Shows a centred summary dialog at the end of a live session, filling in duration, viewer count,
 * gift count and gift value from an optional LiveRoomCountInfo. onCreateView styles the window and
 * inflates the binding that onViewCreated then fills. With null data, the fields keep their layout
 * defaults and only the confirm button, which dismisses the dialog, is wired.
 */
package com.lorvofen.feature.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveRoomCountInfo
import com.lorvofen.feature.live.databinding.FragmentDialogLiveFinishBinding

class LiveFinishDialog(private val data: LiveRoomCountInfo? = null): DialogFragment() {

    companion object{
        const val TAG = "LiveFinishDialog"

        /**
         * Splits a count of seconds into whole minutes and the remainder, with neither part
         * padded. 754 gives "12:34", and hours stay folded into minutes, so 3720 gives "62:0".
         */
        fun timeFormat(second:Long):String{
            val minute = second / 60
            val seconds = second % 60
            return "$minute:$seconds"
        }
    }

    lateinit var binding: FragmentDialogLiveFinishBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same window setup as a bottom sheet, except that gravity centres the dialog
        // vertically while it keeps full width and wraps its height.
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0,0,0,0)
            val lp = attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_live_finish,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mTvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Skipped entirely when no data was passed. giftValue is assigned directly, while the
        // numeric counts are converted with toString.
        data?.let {
            binding.mTvDurTime.text = timeFormat(it.liveTime)
            binding.mTvViewNum.text = it.onlineNum.toString()
            binding.mTvGiveTime.text = it.giftNum.toString()
            binding.mTvGiveValueNum.text = it.giftValue
        }
    }
}
