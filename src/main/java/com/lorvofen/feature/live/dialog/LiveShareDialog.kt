/*
 * Shows a bottom-anchored share sheet whose four rows each call the matching LiveShareListener
 * method and then dismiss the dialog. onCreateView sizes the window and inflates the binding, and
 * onViewCreated then fetches the activity-scoped LiveViewModel and wires the clicks.
 */
package com.lorvofen.feature.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveShareBinding

/**
 * With no listener, every row still dismisses the dialog but shares nothing.
 */
class LiveShareDialog(
    private val mListener: LiveShareListener? = null
) : DialogFragment() {
    companion object {
        const val TAG = "LiveShareDialog"
    }

    private lateinit var viewModel: LiveViewModel
    lateinit var binding: FragmentDialogLiveShareBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Same window setup as the settings dialog: transparent background, no decor padding,
        // bottom gravity, full width and content height.
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            val attr: WindowManager.LayoutParams? = attributes
            attr?.gravity = Gravity.BOTTOM
            attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            attributes = attr
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_live_share, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the same key as LiveSettingDialog, so both dialogs get one view model instance from
        // the activity.
        viewModel = ViewModelProvider(requireActivity()).get("LiveViewModel", LiveViewModel::class.java)

        // dismissAllowingStateLoss lets the tap close the dialog even after the host's state has
        // been saved, instead of throwing.
        binding.mLlFriend.setOnClickListener {
            mListener?.shareFriends()
            dismissAllowingStateLoss()
        }
        binding.mLlRoom.setOnClickListener {
            mListener?.shareRoom()
            dismissAllowingStateLoss()
        }
        binding.mLlGroup.setOnClickListener {
            mListener?.shareGroup()
            dismissAllowingStateLoss()
        }
        binding.mLlFans.setOnClickListener {
            mListener?.shareFans()
            dismissAllowingStateLoss()
        }
    }

    /**
     * The host implements each share target; the calls arrive on the main thread from the row
     * click listeners.
     */
    interface LiveShareListener {
        fun shareFriends()
        fun shareRoom()
        fun shareGroup()
        fun shareFans()
    }
}
