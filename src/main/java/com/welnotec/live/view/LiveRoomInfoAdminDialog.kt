/*
 * Shows a centered, full-width admin dialog for a live room. It displays the given live user ID
 * and sends each button tap to one callback of LiveRoomConfirmListener, then closes itself. The
 * window is styled in onCreateView and the click handlers are wired in onViewCreated, so binding
 * must be assigned before onViewCreated runs. When the listener is null, every button only
 * dismisses the dialog.
 */
package com.welnotec.live.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.databinding.LiveDialogAdminConfirmTipsBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.starvoice.R

/**
 * 描述 : 直播间信息  admin 管理操作确认弹窗
 */
class LiveRoomInfoAdminDialog(
    private val selfLiveId: String = "",
    private val mLiveRoomSelectListener: LiveRoomConfirmListener?
) : DialogFragment() {
    companion object {

        const val TAG = "LiveRoomInfoAdminDialog"

    }

    /**
     * Callbacks the host implements; each button tap calls one of them, except onChangeCover,
     * which is reached only through the picker.
     */
    interface LiveRoomConfirmListener {
        fun onConfirm3()

        fun onConfirm2()
        fun onConfirm()

        fun onChangeCover()

        fun onEndLive()

    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: LiveDialogAdminConfirmTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent background and zero decor padding let the layout's own background fill
        // the window, and the attributes make it span the screen width, centered.
        dialog?.window?.apply {
            //设置背景透明
            setBackgroundDrawableResource(R.color.transparent)
            decorView?.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.live_dialog_admin_confirm_tips,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tips.text = "Live User ID: $selfLiveId"
        binding.confirm3.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm3()
            // dismissAllowingStateLoss is used so that a tap arriving after the host has saved its
            // state does not throw.
            dismissAllowingStateLoss()
        }
        binding.confirm2.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm2()
            dismissAllowingStateLoss()
        }
        binding.confirm.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm()
            dismissAllowingStateLoss()
        }
        // Cancel closes the dialog without notifying the listener.
        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Opens a one-entry picker; onChangeCover fires only when the picker reports which == 1.
        // This dialog dismisses right after opening the picker, without waiting for the choice.
        binding.changeCover.setOnClickListener {
            val list = ArrayList<MenuItem>()
            list.add(MenuItem(1, R.string.chat_room_operation_photo_take))
            MenuPickerDialog.showPickerForIds(context, { id: Int, which: Int ->
                if (which == 1) {
                    mLiveRoomSelectListener?.onChangeCover()
                }
            }, list)
            dismissAllowingStateLoss()
        }
        binding.endLive.setOnClickListener {
            mLiveRoomSelectListener?.onEndLive()
            dismissAllowingStateLoss()
        }
    }
}
